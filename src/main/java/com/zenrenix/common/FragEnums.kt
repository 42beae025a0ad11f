/*
 * Maps each page to the Fragment class that shows it, plus a function giving that page's default
 * arguments. Each entry's tag is its fragment class's fully qualified name, and fromTag turns a
 * tag back into its entry, so an entry and its tag stand for each other. Tags follow the class,
 * not the entry name: Album's tag ends in AlbumCategoryFrag and AlbumList's ends in AlbumFrag. No
 * entry passes a second argument, so defaultBundle returns null for every page. Moving entries
 * changes their ordinal and their place in values(), which carries the tab and Back order the
 * class comment describes.
 */
package com.zenrenix.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenrenix.mlcass.album.AlbumCategoryFrag
import com.zenrenix.mlcass.album.AlbumDetailFrag
import com.zenrenix.mlcass.album.AlbumFrag
import com.zenrenix.mlcass.checkout.CheckOutCompleteFrag
import com.zenrenix.mlcass.checkout.CheckOutConfirmFrag
import com.zenrenix.mlcass.checkout.CheckOutFrag
import com.zenrenix.mlcass.checkout.CheckOutInfoFrag
import com.zenrenix.mlcass.checkout.ShoppingCartFrag
import com.zenrenix.mlcass.default_pages.DefaultAFrag
import com.zenrenix.mlcass.default_pages.LoginPage
import com.zenrenix.mlcass.default_pages.SettingFrag
import com.zenrenix.mlcass.fast_news.FastNewsDetailFrag
import com.zenrenix.mlcass.fast_news.FastNewsFrag
import com.zenrenix.mlcass.location.LocationMapFrag
import com.zenrenix.mlcass.member.CalendarFrag
import com.zenrenix.mlcass.member.DownloadFileFrag
import com.zenrenix.mlcass.member.ForgetPasswordFrag
import com.zenrenix.mlcass.member.JoinMemberCompleteFrag
import com.zenrenix.mlcass.member.JoinMemberDataUploadFrag
import com.zenrenix.mlcass.member.JoinMemberFrag
import com.zenrenix.mlcass.member.JoinMemberInfoFrag
import com.zenrenix.mlcass.member.JoinMemberRegulationFrag
import com.zenrenix.mlcass.member.MemberTabFrag
import com.zenrenix.mlcass.member.MemberWebPageFrag
import com.zenrenix.mlcass.member.ModifyMemberInfoFrag
import com.zenrenix.mlcass.member.ModifyPasswordFrag
import com.zenrenix.mlcass.member.PrintJoinApplicationFrag
import com.zenrenix.mlcass.member.PushMsgDetailFrag
import com.zenrenix.mlcass.member.PushMsgListFrag
import com.zenrenix.mlcass.member.QueryGroupPvFrag
import com.zenrenix.mlcass.member.RecomJoinMemberFrag
import com.zenrenix.mlcass.member.Ewallet.EwalletQueryFrag
import com.zenrenix.mlcass.member.Ewallet.EwalletTransferCompleteFrag
import com.zenrenix.mlcass.member.Ewallet.EwalletTransferFrag
import com.zenrenix.mlcass.productBrowse.ProductCategoryFrag
import com.zenrenix.mlcass.productBrowse.ProductDetailFrag
import com.zenrenix.mlcass.productBrowse.ProductSearchFrag
import com.zenrenix.mlcass.productBrowse.ProductSearchResultFrag
import com.zenrenix.mlcass.question.QuestionAskFrag
import com.zenrenix.mlcass.question.QuestionDetailFrag
import com.zenrenix.mlcass.question.QuestionListFrag
import com.zenrenix.mlcass.shoppingCart.ProductQuickOrderFrag
import com.zenrenix.mlcass.shoppingCart.QueryOrderFrag
import com.zenrenix.mlcass.shoppingCart.QueryPreOrderFrag
import com.zenrenix.mlcass.shoppingCart.SalesOrderFrag
import com.zenrenix.mlcass.shoppingCart.SalesPreOrderFrag
import com.zenrenix.mlcass.system.CreateQRCodeFrag
import com.zenrenix.mlcass.system.DynamicLinkFrag
import com.zenrenix.mlcass.system.FavorFrag
import com.zenrenix.mlcass.system.SearchQRCodeFrag
import com.zenrenix.mlcass.system.WebViewFrag
import com.zenrenix.mlcass.video_area.VideoAreaDetailFrag
import com.zenrenix.mlcass.video_area.VideoAreaFrag

