/*
 * Keeps the fully qualified class names of the pages that menu entries can lead to, grouped into
 * member center, e-wallet and shopping cart sets plus standalone pages, and exposes each through a
 * static getter. ChangeTab.mapUrlToCategory reads these getters to replace a menu entry's class
 * name with the matching page class. Each name comes from Class.getName() of the referenced class,
 * so it follows that class's real package at compile time instead of being typed as text. No shown
 * code writes the private fields after they are initialized.
 */
package com.zenrenix.common;

import com.zenrenix.mlcass.album.AlbumCategoryFrag;
import com.zenrenix.mlcass.checkout.CheckOutFrag;
import com.zenrenix.mlcass.default_pages.LoginPage;
import com.zenrenix.mlcass.location.LocationMapFrag;
import com.zenrenix.mlcass.member.CalendarFrag;
import com.zenrenix.mlcass.member.DownloadFileFrag;
import com.zenrenix.mlcass.member.Ewallet.EwalletQueryFrag;
import com.zenrenix.mlcass.member.Ewallet.EwalletTransferFrag;
import com.zenrenix.mlcass.member.JoinMemberDataUploadFrag;
import com.zenrenix.mlcass.member.MemberBonus;
import com.zenrenix.mlcass.member.MemberWebPageFrag;
import com.zenrenix.mlcass.member.ModifyMemberInfoFrag;
import com.zenrenix.mlcass.member.ModifyPasswordFrag;
import com.zenrenix.mlcass.member.PrintJoinApplicationFrag;
import com.zenrenix.mlcass.member.PushMsgListFrag;
import com.zenrenix.mlcass.member.QueryGroupPvFrag;
import com.zenrenix.mlcass.member.RecomJoinMemberFrag;
import com.zenrenix.mlcass.shoppingCart.ProductQuickOrderFrag;
import com.zenrenix.mlcass.shoppingCart.QueryOrderFrag;
import com.zenrenix.mlcass.shoppingCart.QueryPreOrderFrag;
import com.zenrenix.mlcass.system.CreateQRCodeFrag;
import com.zenrenix.mlcass.system.DynamicLinkFrag;
import com.zenrenix.mlcass.video_area.VideoAreaFrag;

public abstract class MenuCategory {
    /**
     * Standalone targets picked by their own substring tests in mapUrlToCategory; for example,
     * "location.LocationFrag;" leads to the location map page and "member.LoginTabFrag;" to the
     * login page.
     */
    private static String loginPageClass = LoginPage.class.getName();
    private static String locationMapClass = LocationMapFrag.class.getName();
    private static String checkOutClass = CheckOutFrag.class.getName();
    private static String dynamicLinkClass = DynamicLinkFrag.class.getName();
    private static String calendarClass = CalendarFrag.class.getName();
    private static String videoAreaClass = VideoAreaFrag.class.getName();
    private static String albumClass = AlbumCategoryFrag.class.getName();

    //fixed category
    public static abstract class MemberCenter {
        private static String pushMsgListClass = PushMsgListFrag.class.getName();
        private static String modifyPasswordClass = ModifyPasswordFrag.class.getName();
        private static String modifyMemberInfoClass = ModifyMemberInfoFrag.class.getName();
        private static String memberBonusClass = MemberBonus.class.getName();
        private static String createQrCodeClass = CreateQRCodeFrag.class.getName();
        /**
         * mapUrlToCategory returns this with ";" and the web page type appended, so the result
         * carries that type after the separator.
         */
        private static String memberWebPageClass = MemberWebPageFrag.class.getName();
        /**
         * Returned like the web page class, with the download parameter appended after ";".
         */
        private static String downloadFileClass = DownloadFileFrag.class.getName();
        private static String recomJoinMemberClass = RecomJoinMemberFrag.class.getName();
        private static String queryGroupPvClass = QueryGroupPvFrag.class.getName();
        private static String printJoinApplicationClass = PrintJoinApplicationFrag.class.getName();
        private static String joinMemberDataUploadClass = JoinMemberDataUploadFrag.class.getName();

        public static String getDownloadFileClass() {
            return downloadFileClass;
        }
        public static String getJoinMemberDataUploadClass() {
            return joinMemberDataUploadClass;
        }
        public static String getModifyMemberInfoClass() {
            return modifyMemberInfoClass;
        }
        public static String getModifyPasswordClass() {
            return modifyPasswordClass;
        }
        public static String getPrintJoinApplicationClass() {
            return printJoinApplicationClass;
        }
        public static String getPushMsgListClass() {
            return pushMsgListClass;
        }
        public static String getCreateQrCodeClass() {
            return createQrCodeClass;
        }
        public static String getMemberBonusClass() {
            return memberBonusClass;
        }
        public static String getQueryGroupPvClass() {
            return queryGroupPvClass;
        }
        public static String getRecomJoinMemberClass() {
            return recomJoinMemberClass;
        }
        public static String getMemberWebPageClass() {
            return memberWebPageClass;
        }
    }
    //fixed category
    public static abstract class Ewallet {
        private static String ewalletQueryClass  = EwalletQueryFrag.class.getName();  //電子錢包查詢
        private static String ewalletTransferClass = EwalletTransferFrag.class.getName();  //電子錢包轉帳
        public static String getEwalletQueryClass() {
            return ewalletQueryClass;
        }
        public static String getEwalletTransferClass() {
            return ewalletTransferClass;
        }
    }
    //fixed category for shopping cart
    public static abstract class shoppingCart {
        private static String productQuickOrderClass = ProductQuickOrderFrag.class.getName();
        private static String queryOrderClass = QueryOrderFrag.class.getName();
        private static String queryPreOrderClass = QueryPreOrderFrag.class.getName();

        public static String getProductQuickOrderClass() {
            return productQuickOrderClass;
        }
        public static String getQueryOrderClass() {
            return queryOrderClass;
        }
        public static String getQueryPreOrderClass() {
            return queryPreOrderClass;
        }
    }

    /**
     * The standalone getters return the bare class name without a trailing ";", and
     * ChangeTab.getCategoryName adds one before comparing.
     */
    public static String getAlbumClass() {
        return albumClass;
    }
    public static String getCalendarClass() {
        return calendarClass;
    }
    public static String getCheckOutClass() {
        return checkOutClass;
    }
    public static String getDynamicLinkClass() {
        return dynamicLinkClass;
    }
    public static String getLocationMapClass() {
        return locationMapClass;
    }
    public static String getLoginPageClass() {
        return loginPageClass;
    }
    public static String getVideoAreaClass() {
        return videoAreaClass;
    }
}
