package com.zenrenix.mlcass;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.util.DataStoreUtils;
import com.zenrenix.mlcass.util.LocalManageUtil;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;

/**
 * Custom Application class that manages app-wide initialization such as:
 *   - Glide image loading library configuration (disk cache strategy, log level)
 *   - SharedPreferences migration from legacy XML files to DataStore
 *   - Loading the stored region and culture settings via WEUserManager into ApiConfig
 *   - Font scale normalization (forces fontScale = 1.0 to prevent OS font scaling conflicts)
 *
 * @see LocalManageUtil for locale handling of the base context and configuration changes
 */
public class MyApplication extends MultiDexApplication {

    /** Singleton instance of the Application, accessible globally via getInstance(). */
    private static MyApplication instance;

    /** Receives configuration changes such as locale or orientation switches. */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Settings for freezing the font size
        Configuration fnt = new Configuration(newConfig);
        // fontScale is forced to 1 on a copy, and that copy goes into the base context's
        // resources; newConfig itself still reaches super unchanged.
        applyFontScale(this.getBaseContext(), fnt);

        // Make sure the application proxies the onConfigurationChanged to local manager
        LocalManageUtil.applyLocale(this);

        super.onConfigurationChanged(newConfig);
    }

    /**
     * 固定應用程式的字體大小，不受系統字體大小影響
     * 這可以防止使用者調整系統字體大小時，應用程式的介面元素出現異常
     *
     * @param context 應用程式上下文
     * @param config  當前的配置
     */
    public static void applyFontScale(Context context, Configuration config) {
        // With fontScale fixed at 1, sp and dp units render the same size. For example, density
        // 2.75 gives scaledDensity 1 × 2.75 = 2.75.
        config.fontScale = (float) 1;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // This refreshes the resources' own DisplayMetrics object from the display before it is
        // overwritten below.
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = config.fontScale * metrics.density;
        context.getResources().updateConfiguration(config, metrics);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Make sure the application proxies the attachBaseContext to local manager
        super.attachBaseContext(LocalManageUtil.wrapContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initGlide() and the migration loop call getInstance(), so instance has to be set first.
        instance = this;

        // loadRegionAndCulture() reads this field, so it must be assigned before that call.
        BaseActivity.userManager = new WEUserManager(this.getBaseContext());

        initGlide();

        // Migrate legacy SharedPreferences files into DataStore, then delete them
        final String[] fileNames = new String[]{"app_name.xml", "sp_mlc.xml"};
        for (String fileName : fileNames) {
            // The parent of the files dir is the app data dir, where shared_prefs lives. Once a
            // file has been migrated and deleted, this check skips it on later launches.
            final File preference = new File(getFilesDir().getParent() + "/shared_prefs/" + fileName);
            if (preference.exists()) {
                // getSharedPreferences expects the name without the .xml extension.
                final SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(fileName.replace(".xml", ""), Context.MODE_PRIVATE);
                for (String key : sp.getAll().keySet()) {
                    // threeMonthKey is the only key migrated as a Long. Every other value is
                    // stored as text via String.valueOf, so a boolean true becomes "true".
                    if (TextUtils.equals(key, "threeMonthKey")) {
                        // Long資料型態
                        final Long value = sp.getLong("threeMonthKey", 0);
                        DataStoreUtils.getInstance().putValue(key, value);
                    } else {
                        // String型態
                        final Object value = sp.getAll().get(key);
                        DataStoreUtils.getInstance().putValue(key, String.valueOf(value));
                    }
                }
                // deleteSharedPreferences exists only from API 24. Older versions clear the
                // entries and then remove the XML file by hand.
                if (Build.VERSION.SDK_INT >= 24) {
                    MyApplication.getInstance().deleteSharedPreferences(fileName.replace(".xml", ""));
                } else {
                    // delete data but keep file -> android 7 below
                    MyApplication.getInstance().getSharedPreferences(fileName.replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().apply();
                    // delete file
                    final File file = new File(MyApplication.getInstance().getApplicationInfo().dataDir, "shared_prefs");
                    new File(file, fileName).delete();
                }
            }
        }

        loadRegionAndCulture();

        // Set RxJava global error handler to prevent UndeliverableException crashes.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    /**
     * Configures the Glide image loading library with default request options.
     * Uses DiskCacheStrategy.ALL to cache both the original and transformed images.
     */
    private static void initGlide() {
        // Glide
        GlideBuilder builder = new GlideBuilder();
        builder.setLogLevel(Log.ERROR);
        // Glide is initialised here in onCreate with this builder, so its log level is set to
        // ERROR.
        Glide.init(getInstance(), builder);

        // One shared RequestOptions shows the same drawable while loading, on a failed load, and
        // for a null model.
        BaseFrag.options = new RequestOptions()
                .placeholder(R.drawable.file_empty)
                .error(R.drawable.file_empty)
                .fallback(R.drawable.file_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** Returns the singleton instance of this Application. */
    public static MyApplication getInstance() {
        return instance;
    }

    /** The application context, for code without a Context of its own (RoomHelper). */
    public static Context getAppContext() {
        return instance;
    }

    /**
     * Configures {@link ApiConfig} with the user's stored region number
     * and culture code.
     */
    public static void loadRegionAndCulture() {
        // When nothing is stored, the defaults are region "01" and culture "zh-TW".
        ApiConfig.appPosition = BaseActivity.userManager.getStoredValue("AppRegionNo", "01");
        ApiConfig.languageCode = BaseActivity.userManager.getStoredValue("AppCultureInfo", "zh-TW");
        ApiConfig.configure(ApiConfig.appPosition, ApiConfig.languageCode);
    }

}
