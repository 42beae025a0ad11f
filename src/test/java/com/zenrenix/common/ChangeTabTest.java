/*
 * Checks ChangeTab.mapUrlToCategory, which turns a menu URL made of the app package plus a dotted
 * name into the full name of the screen class to open. Each case puts APP in front of the name and
 * compares the result with the target class's getName, so moving or renaming a screen class breaks
 * its assertion. Mapped single screens come back as the bare class name. Parameterised entries
 * keep the text after ';'. Names with no mapping come back unchanged with ';' added.
 */
package com.zenrenix.common;

import static org.junit.Assert.assertEquals;

import com.zenrenix.mlcass.album.AlbumCategoryFrag;
import com.zenrenix.mlcass.checkout.CheckOutFrag;
import com.zenrenix.mlcass.default_pages.LoginPage;
import com.zenrenix.mlcass.default_pages.SettingFrag;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Legacy menu URLs (as the menus hold them) mapped to the screen classes openPage opens. */
@RunWith(RobolectricTestRunner.class)
public class ChangeTabTest {
    /**
     * The trailing dot matters: APP + "location.LocationFrag" gives a full dotted name that begins
     * with the appPackage set below.
     */
    private static final String APP = "com.zenrenix.mlcass.";

    @Before
    public void setPackage() {
        // appPackage is a static field, so it is set again before every test rather than left to
        // whatever value an earlier test set.
        AppDefine.appPackage = "com.zenrenix.mlcass";
    }

    /**
     * The expected value carries no ';'. Only the parameterised and pass-through cases below gain
     * one.
     */
    private static void assertMaps(Class<?> screen, String legacyUrl) {
        assertEquals(screen.getName(), ChangeTab.mapUrlToCategory(APP + legacyUrl));
    }

    @Test
    public void singleScreens() {
        assertMaps(LocationMapFrag.class, "location.LocationFrag");
        // A mapped screen need not stay in its group's package: event_calendar.EventCalendarWeb
        // goes to member.CalendarFrag.
        assertMaps(CalendarFrag.class, "event_calendar.EventCalendarWeb");
        assertMaps(LoginPage.class, "member.LoginTabFrag");
        assertMaps(CheckOutFrag.class, "payment.paymentFrag");
        assertMaps(DynamicLinkFrag.class, "dynamicLink.DynamicLinkFrag");
        // Two entries from the same group can reach different screens: about.MovieFile maps to
        // VideoAreaFrag, and about.Album maps to AlbumCategoryFrag.
        assertMaps(VideoAreaFrag.class, "about.MovieFile");
        assertMaps(AlbumCategoryFrag.class, "about.Album");
    }

    @Test
    public void memberCenter() {
        assertMaps(PushMsgListFrag.class, "MemberCenter.PushNotification");
        assertMaps(ModifyPasswordFrag.class, "MemberCenter.ModifyPassword");
        assertMaps(ModifyMemberInfoFrag.class, "MemberCenter.ModifyMemberInfo");
        assertMaps(MemberBonus.class, "MemberCenter.QueryBonus");
        // Most MemberCenter entries map into the member package, but QRCode maps to
        // system.CreateQRCodeFrag.
        assertMaps(CreateQRCodeFrag.class, "MemberCenter.QRCode");
        assertMaps(RecomJoinMemberFrag.class, "MemberCenter.RecomJoinMember");
        assertMaps(QueryGroupPvFrag.class, "MemberCenter.QueryGroupPV");
        assertMaps(PrintJoinApplicationFrag.class, "MemberCenter.PrintJoinApplication");
        assertMaps(JoinMemberDataUploadFrag.class, "MemberCenter.JoinMemberDataUpload");
    }

    /** The page type or download code after the name becomes the screen's parameter. */
    @Test
    public void parameterisedPages() {
        // Example: "MemberCenter.WebPageType;BonusReport" gives MemberWebPageFrag's full name
        // followed by ";BonusReport" unchanged.
        assertEquals(MemberWebPageFrag.class.getName() + ";BonusReport",
                ChangeTab.mapUrlToCategory(APP + "MemberCenter.WebPageType;BonusReport"));
        // With no parameter the ';' is still added, so the screen gets an empty parameter after
        // it.
        assertEquals(DownloadFileFrag.class.getName() + ";",
                ChangeTab.mapUrlToCategory(APP + "MemberCenter.DownloadFile"));
    }

    @Test
    public void ewalletAndShoppingCart() {
        assertMaps(EwalletQueryFrag.class, "Ewallet.QueryEwalletTrade");
        assertMaps(EwalletTransferFrag.class, "Ewallet.EwalletTransfer");
        assertMaps(ProductQuickOrderFrag.class, "shoppingCart.ProductQuickOrderFrag");
        assertMaps(QueryOrderFrag.class, "shoppingCart.QueryOrder");
        assertMaps(QueryPreOrderFrag.class, "shoppingCart.QueryPreOrder");
    }

    /** Current class names and unknown group entries pass through with a ";" added. */
    @Test
    public void otherNamesPassThrough() {
        // A name that is already a full class name is not mapped again; it only gains the ';'.
        assertEquals(SettingFrag.class.getName() + ";", ChangeTab.mapUrlToCategory(SettingFrag.class.getName()));
        // An unmapped MemberCenter entry is not rejected. It comes back exactly as given with ';'
        // added.
        assertEquals(APP + "MemberCenter.DeleteMemberAccount;", ChangeTab.mapUrlToCategory(APP + "MemberCenter.DeleteMemberAccount"));
    }
}
