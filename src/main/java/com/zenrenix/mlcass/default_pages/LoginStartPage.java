/*
 * Splash activity that fills global settings in AppDefine, ApiConfig and CryptoConfig, checks the
 * server for a newer app version and for a time-boxed web page, then hands over to DefaultA.
 * Control runs as a chain of async callbacks: onCreate calls checkAppVersion, which calls
 * loadStoreConfig when no update is needed. Its result fills the update-window fields and calls
 * initAppData, whose 800 ms timer calls checkFrontUpdate and then checkUpdateDate, which ends in
 * showWebPage or openDefaultActivity. initAppData also starts separate loads that fill static
 * AppDefine lists for later screens. A missing or unparsable parameter stops the chain in
 * showParameterError, which leaves the close button and its exit dialog as the way to leave.
 */
package com.zenrenix.mlcass.default_pages;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.Http;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.MyApplication;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.LoginStartPageFgBinding;
import com.zenrenix.mlcass.util.LocalManageUtil;
import com.zenrenix.model.ADBean;
import com.zenrenix.model.AddressObj;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.CustBusinessBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.LocalDateBean;
import com.zenrenix.model.MenuObj;
import com.zenrenix.model.ProductObj;
import com.zenrenix.view.UserPromptDialog;

import crypto.CryptoConfig;
import dateutil.DateRangeUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function5;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.logging.Level;

import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;
import tool.common.jtool.WebViewSetting;
import tool.common.ndk.NativeLib;

public class LoginStartPage extends BaseActivity {

    /**
     * Region code chosen in onCreate from the stored "AppRegionNo" value, falling back to
     * ApiConfig.appPosition; static, so other classes can read it after this activity finishes.
     */
    public static String regionNo = "";
    /**
     * Culture code chosen in onCreate from the stored "AppCultureInfo" value, falling back to
     * ApiConfig.languageCode.
     */
    public static String cultureInfo = "";
    private LoginStartPageFgBinding binding = null;
    /**
     * The three update fields below are written by loadStoreConfig and read later by
     * checkUpdateDate and showWebPage; an empty string means the server sent no value.
     */
    private String updateStartTime = "";
    private String updateEndTime = "";
    private String updatePageUrl = "";
    /**
     * Kept so onDestroy can cancel it; otherwise onFinish could run checkFrontUpdate after the
     * activity is gone.
     */
    private MyCountDownTimer mCountDownTimer = null;

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the package prefix from the package name, e.g. "com.example.app.test" becomes
        // "com.example.app", then "com.example.app." after the dot is appended. replaceAll takes a
        // regular expression, so the "." in ".test" matches any single character.
        AppDefine.appPackage = getPackageName().replaceAll(".test", "");
        AppDefine.appPackage = AppDefine.appPackage.replaceAll("package", "");
        // Keeps only the text before the first comma, if there is one.
        AppDefine.appPackage = AppDefine.appPackage.split(",")[0];
        AppDefine.appPackage += ".";

        binding = LoginStartPageFgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The native key and IV values are stored in CryptoConfig before the HTTP service is
        // created and before checkAppVersion sends the first request.
        NativeLib nativeLib = new NativeLib();
        CryptoConfig.frontIv = nativeLib.getFrontIV();
        CryptoConfig.frontKey = nativeLib.getFrontKey();
        CryptoConfig.iv = nativeLib.getIV();
        CryptoConfig.key = nativeLib.getKey();
        Http.getHttpService();
        modules = new Modules(this);
        Random rand = new Random();
        long random = rand.nextLong();
        LogJ.d(random);
        createExitDialog();


