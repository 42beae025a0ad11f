/*
 * Checks the static state MyApplication's start-up leaves behind: the instance,
 * BaseActivity.userManager, and ApiConfig's region and language. The second test writes a
 * shared-preferences XML file and runs onCreate again. It then expects the file to be gone, its
 * long, string and boolean entries to be in DataStoreUtils, and the region and language to have
 * reached ApiConfig.
 */
package com.zenrenix.mlcass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.util.DataStoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void applicationStarts() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, MyApplication.getInstance());
        assertNotNull(BaseActivity.userManager);
        // Nothing stored yet: the defaults reach ApiConfig.
        assertEquals("01", ApiConfig.appPosition);
        assertEquals("zh-TW", ApiConfig.languageCode);
    }

    /** A legacy sp_mlc.xml left by an older version is moved into DataStore at start-up. */
    @Test
    public void legacyPreferencesMigrateIntoDataStoreAndReachApiConfig() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The file sits in shared_prefs under the app's data directory, which is where Android
        // keeps SharedPreferences XML files.
        File legacy = new File(app.getFilesDir().getParent(), "shared_prefs/sp_mlc.xml");
        legacy.getParentFile().mkdirs();
        Files.write(legacy.toPath(), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "    <long name=\"threeMonthKey\" value=\"1700000000000\" />\n"
                + "    <string name=\"AppRegionNo\">02</string>\n"
                + "    <string name=\"AppCultureInfo\">en-US</string>\n"
                + "    <boolean name=\"pushEnabled\" value=\"true\" />\n"
                + "</map>\n").getBytes(StandardCharsets.UTF_8));

        // onCreate is called by hand because Robolectric already ran it before this file existed;
        // only this second run can see the file.
        app.onCreate();

        assertFalse(legacy.exists());
        DataStoreUtils store = DataStoreUtils.getInstance();
        assertEquals(1700000000000L, store.getLong("threeMonthKey", 0L));
        assertEquals("02", store.getString("AppRegionNo", ""));
        // The boolean entry comes back from DataStore as the string "true", so it is read with
        // getString.
        assertEquals("true", store.getString("pushEnabled", ""));
        // AppRegionNo feeds appPosition, and AppCultureInfo feeds languageCode.
        assertEquals("02", ApiConfig.appPosition);
        assertEquals("en-US", ApiConfig.languageCode);
    }
}