/**
 * The pages DefaultA hosts as tabs, one tab each, tagged with the page's class name (openPage
 * switches tabs by class name). The first one is the start tab. Within a flow a page stands right
 * before the page Back leads to (CheckOutInfo before CheckOut, SalesOrder before QueryOrder), the
 * order UseCase.isFragmentBackInCase reads.
 */
enum class FragEnums(val fragClass: Class<out Fragment>, val defaultBundle: () -> Bundle? = { null }) {
    // Each entry names only its class. An entry that needs start arguments would pass a lambda as
    // the second argument. Since defaultBundle is a function, it runs again on each call, so a
    // lambda that builds a Bundle gives a new one every time.
    DefaultA(DefaultAFrag::class.java),
    ShoppingCart(ShoppingCartFrag::class.java),
    Favor(FavorFrag::class.java),
    QuestionList(QuestionListFrag::class.java),
    QuestionAsk(QuestionAskFrag::class.java),
    QuestionDetail(QuestionDetailFrag::class.java),
    MemberTab(MemberTabFrag::class.java),
    Login(LoginPage::class.java),
    ForgetPassword(ForgetPasswordFrag::class.java),
    Setting(SettingFrag::class.java),
    ModifyPassword(ModifyPasswordFrag::class.java),
    ModifyMemberInfo(ModifyMemberInfoFrag::class.java),
    MemberWebPage(MemberWebPageFrag::class.java),
    Calendar(CalendarFrag::class.java),
    PushMsgList(PushMsgListFrag::class.java),
    PushMsgDetail(PushMsgDetailFrag::class.java),
    ProductCategory(ProductCategoryFrag::class.java),
    ProductDetail(ProductDetailFrag::class.java),
    ProductSearch(ProductSearchFrag::class.java),
    ProductSearchResult(ProductSearchResultFrag::class.java),
    ProductQuickOrder(ProductQuickOrderFrag::class.java),
    CheckOutComplete(CheckOutCompleteFrag::class.java),
    CheckOutConfirm(CheckOutConfirmFrag::class.java),
    CheckOutInfo(CheckOutInfoFrag::class.java),
    CheckOut(CheckOutFrag::class.java),
    SalesOrder(SalesOrderFrag::class.java),
    QueryOrder(QueryOrderFrag::class.java),
    SalesPreOrder(SalesPreOrderFrag::class.java),
    QueryPreOrder(QueryPreOrderFrag::class.java),
    JoinMemberComplete(JoinMemberCompleteFrag::class.java),
    JoinMemberRegulation(JoinMemberRegulationFrag::class.java),
    JoinMemberInfo(JoinMemberInfoFrag::class.java),
    JoinMember(JoinMemberFrag::class.java),
    JoinMemberDataUpload(JoinMemberDataUploadFrag::class.java),
    PrintJoinApplication(PrintJoinApplicationFrag::class.java),
    RecomJoinMember(RecomJoinMemberFrag::class.java),
    EwalletQuery(EwalletQueryFrag::class.java),
    EwalletTransfer(EwalletTransferFrag::class.java),
    EwalletTransferComplete(EwalletTransferCompleteFrag::class.java),
    QueryGroupPv(QueryGroupPvFrag::class.java),
    FastNews(FastNewsFrag::class.java),
    FastNewsDetail(FastNewsDetailFrag::class.java),
    Album(AlbumCategoryFrag::class.java),
    AlbumList(AlbumFrag::class.java),
    AlbumDetail(AlbumDetailFrag::class.java),
    VideoArea(VideoAreaFrag::class.java),
    VideoAreaDetail(VideoAreaDetailFrag::class.java),
    DownloadFile(DownloadFileFrag::class.java),
    LocationMap(LocationMapFrag::class.java),
    CreateQRCode(CreateQRCodeFrag::class.java),
    SearchQRCode(SearchQRCodeFrag::class.java),
    DynamicLink(DynamicLinkFrag::class.java),
    WebView(WebViewFrag::class.java);

    // Computed once per entry from Class.name, e.g. WebView gets
    // "com.zenrenix.mlcass.system.WebViewFrag". Renaming or moving a fragment class changes its
    // tag, so a tag string saved before the change no longer matches in fromTag.
    val tag: String = fragClass.name

    companion object {
        /**
         * Scans a fresh values() array in declaration order. Every tag is non-null and each entry
         * has a different class, so a null or unknown tag gives null and any other tag matches at
         * most one entry. For example, "com.zenrenix.mlcass.album.AlbumFrag" gives AlbumList,
         * while "AlbumList" gives null.
         */
        fun fromTag(tag: String?): FragEnums? = values().firstOrNull { it.tag == tag }
    }
}