        loadLogo();
        // Stored values win over the ApiConfig defaults, and are then written back so that later
        // requests built from ApiConfig use the chosen region and language.
        regionNo = userManager.getStoredValue("AppRegionNo", ApiConfig.appPosition);
        cultureInfo = userManager.getStoredValue("AppCultureInfo", ApiConfig.languageCode);
        ApiConfig.appPosition = regionNo;
        ApiConfig.languageCode = cultureInfo;
        MyApplication.loadRegionAndCulture();
        // Starts the async chain that leads either to the update dialog or to loadStoreConfig; the
        // rest of onCreate runs before any response comes back.
        checkAppVersion(getActivityContext());
        AppDefine.init();
        Window window = getWindow();
        // Together these flags let the splash show over the lock screen, wake the screen and
        // dismiss a keyguard that is not secure.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // Runs only on Android 15 and later, where apps are drawn edge to edge, so the content has
        // to make room for the system bars itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
            ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (oldView, oldInsets) -> {
                int t = oldInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
                // Top padding is the system bar inset less 16 px, e.g. an 80 px status bar gives
                // 64 px padding; a bar shorter than 16 px gives negative padding.
                oldView.setPadding(0,t-16,0, 0);
                return oldInsets;
            });
            ViewCompat.setOnApplyWindowInsetsListener(binding.versionNameText, (oldView, oldInsets) -> {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) oldView.getLayoutParams();
                // Lifts the version text above the navigation bar by setting its bottom margin to
                // the bar's bottom inset.
                params.bottomMargin = oldInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                oldView.setLayoutParams(params);
                return oldInsets;
            });
        }
    }

    private void createExitDialog() {
        // The string resource is a format pattern, and the installed version name fills its
        // placeholder.
        String version = getResources().getString(R.string.app_version_name);
        version = String.format(version, AppDefine.getVersionName((getActivityContext())));
        binding.versionNameText.setText(version);
        // The close button is hidden until showWebPage or showParameterError makes it visible, and
        // it always asks for confirmation before finishing.
        binding.closeImage.setOnClickListener(v -> {
            showExitDialog(v);
            return;
        });
    }

    // Compares the server's app version with the installed one; offers an update or goes on loading the store config
    private void checkAppVersion(Context context) {
        APIHandler.getInstance().fetchBwexName("Store", "AppVersionAndroid").subscribe(new RxSubscribe<String>() {
            @Override
            protected void onResult(String s) {
                LogJ.i("WEBAPI", "GetBWEX : AppVersionAndroid - " + s);
                if (s != null && !s.isEmpty()) {
                    try {
                        // Compares the server's version code with the installed one, e.g. server
                        // "12" and installed 11 opens the update dialog, while "11" or "10" goes
                        // on to loadStoreConfig. Text that is not a number throws, which the catch
                        // below turns into the parameter error.
                        if (Integer.parseInt(s) > AppDefine.getVersionCode(context)) {
                            // The dialog cannot be cancelled and loadStoreConfig is not called on
                            // this path, so the splash stays until the user follows the update
                            // link or leaves.
                            new UserPromptDialog.Builder(context, UserPromptEnum.Warning)
                                    .setTitleRes(R.string.app_update)
                                    .setMessageRes(R.string.app_update_hint)
                                    .setSingleListener(this::openUpdatePage)
                                    .setCancelable(false)
                                    .create().show();
                        } else {
                            loadStoreConfig();
                        }
                    } catch (Exception e) {
                        logger.log(Level.SEVERE, "An exception occurred", e);
                        showParameterError();
                    }
                } else {
                    showParameterError();
                }
            }

            private void openUpdatePage(UserPromptDialog userPromptDialog) {
                // Closes the dialog before the update URL is fetched, so the page opens from the
                // plain splash screen.
                userPromptDialog.cancel();
                APIHandler.getInstance().fetchBwexName("App", "UpdateUrlAndroid").subscribe(new RxSubscribe<String>() {
                    @Override
                    protected void onResult(String s) {
                        // An empty or null server value falls back to the fixed store listing URL.
                        String url = TextUtils.isEmpty(s) ? "https://play.google.com/store/apps/details?id=YOUR_APP_ID" : s;
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        // Opens the URL with whatever app handles ACTION_VIEW for it, usually a
                        // browser or the store app.
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Reached only from the countdown's onFinish, after loadStoreConfig has filled the
     * update-window fields that checkUpdateDate reads.
     */
    private void checkFrontUpdate() {
        APIHandler.getInstance().fetchBwexName("App","ShowFrontUpdatePageUrl").subscribe(new RxSubscribe<String>() {
            // A null value reaches here as an error (fetchBwexName maps to BSNAM), not as onResult(null).
            @Override
            protected void logFailure(int code, String message) {
                super.logFailure(code, message);
                showParameterError();
            }

            @Override
            protected void onResult(String s) {
                if (s != null) {
                    // Only the exact text "Y" turns on the time-window check; any other value,
                    // including an empty string, goes straight to the main screen.
                    if (TextUtils.equals(s, "Y")) {
                        checkUpdateDate();
                    }
                    else{
                        openDefaultActivity();
                    }
                }
                else {
                    showParameterError();
                }
            }
        });
    }

    /**
     * Called once loadStoreConfig has its results. The timer and the loads below run at the same
     * time, and the loads do not wait for one another or hold back the hand-over to DefaultA.
     */
    private void initAppData(){
        // 停留画面
        // The countdown length equals its interval, so onTick does nothing useful. It only holds
        // the splash for 800 ms while the loads below start, then continues in onFinish.
        mCountDownTimer = new MyCountDownTimer(800L, 800L);
        mCountDownTimer.start();

        loadMenuData();

        loadAdList();
        loadPopularProducts();
        loadAddress();
        AppDefine.fetchFcmToken();
        AppDefine.getShipOrgNo();
        AppDefine.getShippingPriceType();
    }
    /**
     * Decides from the server clock, not the device clock, whether the update page should be shown
     * now.
     */
    private void checkUpdateDate() {
        // 現在日期
        APIHandler.getInstance().fetchLocalDatetime().subscribe(new RxSubscribe<LocalDateBean>() {

            @Override
            protected void logFailure(int onFail, String errmsg) {
                super.logFailure( onFail, errmsg);
                showParameterError();
            }

            @Override
            protected void onResult(LocalDateBean localDateBean) {
                if (localDateBean != null && localDateBean.isSuccess()) {
                    // An empty server time is treated as a parameter error, because there is
                    // nothing to compare the window with.
                    if (!TextUtils.isEmpty(localDateBean.getSystemDatetime())) {
                        // Both bounds set means a window to check; both empty means no window, so
                        // go on; only one set is inconsistent and shows the parameter error.
                        if (!TextUtils.isEmpty(updateStartTime)
                                && !TextUtils.isEmpty(updateEndTime)) {
                            // All three times must use the pattern "yyyy/MM/dd HH:mm"; one that
                            // does not match throws ParseException and leads to the parameter
                            // error.
                            SimpleDateFormat temp = new SimpleDateFormat(
                                    "yyyy/MM/dd HH:mm", Locale.getDefault());
                            try {
                                Date localDate = temp.parse(localDateBean
                                        .getSystemDatetime());
                                Date startDate = temp.parse(updateStartTime);
                                Date endDate = temp.parse(updateEndTime);
                                if (localDate != null && startDate != null) {
                                    // Inside the window the update page covers the splash and the
                                    // app does not go on; outside it the app opens the main screen
                                    // as usual.
                                    if (DateRangeUtil.isWithinRange(localDate, startDate,
                                            endDate)) {
                                        showWebPage();
                                    } else {
                                        openDefaultActivity();
                                    }
                                }
                            } catch (ParseException e) {
                                logger.log(Level.SEVERE, "An exception occurred", e);
                                showParameterError();
                            }

                        } else if (TextUtils.isEmpty(updateStartTime)
                                && TextUtils.isEmpty(updateEndTime)) {
                            openDefaultActivity();
                        } else {
                            showParameterError();
                        }
                    } else {
                        showParameterError();
                    }
                }
                else {
                    showParameterError();
                }
            }
        });
    }

    /**
     * Loads the ad list for the "Logo" slot and shows the first entry's image on the splash; a
     * null result or an empty list leaves the layout's default image.
     */
    private void loadLogo(){
        APIHandler.getInstance().fetchAd("Logo").subscribe(new RxSubscribe<ListBaseResult<ADBean>>() {
            @Override protected void onResult(ListBaseResult<ADBean> listBase) {
                if (listBase == null) return ;
                for (ADBean ad : listBase.getDataList()) {
                    LogJ.i("WEBAPI", "GetAD:::Logo - " + ad.getADName());
                }
                List<ADBean> dataList = listBase.getDataList();
                if (!dataList.isEmpty()) {
                    // The first ad's image URL is stored in AppDefine.sessionId and is also the
                    // URL Glide loads.
                    AppDefine.sessionId = dataList.get(0).getImageURL();
                    LogJ.i("=======LOGO==========" + AppDefine.sessionId);
                    Glide.with(getActivityContext()).load(AppDefine.sessionId).apply(BaseFrag.options).into(binding.logoImage);
                }
            }
        });
    }

    /**
     * Runs five requests together; zip emits only when every one has answered, so a failure in any
     * of them reaches logFailure and none of the AppDefine menu lists below are set.
     */
    private void loadMenuData() {
        Observable.zip(
                APIHandler.getInstance().fetchMenuCategories("", "", "Phone"),
                APIHandler.getInstance().fetchMenuCategories("P", "", "Phone"),
                APIHandler.getInstance().fetchCodeType("Region"),
                APIHandler.getInstance().fetchOrganizations("", "Y", "Y"),
                APIHandler.getInstance().fetchCategories(ApiConfig.appPosition),
                new Function5<ListBaseResult<MenuObj.MenuCategoryBean>, ListBaseResult<MenuObj.MenuCategoryBean>, ListBaseResult<CodeTypeBean>, List<MenuObj.MenuCategoryBean>, List<ProductObj.ProductCategoryBean>, List>() {
                    @Override
                    public List apply(ListBaseResult<MenuObj.MenuCategoryBean> menuAll, ListBaseResult<MenuObj.MenuCategoryBean> menuLeft,
                            ListBaseResult<CodeTypeBean> codeTypes, List<MenuObj.MenuCategoryBean> organizations,
                            List<ProductObj.ProductCategoryBean> categories) {
                        // The order of this list is the contract with onResult, which casts
                        // indexes 0 to 4 back to these types.
                        return Arrays.asList(new Object[]{menuAll, menuLeft, codeTypes, organizations, categories});
                    }
                }).subscribe(new RxSubscribe<List>() {

            @Override
            protected void logFailure(int Fail, String msg) {
                // A failure is only logged here, so the splash still goes on to the main screen
                // without the menu data.
                LogJ.i("WEBAPI", "\u274conFail:" + Fail + msg);
            }

            @Override
            protected void onResult(List list) {
                ListBaseResult<MenuObj.MenuCategoryBean> menuAllList = (ListBaseResult<MenuObj.MenuCategoryBean>) list.get(0);
                ListBaseResult<MenuObj.MenuCategoryBean> menuLeftList = (ListBaseResult<MenuObj.MenuCategoryBean>) list.get(1);
                ListBaseResult<CodeTypeBean> codeTypeList = (ListBaseResult<CodeTypeBean>) list.get(2);
                List<MenuObj.MenuCategoryBean> organizations = (List<MenuObj.MenuCategoryBean>) list.get(3);
                List<ProductObj.ProductCategoryBean> productCategories = (List<ProductObj.ProductCategoryBean>) list.get(4);


                for (int i = 0; i < menuAllList.getDataList().size(); i++) {
                    // Menu URLs that contain "WebPageType" hold the page type after the first ";",
                    // e.g. "x;Shop" adds "Shop". The list is appended to, not replaced.
                    if (menuAllList.getDataList().get(i).getURL().contains("WebPageType")) {
                        AppDefine.webPageTypes.add(menuAllList.getDataList().get(i).getURL().split(";")[1]);
                        LogJ.d("FrontMenuList"+menuAllList.getDataList().get(i).getURL().split(";")[1]);
                    }
                }

                LogJ.i("WEBAPI", "zip onSuccess GetMenuCategoryAll : " + menuAllList.getDataList().size());
                LogJ.i("WEBAPI", "zip onSuccess GetMenuCategoryLeft : " + menuLeftList.getDataList().size());
                LogJ.i("WEBAPI", "zip onSuccess GetCodeType : Region - " + codeTypeList.getDataList().size());
                LogJ.i("WEBAPI", "zip onSuccess GetOrganizations : " + organizations.size());
                LogJ.i("WEBAPI", "zip onSuccess Category : " + productCategories.size());
                AppDefine.menuCategories = menuAllList.getDataList();
                AppDefine.leftMenuList = menuLeftList.getDataList();
                AppDefine.regionList = codeTypeList.getDataList();
                AppDefine.organizationList = organizations;
                AppDefine.productCategoryList = productCategories;
            }
        });
    }

    /**
     * Fetches the share URL first, because fetchStoreConfig saves it into ApiConfig.customValue
     * before building the nine store-setting requests; any failure in the chain is only logged,
     * leaving the splash as it is.
     */
    final void loadStoreConfig() {
        ((Observable<String>) APIHandler.getInstance().fetchBwexName("App","ProductShareURL"))
                .flatMap(LoginStartPage::fetchStoreConfig)
                .subscribe(new RxSubscribe<List<Object>>() {

                    @Override
                    protected void logFailure(int Fail, String msg) {
                        LogJ.i("WEBAPI", "\u274conFail:" + Fail + msg);
                    }

                    @Override
                    protected void onResult(List list) {
                        // The size checks guard the three optional update fields at indexes 6 to
                        // 8, which must be stored before initAppData starts the timer whose
                        // callbacks read them.
                        if (list.size() > 6){
                            updateStartTime = (String) list.get(6);
                        }
                        if ((list.size() > 7)){
                            updateEndTime = (String) list.get(7);
                        }
                        if(list.size() > 8){
                            updatePageUrl = (String) list.get(8);
                        }
                        initAppData();
                        // Indexes 0 to 5 follow the argument order of the zip in fetchStoreConfig
                        // and toList9.
                        AppDefine.shipOrgNo = (String) list.get(0);
                        String storeURL = (String) list.get(1);
                        String frontAppName = (String) list.get(2);
                        String categoryDocument = (String) list.get(3);
                        CustBusinessBean loginType = (CustBusinessBean) list.get(4);
                        CustBusinessBean checkDefaultPassword = (CustBusinessBean) list.get(5);

                        LogJ.i("WEBAPI", "zip onSuccess GetBWEX : ShipOrgNo - " + AppDefine.shipOrgNo);
                        LogJ.i("WEBAPI", "zip onSuccess GetBWEX : StoreURL - " + storeURL);
                        LogJ.i("WEBAPI", "zip onSuccess GetBWEX : FrontAppName - " + frontAppName);
                        LogJ.i("WEBAPI", "zip onSuccess GetBWEX : CategoryDocument - " + categoryDocument);
                        LogJ.i("WEBAPI", "zip onSuccess GetCustBusiness : WebAPIService/LoginAccountField - " + loginType.getMethodType());
                        AppDefine.loginType = loginType.getMethodType();
                        // AppDefine.checkDefaultPasswordType takes its value from the
                        // IsCheckDefaultPWD result at index 5.
                        AppDefine.checkDefaultPasswordType = checkDefaultPassword.getMethodType();
                        // With saved credentials the stored user values are loaded back into the
                        // user manager and a login is started with loginType "AutoLogin"; it runs
                        // alongside the rest of the splash flow.
                        if (userManager.hasSavedCredentials()) {
                            userManager.setUid(userManager.getUid());
                            userManager.setUidNo(userManager.getUidNo());
                            WEUserManager.uidIdNumber = userManager.getUidIdNumber();
                            userManager.setPassword(userManager.getUpw());
                            WEUserManager.loginType ="AutoLogin";
                            userManager.loginAgain(getActivityContext());

                       }
                        // Sets the store and front-app base URLs for later requests; the category
                        // image path becomes "MenuCategoryPhone/" when no document folder is
                        // given, or the folder plus "Phone/".
                        ApiConfig.setCustomUrl(storeURL);
                        ApiConfig.setAppRootUrl(frontAppName);
                        ApiConfig.setMenuCategoryImageUrl(TextUtils.isEmpty(categoryDocument) ? "MenuCategoryPhone/" : categoryDocument + "Phone/");

                    }
                });
    }

    /**
     * Fills AppDefine.bannerList from the "Center" ad slot; a null or empty result sets an empty
     * list, so later code can iterate it without a null check.
     */
    private void loadAdList() {
        APIHandler.getInstance().fetchAd("Center").subscribe(new RxSubscribe<ListBaseResult<ADBean>>() {
            @Override protected void onResult(ListBaseResult<ADBean> listBase) {
                if (listBase != null && !listBase.getDataList().isEmpty()) {
                    AppDefine.bannerList = listBase.getDataList();
                } else {
                    AppDefine.bannerList = new ArrayList<>();
                }
                for (ADBean ad : AppDefine.bannerList) {
                    LogJ.i("WEBAPI", "GetAD:::Center - " + ad.getADName());
                }
            }
        });
    }
    private void loadAddress(){
        // When isLoginExpired is true the address comes from the server and is cached as JSON;
        // otherwise the cached JSON is read back into AppDefine.defaultAddress.
        if (WEUserManager.isLoginExpired()) {
            APIHandler.getInstance().fetchAddress(ApiConfig.appPosition).subscribe(
                    new RxSubscribe<AddressObj.AddressBean>() {
                        @Override protected void onResult(AddressObj.AddressBean obj) {
                            // A null answer leaves both the cache and AppDefine.defaultAddress
                            // unchanged.
                            if (obj == null) return;
                            WEUserManager.saveAddress(AppDefine.gson.toJson(obj));
                            AppDefine.defaultAddress = obj;
                        }
                    });
        } else {
            final String value = WEUserManager.getAddress();
            AppDefine.defaultAddress = AppDefine.gson.fromJson(value, new TypeToken<AddressObj.AddressBean>() {
            }.getType());
        }
    }

    /**
     * Fills AppDefine.popularProducts for the current region; a null or empty answer sets an empty
     * list.
     */
    private void loadPopularProducts() {
        APIHandler.getInstance().fetchPopularProducts(ApiConfig.appPosition).subscribe(
                new RxSubscribe<List<ProductObj.ProductPopularBean>>() {
                    @Override protected void onResult(List<ProductObj.ProductPopularBean> lists) {
                        if (lists != null && !lists.isEmpty()) {
                            AppDefine.popularProducts = lists;
                        } else {
                            AppDefine.popularProducts = new ArrayList<>();
                        }
                        for (ProductObj.ProductPopularBean bean : AppDefine.popularProducts) {
                            LogJ.i("WEBAPI", "GetProductPopular:::" + bean.getProductName());
                        }
                    }
                });
    }

    /**
     * Ends the splash. A deep link whose path contains "ProductDetailPage" passes its ProductNo
     * query value on to DefaultA as an extra.
     */
    private void openDefaultActivity() {
        Intent intent = new Intent();
        Intent getIntent = getIntent();
        if (getIntent != null && getIntent.getData() != null) {
            String path = getIntent.getData().getPath();
            if (path != null && path.contains("ProductDetailPage")) {
                String query = getIntent.getData().getQueryParameter("ProductNo");
                if (query != null && !query.isEmpty()) {
                    // Strips "?ProductNo=" in case it appears in the value itself, e.g.
                    // "?ProductNo=A12" becomes "A12".
                    query = query.replace("?ProductNo=", "");
                    intent.putExtra("ProductNo", query);
                }
            }
        }
        intent.setClass(getActivityContext(), DefaultA.class);
        startActivity(intent);
        // Finishing the splash keeps it out of the back stack, so Back from DefaultA does not
        // return here.
        finish();

    }

    /**
     * Wraps the nine zip results in arrival order, which fixes the indexes that loadStoreConfig
     * reads: 0 ShipOrgNo, 1 StoreURL, 2 FrontAppName, 3 CategoryDocument, 4 and 5 the two business
     * settings, 6 to 8 the update start, end and page URL.
     */
    private static List toList9(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8, Object o9) {
        return Arrays.asList(o1, o2, o3, o4, o5, o6, o7, o8, o9);
    }

    private static ObservableSource fetchStoreConfig(String customValue) {
        // A null share URL is stored as an empty string; the value is saved before the nine
        // requests below are created.
        ApiConfig.customValue = (customValue == null)?"":customValue;
        Observable orgNo = APIHandler.getInstance().fetchBwexName("Store","ShipOrgNo");
        Observable storeURL = APIHandler.getInstance().fetchBwexName("Store","StoreURL");
        Observable frontAppName = APIHandler.getInstance().fetchBwexName("Store", "FrontAppName");
        Observable categoryDocument = APIHandler.getInstance().fetchBwexName("Store", "CategoryDocument");
        Observable loginType = APIHandler.getInstance().fetchCustBusiness("WebAPIService/LoginAccountField");
        Observable isCheckDefaultPWD = APIHandler.getInstance().fetchCustBusiness("MemberService/IsCheckDefaultPWD");
        Observable updateStartTimeObservable =  APIHandler.getInstance().fetchBwexName("Store", "UpdateStartTime");
        Observable updateEndTimeObservable = APIHandler.getInstance().fetchBwexName("Store", "UpdateEndTime");
        Observable updatePageUrlObservable= APIHandler.getInstance().fetchBwexName("Store", "UpdatePageUrl");
        // zip waits for all nine requests and fails as a whole if any of them fails.
        Observable zip =  Observable.zip(orgNo, storeURL,
                frontAppName,
                categoryDocument,
                loginType,
                isCheckDefaultPWD,updateStartTimeObservable,updateEndTimeObservable,updatePageUrlObservable, LoginStartPage::toList9);

        return zip;
    }

    /**
     * The dialog argument is not used; this only matches the listener signature of setOkListener.
     */
    private void finishActivity(UserPromptDialog userPromptDialog) {
        finish();
    }

    /**
     * OK finishes the activity, while Cancel only closes the dialog and leaves the splash as it
     * was.
     */
    private void showExitDialog(View view) {
        new UserPromptDialog.Builder(this, UserPromptEnum.Remind)
                .setTitle("").setMessageRes(R.string.app_plz_confirm_exit)
                .setOkListener(this::finishActivity).setCancelListener(Dialog::cancel)
                .setButtonMode("1").setCancelable(false)
                .create().show();
    }

    /**
     * An inner class, so onFinish can call the activity's checkFrontUpdate directly.
     */
    public class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call to
         *                          {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Applies the saved language to the base context before the next step, which may open
            // the main screen.
            LocalManageUtil.applyLanguage(getBaseContext());
            checkFrontUpdate();
        }
    }

    /**
     * Shows the update page over the splash. The close button is made visible, because the flow
     * does not go on to the main screen from here.
     */
    private void showWebPage() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            private AlertDialog progressDialog = null;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress dialog is created on the first progress callback, updated with each
                // percentage, and dismissed and cleared at 100 so a later page load creates a new
                // one.
                if (progressDialog == null) {
                    showLoading("Loading ..." + newProgress + "%");
                    progressDialog = getProgressDialog();
                }
                progressDialog.setMessage("Loading ..." + newProgress + "%");
                if (newProgress == 100) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });

        binding.webView.setVisibility(View.VISIBLE);
        binding.closeImage.setVisibility(View.VISIBLE);
        WebViewSetting.setWeb(binding.webView, true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.setScrollbarFadingEnabled(true);
        // With no page URL the web view is shown blank and the status text stays visible.
        if (!TextUtils.isEmpty(updatePageUrl)){
            binding.webView.loadUrl(updatePageUrl);
            binding.textView.setVisibility(View.GONE);
        }
    }
    /**
     * Shared end point for every missing or invalid setting: shows the error text and the close
     * button, and the splash flow stops here.
     */
    private void showParameterError(){
        binding.textView.setText(R.string.app_parameter_error);
        binding.closeImage.setVisibility(View.VISIBLE);
        binding.textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
