/*
 * Keeps the logged-in member's session in static fields and in key-value storage, and runs the
 * login and logout flows. Credentials are stored twice: under uid, uidNo, uidIdNumber and upw for
 * the active login, and as F-prefixed copies (Fuid, FuidNo, Fupw). A login goes from the login
 * request through a member query to saving credentials, opening a member page and running
 * onLoginComplete. onLoginComplete merges the cart, resets page flags and sends the push token.
 * The behaviour depends on loginType: "Login" shows prompt dialogs, while "AutoLogin" sets
 * DefaultAFrag.loginStatus and later sends a delayed local broadcast. Logout and failed logins
 * clear the stored primary keys and the in-memory member.
 */
package com.zenrenix.Modules.Core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.MyApplication;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.checkout.CheckOutInfoFrag;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.default_pages.DefaultAFrag;
import com.zenrenix.mlcass.default_pages.LoginPage;
import com.zenrenix.mlcass.fast_news.FastNewsFrag;
import com.zenrenix.mlcass.member.JoinMemberInfoFrag;
import com.zenrenix.mlcass.member.MemberTabFrag;
import com.zenrenix.mlcass.member.ModifyPasswordFrag;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.shoppingCart.ProductQuickOrderFrag;
import com.zenrenix.mlcass.shoppingCart.QueryOrderFrag;
import com.zenrenix.mlcass.util.DataStoreUtils;
import com.zenrenix.mlcass.util.EventMutableLiveData;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.MemberObj;
import com.zenrenix.model.OrderObj;
import com.zenrenix.view.UserPromptDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import tool.common.jtool.LogJ;

public class WEUserManager {

    /**
     * This is the store name that the constructor hands to DataStoreUtils.init.
     */
    public static String appNameKey = "app_name";
    /**
     * uid, uidNo, uidIdNumber and password hold the login in memory and reach storage only through
     * saveLoginCredentials. getUid, getUidNo and getUpw read storage, not these fields.
     */
    public static String uid = "";
    public static String uidNo = "";
    public static String uidIdNumber = "";
    public static String password = "";
    /**
     * login() compares this with "Login" (prompt dialogs) and "AutoLogin" (silent status codes and
     * a delayed broadcast). Any other value takes neither branch and continues straight to the
     * member query.
     */
    public static String loginType="";

    /**
     * This is the current member. clearSession swaps it for an empty bean, and hasLoginInfo and
     * updatePushData read its member ID.
     */
    public static MemberObj.MemberInfoBean memberInfo = new MemberObj.MemberInfoBean();

    public static EventMutableLiveData authLiveData = new EventMutableLiveData<>();

    /**
     * Initialises DataStoreUtils with appNameKey. The getters and save methods read and write
     * through that store afterwards, so an instance should exist before they are used.
     */
    public WEUserManager(Context context) {
        DataStoreUtils.getInstance().init(context, WEUserManager.appNameKey);
    }

    /**
     * True if storage holds a uid or a uidNo, or if the in-memory member has an ID. No password is
     * required.
     */
    public Boolean hasLoginInfo() {
        return !getUid().isEmpty() || !getUidNo().isEmpty() || !WEUserManager.memberInfo.getMemberID().isEmpty();
    }

    /**
     * Needs a saved ID (Fuid or FuidNo) and also a saved Fupw. For example, Fuid "a" with an empty
     * Fupw gives false.
     */
    public Boolean hasFuidCredentials() {
        return (!getFuid().isEmpty() || !getFuidNo().isEmpty()) && !getFupw().isEmpty();
    }

    public Boolean hasSavedCredentials() {
        return (!getUid().isEmpty() || !getUidNo().isEmpty()) && !getUpw().isEmpty();
    }

    /**
     * Drops only in-memory data. Stored credentials stay until clearLoginCredentials runs.
     */
    public void clearSession() {
        WEUserManager.memberInfo = new MemberObj.MemberInfoBean();
        FastNewsFrag.newsList = new ArrayList<>();
    }

    /**
     * Copies the F-prefixed saved credentials back into the active keys and marks Type as "Login".
     * This restores a remembered login as the current one.
     */
    public void saveLoginInfo() {
        HashMap<String, Object> preferenceMap = new HashMap<>();
        preferenceMap.put("uid", this.getFuid());
        preferenceMap.put("uidNo", this.getFuidNo());
        preferenceMap.put("upw", this.getFupw());
        preferenceMap.put("Type", "Login");
        DataStoreUtils.getInstance().updatePreferences(preferenceMap);
    }

    /**
     * Changes only the static field. getUid keeps returning the stored value until
     * saveLoginCredentials persists it.
     */
    public void setUid(String id) {
        WEUserManager.uid = id;
    }

