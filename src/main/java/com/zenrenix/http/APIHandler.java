package com.zenrenix.http;

import com.google.gson.reflect.TypeToken;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.model.BwexBean;
import com.zenrenix.model.InvoiceCarrierBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.MemberObj;
import com.zenrenix.model.MenuObj;
import com.zenrenix.model.OrderObj;
import com.zenrenix.model.ProductObj;
import com.zenrenix.model.ReceiverBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;

import tool.common.jtool.Modules;
import tool.common.jtool.StringProcessing;

/**
 * Singleton facade over HttpService. Every method returns a raw Observable that has passed through
 * applySchedulers, so the request runs on the io scheduler and results arrive on the Android main
 * thread.
 */
public class APIHandler {
    private static final Logger LOGGER = Logger.getLogger(APIHandler.class.getName());
    /**
     * Static fields initialise in order, so INSTANCE is built before httpService is assigned. This
     * works only because the constructor never touches httpService, and methods read it when they
     * are called.
     */
    private static APIHandler INSTANCE = new APIHandler();
    protected static HttpService httpService = Http.getHttpService();
    private Modules modules = new Modules();

    public static APIHandler getInstance() {
        return INSTANCE;
    }

    //region User module

    /**
     * Inserts the member.
     *
     * @param JoinMemberInfo The join member information.
     */
    public Observable insertMember(MemberObj.JoinMemberInfoBean JoinMemberInfo) {
        // Arguments are positional, so their order must match HttpService.InsMember exactly.
        // Swapping two String getters still compiles but sends values under the wrong fields.
        return applySchedulers(
                httpService.InsMember(
                        JoinMemberInfo.getRegionNo(), JoinMemberInfo.getMemberName(),
                        JoinMemberInfo.getMemberType(), JoinMemberInfo.getMemberStatus(),
                        JoinMemberInfo.getJoinDate(), JoinMemberInfo.getJoinType(),
                        JoinMemberInfo.getJoinArea(), JoinMemberInfo.getIdNo(),
                        JoinMemberInfo.getParentMemberID(), JoinMemberInfo.getRecommendMemberID(),
                        JoinMemberInfo.getBirthday(), JoinMemberInfo.getSex(),
                        JoinMemberInfo.getEmailAddress(), JoinMemberInfo.getPhoneNo(),
                        JoinMemberInfo.getOrgPhoneNo(), JoinMemberInfo.getMobileNo(),
                        JoinMemberInfo.getFaxNo(), JoinMemberInfo.getPerZipCode(),
                        JoinMemberInfo.getPerCity(), JoinMemberInfo.getPerTown(),
                        JoinMemberInfo.getPerAddress(), JoinMemberInfo.getPerCountry(),
                        JoinMemberInfo.getCurZipCode(), JoinMemberInfo.getCurCity(),
                        JoinMemberInfo.getCurTown(), JoinMemberInfo.getCurAddress(),
                        JoinMemberInfo.getCurCountry(), JoinMemberInfo.getBankNo(),
                        JoinMemberInfo.getBankBranch(), JoinMemberInfo.getBankAccount()));
    }

    /**
     * 會員登入
     *
     * @param Account        The account.
     * @param Password       The password.
     * @param RegistrationId The registration id.
     * @return Login Result
     */
    public Observable login(String Account, String Password, String RegistrationId) {
        // doOnNext is attached after observeOn, so the callback runs on the main thread. The cast
        // to LoginBean assumes Login emits that type.
        return applySchedulers(httpService.Login(Account, Password, RegistrationId))
                .doOnNext(new Consumer<MemberObj.LoginBean>() {
                    @Override
                    public void accept(MemberObj.LoginBean loginBean) {
                        // On failure the value is reset to an empty string, so a previous login
                        // never leaves its value behind.
                        AppDefine.defaultPasswordFlag = (loginBean.isSuccess()) ? loginBean.getIsDefaultPWD() : "";
                    }
                });
    }

    /**
     * 查詢會員資料
     *
     * @param accessToken The access token.
     */
    public Observable queryMember(String accessToken) {
        return applySchedulers(httpService.QueryMember(accessToken));
    }

