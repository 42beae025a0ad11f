/*
 * Turns the class names stored in menu entries into the app's own page class names, and looks up
 * the title to show for a page. getCategoryName drives the lookup: it normalizes the requested
 * name with rewritePackage, then runs each entry of AppDefine.menuCategories through
 * mapUrlToCategory and rewritePackage and compares the two. When nothing matches, getDefaultTitle
 * supplies a string resource title for a fixed set of built-in pages. A name may carry a parameter
 * after ";", such as a web page type, and matching looks at both the full name and the part before
 * ";". openWebUrl handles entries that are http or https links instead of class names.
 */
package com.zenrenix.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.LoginPage;
import com.zenrenix.mlcass.default_pages.SettingFrag;
import com.zenrenix.mlcass.member.ForgetPasswordFrag;
import com.zenrenix.mlcass.member.JoinMemberCompleteFrag;
import com.zenrenix.mlcass.member.JoinMemberFrag;
import com.zenrenix.mlcass.member.JoinMemberInfoFrag;
import com.zenrenix.mlcass.member.JoinMemberRegulationFrag;
import com.zenrenix.mlcass.member.MemberTabFrag;
import com.zenrenix.mlcass.member.ModifyPasswordFrag;
import com.zenrenix.mlcass.productBrowse.ProductSearchResultFrag;
import com.zenrenix.mlcass.system.CreateQRCodeFrag;
import com.zenrenix.mlcass.system.FavorFrag;
import com.zenrenix.mlcass.system.SearchQRCodeFrag;
import com.zenrenix.model.MenuObj;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ChangeTab {
    private static final Logger logger = Logger.getLogger(ChangeTab.class.getName());
    /**
     * Names that do not start with "com.zenrenix." are treated as relative to appPackage. The third
     * dot-separated segment is then swapped for appPackage's third segment. Example: appPackage
     * "com.zenrenix.mlcass" and "com.zenrenix.other.member.Foo" give "com.zenrenix.mlcass.member.Foo".
     * Both names need at least three segments, or indexing fails. replace() swaps every occurrence
     * of that segment text, not just the third segment. pattern is a regular expression.
     */
    public static String rewritePackage(String className, String pattern) {
        String result = "";
        if (className.startsWith("com.zenrenix.")) {
            result = className;
        } else {
            result = AppDefine.appPackage + "." + className;
        }
        //將第三段package轉換為目前使用的package值
        String pi[] = result.split("\\.");
        String oldPackage = pi[2];
        String newPackage = AppDefine.appPackage.split("\\.")[2];
        if (!oldPackage.equals(newPackage)) {
            result = result.replace(oldPackage, newPackage);
        }
        result = result.replaceAll(pattern, AppDefine.appPackage + ".");
        return result;
    }

    /**
     * Maps a menu entry's class name to a MenuCategory class name by substring tests tried in
     * order, and the first matching branch decides. A name containing "WebPageType" is handled
     * before the "MemberCenter" branch even if it contains both. A name that matches no test, or
     * matches a group such as "Ewallet." but none of that group's inner tests, comes back
     * unchanged except for the added ";". Mapped results have no trailing ";" unless a parameter
     * is attached.
     */
    public static String mapUrlToCategory(String className)   {
        String result = className;
        // The appended ";" lets tests such as "location.LocationFrag;" match only where the class
        // name ends there, so "location.LocationFragX" is not caught.
        if (!result.endsWith(";")) result = result + ";";

        if (result.contains("location.LocationFrag;")) {
            result = MenuCategory.getLocationMapClass();
        } else if (result.contains("event_calendar.EventCalendarWeb;"))   {
            result = MenuCategory.getCalendarClass();
        } else if (result.contains("member.LoginTabFrag;"))   {
            result = MenuCategory.getLoginPageClass();
        } else if (result.contains("payment.paymentFrag;"))   {
            result = MenuCategory.getCheckOutClass();
        } else if (result.contains("dynamicLink.DynamicLinkFrag;")) {
            result = MenuCategory.getDynamicLinkClass();
        } else if (result.contains("WebPageType"))   {
            // These are regular expressions, so the dots in appPackage match any character. The
            // remainder after stripping becomes a parameter after ";". appPackage has no trailing
            // dot, so the dot after it is stripped with it.
            String webPageType = result.replaceAll(AppDefine.appPackage + ".", "");
            webPageType = webPageType.replaceAll("MemberCenter.WebPageType", "");
            webPageType = webPageType.replaceAll(";", "");
            // Example: with appPackage "com.zenrenix.mlcass", the name
            // "com.zenrenix.mlcass.MemberCenter.WebPageTypeNews" is stripped down to "News", and
            // the result is the web page fragment's class name followed by ";News".
            result = MenuCategory.MemberCenter.getMemberWebPageClass() + ";" + webPageType;
        } else if (result.contains("Ewallet."))   {
            if (result.contains("QueryEwalletTrade;")) {
                result = MenuCategory.Ewallet.getEwalletQueryClass();
            } else if (result.contains("EwalletTransfer;")) {
                result = MenuCategory.Ewallet.getEwalletTransferClass();
            }
        } else if (result.contains("MemberCenter"))   {
            if (result.contains("PushNotification;")) {
                result = MenuCategory.MemberCenter.getPushMsgListClass();
            } else if (result.contains("ModifyPassword;")) {
                result = MenuCategory.MemberCenter.getModifyPasswordClass();
            } else if (result.contains("ModifyMemberInfo;")) {
                result = MenuCategory.MemberCenter.getModifyMemberInfoClass();
            } else if (result.contains("QueryBonus;")) {
                result = MenuCategory.MemberCenter.getMemberBonusClass();
            } else if (result.contains("QRCode;")) {
                result = MenuCategory.MemberCenter.getCreateQrCodeClass();
            } else if (result.contains("DownloadFile;"))   {
                // Example: "com.zenrenix.mlcass.MemberCenter.DownloadFile;X" becomes
                // "MemberCenter.DownloadFile;X;", then ";X;", then "X", and the result is the
                // download fragment's class name plus ";X".
                String downloadPage = result.replaceAll(AppDefine.appPackage + ".", "");
                downloadPage = downloadPage.replaceAll("MemberCenter.DownloadFile", "");
                downloadPage = downloadPage.replaceAll(";", "");
                result = MenuCategory.MemberCenter.getDownloadFileClass() + ";" + downloadPage;
            } else if (result.contains("RecomJoinMember"))   {
                result = MenuCategory.MemberCenter.getRecomJoinMemberClass();
            } else if (result.contains("QueryGroupPV"))   {
                result = MenuCategory.MemberCenter.getQueryGroupPvClass();
            } else if (result.contains("PrintJoinApplication"))   {
                result = MenuCategory.MemberCenter.getPrintJoinApplicationClass();
            } else if (result.contains("JoinMemberDataUpload"))   {
                result = MenuCategory.MemberCenter.getJoinMemberDataUploadClass();
            }
        } else if (result.contains("shoppingCart"))   {
            if (result.contains("ProductQuickOrderFrag;")) {
                result = MenuCategory.shoppingCart.getProductQuickOrderClass();
            } else if (result.contains("QueryOrder;")) {
                result = MenuCategory.shoppingCart.getQueryOrderClass();
            } else if (result.contains("QueryPreOrder;")) {
                result = MenuCategory.shoppingCart.getQueryPreOrderClass();
            }
        } else if (result.contains("about.MovieFile;"))   {
            result = MenuCategory.getVideoAreaClass();
        } else if (result.contains("about.Album;")) {
            result = MenuCategory.getAlbumClass();
        }
        return result;
    }

    public static boolean openWebUrl(String className, Boolean filter, Context context) {
        boolean result = false;
        String uri = null;
        if (className.startsWith("https://") || className.startsWith("http://")) {
            uri = className;
            // Links to the development host are rewritten to a fixed host before use. The test ">
            // 0" is enough because the host can never start at index 0 after a scheme prefix.
            if (uri.indexOf("devhost.example") > 0) {
                uri = uri.replaceAll("http://devhost.example/", "http://203.0.113.10/");
            }
            if (!filter) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                context.startActivity(intent);
            }
            result = true;
        }
        return result;
    }

    public static String getCategoryName(String className, Context context) {
        String categoryName = "";
        className = rewritePackage(className, AppDefine.packagePattern);
        if (!className.endsWith(";")) className = className + ";";
        // tmp[0] is the class part before any ";" parameter. defaultClassName keeps that part with
        // ";" because getDefaultTitle compares against class name plus ";".
        String tmp[] = className.split(";");
        String classNameFirst = tmp[0].replace(AppDefine.legacyPackage, AppDefine.appPackage);
        String defaultClassName = tmp[0] + ";";
        if (AppDefine.menuCategories != null) {
            for (int idx = 0; idx < AppDefine.menuCategories.size(); idx++) {
                try {
                    MenuObj.MenuCategoryBean n = AppDefine.menuCategories.get(idx);
                    String compareClassName = n.getURL();//menu class
                    compareClassName = mapUrlToCategory(compareClassName);
                    compareClassName = rewritePackage(compareClassName, AppDefine.packagePattern);
                    if (!compareClassName.endsWith(";")) compareClassName = compareClassName + ";";
                    // A match on the bare class part records the title but keeps scanning, so a
                    // later exact match on the full name, parameter included, can replace it and
                    // stop the loop. When no parameter is present and the legacyPackage
                    // replacement left the class part unchanged, both tests coincide and the first
                    // fires. The loop then never breaks, and the last matching entry's title wins.
                    if (compareClassName.equals(classNameFirst + ";")) {
                        categoryName = n.getCategoryShortName();
                    } else if (compareClassName.equals(className)) {
                        categoryName = n.getCategoryShortName();
                        break;
                    }
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }
            }
        }
        // Reached when no entry matched or every match had an empty short name.
        if (categoryName.isEmpty()) {
            categoryName = getDefaultTitle(defaultClassName, context);
        }
        return categoryName;
    }

    /**
     * Compares the class part plus ";" with each built-in page's class name plus ";" and returns
     * that page's string resource. Any other page gives "". JoinMemberInfoFrag and
     * JoinMemberRegulationFrag share one title.
     */
    private static String getDefaultTitle(String classNameFirst, Context context) {
        String categoryName = "";
        if (classNameFirst.equals(SettingFrag.class.getName() + ";")) {//設定
            categoryName = context.getResources().getString(R.string.Settings);
        } else if (classNameFirst.equals(SearchQRCodeFrag.class.getName() + ";")) {//掃描QR-Code
            categoryName = context.getResources().getString(R.string.TabBar_QrScan);
        } else if (classNameFirst.equals(CreateQRCodeFrag.class.getName() + ";")) {//QR-Code
            categoryName = context.getResources().getString(R.string.QR_create_QRCode);
        } else if (classNameFirst.equals(ProductSearchResultFrag.class.getName() + ";")) {//搜尋結果
            categoryName = context.getResources().getString(R.string.Search_Result);
        } else if (classNameFirst.equals(MemberTabFrag.class.getName() + ";")) {//會員中心
            categoryName = context.getResources().getString(R.string.TabBar_MemberCenter);
        } else if (classNameFirst.equals(LoginPage.class.getName() + ";")) {//登入
            categoryName = context.getResources().getString(R.string.Member_Login_Title);
        } else if (classNameFirst.equals(ModifyPasswordFrag.class.getName() + ";")) {//修改密碼
            categoryName = context.getResources().getString(R.string.Member_ModifyPassword);
        } else if (classNameFirst.equals(ForgetPasswordFrag.class.getName() + ";")) {//忘記密碼
            categoryName = context.getResources().getString(R.string.ForgetPassword_Title);
        } else if (classNameFirst.equals(FavorFrag.class.getName() + ";")) {//我的最愛
            categoryName = context.getResources().getString(R.string.TabBar_Favor);
        } else if (classNameFirst.equals(JoinMemberFrag.class.getName() + ";")) {//加入會員
            categoryName = context.getResources().getString(R.string.Member_JoinMember);
        } else if (classNameFirst.equals(JoinMemberInfoFrag.class.getName() + ";")) {//新會員資料確認
            categoryName = context.getResources().getString(R.string.Member_JoinMember_Title);
        } else if (classNameFirst.equals(JoinMemberRegulationFrag.class.getName() + ";")) {//新會員資料確認條款
            categoryName = context.getResources().getString(R.string.Member_JoinMember_Title);
        } else if (classNameFirst.equals(JoinMemberCompleteFrag.class.getName() + ";")) {//加入會員成功
            categoryName = context.getResources().getString(R.string.Member_JoinComplete);
        }
        return categoryName;
    }
}
