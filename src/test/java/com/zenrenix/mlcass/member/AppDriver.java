package com.zenrenix.mlcass.member;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.default_pages.LoginPage;
import com.zenrenix.mlcass.default_pages.LoginStartPage;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * Drives the app from its start against the backend stand-in: splash, DefaultA, openPage, the
 * real login, and waiting for the requests the screens send.
 */
public final class AppDriver {
    public DefaultA activity;

    /**
     * Launches LoginStartPage and follows it into DefaultA.
     */
    public AppDriver start() {
        if (System.getProperty("screens2.log") != null) ShadowLog.stream = System.out;
        Activity splash = Robolectric.buildActivity(LoginStartPage.class).setup().get();
        Intent next = waitFor("DefaultA to be started", () -> shadowOf(splash).getNextStartedActivity());
        activity = Robolectric.buildActivity(DefaultA.class, next).setup().get();
        idle(1000);
        // The settings store outlives a test in this process: a login left by an earlier test is
        // ended through the app's own logout.
        if (BaseActivity.userManager.hasLoginInfo()) {
            openPage("zenrenix://logout");
            waitFor("the logout", () -> !BaseActivity.userManager.hasLoginInfo());
            idle(500);
        }
        return this;
    }

    /**
     * Runs the main looper for about ms milliseconds of app time, letting the io threads and the
     * stand-in answer in between.
     */
    public void idle(long ms) {
        for (long t = 0; t <= ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(10);
        }
    }

    /**
     * Idles until the supplier gives a non-null value other than false, or fails after 15 s.
     */
    public static <T> T waitFor(String what, Supplier<T> condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            sleep(20);
        }
        fail("timed out waiting for " + what);
        return null;
    }

    public void openPage(String page) {
        BaseFrag.mDefaultA_CallBack.openPage(page, activity);
        idle(300);
    }

    public String currentTab() {
        return DefaultA.tabHost.getCurrentTabTag();
    }

    public void waitForTab(Class<?> page) {
        waitFor(page.getSimpleName() + " to be shown", () -> page.getName().equals(currentTab()));
        idle(300);
    }

    @SuppressWarnings("unchecked")
    public <F extends Fragment> F fragment(Class<F> page) {
        F f = (F) activity.getSupportFragmentManager().findFragmentByTag(page.getName());
        assertNotNull(page.getSimpleName() + " is not open", f);
        return f;
    }

    /**
     * A view of the given page, looked up in that page only (pages share ids).
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(Class<? extends Fragment> page, int id) {
        V v = (V) fragment(page).requireView().findViewById(id);
        assertNotNull("no view " + id + " on " + page.getSimpleName(), v);
        return v;
    }

    public void type(Class<? extends Fragment> page, int id, String text) {
        this.<TextView>view(page, id).setText(text);
    }

    public void click(Class<? extends Fragment> page, int id) {
        view(page, id).performClick();
        idle(300);
    }

    /**
     * Logs in through LoginPage as a person would and waits for the member centre.
     */
    public void login(String memberId, String password) {
        submitLogin(memberId, password);
        waitForTab(MemberTabFrag.class);
    }

    /**
     * Fills in and sends LoginPage's form.
     */
    public void submitLogin(String memberId, String password) {
        openPage(LoginPage.class.getName());
        waitForTab(LoginPage.class);
        type(LoginPage.class, R.id.et_id, memberId);
        type(LoginPage.class, R.id.etPW, password);
        click(LoginPage.class, R.id.btnLogin);
    }

    /**
     * The newest dialog that is showing, waited for.
     */
    public static Dialog dialog() {
        return waitFor("a dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
    }

    /**
     * The text of a dialog's message view.
     */
    public static String dialogMessage() {
        Dialog d = dialog();
        TextView message = d.findViewById(R.id.txt_msg2);
        return message.getText().toString();
    }

    /**
     * Clicks a button of the newest dialog by id, e.g. R.id.dialog_button_single.
     */
    public void clickDialog(int id) {
        dialog().findViewById(id).performClick();
        idle(300);
    }

    /**
     * Clicks the row of a list that shows the given text somewhere in it.
     */
    public void clickRow(RecyclerView list, String text) {
        View row = waitFor("a row showing " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
            }
            return null;
        });
        row.performClick();
        idle(300);
    }

    /**
     * Whether a view, or a view inside it, is a TextView whose text contains the given text.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