    /**
     * Updates the member.
     *
     * @param updMemberInfo Update member info
     * @return Update Result
     */
    public Observable updateMember(MemberObj.UpdMemberInfoBean updMemberInfo) {
        // Only these ten fields are passed; other getters of the bean are not sent by this call.
        return applySchedulers(httpService.UpdMember(
                updMemberInfo.getMemberID(), updMemberInfo.getEmailAddress(),
                updMemberInfo.getPhoneNo(), updMemberInfo.getOrgPhoneNo(),
                updMemberInfo.getMobileNo(), updMemberInfo.getCurZipCode(),
                updMemberInfo.getCurCity(), updMemberInfo.getCurTown(),
                updMemberInfo.getCurAddress(), updMemberInfo.getCurCountry()));
    }

    /**
     * Deletes the member.
     *
     * @param AccessToken The access token.
     * @return Delete result
     */
    public Observable deleteMember(String AccessToken) {
        return applySchedulers(httpService.DelMember(AccessToken));
    }

    /**
     * 會員大頭照上傳
     *
     * @param AccessToken  The access token.
     * @param FileContent  內容
     * @param OriginalFile 檔名
     * @return Upload Result
     */
    public Observable uploadMemberImage(String AccessToken, String FileContent, String OriginalFile) {
        return applySchedulers(httpService.UploadMemberImage(AccessToken, FileContent, OriginalFile));
    }

    /**
     * 抓地址
     *
     * @param accessToken The access token.
     */
    public Observable fetchAddress(String accessToken) {
        return applySchedulers(httpService.Address(accessToken));
    }

    /**
     * 更新會員EMAIL
     *
     * @param accessToken  The access token.
     * @param emailAddress 會員EMAIL
     */
    public Observable updateMemberEmail(String accessToken, String emailAddress) {
        return applySchedulers(httpService.UpdMemberEmail(accessToken, emailAddress));
    }

    /**
     * 變更密碼
     *
     * @param AccessToken The access token.
     * @param OldPassword 原始密碼
     * @param NewPassword 新密碼
     */
    public Observable updateMemberPassword(String AccessToken, String OldPassword, String NewPassword) {
        return applySchedulers(httpService.UpdMemberPWD(AccessToken, OldPassword, NewPassword));
    }

    /**
     * Forgets the password.
     *
     * @param Account 帳號
     * @param eMail   email
     */
    public Observable forgetPassword(String Account, String eMail) {
        return applySchedulers(httpService.ForgetPassword(Account, eMail));
    }
    //endregion

    //region Product Module

    /**
     * Gets the products.
     *
     * @param token       The token.
     * @param productType 產品類別
     */
    public Observable fetchProducts(String token, String keyword, String productType, Integer PageSize, Integer PageIndex) {
        return applySchedulers(httpService.Products(token, keyword, productType, PageSize, PageIndex));
    }

    /**
     * Gets the product detail.
     */
    public Observable fetchProductDetail(String productSku, String storeId) {
        return applySchedulers(httpService.ProductDetail(productSku, storeId));
    }

    /**
     * Gets the product quick order.
     *
     * @param token The token.
     */
    public Observable fetchQuickOrderProducts(String token, Integer PageSize, Integer PageIndex) {
        return applySchedulers(httpService.GetProductQuickOrder(token, PageSize, PageIndex));
    }

    /**
     * Gets the products in Promotion.
     *
     * @param token The token.
     */
    public Observable fetchPromoteProducts(String token) {
        return applySchedulers(httpService.GetProductPromote(token));
    }

