/*
 * Drives the app through its start, from LoginStartPage to DefaultA, against the backend stub, and
 * checks the home page, the splash's gates and the back key. Expected banner, grid and menu
 * contents come from the stub's seeded records through menuNames rather than being written out, so
 * the assertions follow the seed. Tests that change a gate write their settings before launching
 * the splash, so the values are already in the store when the splash asks for them. The left-menu
 * tests first open the drawer with the menu button and then use menuRow, which lays the list out
 * so its rows exist as views.
 */
package com.zenrenix.mlcass.default_pages;

import static com.zenrenix.mlcass.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.AppStart;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.stub.BackendStore;
import com.zenrenix.stub.BackendStub;
import com.zenrenix.view.UserPromptDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The start from the splash to the home page, its gates, and back on the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTest {
    /**
     * Adds the property to the store's settings table, replacing any earlier value of that name;
     * it holds the store's lock, the same one menuNames takes, so it does not interleave with
     * other code that synchronizes on the store.
     */
    private static void setting(String name, String value) {
        BackendStore store = BackendStub.store();
        synchronized (store) {
            store.table("settings").addProperty(name, value);
        }
    }

    /**
     * Lists the short names of the seeded menus under the given parent, in the store's record
     * order; with loggedOutOnly set, only menus whose MemberunLogin is "Y" are kept. For example,
     * parent "P" with loggedOutOnly true gives the top level a logged-out user sees in the left
     * menu.
     */
    private static List<String> menuNames(String parent, boolean loggedOutOnly) {
        List<String> names = new ArrayList<>();
        BackendStore store = BackendStub.store();
        synchronized (store) {
            for (JsonObject menu : store.records("menus")) {
                if (BackendStore.str(menu, "ParentCategoryID").equals(parent)
                        && (!loggedOutOnly || BackendStore.str(menu, "MemberunLogin").equals("Y"))) {
                    names.add(BackendStore.str(menu, "CategoryShortName"));
                }
            }
        }
        return names;
    }

    @Test
    public void startReachesTheHomePageWithTheServersBannersAndGrid() {
        DefaultA home = AppStart.start();

        // The seed has three running "Center" banners (a fourth one has ended).
        assertEquals(3, AppStart.bannerCount(home));
        // The home grid shows every child of "I" in store order with no login filter, since the
        // flag here is false.
        assertEquals(menuNames("I", false), AppStart.gridTitles(home));
        // Logged out, the left menu's top level is the "P" menu without the login-only entries.
        assertEquals(menuNames("P", true), AppStart.leftMenu(home));
        // Tab tags are page class names, so the home tab carries DefaultAFrag's name.
        assertEquals(DefaultAFrag.class.getName(), DefaultA.tabHost.getCurrentTabTag());
        assertEquals(home.getString(R.string.Member_Login),
                ((TextView) home.findViewById(R.id.headerLogin)).getText().toString());
        // The splash fetched and cached the region's default address.
        assertNotNull(AppDefine.defaultAddress);
        assertFalse(WEUserManager.getAddress().isEmpty());
    }

    @Test
    public void aNewerAppVersionOnTheServerKeepsTheSplashWithTheUpdateDialog() {
        // One above the installed version code, so the server's version is newer whatever the
        // build's own code is.
        setting("Store/AppVersionAndroid",
                String.valueOf(AppDefine.getVersionCode(RuntimeEnvironment.getApplication()) + 1));

        LoginStartPage splash = AppStart.splash(new Intent(Intent.ACTION_MAIN)).get();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UserPromptDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.hasText(dialog.getWindow().getDecorView(), splash.getString(R.string.app_update_hint)));

        // The chain stops here: well after the splash's timer nothing else opens.
        long until = System.currentTimeMillis() + 1500;
        // The condition becomes true only once 1.5 s of wall-clock time have passed, so this is a
        // timed pause; the checks after it show that no activity was started, the splash stays and
        // the dialog is still up.
        waitFor("a while", () -> System.currentTimeMillis() > until);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aServerTimeInsideTheUpdateWindowShowsTheMaintenancePage() {
        // The update window is taken in Taipei time and spans two hours on either side of now, so
        // now falls inside it; at 10:00 the settings read 08:00 and 12:00 in the yyyy/MM/dd HH:mm
        // form.
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Taipei"));
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
        setting("App/ShowFrontUpdatePageUrl", "Y");
        setting("Store/UpdateStartTime", now.minusHours(2).format(format));
        setting("Store/UpdateEndTime", now.plusHours(2).format(format));

        LoginStartPage splash = AppStart.splash(new Intent(Intent.ACTION_MAIN)).get();
        WebView page = splash.findViewById(R.id.wv);
        waitFor("the maintenance page", () -> shadowOf(page).getLastLoadedUrl() != null);

        // The maintenance page is the stub's root plus this fixed path, loaded into the splash's
        // own WebView instead of starting the next activity.
        assertEquals(BackendStub.rootUrl() + "MLC01SSV4/Maintenance.aspx", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.imgClose).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void onlyOneUpdateTimeSetShowsTheParameterError() {
        // Only the start time is set and no end time, which the splash reports as a parameter
        // error and goes no further.
        setting("App/ShowFrontUpdatePageUrl", "Y");
        setting("Store/UpdateStartTime", "2020/01/01 00:00");

        LoginStartPage splash = AppStart.splash(new Intent(Intent.ACTION_MAIN)).get();
        TextView text = splash.findViewById(R.id.textview);
        waitFor("the parameter error", () -> text.getVisibility() == View.VISIBLE
                && text.getText().toString().equals(splash.getString(R.string.app_parameter_error)));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theSplashsCloseButtonAsksBeforeLeaving() {
        // The parameter-error setup is used because it leaves the splash up with its close button
        // shown, as the wait below checks.
        setting("App/ShowFrontUpdatePageUrl", "Y");
        setting("Store/UpdateStartTime", "2020/01/01 00:00");
        LoginStartPage splash = AppStart.splash(new Intent(Intent.ACTION_MAIN)).get();
        View close = splash.findViewById(R.id.imgClose);
        waitFor("the close button", () -> close.getVisibility() == View.VISIBLE
                && splash.getString(R.string.app_parameter_error).equals(((TextView) splash.findViewById(R.id.textview)).getText().toString()));

        close.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof UserPromptDialog && prompt.isShowing());
        assertTrue(AppStart.hasText(prompt.getWindow().getDecorView(), splash.getString(R.string.app_plz_confirm_exit)));
        assertFalse(splash.isFinishing());
        // Only the prompt's OK finishes the splash; before it, the splash is still running.
        prompt.findViewById(R.id.dialog_button_ok).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnTheHomePageWithNothingToPopShowsTheExitDialog() {
        DefaultA home = AppStart.start();
        // The back stack is empty, so the back key has no page to pop and must ask about leaving
        // instead.
        assertTrue(DefaultA.backStack.isEmpty());

        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(exit);
        assertTrue(exit.isShowing());
        assertEquals(home.getString(R.string.app_plz_confirm_exit), shadowOf(exit).getTitle().toString());
    }

    /** The left-menu row that shows this text, after laying the list out. */
    static View menuRow(DefaultA home, String text) {
        // The list is measured to exactly 800 by 4000 px and laid out so the RecyclerView binds
        // its rows as child views; only rows that fit in that height are searched, and the first
        // whose subtree has the text is returned, or null if none does.
        RecyclerView menu = home.sideDrawer.leftMenuBinding.menuList;
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 800, 4000);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (AppStart.hasText(menu.getChildAt(i), text)) return menu.getChildAt(i);
        }
        return null;
    }

    @Test
    public void theLeftMenuTreeOpensBranchesAndItsEntriesOpenTheirPages() {
        DefaultA home = AppStart.start();
        // The menu button rebuilds the tree and slides the drawer out (the slide itself needs frames
        // Robolectric does not draw).
        home.findViewById(R.id.sBtnRightMenu).performClick();

        menuRow(home, "Product categories").performClick();
        // Opening the "Product categories" branch adds the logged-out children of "P04" to the
        // shown list, so containsAll is checked rather than equality; a second click closes it
        // back to exactly the top level.
        assertTrue(AppStart.leftMenu(home).containsAll(menuNames("P04", true)));
        menuRow(home, "Product categories").performClick();
        assertEquals(menuNames("P", true), AppStart.leftMenu(home));

        menuRow(home, "Settings").performClick();
        waitFor("the settings page", () -> SettingFrag.class.getName().equals(DefaultA.tabHost.getCurrentTabTag()));
        assertEquals("Settings", ((TextView) home.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void theMainPageBuiltAgainListsEachOfficeOnce() {
        DefaultA home = AppStart.start();
        home.findViewById(R.id.sBtnRightMenu).performClick();
        menuRow(home, "Our offices").performClick();
        List<String> offices = AppStart.leftMenu(home);

        // As after a rotation: the page is built again from the menus the app already holds.
        DefaultA again = Robolectric.buildActivity(DefaultA.class, home.getIntent()).setup().get();
        again.findViewById(R.id.sBtnRightMenu).performClick();
        menuRow(again, "Our offices").performClick();
        // The second activity is built from the same intent and the menus already held, and must
        // list the offices exactly as the first did, with none repeated.
        assertEquals(offices, AppStart.leftMenu(again));
    }

    @Test
    public void backFromAnOpenedPageReturnsToTheHomePage() {
        DefaultA home = AppStart.start();
        home.openPage(SettingFrag.class.getName(), home);
        waitFor("the settings page", () -> SettingFrag.class.getName().equals(DefaultA.tabHost.getCurrentTabTag()));

        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor("the home page again", () -> DefaultAFrag.class.getName().equals(DefaultA.tabHost.getCurrentTabTag()));
        // No exit dialog was created: back popped the settings page instead of asking.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