    public void setUidNo(String no) {
        WEUserManager.uidNo = no;
    }

    public void setMemberInfo(MemberObj.MemberInfoBean member) {
        WEUserManager.memberInfo = member;
    }

    /**
     * Writes the static uid, uidNo, uidIdNumber and password to both the active keys and the
     * F-prefixed copies. Type is written only when b is true; otherwise the stored Type keeps its
     * earlier value.
     */
    public void saveLoginCredentials(boolean b) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", WEUserManager.uid);
        map.put("uidNo", WEUserManager.uidNo);
        map.put("uidIdNumber", WEUserManager.uidIdNumber);
        map.put("upw", WEUserManager.password);
        map.put("Fuid", WEUserManager.uid);
        map.put("FuidNo", WEUserManager.uidNo);
        map.put("Fupw", WEUserManager.password);
        if (b) { map.put("Type", "Login"); }
        DataStoreUtils.getInstance().updatePreferences(map);
    }

    public void setPassword(String value) {
        WEUserManager.password = value;
    }

    /** Clears the login (as logout does) and stores the region and culture now in ApiConfig. */
    public void clearUserData() {
        clearLoginData();
        saveRegionInfo();
    }

    /**
     * Persists ApiConfig.appPosition and languageCode under AppRegionNo and AppCultureInfo.
     */
    public void saveRegionInfo() {
        DataStoreUtils.getInstance().putValue("AppRegionNo", ApiConfig.appPosition);
        DataStoreUtils.getInstance().putValue("AppCultureInfo", ApiConfig.languageCode);
    }

    /**
     * Waits 1600 ms on the main thread before broadcasting "AutoLoginFinish". login() uses it only
     * for AutoLogin, after the member query.
     */
    final void scheduleAutoLoginNotify() {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                notifyAutoLoginFinished();
            }, 1600L);
        }

    /**
     * Depends on BaseActivity.userManager having been set. It returns "" when no address is
     * stored.
     */
    public static String getAddress(){
        return BaseActivity.userManager.getStoredValue("addressKey", "");
    }

    /**
     * Stores the current time in epoch milliseconds with the address, and isLoginExpired measures
     * the address's age from that time.
     */
    public static void saveAddress(String address){
        long currentTime = Calendar.getInstance().getTime().getTime();
        DataStoreUtils.getInstance().putValue("threeMonthKey", currentTime);
        DataStoreUtils.getInstance().putValue("addressKey", address);
    }

    /**
     * Re-enables login on the LoginPage fragment found by its class-name tag. It does nothing if
     * there is no fragment manager or no such fragment.
     */
    final void dismissLoginPage() {
        if (DefaultA.fragmentManager != null) {
            LoginPage loginPage = (LoginPage) DefaultA.fragmentManager.findFragmentByTag(LoginPage.class.getName());
            if (loginPage != null) {
                loginPage.setLoginEnabled(Boolean.TRUE);
            }
        }
    }

    public static void clearRoomData(){
        RoomHelper.Companion companion = RoomHelper.Companion;
        companion.getInstance().getFavorites().subscribe();
        companion.getInstance().getAllMessages().subscribe();
    }

    /**
     * Receivers registered with LocalBroadcastManager for "AutoLoginFinish" get this in-process
     * intent.
     */
    private static void notifyAutoLoginFinished() {
        Log.e("dddddd", "checkPos9Cnt:" + DefaultAFrag.loginStatus);
        LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(new Intent("AutoLoginFinish"));
    }

    public void loginAgain(Context context) {
        login(context);
    }

    /**
     * A non-null context must be a DefaultA, because of the cast. clearLoginData passes null, so
     * it skips this step.
     */
    private static void dismissLoading(Context context) {
        if (context != null) {
            ((DefaultA) context).getLiveData().setValue(Boolean.FALSE);
        }
    }

    /** The stored address counts as expired when missing or saved more than 90 days ago. */
    public static boolean isLoginExpired() {
        DataStoreUtils ref = DataStoreUtils.getInstance();
        Long defaultValue = 0L;
        // A timestamp that was never stored reads as 0, and the final equals check treats that
        // case as expired.
        Long dataStoreValue = ref.getLong("threeMonthKey", defaultValue);
        long storedTime = dataStoreValue.longValue();
        String address = BaseActivity.userManager.getStoredValue("addressKey", "");
        Date currentDate = Calendar.getInstance().getTime();
        long diff = currentDate.getTime() - storedTime;
        // 7776000000 ms is 90 × 86,400,000 ms. A save 91 days ago gives a diff of 7,862,400,000,
        // which counts as expired. Exactly 90 days is not expired, because the test is strict.
        boolean expired = diff > 7776000000L ? true : false;


        return defaultValue.equals(dataStoreValue) || TextUtils.isEmpty(address) || expired;

    }

    /**
     * Runs at the end of every successful member query. mergeCart also refetches the cart. The FCM
     * token is fetched only when it is null or empty, and the push data is then sent with whatever
     * AppDefine.fcmToken holds.
     */
    public void onLoginComplete(Context ctx) {
            new ShoppingCartFunction().mergeCart();
            resetPageFlags();
            if (AppDefine.fcmToken == null || AppDefine.fcmToken.isEmpty()) { AppDefine.fetchFcmToken(); }
            updatePushData();
    }

    /**
     * Logs in with the stored ID chosen by getLoginId, the ID number (non-empty only for key name
     * "D") and the stored password, not the static fields. The member query runs only after a
     * successful reply that was not stopped by the "Login" permission check.
     */
    public void login(Context context) {
                APIHandler.getInstance().login(getLoginId(), getIdNumber(), getUpw()).subscribe(new RxSubscribe<MemberObj.LoginBean>() {
                    @Override
                    protected void onResult(MemberObj.LoginBean data) {
                        // Runs before any branch, so the login page is usable again on success and
                        // on rejection alike.
                        dismissLoginPage();
                        LogJ.i("WEBAPI", "Login : " + data.getMemberID());
                        // A server-side failure wipes the stored active credentials and the
                        // in-memory member, then stops.
                        if (!data.isSuccess()) {
                            Toast.makeText(context, context.getString(R.string.Member_Login_Fail), Toast.LENGTH_SHORT).show();
                            clearLoginData();
                            return;
                        }

                        if (WEUserManager.loginType.equals("Login")) {
                            if (!TextUtils.equals(data.getCanLogin(), "Y")){
                                // Stored credentials are wiped and the flow returns, so a denied
                                // "Login" never reaches queryMember.
                                clearLoginCredentials(context);
                                new UserPromptDialog.Builder(context, UserPromptEnum.Remind)
                                        .setMessageRes(R.string.Login_NotAllowLogin)
                                        .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                            @Override
                                            public void onClick(UserPromptDialog builder) {
                                                builder.cancel();
                                            }
                                        })
                                        .setCancelable(false)
                                        .create()
                                        .show();
                                return;
                            }else if(22 < data.getPos9Cnt() && data.getPos9Cnt() <= 24){
                                new UserPromptDialog.Builder(context, UserPromptEnum.Remind)
                                        .setMessageRes(R.string.App_Login_Pos9CntMemo)
                                        .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                            @Override
                                            public void onClick(UserPromptDialog builder) {
                                                builder.cancel();
                                            }
                                        })
                                        .setCancelable(false)
                                        .create()
                                        .show();
                            }
                        }else if(WEUserManager.loginType.equals("AutoLogin")){
                            // AutoLogin shows no dialogs. It records "C" when login is not allowed
                            // and "B" for the 22–24 count range, and it still continues to the
                            // member query in both cases.
                            if (!TextUtils.equals(data.getCanLogin(), "Y")){
                                DefaultAFrag.loginStatus = "C";
                            }else if(22 < data.getPos9Cnt() &&data.getPos9Cnt() <= 24){
                                DefaultAFrag.loginStatus = "B";
                            }

                        }


                        // Loads the full member record with the ID from the login reply. A null
                        // record ends the flow silently, with no saving and no onLoginComplete.
                        APIHandler.getInstance().queryMember(data.getMemberID())
                                .subscribe(new RxSubscribe<MemberObj.MemberInfoBean>() {
                                    @Override
                                    protected void onResult(MemberObj.MemberInfoBean data) {
                                        if(data == null){ return; }
                                        LogJ.d("WEBAPI", "QueryMember : " + data.getMemberName());
                                        // Only uid is refreshed from the member record. uidNo and
                                        // password keep their earlier static values when
                                        // saveLoginCredentials copies them all to storage without
                                        // changing Type.
                                        WEUserManager.uid = data.getMemberID();
                                        AppDefine.memberType = data.getRoyaltyFlag();
                                        saveLoginCredentials(Boolean.FALSE);
                                        setMemberInfo(data);
                                        if (BaseFrag.mDefaultA_CallBack != null) {
                                            // Page navigation happens only for non-AutoLogin
                                            // logins, and only when a shared callback is set.
                                            if (!WEUserManager.loginType.equals("AutoLogin")){
                                                // When both flags require it, the password-change
                                                // page opens only after the user taps the dialog
                                                // button. Otherwise the member tab opens straight
                                                // away.
                                                if (AppDefine.checkDefaultPasswordType.equals("C") && AppDefine.defaultPasswordFlag.equals("Y")){
                                                    new UserPromptDialog.Builder(context, UserPromptEnum.Remind)
                                                            .setMessageRes(R.string.ModifyPassword_DefaultPasswordAlert)
                                                            .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                                                @Override
                                                                public void onClick(UserPromptDialog builder) {
                                                                    builder.cancel();
                                                                    BaseFrag.mDefaultA_CallBack.openPage(ModifyPasswordFrag.class.getName(),context);
                                                                }
                                                            })
                                                            .setCancelable(false)
                                                            .create()
                                                            .show();
                                                }else{
                                                    BaseFrag.mDefaultA_CallBack.openPage(MemberTabFrag.class.getName(), context);
                                                }
                                            }
                                            // Both login types reach this call when a callback
                                            // exists.
                                            BaseFrag.mDefaultA_CallBack.onLoggedIn(context);
                                        }
                                        if(WEUserManager.loginType.equals("AutoLogin")){
                                            scheduleAutoLoginNotify();
                                        }
                                        onLoginComplete(context);
                                    }
                                });

                    }

                    @Override
                    protected void logFailure(int code, String message) {
                        LogJ.i("WEBAPI", "❌onFail:" + code + message);
                        Toast.makeText(context, context.getString(R.string.Member_Login_Fail), Toast.LENGTH_SHORT).show();
                        clearLoginData();
                        dismissLoginPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoginPage();
                    }
                });
    }

    /**
     * Sets several fragments' reset flags and replaces the current order with an empty bean.
     */
    public void resetPageFlags() {
        MemberTabFrag.needsReset = true;
        JoinMemberInfoFrag.shouldReset = true;
        QueryOrderFrag.skipReset = true;
        ProductQuickOrderFrag.needsRefresh = true;
        CheckOutInfoFrag.shouldRefresh = true;
        AppDefine.currentOrder = new OrderObj.OrderBean();
    }

    /**
     * Sends the current FCM token with the in-memory member ID and only logs the result.
     */
    public void updatePushData() {
            APIHandler.getInstance().updatePushData(AppDefine.fcmToken, memberInfo.getMemberID())
                    .subscribe(new RxSubscribe<BaseResult>() {
                        @Override
                        protected void onResult(BaseResult data) {
                            LogJ.i("WEBAPI", "UpdatePushData : " + data.getResultDesc());
                        }
                    });
    }

    /**
     * Clears only the active keys, so the F-prefixed copies survive and hasFuidCredentials can
     * stay true. The write is async, and the loading indicator is turned off in its callback.
     */
    public void clearLoginCredentials(Context context) {
        HashMap<String, Object> credentialsMap = new HashMap<>();
        credentialsMap.put("uid", "");
        credentialsMap.put("uidNo", "");
        credentialsMap.put("uidIdNumber", "");
        credentialsMap.put("upw", "");
        DataStoreUtils.getInstance().putAllAsync(credentialsMap, () -> dismissLoading(context));
    }

    /**
     * When the login key name is "IdNo" this returns the stored uidNo; for any other name it
     * returns the stored uid.
     */
    public String getLoginId() {
        String userId = this.getUid();
        String idNumber = this.getUidNo();
        return AppDefine.getLoginKeyName().equals("IdNo") ? idNumber : userId;
    }

    public String getFuid() {
        return this.getStoredValue("Fuid", "");
    }

    public String getFuidNo() {
        return this.getStoredValue("FuidNo", "");
    }

    public String getFupw() {
        return this.getStoredValue("Fupw", "");
    }

    public String getIdNumber() {
        if (AppDefine.getLoginKeyName().equals("D")) {
            return this.getUidIdNumber();
        }
        return "";
    }

    public String getUid() {
        return this.getStoredValue("uid", "");
    }

    public String getUidIdNumber() {
        return this.getStoredValue("uidIdNumber", "");
    }

    public String getUidNo() {
        return this.getStoredValue("uidNo", "");
    }

    public String getUpw() {
        return this.getStoredValue("upw", "");
    }

    /**
     * All the stored-value getters read through this method, so each one returns the fallback ""
     * when its key is missing.
     */
    public String getStoredValue(String key, String fallback) {
        return DataStoreUtils.getInstance().getString(key, fallback);
    }

    /**
     * Passing a null context means no loading indicator is touched while the active credentials
     * are cleared.
     */
    public void clearLoginData() {
            clearLoginCredentials(null);
            clearSession();
    }

    /**
     * Goes further than clearLoginData: it also empties the member menu, login ID, member number
     * and default-password flag, resets page flags and runs clearRoomData.
     */
    public void logout(Context context) {
            AppDefine.memberMenuList = new ArrayList<>();
            clearLoginCredentials(context);
            clearSession();
            AppDefine.loginId = "";
            AppDefine.memberNo = "";
            AppDefine.defaultPasswordFlag = "";
            resetPageFlags();
            clearRoomData();
    }

}