    /**
     * Gets the popular products, flattened from all categories, shuffled
     * and with duplicate product numbers removed.
     *
     * @param token The token.
     */
    public Observable fetchPopularProducts(String token) {
        // The map is attached after observeOn, so flattening, shuffling and de-duplication all run
        // on the main thread.
        return applySchedulers(httpService.GetProductPopular(token))
                .map(new Function<ListBaseResult<ProductObj.ProductPopularCategoryListBean>, List<ProductObj.ProductPopularBean>>() {
                    @Override
                    public List<ProductObj.ProductPopularBean> apply(ListBaseResult<ProductObj.ProductPopularCategoryListBean> result) {
                        List<ProductObj.ProductPopularCategoryListBean> dataList = result.getDataList();
                        List<ProductObj.ProductPopularBean> products = new ArrayList<>();
                        // Categories are flattened in order. For example, categories [A, B] and
                        // [B, C] give a list of four entries with B twice.
                        for (int categoryIndex = 0; categoryIndex < dataList.size(); categoryIndex++) {
                            List<ProductObj.ProductPopularBean> categoryProducts = dataList.get(categoryIndex).getList();
                            for (int productIndex = 0; productIndex < categoryProducts.size(); productIndex++) {
                                products.add(categoryProducts.get(productIndex));
                            }
                        }
                        // randomOrder must hold a distinct index below products.size() for every
                        // position, or the copy loop below fails or repeats items.
                        int[] randomOrder = StringProcessing.GenerateNonDuplicateRan2(products.size());
                        List<ProductObj.ProductPopularBean> shuffled = new ArrayList<>();
                        for (int i = 0; i < products.size(); i++) {
                            shuffled.add(products.get(randomOrder[i]));
                        }
                        JSONArray array;
                        try {
                            // Round trip through JSON so RemoveDuplicateJo can compare the
                            // "ProductNo" field. Because the list was shuffled first, a random
                            // copy of each duplicate survives. In the example above, the four
                            // entries with B twice leave three.
                            array = new JSONArray(AppDefine.gson.toJson(shuffled));
                        } catch (JSONException e) {
                            LOGGER.log(Level.SEVERE, "An exception occurred", e);
                            array = null;
                        }
                        JSONArray uniqueArray = modules.RemoveDuplicateJo(array, "ProductNo");
                        // The TypeToken keeps the element type, so Gson builds ProductPopularBean
                        // objects rather than maps.
                        return AppDefine.gson.fromJson(uniqueArray.toString(),
                                new TypeToken<List<ProductObj.ProductPopularBean>>() {}.getType());
                    }
                });
    }

    /**
     * Gets the popular keywords.
     */
    public Observable fetchPopularKeywords() {
        return applySchedulers(httpService.PopularKeyword(""))
                .map(new Function<ListBaseResult<ProductObj.PopularKeywordBean>, List<ProductObj.PopularKeywordBean>>() {
                    @Override
                    public List<ProductObj.PopularKeywordBean> apply(ListBaseResult<ProductObj.PopularKeywordBean> result) {
                        return result.getDataList();
                    }
                });
    }

    /**
     * Gets the regulation.
     */
    public Observable fetchRegulation(String token, String productType) {
        return applySchedulers(httpService.GetRegulation(token, productType));
    }

    /**
     * Gets the code type.
     */
    public Observable fetchCodeType(String bwex) {
        return applySchedulers(httpService.GetCodeType(bwex));
    }

    public Observable fetchBwex(String bwex, String bwex1) {
        return applySchedulers(httpService.GetBWEX(bwex, bwex1));
    }

    /**
     * Sends the same GetBWEX request as fetchBwex, but emits only the BSNAM value downstream.
     */
    public Observable fetchBwexName(String bwex1, String bwex2) {
        return applySchedulers(httpService.GetBWEX(bwex1, bwex2))
                .map(new Function<BwexBean, String>() {
                    @Override
                    public String apply(BwexBean bean) {
                        return bean.getBSNAM();
                    }
                });
    }

    //endregion

    /**
     * Gets the region currency.
     *
     * @param token The token.
     */
    public Observable fetchRegionCurrency(String token) {
        return applySchedulers(httpService.GetRegionCurrency(token));
    }

    //region Product Category

    /**
     * Gets the category.
     *
     * @param token The token.
     */
    public Observable fetchCategories(String token) {
        return applySchedulers(httpService.Category(token))
                .map(new Function<ListBaseResult<ProductObj.ProductCategoryBean>, List<ProductObj.ProductCategoryBean>>() {
                    @Override
                    public List<ProductObj.ProductCategoryBean> apply(ListBaseResult<ProductObj.ProductCategoryBean> result) {
                        return result.getDataList();
                    }
                });
    }

    /**
     * Gets the MenuCategory
     *
     * @param AccessToken 授權碼
     * @param LangCode    語系代碼
     * @param CompanyCode 公司代號
     */
    public Observable fetchMenuCategories(String AccessToken, String LangCode, String CompanyCode) {
        return applySchedulers(httpService.GetMenuCategory(AccessToken, LangCode, CompanyCode));
    }

