/*
 * Checks ApiConfig's static setters: an empty string leaves the current value alone, and a
 * non-empty image path is joined onto the root URL under "IMAGES/".
 */
package com.zenrenix.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiConfigTest {
    @Test
    public void emptyValuesKeepTheUrlsAndOthersReplaceThem() {
        // A known root is set first, because the image URL is built from it: "Menu/" gives root +
        // "IMAGES/Menu/".
        ApiConfig.setAppRootUrl("http://127.0.0.1:1/APP/");
        ApiConfig.setAppRootUrl("");
        assertEquals("http://127.0.0.1:1/APP/", ApiConfig.appRootUrl);

        ApiConfig.setMenuCategoryImageUrl("Menu/");
        assertEquals("http://127.0.0.1:1/APP/IMAGES/Menu/", ApiConfig.menuCategoryImageUrl);
        ApiConfig.setMenuCategoryImageUrl("");
        assertEquals("http://127.0.0.1:1/APP/IMAGES/Menu/", ApiConfig.menuCategoryImageUrl);
    }
}
