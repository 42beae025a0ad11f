package com.zenrenix.mlcass.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.zenrenix.http.ApiConfig;

import java.util.Locale;

/**
 * Applies the app's culture as the locale. The culture is the stored AppCultureInfo (e.g. "zh-TW"),
 * which MyApplication loads into ApiConfig.languageCode; it is read from there because
 * MyApplication.attachBaseContext runs before the settings store is opened.
 */
public class LocalManageUtil {

    private static Locale getLocale() {
        return Locale.forLanguageTag(ApiConfig.languageCode);
    }

    /** Returns a context whose resources use the culture; for attachBaseContext. */
    public static Context wrapContext(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(getLocale());
        return context.createConfigurationContext(config);
    }

    /** Sets the culture on the context's own resources and returns the context wrapped in it. */
    public static Context applyLocale(Context context) {
        applyLanguage(context);
        return wrapContext(context);
    }

    /** Makes the culture the default locale and sets it on the context's own resources. */
    public static void applyLanguage(Context context) {
        Locale locale = getLocale();
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