    /**
     * 取得公司組織列表
     *
     * @param AccessToken 授權碼
     * @param LangCode    語系代碼
     * @param CompanyCode 公司代號
     */
    public Observable fetchOrganizations(String AccessToken, String LangCode, String CompanyCode) {
        return applySchedulers(httpService.GetOrganizations(AccessToken, LangCode, CompanyCode))
                .map(new Function<ListBaseResult<MenuObj.MenuCategoryBean>, List<MenuObj.MenuCategoryBean>>() {
                    @Override
                    public List<MenuObj.MenuCategoryBean> apply(ListBaseResult<MenuObj.MenuCategoryBean> result) {
                        List<MenuObj.MenuCategoryBean> dataList = result.getDataList();
                        // Sorts the returned list in place, using a MenuCategoryBean instance as
                        // the comparator, and emits that same list.
                        Collections.sort(dataList, new MenuObj.MenuCategoryBean());
                        return dataList;
                    }
                });
    }

    /**
     * Gets the download file; the type is "1" when no member is logged in, else "2".
     */
    public Observable fetchDownloadFile(String LicenseNo) {
        // Read when this method is called, not on subscription. WEUserManager.memberInfo must
        // already be set.
        String downloadType = (WEUserManager.memberInfo.getMemberID().isEmpty()) ? "1" : "2";
        return applySchedulers(httpService.GetDownloadFile(LicenseNo, downloadType));
    }

    //endregion

    //region Shopping Cart

    /**
     * Adds the cart item.
     *
     * @param accessToken 登入後的Token
     */
    public Observable addCartItem(String accessToken, List cartIteme) {
        // The list is serialised to a JSON string with AppDefine.gson. Every cart call here passes
        // the same trailing "1", so keep them consistent when adding another.
        return applySchedulers(httpService.AddCartItem(accessToken, AppDefine.gson.toJson(cartIteme), "1"));
    }

    /**
     * Gets the shopping cart.
     */
    public Observable fetchCartItems(String todo, String accessToken,
                                     String keyword, String caseNo,
                                     String sort) {
        // sort passes through SetDefaultValue with "01" as the default.
        return applySchedulers(httpService.GetCartItem(todo, accessToken,
                keyword, caseNo,
                StringProcessing.SetDefaultValue(sort, "01"), "1"));
    }

    /**
     * Merge the shopping cart.
     *
     * @param accessToken The access token.
     */
    public Observable mergeCart(String accessToken, String cartItme) {
        return applySchedulers(httpService.MergeCart(accessToken, cartItme, "1"));
    }

    /**
     * Remove the cart item.
     *
     * @param accessToken The access token.
     * @param productSku  產品編號
     */
    public Observable removeCartItem(String accessToken, String productSku) {
        return applySchedulers(httpService.RemoveCartItem(accessToken, productSku, "1"));
    }

    /**
     * Check the cart item.
     *
     * @param accessToken The access token.
     * @param productSku  產品編號
     * @param nQty        購買數量
     */
    public Observable checkCartItem(String accessToken, String productSku, String nQty) {
        return applySchedulers(httpService.CheckCartItem(accessToken, productSku, nQty, "1"));
    }

    /**
     * Update the cart item.
     *
     * @param accessToken The access token.
     * @param productSku  產品編號
     * @param nQty        購買數量
     */
    public Observable updateCartItem(String accessToken, String productSku, String nQty) {
        return applySchedulers(httpService.UpdateCartItem(accessToken, productSku, nQty, "1"));
    }

    /**
     * Empty the cart item.
     *
     * @param accessToken The access token.
     */
    public Observable emptyCart(String accessToken) {
        return applySchedulers(httpService.EmptyCart(accessToken, "1"));
    }

    //endregion

    //region Report Module

    /**
     * Gets the group pv.
     *
     * @param startDate The start date.
     * @param endDate   The end date.
     */
    public Observable queryGroupPv(String startDate, String endDate) {
        // languageCode and appPosition are read from ApiConfig at call time. ApiConfig.configure
        // must run before these calls for them to send the configured values.
        return applySchedulers(httpService.QueryGroupPV(ApiConfig.languageCode, ApiConfig.appPosition, startDate, endDate, "02"));
    }

    /**
     * Updates the pre bill.
     */
    public Observable updatePreBillB(String value1, String value2, String value3) {
        return applySchedulers(httpService.UpdPreBillB(ApiConfig.languageCode, ApiConfig.appPosition, value1, value2, value3, "02"));
    }

