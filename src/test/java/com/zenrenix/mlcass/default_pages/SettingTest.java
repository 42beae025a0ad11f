package com.zenrenix.mlcass.default_pages;

import static com.zenrenix.mlcass.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.widget.TextView;

import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.AppStart;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.util.DataStoreUtils;
import com.zenrenix.stub.BackendStub;
import com.zenrenix.view.UserPromptDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Settings: another region and language, confirmed, are what the next start uses.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends BackendTest {
    /** Opens the picker from the page's field and taps the row showing this name. */
    private static void pick(DefaultA home, int field, String name) {
        home.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        waitFor("the row " + name, () -> AppStart.viewWithText(picker.getWindow().getDecorView(), name) != null);
        AppStart.viewWithText(picker.getWindow().getDecorView(), name).performClick();
        assertFalse(picker.isShowing());
        assertEquals(name, ((TextView) home.findViewById(field)).getText().toString());
    }

    @Test
    public void anotherRegionAndLanguageConfirmedAreWhatTheNextStartSends() {
        DefaultA home = AppStart.start();
        home.openPage(SettingFrag.class.getName(), home);
        waitFor("the settings page with the current region and language", () ->
                SettingFrag.class.getName().equals(DefaultA.tabHost.getCurrentTabTag())
                        && AppStart.hasText(home.findViewById(R.id.txt_RegionNo), "Taiwan")
                        && AppStart.hasText(home.findViewById(R.id.txt_CultureInfo), "繁體中文"));

        pick(home, R.id.txt_RegionNo, "Malaysia");
        pick(home, R.id.txt_CultureInfo, "English");

        home.findViewById(R.id.sBtnSure).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof UserPromptDialog && confirm.isShowing());
        confirm.findViewById(R.id.dialog_button_ok).performClick();

        // The choice is stored before the restart; the page's activity is finishing.
        assertEquals("02", DataStoreUtils.getInstance().getString("AppRegionNo", ""));
        assertEquals("en-US", DataStoreUtils.getInstance().getString("AppCultureInfo", ""));
        assertTrue(home.isFinishing());

        // A second later the page starts LoginStartPage and ends the process (exit(0)), which
        // would end this JVM: take that step off the main queue, check when it was due, and do
        // what it leads to, a new process starting with the defaults in memory.
        Message restart = null;
        Message head = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (Message m = head; m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(SettingFrag.class.getName())) {
                restart = m;
            }
        }
        assertNotNull(restart);
        assertEquals(1000, restart.getWhen() - SystemClock.uptimeMillis());
        restart.getTarget().removeCallbacks(restart.getCallback());
        ApiConfig.appPosition = "01";
        ApiConfig.languageCode = "zh-TW";

        DefaultA again = AppStart.start();

        // A new process builds Http's client from ApiConfig, whose region and language it then sends
        // as RegionNo and Lang with every request (in this JVM the client of the first start is kept).
        assertNotNull(again);
        assertEquals("02", ApiConfig.appPosition);
        assertEquals("en-US", ApiConfig.languageCode);
    }
}
