package com.zenrenix.mlcass;

import static org.junit.Assert.assertTrue;

import com.zenrenix.mlcass.default_pages.DefaultA;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command of the README ("How it starts"): mvn -q test -Dtest=HowItStarts. It starts
 * the backend stand-in, points mlcass.serverUrl at it, lets Robolectric create MyApplication,
 * runs LoginStartPage into DefaultA's home page and prints what the page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HowItStarts {
    @BeforeClass
    public static void server() {
        // Before the runner creates the application, which reads the server setting.
        System.out.println("backend stand-in: " + AppStart.server());
    }

    @Test
    public void start() {
        DefaultA home = AppStart.start();
        System.out.println("home page: " + DefaultA.tabHost.getCurrentTabTag());
        System.out.println("banners: " + AppStart.bannerCount(home));
        System.out.println("grid: " + String.join(", ", AppStart.gridTitles(home)));
        System.out.println("left menu: " + String.join(", ", AppStart.leftMenu(home)));
        assertTrue(AppStart.bannerCount(home) > 0);
    }
}