    /**
     * Gets the bonus date.
     *
     * @param startDate   The start date.
     * @param endDate     The end date.
     * @param accessToken Token
     */
    public Observable fetchBonusDate(String startDate, String endDate, String accessToken, String date) {
        return applySchedulers(httpService.GetBonusDate(ApiConfig.appPosition, startDate, endDate, accessToken, date));
    }

    /**
     * 商城訂單明細查詢
     *
     * @param accessToken Token.
     * @param startDate   The start date.
     * @param endDate     The end date.
     */
    public Observable fetchOrders(String accessToken, String m_OrdMethod, String startDate, String endDate, String SKey, String CaseNo) {
        // The member ID is taken from WEUserManager at call time. Page size and index come from
        // ApiConfig, where both are 0.
        return applySchedulers(httpService.Orders(WEUserManager.memberInfo.getMemberID(), accessToken, m_OrdMethod, startDate, endDate, SKey, CaseNo, ApiConfig.defaultPageSize, ApiConfig.defaultPageIndex));
    }

    /**
     * Queries the pre-orders.
     *
     * @param accessToken Token.
     * @param startDate   The start date.
     * @param endDate     The end date.
     */
    public Observable fetchPreOrders(String accessToken, String m_OrdMethod, String startDate, String endDate) {
        return applySchedulers(httpService.preOrders(WEUserManager.memberInfo.getMemberID(), accessToken, m_OrdMethod, startDate, endDate, "", ApiConfig.defaultPageSize, ApiConfig.defaultPageIndex));
    }

    /**
     * 查詢訂單明細
     */
    public Observable fetchOrderDetail(String XML_PRODNO) {
        return applySchedulers(httpService.OrderDetail(XML_PRODNO));
    }

    /**
     * 查詢預購訂單明細
     */
    public Observable fetchPreOrderDetail(String XML_PRODNO) {
        return applySchedulers(httpService.PreOrderDetail(XML_PRODNO));
    }

    /**
     * Gets the local time
     */
    public Observable fetchLocalDatetime() {
        return applySchedulers(httpService.GetLocalDatetime("02", ApiConfig.languageCode, ApiConfig.appPosition));
    }

    /**
     * 商城訂單新增; products and payments are sent as JSON.
     */
    public Observable insertPreOrder(OrderObj.OrderBean orderBean) {
        // Arguments are positional and must stay in the order HttpService.InsPreOrder expects.
        return applySchedulers(httpService.InsPreOrder(
                orderBean.getMemberID(), orderBean.getReceiver(),
                orderBean.getReceiverTel(), orderBean.getReceiverMobileNo(),
                orderBean.getOrgNo(), orderBean.getShipOrgNo(),
                orderBean.getSalesDate(),
                orderBean.getCurCountry(), orderBean.getCurZipCode(),
                orderBean.getCurCity(), orderBean.getCurTown(),
                orderBean.getCurRoad(), orderBean.getCurAddress(),
                orderBean.getShipment(), orderBean.getSalesType(),
                orderBean.getOrdMethod(), orderBean.getOrderStatus(),
                orderBean.getMemo(), orderBean.getNPOBAN(),
                orderBean.getGetPaper(), orderBean.getRAINT(),
                orderBean.getRANUI(), orderBean.getCarrierType(),
                orderBean.getCarrierId(), AppDefine.gson.toJson(orderBean.getProducts()),
                AppDefine.gson.toJson(orderBean.getPayments())));
    }

    //endregion

    //region Update Basic data

    //查收件人
    public Observable fetchReceivers() {
        // Receivers and invoice carriers are always scoped to the member ID held by WEUserManager
        // when the call is made, not to one passed in.
        return applySchedulers(httpService.ReceiverList(WEUserManager.memberInfo.getMemberID()))
                .map(new Function<ListBaseResult<ReceiverBean>, List<ReceiverBean>>() {
                    @Override
                    public List<ReceiverBean> apply(ListBaseResult<ReceiverBean> result) {
                        return result.getDataList();
                    }
                });
    }

    //新增收件人
    public Observable addReceiver(ReceiverBean receiverBean) {
        return applySchedulers(httpService.AddReceiver(
                WEUserManager.memberInfo.getMemberID(), receiverBean.getReceiver(),
                receiverBean.getCurZipCode(), receiverBean.getCurCity(),
                receiverBean.getCurTown(), receiverBean.getCurRoad(),
                receiverBean.getCurNeighbor(), receiverBean.getCurAddress(),
                receiverBean.getCurCountry(), receiverBean.getReceiverTel(),
                receiverBean.getMobileNo()));
    }

