/*
 * Runs the member-centre jobs end to end against the backend stub: forgotten and changed
 * passwords, the member card and menu, closing the account, editing the profile, and the
 * authenticated web pages. Each test drives the screens through AppDriver. Stored outcomes are
 * checked in the stub's members and mails tables, and in-app state through
 * BaseActivity.userManager. For the web pages, the sData sent in the loaded URL is decrypted with
 * the app's CryptoConfig key and iv, and the member fields inside are inspected.
 */
package com.zenrenix.mlcass.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrenix.common.AppDefine;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.DefaultAFrag;
import com.zenrenix.mlcass.default_pages.LoginPage;
import com.zenrenix.stub.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crypto.CryptoConfig;

/**
 * Member centre jobs from the app's start: forgotten password, the member centre after login,
 * deleting the account, changing the password, editing the profile, member web pages and the
 * event calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest extends BackendTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.start();
    }

    private static JsonObject member(String id) {
        // Looks up the current stored record of a member by MemberID.
        return record("members", "MemberID", id);
    }

    /** The member page loads the server's front menu, which decides the web pages that open. */
    private static void waitForFrontMenu() {
        // frontMenuList is a static list in AppDefine; it counts as loaded once it is non-empty.
        AppDriver.waitFor("the front menu", () -> !AppDefine.frontMenuList.isEmpty());
    }

    @Test
    public void forgottenPasswordMailsANewPassword() {
        app.openPage(ForgetPasswordFrag.class.getName());
        app.waitForTab(ForgetPasswordFrag.class);
        app.type(ForgetPasswordFrag.class, R.id.etMemberId, "M000001");
        app.click(ForgetPasswordFrag.class, R.id.sBtnSend);

        // The server masks the e-mail address. One mail is stored, and the new password is marked
        // as a default one.
        assertEquals("A new password has been sent to m***@mail.example", AppDriver.dialogMessage());
        assertEquals(1, BackendStub.store().records("mails").size());
        assertEquals("Y", member("M000001").get("IsDefaultPWD").getAsString());
        app.clickDialog(R.id.dialog_button_single);
        // Closing the dialog leads back to the login page.
        app.waitForTab(LoginPage.class);
    }

    @Test
    public void forgottenPasswordOfAnUnknownMemberShowsTheServerMessage() {
        app.openPage(ForgetPasswordFrag.class.getName());
        app.waitForTab(ForgetPasswordFrag.class);
        app.type(ForgetPasswordFrag.class, R.id.etMemberId, "M999999");
        app.click(ForgetPasswordFrag.class, R.id.sBtnSend);

        // The server's message is shown as sent; no mail goes out and the existing member's
        // password stays as seeded.
        assertEquals("Account not found", AppDriver.dialogMessage());
        assertTrue(BackendStub.store().records("mails").isEmpty());
        assertEquals("pass1234", member("M000001").get("Password").getAsString());
    }

    @Test
    public void loginShowsTheMemberCardAndTheServerMenu() {
        app.login("M000002", "lin12345");

        // The card takes the logged-in member's name and ID.
        assertEquals("Lin Chih-Hao", app.<TextView>view(MemberTabFrag.class, R.id.txtMemberName).getText().toString());
        assertEquals("M000002", app.<TextView>view(MemberTabFrag.class, R.id.txtMemberID).getText().toString());
        RecyclerView menu = app.view(MemberTabFrag.class, R.id.lv_member_tab);
        // The menu comes from the server, so the wait lasts until it has rows before one is
        // clicked.
        AppDriver.waitFor("the member menu", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        app.clickRow(menu, "Change password");
        app.waitForTab(ModifyPasswordFrag.class);
    }

    @Test
    public void deletingTheAccountClosesItAndLogsOut() {
        app.login("M000002", "lin12345");
        app.clickRow(app.view(MemberTabFrag.class, R.id.lv_member_tab), "Delete account");
        // The dialog's cancel-side button carries "confirm delete".
        app.clickDialog(R.id.dialog_button_cancel);

        // Closing sets MemberStatus to "D" in the store; the app then returns to DefaultAFrag with
        // no saved login.
        AppDriver.waitFor("the account to be closed", () -> "D".equals(member("M000002").get("MemberStatus").getAsString()));
        app.waitForTab(DefaultAFrag.class);
        assertFalse(BaseActivity.userManager.hasLoginInfo());
    }

    @Test
    public void changingThePasswordStoresItAndKeepsTheLogin() {
        app.login("M000001", "pass1234");
        app.openPage(ModifyPasswordFrag.class.getName());
        app.waitForTab(ModifyPasswordFrag.class);
        app.type(ModifyPasswordFrag.class, R.id.et_opw, "pass1234");
        app.type(ModifyPasswordFrag.class, R.id.et_npw, "newpass9");
        app.type(ModifyPasswordFrag.class, R.id.et_npw2, "newpass9");
        app.click(ModifyPasswordFrag.class, R.id.sBtnSend);

        assertEquals("Password changed", AppDriver.dialogMessage());
        assertEquals("newpass9", member("M000001").get("Password").getAsString());
        // The saved login picks up the new password asynchronously, so it is polled rather than
        // asserted directly.
        AppDriver.waitFor("the saved login to take the new password",
                () -> "newpass9".equals(BaseActivity.userManager.getUpw()));
        app.clickDialog(R.id.dialog_button_single);
        app.waitForTab(MemberTabFrag.class);
    }

    @Test
    public void aMemberWithTheDefaultPasswordIsSentToChangeIt() {
        // submitLogin only submits the form; the default-password prompt that follows is dismissed
        // by hand below.
        app.submitLogin("M000003", "456780");
        app.clickDialog(R.id.dialog_button_single);
        app.waitForTab(ModifyPasswordFrag.class);

        app.type(ModifyPasswordFrag.class, R.id.et_opw, "456780");
        app.type(ModifyPasswordFrag.class, R.id.et_npw, "mine2468");
        app.type(ModifyPasswordFrag.class, R.id.et_npw2, "mine2468");
        app.click(ModifyPasswordFrag.class, R.id.sBtnSend);

        assertEquals("Password changed", AppDriver.dialogMessage());
        assertEquals("mine2468", member("M000003").get("Password").getAsString());
        // Changing a default password also flips IsDefaultPWD to "N".
        assertEquals("N", member("M000003").get("IsDefaultPWD").getAsString());
    }

    @Test
    public void aWrongOldPasswordOrAMismatchedConfirmationIsRejected() {
        app.login("M000001", "pass1234");
        app.openPage(ModifyPasswordFrag.class.getName());
        app.waitForTab(ModifyPasswordFrag.class);

        app.type(ModifyPasswordFrag.class, R.id.et_opw, "pass1234");
        app.type(ModifyPasswordFrag.class, R.id.et_npw, "newpass9");
        app.type(ModifyPasswordFrag.class, R.id.et_npw2, "newpass8");
        app.click(ModifyPasswordFrag.class, R.id.sBtnSend);
        // The mismatch message is one of the app's resource strings; the wrong old password below
        // is answered with the server's own text.
        assertEquals(app.activity.getString(R.string.ModifyPassword_pw_not_the_same), AppDriver.dialogMessage());
        AppDriver.dialog().cancel();

        app.type(ModifyPasswordFrag.class, R.id.et_opw, "wrong000");
        app.type(ModifyPasswordFrag.class, R.id.et_npw, "newpass9");
        app.type(ModifyPasswordFrag.class, R.id.et_npw2, "newpass9");
        app.click(ModifyPasswordFrag.class, R.id.sBtnSend);
        assertEquals("The old password is incorrect", AppDriver.dialogMessage());
        // Neither rejected attempt changes the stored password.
        assertEquals("pass1234", member("M000001").get("Password").getAsString());
    }

    @Test
    public void editingTheProfileSavesItAndShowsItAgain() {
        app.login("M000001", "pass1234");
        app.openPage(ModifyMemberInfoFrag.class.getName());
        app.waitForTab(ModifyMemberInfoFrag.class);
        // The form fills asynchronously from the member's record, so the mobile number is awaited
        // first.
        AppDriver.waitFor("the member's mobile number", () ->
                "0912-345-678".equals(app.<TextView>view(ModifyMemberInfoFrag.class, R.id.et_MobileNo).getText().toString()));
        // The form opens on the member's own address.
        AppDriver.waitFor("the member's district", () ->
                "Da'an Dist.".equals(String.valueOf(app.<Spinner>view(ModifyMemberInfoFrag.class, R.id.sp_CurTown).getSelectedItem())));
        // City and zip code follow the stored address: Taipei City, 106.
        assertEquals("Taipei City", app.<Spinner>view(ModifyMemberInfoFrag.class, R.id.sp_CurCity).getSelectedItem());
        assertEquals("106", app.<TextView>view(ModifyMemberInfoFrag.class, R.id.et_CurZipCode).getText().toString());

        // The app's formats: mobile 4-6 digits, phone 2-7 digits, a 2-4 letter top-level domain.
        app.type(ModifyMemberInfoFrag.class, R.id.et_MobileNo, "0955-123456");
        app.type(ModifyMemberInfoFrag.class, R.id.et_PhoneNo, "02-2700111");
        // An empty office phone is accepted, as the update below goes through.
        app.type(ModifyMemberInfoFrag.class, R.id.et_OrgPhoneNo, "");
        app.type(ModifyMemberInfoFrag.class, R.id.et_email, "meiling@shop.test");
        app.type(ModifyMemberInfoFrag.class, R.id.et_CurAddress, "No. 20, Dunhua S. Rd.");
        app.click(ModifyMemberInfoFrag.class, R.id.sBtnNextStep);

        // The stored MobileNo is polled to detect the update; the town, left as it was, stays
        // Da'an Dist.
        AppDriver.waitFor("the update", () -> "0955-123456".equals(member("M000001").get("MobileNo").getAsString()));
        assertEquals("No. 20, Dunhua S. Rd.", member("M000001").get("CurAddress").getAsString());
        assertEquals("meiling@shop.test", member("M000001").get("EmailAddress").getAsString());
        assertEquals("Da'an Dist.", member("M000001").get("CurTown").getAsString());
        app.clickDialog(R.id.dialog_button_single);
        app.waitForTab(MemberTabFrag.class);

        // Reopening the form reads the profile again, so the saved mobile number must come back.
        app.openPage(ModifyMemberInfoFrag.class.getName());
        app.waitForTab(ModifyMemberInfoFrag.class);
        AppDriver.waitFor("the saved mobile number", () ->
                "0955-123456".equals(app.<TextView>view(ModifyMemberInfoFrag.class, R.id.et_MobileNo).getText().toString()));
    }

    /**
     * The sData of an authenticated member page, decrypted as the server would.
     */
    private static JsonObject sData(WebView webView) {
        // Waits for the WebView's first load. The URL must start with the authenticated login page
        // URL, and its sData parameter is decrypted into JSON.
        String url = AppDriver.waitFor("a page to be loaded", () -> shadowOf(webView).getLastLoadedUrl());
        assertTrue(url, url.startsWith(ApiConfig.getAuthedLoginPageUrl()));
        String cipher = Uri.parse(url).getQueryParameter("sData");
        return new JsonParser().parse(CryptoConfig.decrypt(cipher, CryptoConfig.key, CryptoConfig.iv)).getAsJsonObject();
    }

    @Test
    public void aMemberWebPageLoadsTheAuthenticatedUrlWithTheMembersData() {
        app.login("M000001", "pass1234");
        waitForFrontMenu();
        // The Bonus report row in the server's menu opens the web page with PageType BonusReport.
        app.clickRow(app.view(MemberTabFrag.class, R.id.lv_member_tab), "Bonus report");
        app.waitForTab(MemberWebPageFrag.class);

        JsonObject data = sData(app.view(MemberWebPageFrag.class, R.id.wv));
        assertEquals("M000001", data.get("MemberID").getAsString());
        // The password travels inside the encrypted sData.
        assertEquals("pass1234", data.get("Password").getAsString());
        assertEquals("BonusReport", data.get("PageType").getAsString());
    }

    @Test
    public void aPageTypeTheServerMenuDoesNotOpenIsRefused() {
        app.login("M000001", "pass1234");
        waitForFrontMenu();
        // The text after ";" is the requested page type. Commission is not among the front menu's
        // pages, so the app refuses it and stays on MemberTabFrag.
        app.openPage(MemberWebPageFrag.class.getName() + ";Commission");

        assertEquals(app.activity.getString(R.string.Member_FunctionNotOpen), AppDriver.dialogMessage());
        assertEquals(MemberTabFrag.class.getName(), app.currentTab());
    }

    @Test
    public void theEventCalendarLoadsTheAuthenticatedCalendarPage() {
        app.login("M000002", "lin12345");
        app.openPage(CalendarFrag.class.getName());
        app.waitForTab(CalendarFrag.class);

        // The calendar uses the same authenticated URL scheme, with PageType EventCalendar.
        JsonObject data = sData(app.view(CalendarFrag.class, R.id.wv_show_url));
        assertEquals("M000002", data.get("MemberID").getAsString());
        assertEquals("lin12345", data.get("Password").getAsString());
        assertEquals("EventCalendar", data.get("PageType").getAsString());
    }
}
