/*
 * Holds the app's process-wide state as public static fields that every screen reads and writes
 * directly, with no locking, plus small helpers that fill some of that state on demand. Several
 * getters (store org number, ship org number, shipping price type, FCM token) return the field's
 * current value at once and start a request whose callback fills the field. So a first call can
 * return the empty default while a later call sees the fetched value. Version code and name are
 * read synchronously from the package manager instead, and cached after the first success.
 */
package com.zenrenix.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.model.ADBean;
import com.zenrenix.model.AddressObj;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.CustBusinessBean;
import com.zenrenix.model.MenuObj;
import com.zenrenix.model.OrderObj;
import com.zenrenix.model.ProductObj;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;
import tool.common.jtool.StringProcessing;

/*

放置APP全域參數與Global Function

 */
public abstract class AppDefine {
    private static final Logger logger = Logger.getLogger(AppDefine.class.getName());
    /**
     * Shared Gson instance: serializeNulls writes null fields as JSON nulls instead of dropping
     * them, and setLenient lets it accept JSON that strict parsing would reject.
     */
    public static Gson gson = new GsonBuilder().serializeNulls().setLenient().create();
    //app版本參數
    public static int cachedVersionCode = -1;
    /**
     * Like the -1 in cachedVersionCode, an empty value here means "not read yet", so the matching
     * getter keeps asking the package manager until it gets an answer.
     */
    public static String cachedVersionName = "";
    //fcm push
    public static String fcmToken = "";
    //app全域參數
    public static Boolean sessionFlag = false;
    public static String userToken = "";
    public static String sessionId = "";
    /**
     * ChangeTab.rewritePackage prepends this to relative class names and takes its third
     * dot-separated segment, so it needs at least three segments, e.g. "com.zenrenix.mlcass".
     */
    public static String appPackage = "";//app package
    /**
     * Passed to ChangeTab.rewritePackage as a regular expression; each match is replaced by
     * appPackage plus a dot.
     */
    public static String packagePattern = "";//舊package取代為新的
    /**
     * ChangeTab.getCategoryName replaces this text with appPackage in the class part of a name
     * before comparing it with menu entries.
     */
    public static String legacyPackage = "";//若相等表示,為舊版package
    public static List<MenuObj.MenuCategoryBean> leftMenuList = new ArrayList<>();
    /**
     * Scanned in order by ChangeTab.getCategoryName to find the title for a page class; a null
     * list is skipped there.
     */
    public static List<MenuObj.MenuCategoryBean> menuCategories = new ArrayList<>();
    public static List<MenuObj.MenuCategoryBean> filteredLeftMenuList = new ArrayList<>();
    public static List<MenuObj.MenuCategoryBean> organizationList = new ArrayList<>();
    public static List<ProductObj.ProductCategoryBean> productCategoryList = new ArrayList<>();
    public static List<MenuObj.MenuCategoryBean> memberMenuList = new ArrayList<>();
    public static List<MenuObj.MenuCategoryBean> frontMenuList = new ArrayList<>();
    public static List<String> webPageTypes = new ArrayList<>();
    public static AddressObj.AddressBean defaultAddress = null;
    public static List<ADBean> bannerList = new ArrayList<>();
    public static List newsList = new ArrayList();
    public static List<ProductObj.ProductPopularBean> popularProducts = new ArrayList<>();
    public static List<ProductObj.ProductCategoryBean> categoryTabList = new ArrayList<>();

    public static int pvScale = 0;
    public static int amountScale = 0;
    public static String loginId = "";
    public static String memberNo = "";
    public static String appShortName = "uNews";

    //BWEX
    public static String storeOrgNo = "";
    public static String shipOrgNo = "";
    public static String defaultReportType = "REPT";
    //帳號
    public static String accountName = "";
    public static String accountPassword = "";
    //搜尋或選取
    public static String lastSearchKey = "";
    /**
     * Holds the raw method type from the server; getShippingPriceType converts it and returns "01"
     * only when this is "A".
     */
    public static String shippingPriceType = "";//運費類型 ""不試算, "01"要試算
    /**
     * getJoinAction returns "JOIN" only when this is exactly "N".
     */
    public static String memberType = "";
    public static String defaultPasswordFlag = "";
    public static String selectedCategoryId = "";
    public static String rootCategoryId = "ROOT";
    public static String rootMenuId = "ROOT";
    public static List<CartObj.CartProductBean> cartList = new ArrayList<>();
    public static List<CartObj.CartProductBean> cartProducts = new ArrayList<>();
    public static OrderObj.OrderBean currentOrder = new OrderObj.OrderBean();
    public static List<CodeTypeBean> regionList = new ArrayList<>();
    public static List<CodeTypeBean> cultureList = new ArrayList<>();
    // 登入資料
    public static String loginType = "";//依不同後台輸入不同 "C","B","D"
    public static Boolean pushEnabled = false;
    public static Boolean showWelcome = true;
    public static String phoneNumberToCall = "";
    public static String approvedShoppingCarts = "";

    public static String ewalletPasswordType = "";
    public static String dynamicLinkDomain = "https://links.example";
    public static String checkDefaultPasswordType = "";
    //GetRegionCurrency
    public static String currencySign = "";
    public static String timeZoneId = "";