    //刪除收件人
    public Observable deleteReceiver(String receiverSN) {
        return applySchedulers(httpService.DelReceiver(receiverSN));
    }

    //抓發票載具
    public Observable fetchInvoiceCarriers(String accessToken) {
        return applySchedulers(httpService.InvoiceCarrierList(WEUserManager.memberInfo.getMemberID(), accessToken))
                .map(new Function<ListBaseResult<InvoiceCarrierBean>, List<InvoiceCarrierBean>>() {
                    @Override
                    public List<InvoiceCarrierBean> apply(ListBaseResult<InvoiceCarrierBean> result) {
                        return result.getDataList();
                    }
                });
    }

    //新增發票載具
    public Observable addInvoiceCarrier(InvoiceCarrierBean invoiceCarrierBean) {
        return applySchedulers(httpService.AddInvoiceCarrier(
                WEUserManager.memberInfo.getMemberID(), invoiceCarrierBean.getCarrier(),
                invoiceCarrierBean.getCarrierName(), invoiceCarrierBean.getCarrierType()));
    }

    //刪除發票載具
    public Observable deleteInvoiceCarrier(String carrierSN) {
        return applySchedulers(httpService.DelInvoiceCarrier(carrierSN));
    }

    //驗證發票載具
    public Observable validateCarrierId(String carrier, String carrierName, String carrierType) {
        return applySchedulers(httpService.CarrierIdValidate(
                WEUserManager.memberInfo.getMemberID(), carrier, carrierName, carrierType));
    }

    //endregion

    //region 入會合約

    public Observable fetchCustBusiness(String idNo) {
        // idNo must split into at least two parts with SplitBySlash. The first part goes as the
        // first argument and the second part as the second. The string is split twice, once per
        // argument.
        return applySchedulers(httpService.GetCustBusiness(StringProcessing.SplitBySlash(idNo)[0],
                StringProcessing.SplitBySlash(idNo)[1]));
    }

    public Observable fetchApplicationForm(String OrganizeCode) {
        return applySchedulers(httpService.GetApplicationForm(OrganizeCode));
    }

    //endregion

    //region Push Notifications

    /**
     * Upload Files
     */
    public Observable uploadFiles(String fileContent, String contentBytes, String fileName, String reportType) {
        return applySchedulers(httpService.UploadFiles(fileContent, contentBytes, fileName, reportType));
    }

    /**
     * 取得快訊列表
     *
     * @param AccessToken 授權碼
     * @param PageSize    每頁幾個
     */
    public Observable fetchNews(String AccessToken, String Todo
            , String SendTo, Integer PageSize, Integer PageIndex) {
        return applySchedulers(httpService.GetNews(AccessToken, Todo, SendTo, "Phone", PageSize, PageIndex));
    }

    /**
     * 存入推播資料
     *
     * @param AccessToken 會員Token
     */
    public Observable updatePushData(String RegID, String AccessToken) {
        return applySchedulers(httpService.UpdatePushData(RegID, AccessToken, "0"));
    }
    //endregion

    //region 會計報表

    /**
     * Gets the virtual account.
     */
    public Observable fetchVirtualAccount(String alias) {
        return applySchedulers(httpService.GetVirtualAccount(alias));
    }

    //endregion

    //region API List

    /**
     * AD
     *
     * @param APPType The app type.
     */
    public Observable fetchAd(String APPType) {
        return applySchedulers(httpService.GetAD(APPType, "Phone"));
    }

    /**
     * album
     */
    public Observable fetchAlbum(String accessToken) {
        // Sends two positions: the configured ApiConfig.appPosition and the logged-in member's
        // APPPosition.
        return applySchedulers(httpService.GetAlbum(ApiConfig.languageCode, ApiConfig.appPosition,
                accessToken, WEUserManager.memberInfo.getAPPPosition(), "02"));
    }


    /**
     * album detail
     */
    public Observable fetchAlbumDetail(String accessToken) {
        return applySchedulers(httpService.AlbumDetail(ApiConfig.languageCode, ApiConfig.appPosition,
                accessToken, "02"));
    }

