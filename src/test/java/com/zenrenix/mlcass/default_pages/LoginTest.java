/*
 * Drives the login flows through DefaultA and checks them in three places: the UI (header text,
 * the tab host's current tag, toasts, dialogs), static state (WEUserManager,
 * BaseActivity.userManager, AppDefine.userToken) and the BackendStub store. freshProcess clears
 * WEUserManager's static fields before each test, since they outlive a test in the same process.
 * One test calls it again between two starts to act as a restart. A page counts as open when the
 * current tab tag is its class name. Its views come from the fragment tagged with that name, which
 * may not exist yet, so lookups follow a wait.
 */
package com.zenrenix.mlcass.default_pages;

import static com.zenrenix.mlcass.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.TextView;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.AppStart;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.member.ForgetPasswordFrag;
import com.zenrenix.mlcass.member.MemberTabFrag;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.entity.FavEntity;
import com.zenrenix.mlcass.system.FavorFrag;
import com.zenrenix.model.MemberObj;
import com.zenrenix.stub.BackendStore;
import com.zenrenix.stub.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in, log out, automatic login, forgotten password, fingerprint login, delete
 * account, and the login gate of openPage.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BackendTest {
    @Before
    public void freshProcess() {
        // A new process starts logged out with an empty member record.
        WEUserManager.memberInfo = new MemberObj.MemberInfoBean();
        WEUserManager.uid = "";
        WEUserManager.uidNo = "";
        WEUserManager.uidIdNumber = "";
        WEUserManager.password = "";
    }

    /**
     * Puts a setting into the store's business table under the store's lock. The one test using it
     * calls this before AppStart.start, so the settings the app loads already hold the value.
     */
    static void business(String name, String value) {
        BackendStore store = BackendStub.store();
        synchronized (store) {
            store.table("business").addProperty(name, value);
        }
    }

    /**
     * Returns null instead of throwing while the fragment is missing or its view is not yet
     * created, so it can be polled inside waitFor.
     */
    static View view(DefaultA home, Class<?> page, int id) {
        androidx.fragment.app.Fragment frag = home.getSupportFragmentManager().findFragmentByTag(page.getName());
        return frag == null || frag.getView() == null ? null : frag.getView().findViewById(id);
    }

    static void waitForPage(Class<?> page) {
        waitFor(page.getSimpleName(), () -> page.getName().equals(DefaultA.tabHost.getCurrentTabTag()));
    }

    static String headerText(DefaultA home) {
        return ((TextView) home.findViewById(R.id.headerLogin)).getText().toString();
    }

    /** Opens the login page from the header and submits the form. */
    static void logIn(DefaultA home, String id, String password) {
        // Only submits the form; callers wait for the member centre or the failure themselves. The
        // form is filled once btnLogin exists, since the tab can switch before the page's view is
        // created.
        home.findViewById(R.id.headerLogin).performClick();
        waitForPage(LoginPage.class);
        waitFor("the login form", () -> view(home, LoginPage.class, R.id.btnLogin) != null);
        ((TextView) view(home, LoginPage.class, R.id.et_id)).setText(id);
        ((TextView) view(home, LoginPage.class, R.id.etPW)).setText(password);
        view(home, LoginPage.class, R.id.btnLogin).performClick();
    }

    /**
     * Requires both the member centre tab and the loaded member id; the tab alone does not show
     * that the member record has arrived.
     */
    static void waitForMemberCentre(DefaultA home, String memberId) {
        waitFor("the member centre of " + memberId, () -> MemberTabFrag.class.getName().equals(DefaultA.tabHost.getCurrentTabTag())
                && memberId.equals(WEUserManager.memberInfo.getMemberID()));
    }

    static boolean shows(View root, String text) {
        return root != null && AppStart.hasText(root, text);
    }

    @Test
    public void logInShowsTheMemberCentreAndTheHeaderTurnsToLogOut() {
        DefaultA home = AppStart.start();
        logIn(home, "M000001", "pass1234");

        waitForMemberCentre(home, "M000001");
        assertEquals(home.getString(R.string.Member_Logout), headerText(home));
        assertEquals("M000001", BaseActivity.userManager.getUid());
        assertEquals("pass1234", BaseActivity.userManager.getUpw());
        View centre = home.getSupportFragmentManager().findFragmentByTag(MemberTabFrag.class.getName()).getView();
        waitFor("the member card and the server's menu", () -> shows(centre, "Chen Mei-Ling") && shows(centre, "My profile"));
    }

    @Test
    public void aWrongPasswordShowsTheFailureAndKeepsTheUserLoggedOut() {
        DefaultA home = AppStart.start();
        logIn(home, "M000001", "wrong");

        String failure = home.getString(R.string.Member_Login_Fail);
        // The toast is checked by its text. The cleared password is awaited rather than asserted
        // at once.
        waitFor("the failure message", () -> failure.equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the stored login to be cleared", () -> BaseActivity.userManager.getUpw().isEmpty());
        assertFalse(BaseActivity.userManager.hasLoginInfo());
        assertEquals(LoginPage.class.getName(), DefaultA.tabHost.getCurrentTabTag());
        // The user stays on the login page with the button enabled, ready to try again.
        assertTrue(view(home, LoginPage.class, R.id.btnLogin).isEnabled());
    }

    @Test
    public void logOutClearsTheLoginAndTheRoomDataAndReturnsHome() {
        DefaultA home = AppStart.start();
        logIn(home, "M000001", "pass1234");
        waitForMemberCentre(home, "M000001");
        FavEntity fav = new FavEntity();
        fav.setProductNo("P001");
        fav.setProductName("Vitamin C");
        // A favourite is stored in Room while logged in, so the empty list awaited after logout
        // shows that the logout cleared it.
        AppStart.complete("the favourite", RoomHelper.Companion.getInstance().insertFavorite(fav));

        // Logged in, the header button is the logout entry (its text is Member_Logout), so this
        // click logs out.
        home.findViewById(R.id.headerLogin).performClick();

        waitForPage(DefaultAFrag.class);
        waitFor("the stored login to be cleared", () -> BaseActivity.userManager.getUid().isEmpty());
        assertFalse(BaseActivity.userManager.hasLoginInfo());
        assertEquals(home.getString(R.string.Member_Login), headerText(home));
        waitFor("the favourites to be cleared", () -> AppStart.result("the favourites", RoomHelper.Companion.getInstance().getFavoriteList()).isEmpty());
    }

    @Test
    public void theNextStartLogsInByItselfAndKeepsTheStoredIdNumber() {
        // Set before the first start. With it, the test logs in by ID number A223456789 through
        // the number radio button instead of by member id.
        business("WebAPIService/LoginAccountField", "D");
        DefaultA first = AppStart.start();
        first.findViewById(R.id.headerLogin).performClick();
        waitForPage(LoginPage.class);
        waitFor("the login form", () -> view(first, LoginPage.class, R.id.radioNumberButton) != null);
        view(first, LoginPage.class, R.id.radioNumberButton).performClick();
        ((TextView) view(first, LoginPage.class, R.id.et_id)).setText("A223456789");
        ((TextView) view(first, LoginPage.class, R.id.etPW)).setText("pass1234");
        view(first, LoginPage.class, R.id.btnLogin).performClick();
        waitForMemberCentre(first, "M000001");

        // A new process: nothing in memory, the saved login in the data store.
        freshProcess();
        // The second start has only what the first login stored. The automatic login must bring
        // back member M000001, and the ID number typed in the first run must still be stored.
        DefaultA second = AppStart.start();

        waitFor("the automatic login", () -> "M000001".equals(WEUserManager.memberInfo.getMemberID()));
        assertEquals(second.getString(R.string.Member_Logout), headerText(second));
        waitFor("the saved login", () -> "M000001".equals(BaseActivity.userManager.getUid()));
        assertEquals("A223456789", BaseActivity.userManager.getUidIdNumber());
    }

    @Test
    public void forgottenPasswordSendsTheRequestAndAnUnknownMemberGetsTheServersMessage() {
        DefaultA home = AppStart.start();
        home.findViewById(R.id.headerLogin).performClick();
        waitForPage(LoginPage.class);
        waitFor("the login form", () -> view(home, LoginPage.class, R.id.txtForgetPassword) != null);
        view(home, LoginPage.class, R.id.txtForgetPassword).performClick();
        waitForPage(ForgetPasswordFrag.class);
        waitFor("the form", () -> view(home, ForgetPasswordFrag.class, R.id.sBtnSend) != null);

        ((TextView) view(home, ForgetPasswordFrag.class, R.id.etMemberId)).setText("X999999");
        // X999999 is not a member, so the store answers with a message the app shows in a dialog.
        // Dismissing that dialog makes the later wait for a showing dialog need a new one.
        view(home, ForgetPasswordFrag.class, R.id.sBtnSend).performClick();
        waitFor("the server's message", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Account not found"));
        ShadowDialog.getLatestDialog().dismiss();

        // A known member adds one entry to the store's mails list, which is how the test sees that
        // the request arrived.
        int mails = mailCount();
        ((TextView) view(home, ForgetPasswordFrag.class, R.id.etMemberId)).setText("M000001");
        view(home, ForgetPasswordFrag.class, R.id.sBtnSend).performClick();
        waitFor("the request to reach the server", () -> mailCount() == mails + 1);
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Read under the store's lock, like the other store reads in this class.
     */
    static int mailCount() {
        BackendStore store = BackendStub.store();
        synchronized (store) {
            return store.list("mails").size();
        }
    }

    @Test
    public void aFingerprintLogsInWithTheSavedLogin() {
        DefaultA home = AppStart.start();
        logIn(home, "M000002", "lin12345");
        waitForMemberCentre(home, "M000002");
        home.findViewById(R.id.headerLogin).performClick();
        waitForPage(DefaultAFrag.class);
        waitFor("the logout", () -> BaseActivity.userManager.getUid().isEmpty());
        // The member record is emptied after logout, so the fingerprint login has to load M000002
        // again before waitForMemberCentre can pass.
        WEUserManager.memberInfo = new MemberObj.MemberInfoBean();

        ((ShadowBiometricManager) Shadow.extract(home.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // The biometric shadow now reports that the device can authenticate. This is set before
        // the login page opens, so the fingerprint icon can become visible.
        home.findViewById(R.id.headerLogin).performClick();
        waitForPage(LoginPage.class);
        View fingerprint = view(home, LoginPage.class, R.id.icon_fingerprint);
        waitFor("the fingerprint entry", () -> fingerprint.getVisibility() == View.VISIBLE);
        fingerprint.performClick();
        waitFor("the fingerprint prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // Completes the prompt's session as a successful scan, which the app turns into a login.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();

        waitForMemberCentre(home, "M000002");
        assertEquals(home.getString(R.string.Member_Logout), headerText(home));
    }

    @Test
    public void deletingTheAccountLogsOutAndReturnsHome() {
        DefaultA home = AppStart.start();
        logIn(home, "M000002", "lin12345");
        waitForMemberCentre(home, "M000002");
        View centre = home.getSupportFragmentManager().findFragmentByTag(MemberTabFrag.class.getName()).getView();
        waitFor("the delete entry", () -> shows(centre, "Delete account"));

        // The entry is a row of the member centre's menu list, found by its text.
        rowWithText(centre, "Delete account").performClick();
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppStart.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                home.getString(R.string.confirm_delete)).performClick();

        waitForPage(DefaultAFrag.class);
        waitFor("the logout", () -> !BaseActivity.userManager.hasLoginInfo());
        // The account is not removed from the store; its member record stays, with MemberStatus D.
        assertEquals("D", BackendStore.str(record("members", "MemberID", "M000002"), "MemberStatus"));
    }

    @Test
    public void aLoginOnlyPageOpenedLoggedOutLeadsToTheLoginPage() {
        DefaultA home = AppStart.start();
        home.openPage(FavorFrag.class.getName(), home);

        waitForPage(LoginPage.class);
        // Opening the login-only FavorFrag while logged out lands on the login page. It leaves the
        // page's class name followed by a semicolon in AppDefine.userToken.
        assertEquals(FavorFrag.class.getName() + ";", AppDefine.userToken);
    }

    /** The list row (a RecyclerView child) that shows this text. */
    static View rowWithText(View root, String text) {
        // Searches depth first. Inside a RecyclerView, the first direct child holding the text is
        // the row; otherwise every child is searched in order, and null means no row matched. A
        // match only comes from a RecyclerView child, since other views just pass the search on.
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppStart.hasText(list.getChildAt(i), text)) return list.getChildAt(i);
            }
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View row = rowWithText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return null;
    }
}
