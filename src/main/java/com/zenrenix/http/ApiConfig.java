package com.zenrenix.http;

/**
 * Holds mutable static endpoint and request settings shared by the whole http package.
 */
public abstract class ApiConfig {
    /**
     * Decided once at class load from a fixed string. "com.zenrenix.mlcass" holds no "test", so
     * testMode is false and envSuffix is empty.
     */
    private static Boolean testMode = "com.zenrenix.mlcass".toLowerCase().contains("test");
    public static String envSuffix = testMode ? "TEST" : "";

    public static String companyCode = "WL000001";
    public static String loginPassword = "PASSWORD_PLACEHOLDER";
    public static String devServerIp = "192.168.40.222";
    public static String siteCode = "DM01SS";
    public static String appFolder = "DM01SSV4";
    public static String systemCode = "MLC01SS";

    public static String loginPagePath = "Default/AuthedMemberLogin.aspx?sData=";
    public static String baseUrl = "http://erp.example/";
    public static String secondaryBaseUrl = "http://erp.example/";
    public static String webBaseUrl = "http://erp.example/";
    public static String customUrl = "";

    /**
     * Built at class load from the initial baseUrl and appFolder; configure() rebuilds them from
     * its own, and the setters below replace them.
     */
    public static String appRootUrl = baseUrl + appFolder + "/";
    public static String menuCategoryImageUrl = baseUrl + appFolder + "/IMAGES/MenuCategoryPhone/";
    public static String joinContractPath = "/MemberCenter/JoinMemberContract.aspx";

    public static String languageCode = "zh-TW";
    public static String appPosition = "01";

    public static final Integer defaultPageSize = 0;
    public static final Integer defaultPageIndex = 0;
    public static String customValue = "";

    public static void configure(final String appPosition, final String languageCode) {
        if (!testMode) {
            companyCode = "00000999";
            loginPassword = "PASSWORD_PLACEHOLDER";
        } else {
            companyCode = "00000168";
            loginPassword = "PASSWORD_PLACEHOLDER";
        }

        // The server root is one setting: the system property mlcass.serverUrl when set (tests
        // and the start point it at the backend stand-in), else the app's own URL.
        baseUrl = System.getProperty("mlcass.serverUrl", "https://shop.example/");
        webBaseUrl = baseUrl;
        siteCode = "MLC01SS" + envSuffix;
        appFolder = "MLC01SS" + envSuffix;
        systemCode = "MLCASS";
        appRootUrl = baseUrl + appFolder + "/";
        menuCategoryImageUrl = appRootUrl + "IMAGES/MenuCategoryPhone/";

        ApiConfig.languageCode = languageCode;
        ApiConfig.appPosition = appPosition;
    }

    public static String getLanguageCode() {
        return languageCode;
    }

    public static String getLoginPageUrl() {
        return (testMode) ? baseUrl + appFolder + "/" + loginPagePath : baseUrl + loginPagePath;
    }

    public static String getAuthedLoginPageUrl() {
        return (testMode) ? baseUrl + appFolder + "/" + loginPagePath : baseUrl + loginPagePath;
    }

    public static String getApiUrl() {
        return webBaseUrl + siteCode + "_WebApi/api/";
    }

    /**
     * Replaces the dev host name in the url with the dev server ip.
     *
     * @param url The url.
     * @return String
     */
    public static String replaceDevHostWithApiUrl(String url) {
        return url.contains("devserver.example") ? url.replace("devserver.example", devServerIp) : url;
    }

    public static void setAppRootUrl(String value) {
        // An empty value leaves the current URL unchanged; a null value throws
        // NullPointerException.
        if (!value.isEmpty()) {
            appRootUrl = value;
        }
    }

    public static void setMenuCategoryImageUrl(String value) {
        if (!value.isEmpty()) {
            menuCategoryImageUrl = appRootUrl + "IMAGES/" + value;
        }
        // replaceAll treats its first argument as a regular expression, so each '.' in it matches
        // any character.
        if (menuCategoryImageUrl.indexOf("devserver.example") > 0) {
            menuCategoryImageUrl = menuCategoryImageUrl.replaceAll("http://devserver.example/", "http://192.168.40.222/");
        }
    }

    public static void setCustomUrl(String value) {
        if (!value.isEmpty()) {
            customUrl = value;
        }
    }

    public static String replaceDevHostWithIp(String url) {
        return url.contains("http://devserver.example/") ? url.replace("http://devserver.example/", "http://192.168.40.222/") : url;
    }
}