    /**
     * Banks
     *
     * @param accessToken The access token.
     */
    public Observable fetchBank(String accessToken) {
        return applySchedulers(httpService.Bank(accessToken));
    }

    /**
     * Bank Branches
     */
    public Observable fetchBankBranch(String accessToken, String accessToken1) {
        return applySchedulers(httpService.BankBranch(accessToken, accessToken1));
    }

    /**
     * movie
     */
    public Observable fetchMovieFile(String accessToken) {
        return applySchedulers(httpService.GetMovieFile(ApiConfig.languageCode, ApiConfig.appPosition,
                accessToken, WEUserManager.memberInfo.getAPPPosition(), ApiConfig.defaultPageSize, ApiConfig.defaultPageIndex, "02"));
    }

    /**
     * Gets the shipping fee.
     */
    public Observable fetchShipFee(String str01, String str02, String str03, String str04, String str05, String str06) {
        // The member type is inserted as the fourth argument, between str03 and str04.
        return applySchedulers(httpService.ShipFee(str01, str02, str03,
                WEUserManager.memberInfo.getMemberType(), str04, str05, str06));
    }

    /**
     * Gets the ask types.
     */
    public Observable fetchAskTypes() {
        return applySchedulers(httpService.GetAskType(ApiConfig.languageCode));
    }

    /**
     * 我的錢包餘額查詢
     *
     * @param AccessToken 會員登入GUID
     * @return 餘額
     */
    public Observable queryEwalletBalance(String AccessToken) {
        return applySchedulers(httpService.QueryEwalletBalance(WEUserManager.memberInfo.getMemberID(), AccessToken));
    }

    /**
     * 我的錢包明細查詢
     *
     * @param AccessToken The access token.
     */
    public Observable queryEwalletTrades(String AccessToken) {
        return applySchedulers(httpService.QueryEwalletTrade(WEUserManager.memberInfo.getMemberID(),
                AccessToken, "", "", "", ApiConfig.defaultPageSize, ApiConfig.defaultPageIndex));
    }

    /**
     * 電子錢包轉帳
     */
    public Observable ewalletTransfer(String FromAccessToken, String toAccessToken, String Dollars,
                                      String Password, String Memo) {
        return applySchedulers(httpService.EwalletTransfer(FromAccessToken, toAccessToken, Dollars, Password, Memo));
    }

    /**
     * 新增問與答
     *
     * @param Subject     主旨
     * @param Content     內容
     * @param QuestionA   問題
     * @param AccessToken The access token.
     */
    public Observable insertQaList(String Subject, String Content, String QuestionA, String AccessToken) {
        return applySchedulers(httpService.InsQAListA(WEUserManager.memberInfo.getMemberID(), Subject,
                Content, QuestionA, AccessToken));
    }

    /**
     * 新增問與答
     *
     * @param Subject The subject.
     * @param Content The content.
     */
    public Observable insertQaListB(String Subject, String Content) {
        return applySchedulers(httpService.InsQAListB(Subject, Content));
    }

    /**
     * 刪除問與答
     *
     * @param QAID The qaid.
     */
    public Observable deleteQaListA(String QAID) {
        return applySchedulers(httpService.DelQAListA(QAID));
    }

    /**
     * 抓問與答
     */
    public Observable fetchQaList() {
        return applySchedulers(httpService.QAList(WEUserManager.memberInfo.getMemberID(), "",
                ApiConfig.defaultPageSize, ApiConfig.defaultPageIndex));
    }

    /**
     * 抓問與答
     *
     * @param AccessToken The access token.
     */
    public Observable fetchQaListB(String AccessToken) {
        return applySchedulers(httpService.QAListB(AccessToken, "", "", ApiConfig.defaultPageSize,
                ApiConfig.defaultPageIndex));
    }

    /**
     * 已閱讀問與答
     *
     * @param AccessToken The access token.
     */
    public Observable markQaAsRead(String AccessToken) {
        return applySchedulers(httpService.SetQAAsRead(AccessToken));
    }

    //endregion

    //region Common Function

    //統一設定http
    protected Observable applySchedulers(Observable observable) {
        // subscribeOn moves the request to the io scheduler. unsubscribeOn keeps disposal, and any
        // cancellation it triggers, off the main thread. observeOn delivers results, and any
        // operators chained later, on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //endregion
}