    /**
     * Called by the start page before the launch's loads: empties the per-launch list it appends
     * to, so a second run of the start page does not add the menu entries again.
     */
    public static void init() {
        webPageTypes = new ArrayList<>();
    }

    public static boolean isSupportedDevice() {
        return true;
    }

    public static boolean isPushAvailable() {
        boolean allow = true;
        return allow;
    }

    /**
     * Each of these version checks compares the running SDK_INT with the named version code using
     * >=, so a device on exactly that release returns true.
     */
    public static boolean isMarshmallowOrLater() {
        //檢查手機版本資訊
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNougatOrLater() {
        //檢查裝置支援Android 7 諾曼地以上之版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isOreoOrLater() {
        //檢查裝置支援Android 8 Oreo(奧利奧)以上之版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPieOrLater() {
        //檢查裝置支援Android 9 Pie(派)以上之版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Case-sensitive mapping by equals: "C" gives "IdNo", "B" gives "UserLogName", "D" gives "D",
     * and "c" or "" fall through to "MemberID".
     */
    public static String getLoginKeyName() {
        if (loginType.equals("C")) {
            return "IdNo";
        } else if (loginType.equals("B")) {
            return "UserLogName";
        } else if (loginType.equals("D")) {
            return "D";
        } else {
            return "MemberID";
        }
    }

    /**
     * A request is started only while the field is empty, so once a value lands no more requests
     * go out. If the request answers after subscribe returns, this call returns the old empty
     * value and a later call returns the fetched one. Every call made while the field is still
     * empty starts another request.
     */
    public static String getStoreOrgNo() {
        if (storeOrgNo.isEmpty()) {
            APIHandler.getInstance().fetchBwexName("Store", "OrgNo").subscribe(new RxSubscribe<String>() {
                @Override
                protected void onResult(String result) {
                    LogJ.i("WEBAPI", "GetBWEX : OrgNo - " + result);
                    storeOrgNo = StringProcessing.SetDefaultValue(result, storeOrgNo);
                }
            });
        }
        return storeOrgNo;
    }

    /**
     * Same lazy pattern as getStoreOrgNo, using the "ShipOrgNo" name under "Store".
     */
    public static String getShipOrgNo() {
        if (shipOrgNo.isEmpty()) {
            APIHandler.getInstance().fetchBwexName("Store", "ShipOrgNo").subscribe(new RxSubscribe<String>() {
                @Override
                protected void onResult(String result) {
                    LogJ.i("WEBAPI", "GetBWEX : ShipOrgNo - " + result);
                    shipOrgNo = StringProcessing.SetDefaultValue(result, shipOrgNo);
                }
            });
        }
        return shipOrgNo;
    }

    /**
     * The mapping below reads the field as it stands when the request is started. If the answer
     * comes later, this call maps the previous value and only later calls see the new one.
     */
    public static String getShippingPriceType() {
        if (shippingPriceType.isEmpty()) {
            APIHandler.getInstance().fetchCustBusiness("SalesService/ShippingPriceType").subscribe(new RxSubscribe<CustBusinessBean>() {
                @Override
                protected void onResult(CustBusinessBean custBusiness) {
                    LogJ.i("WEBAPI", "GetCustBusiness : SalesService/ShippingPriceType - " + custBusiness.getMethodType());
                    shippingPriceType = custBusiness.getMethodType();
                }
            });
        }

        // Example: a stored "A" returns "01"; an empty or any other stored value returns "".
        if (shippingPriceType.equals("A")) {
            return "01";
        }
        return "";
    }

    public static boolean isTestMode() {
        return false;
    }

    /**
     * Returns "JOIN" when memberType is "N"; for any other value, e.g. "Y" or "", it returns an
     * empty string.
     */
    public static String getJoinAction() {
        String action = "";
        if (memberType.equals("N")) {
            action = "JOIN";
        }
        return action;
    }

    /**
     * BaseActivity.userManager must already be set up. When logged out, the device id stands in, so
     * callers always get some id.
     */
    public static String getMemberId() {
        String memberId = "";
        if (BaseActivity.userManager.hasLoginInfo()) {
            memberId = WEUserManager.memberInfo.getMemberID();
        } else {
            memberId  = Modules.DevId;//未登入時以裝置ID代替
        }
        return memberId;
    }

    /**
     * On NameNotFoundException the error is logged and -1 stays cached, so the next call tries
     * again and callers must handle -1.
     */
    public static int getVersionCode(Context context) {
        if (cachedVersionCode == -1) {
            try {
                cachedVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }
        return cachedVersionCode;
    }

    public static String getVersionName(Context context) {
        if (cachedVersionName.isEmpty()) {
            try {
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }
        return cachedVersionName;
    }

    /**
     * The completion listener runs when the Firebase task finishes, which is after this method has
     * returned. The returned value is whatever was stored by an earlier completion, and it is
     * empty on the first call. A failed task is logged and leaves the previous token in place.
     */
    public static String fetchFcmToken () {//取得firebase註冊號碼
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    LogJ.w("getInstanceId failed", task.getException());
                    return;
                }
                // Get new Instance ID token
                String token = task.getResult().getToken();
                fcmToken = token;//save as global parameter
                // Log
                LogJ.d("getFCMtoken", "PushId: " + token);
            }
        });
        return fcmToken;
    }
}
