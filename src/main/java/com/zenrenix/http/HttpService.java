/*
 * Declares the remote calls for Retrofit, which builds the implementation; each method posts to
 * the relative path in its @POST, resolved against the base URL. With @FormUrlEncoded each
 * parameter becomes a form field keyed by its @Field string, ints as decimal text, null values
 * left out. Each call returns an Observable that sends the request per subscription and emits the
 * body decoded into the declared type, list results wrapped in ListBaseResult. Renaming a Java
 * parameter changes nothing on the wire, but editing a @Field string does. UpdMemberEmail and
 * UpdMember share the UpdMember path, differing only in fields sent.
 */
package com.zenrenix.http;

import com.zenrenix.model.ADBean;
import com.zenrenix.model.AddressObj;
import com.zenrenix.model.AlbumBean;
import com.zenrenix.model.AlbumPhotoBean;
import com.zenrenix.model.BankObj;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.BonusDateData;
import com.zenrenix.model.BwexBean;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.CustBusinessBean;
import com.zenrenix.model.DeleteMemberBean;
import com.zenrenix.model.DownloadFileBean;
import com.zenrenix.model.EwalletObj;
import com.zenrenix.model.GetApplicationFormBean;
import com.zenrenix.model.InvoiceCarrierBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.LocalDateBean;
import com.zenrenix.model.MemberObj;
import com.zenrenix.model.MenuObj;
import com.zenrenix.model.MovieFileBean;
import com.zenrenix.model.NewsBean;
import com.zenrenix.model.OrderObj;
import com.zenrenix.model.ProductObj;
import com.zenrenix.model.QueryGroupPvBean;
import com.zenrenix.model.QuestionObj;
import com.zenrenix.model.ReceiverBean;
import com.zenrenix.model.RegionCurrencyBean;
import com.zenrenix.model.RegulationBean;
import com.zenrenix.model.ShipFeeBean;
import com.zenrenix.model.UploadFilesBean;
import com.zenrenix.model.VirtualBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//==========  url , Post or Get ==========

public interface HttpService {

    /**
     * 會員登入
     * */
    @FormUrlEncoded
    @POST("Login")
    Observable<MemberObj.LoginBean> Login(@Field("MemberID") String MemberID, @Field("MemberID2") String MemberID2,
                                          @Field("Password") String Password);

    /**
     * Posts only the PreOrderNo form field, the same key that PreOrderDetail and UpdPreBillB send,
     * and decodes the reply into VirtualBean instead of the BaseResult used by the update calls.
     * As with every method here, nothing is sent until the Observable is subscribed, and each
     * subscription sends the request again, so subscribing twice or resubscribing to retry makes
     * two posts. A non-2xx status reaches the subscriber as an HttpException rather than a body,
     * which RxSubscribe.onError logs with that status code.
     */
    @FormUrlEncoded
    @POST("GetVirtualAccount")
    Observable<VirtualBean> GetVirtualAccount(@Field("PreOrderNo") String PreOrderNo);

    /**
     * 查詢會員
     * */
    @FormUrlEncoded
    @POST("QueryMember")
    Observable<MemberObj.MemberInfoBean> QueryMember(@Field("MemberID") String MemberID);

    /**
     * 新增會員申請書
     * */
    @FormUrlEncoded
    @POST("InsMember")
    Observable<MemberObj.NewMemberBean> InsMember(@Field("RegionNo") String RegionNo, @Field("MemberName") String MemberName,
                                                  @Field("MemberType") String MemberType, @Field("MemberStatus") String MemberStatus,
                                                  @Field("JoinDate") String JoinDate, @Field("JoinType") String JoinType,
                                                  @Field("JoinArea") String JoinArea, @Field("IdNo") String IdNo,
                                                  @Field("ParentMemberID") String ParentMemberID, @Field("RecommendMemberID") String RecommendMemberID,
                                                  @Field("Birthday") String Birthday, @Field("Sex") String Sex,
                                                  @Field("EmailAddress") String EmailAddress, @Field("PhoneNo") String PhoneNo,
                                                  @Field("OrgPhoneNo") String OrgPhoneNo, @Field("MobileNo") String MobileNo,
                                                  @Field("FaxNo") String FaxNo, @Field("PerZipCode") String PerZipCode,
                                                  @Field("PerCity") String PerCity, @Field("PerTown") String PerTown,
                                                  @Field("PerAddress") String PerAddress, @Field("PerCountry") String PerCountry,
                                                  @Field("CurZipCode") String CurZipCode, @Field("CurCity") String CurCity,
                                                  @Field("CurTown") String CurTown, @Field("CurAddress") String CurAddress,
                                                  @Field("CurCountry") String CurCountry, @Field("BankNo") String BankNo,
                                                  @Field("BankBranch") String BankBranch, @Field("BankAccount") String BankAccount);

    /**
     * 取得申請書
     * */
    @FormUrlEncoded
    @POST("GetApplicationForm")
    Observable<GetApplicationFormBean> GetApplicationForm(@Field("MemberID") String MemberID);

    /**
     * 刪除會員
     * */
    @FormUrlEncoded
    @POST("DelMember")
    Observable<DeleteMemberBean> DelMember(@Field("MemberID") String MemberID);

    /**
     * 修改 email
     * */
    @FormUrlEncoded
    @POST("UpdMember")
    Observable<BaseResult> UpdMemberEmail(@Field("MemberID") String MemberID, @Field("EmailAddress") String EmailAddress);

    /**
     * 修改會員資料
     * */
    @FormUrlEncoded
    @POST("UpdMember")
    Observable<BaseResult> UpdMember(@Field("MemberID") String MemberID, @Field("EmailAddress") String EmailAddress,
                                     @Field("PhoneNo") String PhoneNo, @Field("OrgPhoneNo") String OrgPhoneNo,
                                     @Field("MobileNo") String MobileNo, @Field("CurZipCode") String CurZipCode,
                                     @Field("CurCity") String CurCity, @Field("CurTown") String CurTown,
                                     @Field("CurAddress") String CurAddress, @Field("CurCountry") String CurCountry);

    /**
     * 更改會員密碼
     * */
    @FormUrlEncoded
    @POST("UpdMemberPWD")
    Observable<BaseResult> UpdMemberPWD(@Field("MemberID") String MemberID, @Field("oPassword") String oPassword,
                                        @Field("Password") String NewPassword);

    /**
     * 查詢團體 PV
     * */
    @FormUrlEncoded
    @POST("QueryGroupPV")
    Observable<QueryGroupPvBean> QueryGroupPV(@Field("Lang") String Lang, @Field("RegionNo") String RegionNo,
                                              @Field("MemberID") String MemberID, @Field("BonusDate") String BonusDate,
                                              @Field("Source") String Source);

    /**
     * 查詢產品
     * */
    @FormUrlEncoded
    @POST("Products")
    Observable<ListBaseResult<ProductObj.ProductListBean>> Products(@Field("OrgNo") String OrgNo, @Field("CateCode") String CateCode,
                                                                    @Field("Keyword") String Keyword, @Field("PageNo") int PageNo,
                                                                    @Field("PageSize") int PageSize);

    /**
     * 查詢產品功能介紹
     * */
    @FormUrlEncoded
    @POST("ProductDetail")
    Observable<ProductObj.ProductDetailBean> ProductDetail(@Field("OrgNo") String OrgNo, @Field("ProductNo") String ProductNo);

    /**
     * 查詢快速訂購區
     * */
    @FormUrlEncoded
    @POST("GetProductQuickOrder")
    Observable<ListBaseResult<ProductObj.ProductQuickOrderBean>> GetProductQuickOrder(@Field("OrgNo") String OrgNo,
                                                                                      @Field("PageNo") int PageNo,
                                                                                      @Field("PageSize") int PageSize);

    /**
     * 查詢熱銷品項
     * */
    @FormUrlEncoded
    @POST("GetProductPopular")
    Observable<ListBaseResult<ProductObj.ProductPopularCategoryListBean>> GetProductPopular(@Field("RegionNo") String RegionNo);

    /**
     * 查詢促銷品項
     * */
    @FormUrlEncoded
    @POST("GetProductPromote")
    Observable<ListBaseResult<ProductObj.ProductPopularBean>> GetProductPromote(@Field("ProductNo") String ProductNo);

    /**
     * 查詢熱銷關鍵字
     * */
    @FormUrlEncoded
    @POST("PopularKeyword")
    Observable<ListBaseResult<ProductObj.PopularKeywordBean>> PopularKeyword(@Field("Count") String Count);

    /**
     * 查詢預約下單
     * */
    @FormUrlEncoded
    @POST("PreOrders")
    Observable<ListBaseResult<OrderObj.PreOrdersBean>> preOrders(@Field("MemberID") String MemberID, @Field("StartDate") String StartDate,
                                                                 @Field("EndDate") String EndDate, @Field("ProductName") String ProductName,
                                                                 @Field("PreOrderNo") String PreOrderNo,
                                                                 @Field("PreOrderStatus") String PreOrderStatus,
                                                                 @Field("PageNo") int PageNo, @Field("PageSize") int PageSize);

    /**
     * 查詢交易明細
     * */
    @FormUrlEncoded
    @POST("Orders")
    Observable<ListBaseResult<OrderObj.OrderListBean>> Orders(@Field("MemberID") String MemberID, @Field("StartDate") String StartDate,
                                                              @Field("EndDate") String EndDate, @Field("ProductName") String ProductName,
                                                              @Field("SalesOrderNo") String SalesOrderNo,
                                                              @Field("OrderStatus") String OrderStatus,
                                                              @Field("ShipStatus") String ShipStatus,
                                                              @Field("PageNo") int PageNo, @Field("PageSize") int PageSize);

    /**
     * 查詢交易詳細
     * */
    @FormUrlEncoded
    @POST("OrderDetail")
    Observable<OrderObj.OrderDetailBean> OrderDetail(@Field("SalesOrderNo") String SalesOrderNo);

    /**
     * 查詢預約詳細
     * */
    @FormUrlEncoded
    @POST("PreOrderDetail")
    Observable<OrderObj.PreOrderDetailBean> PreOrderDetail(@Field("PreOrderNo") String PreOrderNo);

    /**
     * 更新預約帳單
     * */
    @FormUrlEncoded
    @POST("UpdPreBillB")
    Observable<BaseResult> UpdPreBillB(@Field("Lang") String Lang, @Field("RegionNo") String RegionNo,
                                       @Field("CheckNo") String CheckNo, @Field("DueDate") String DueDate,
                                       @Field("PreOrderNo") String PreOrderNo, @Field("Source") String Source);

    /**
     * 新增預約訂單
     * */
    @FormUrlEncoded
    @POST("InsPreOrder")
    Observable<OrderObj.NewOrderBean> InsPreOrder(@Field("MemberID") String MemberID, @Field("Receiver") String Receiver,
                                                  @Field("ReceiverTel") String ReceiverTel, @Field("ReceiverMobileNo") String ReceiverMobileNo,
                                                  @Field("OrgNo") String OrgNo, @Field("ShipOrgNo") String ShipOrgNo,
                                                  @Field("PreOrderDate") String PreOrderDate, @Field("CurCountry") String CurCountry,
                                                  @Field("CurZipCode") String CurZipCode, @Field("CurCity") String CurCity,
                                                  @Field("CurTown") String CurTown, @Field("CurRoad") String CurRoad,
                                                  @Field("CurAddress") String CurAddress, @Field("Shipment") String Shipment,
                                                  @Field("SalesType") String SalesType, @Field("OrdMethod") String OrdMethod,
                                                  @Field("OrderStatus") String OrderStatus, @Field("Memo") String Memo,
                                                  @Field("NPOBAN") String NPOBAN, @Field("GetPaper") String GetPaper,
                                                  @Field("RAINT") String RAINT, @Field("RANUI") String RANUI,
                                                  @Field("CarrierType") String CarrierType, @Field("CarrierId") String CarrierId,
                                                  @Field("Products") String Products, @Field("Payments") String Payments);

    /**
     * 新增交易訂單
     * */
    @FormUrlEncoded
    @POST("InsSalesOrder")
    Observable<OrderObj.NewOrderBean> InsSalesOrder(@Field("MemberID") String MemberID, @Field("Receiver") String Receiver,
                                                    @Field("ReceiverTel") String ReceiverTel, @Field("ReceiverMobileNo") String ReceiverMobileNo,
                                                    @Field("OrgNo") String OrgNo, @Field("ShipOrgNo") String ShipOrgNo,
                                                    @Field("SalesDate") String SalesDate, @Field("CurCountry") String CurCountry,
                                                    @Field("CurZipCode") String CurZipCode, @Field("CurCity") String CurCity,
                                                    @Field("CurTown") String CurTown, @Field("CurRoad") String CurRoad,
                                                    @Field("CurAddress") String CurAddress, @Field("Shipment") String Shipment,
                                                    @Field("SalesType") String SalesType, @Field("OrdMethod") String OrdMethod,
                                                    @Field("OrderStatus") String OrderStatus, @Field("Memo") String Memo,
                                                    @Field("NPOBAN") String NPOBAN, @Field("CarrierId") String CarrierId,
                                                    @Field("Products") String Products, @Field("Payments") String Payments);

    /**
     * 查詢發票載具
     * */
    @FormUrlEncoded
    @POST("InvoiceCarrierList")
    Observable<ListBaseResult<InvoiceCarrierBean>> InvoiceCarrierList(@Field("MemberID") String MemberID,
                                                                      @Field("CarrierType") String CarrierType);

    /**
     * 驗證載具號碼
     * */
    @FormUrlEncoded
    @POST("CarrierIdValidate")
    Observable<BaseResult> CarrierIdValidate(@Field("MemberID") String MemberID, @Field("NPOBAN") String NPOBAN,
                                             @Field("CarrierId") String CarrierId, @Field("CarrierType") String CarrierType);

    /**
     * Registers a carrier for the member. The carrier number goes under the key Carrier, while
     * CarrierIdValidate, InsPreOrder and InsSalesOrder send it as CarrierId; the server reads each
     * key exactly as written, so the two spellings cannot be merged on this side without changing
     * what is posted. CarrierType is sent alongside it just as in CarrierIdValidate. A null
     * argument is left out of the form body rather than sent as an empty value, so the server sees
     * that field as absent.
     */
    @FormUrlEncoded
    @POST("AddInvoiceCarrier")
    Observable<BaseResult> AddInvoiceCarrier(@Field("MemberID") String MemberID, @Field("Carrier") String Carrier,
                                             @Field("CarrierName") String CarrierName, @Field("CarrierType") String CarrierType);

    /**
     * Removes a stored carrier using CarrierNo alone: no MemberID is posted, so the number the
     * caller passes is the only thing that selects the record. The reply is a plain BaseResult
     * with no list in it, so an updated list of carriers comes only from calling
     * InvoiceCarrierList again after this completes.
     */
    @FormUrlEncoded
    @POST("DelInvoiceCarrier")
    Observable<BaseResult> DelInvoiceCarrier(@Field("CarrierNo") String CarrierNo);

    /**
     * 取得運費
     * */
    @FormUrlEncoded
    @POST("ShipFee")
    Observable<ShipFeeBean> ShipFee(@Field("Amount") String Amount, @Field("PV") String PV,
                                    @Field("SalesType") String SalesType, @Field("MemberType") String MemberType,
                                    @Field("ShipOrgNo") String ShipOrgNo,
                                    @Field("Shipment") String Shipment, @Field("CityNo") String CityNo);

    /**
     * 上傳圖片
     * */
    @FormUrlEncoded
    @POST("UploadFiles")
    Observable<UploadFilesBean> UploadFiles(@Field("MemberID") String MemberID, @Field("ImageFile") String ImageFile,
                                            @Field("ImageFile2") String ImageFile2, @Field("UploadFilesSource") String UploadFilesSource);

    /**
     * 上傳會員圖片
     * */
    @FormUrlEncoded
    @POST("UploadMemberImage")
    Observable<BaseResult> UploadMemberImage(@Field("MemberID") String MemberID, @Field("Kind") String Kind,
                                             @Field("SignImage") String SignImage);

    /**
     * 查詢收件人
     * */
    @FormUrlEncoded
    @POST("ReceiverList")
    Observable<ListBaseResult<ReceiverBean>> ReceiverList(@Field("MemberID") String MemberID);

    /**
     * Saves a receiver address for the member. The Cur* address keys match those of InsPreOrder
     * and InsSalesOrder, plus CurNeighbor, which only this call sends, and the mobile number goes
     * under MobileNo rather than the ReceiverMobileNo key the order calls use. All eleven
     * parameters are Strings taken by position, so swapping two arguments at a call site still
     * compiles but posts values under the wrong keys, for example a phone number sent as
     * CurZipCode.
     */
    @FormUrlEncoded
    @POST("AddReceiver")
    Observable<BaseResult> AddReceiver(@Field("MemberID") String MemberID, @Field("Receiver") String Receiver,
                                       @Field("CurZipCode") String CurZipCode, @Field("CurCity") String CurCity,
                                       @Field("CurTown") String CurTown, @Field("CurRoad") String CurRoad,
                                       @Field("CurNeighbor") String CurNeighbor, @Field("CurAddress") String CurAddress,
                                       @Field("CurCountry") String CurCountry, @Field("ReceiverTel") String ReceiverTel,
                                       @Field("MobileNo") String MobileNo);

    /**
     * Deletes a receiver selected only by ReceiverNo, with no MemberID sent; the BaseResult reply
     * carries no list, so ReceiverList has to be called again to see the remaining receivers.
     */
    @FormUrlEncoded
    @POST("DelReceiver")
    Observable<BaseResult> DelReceiver(@Field("ReceiverNo") String ReceiverNo);

    /**
     * 查詢問答提問
     * */
    @FormUrlEncoded
    @POST("QAList")
    Observable<ListBaseResult<QuestionObj.QAListBean>> QAList(@Field("MemberID") String MemberID,
                                                              @Field("UpdateDatetime") String UpdateDatetime,
                                                              @Field("PageNo") int PageNo, @Field("PageSize") int PageSize);

    /**
     * 刪除問答提問
     * */
    @FormUrlEncoded
    @POST("DelQAListA")
    Observable<BaseResult> DelQAListA(@Field("QuestionKey") String QuestionKey);

    /**
     * 新增問答提問
     * */
    @FormUrlEncoded
    @POST("InsQAListA")
    Observable<QuestionObj.InsQAListBean> InsQAListA(@Field("MemberID") String MemberID, @Field("QuestionType") String QuestionType,
                                                     @Field("EMail") String EMail, @Field("Subject") String Subject,
                                                     @Field("Content") String Content);

    /**
     * 新增問答提問之回覆
     * */
    @FormUrlEncoded
    @POST("InsQAListB")
    Observable<QuestionObj.InsQAListBean> InsQAListB(@Field("QuestionKey") String QuestionKey, @Field("Content") String Content);

    /**
     * 把問答標籤為已讀
     * */
    @FormUrlEncoded
    @POST("SetQAAsRead")
    Observable<BaseResult> SetQAAsRead(@Field("QuestionKey") String QuestionKey);

    /**
     * 查詢問答回覆
     * */
    @FormUrlEncoded
    @POST("QAListB")
    Observable<ListBaseResult<QuestionObj.QAListDetailBean>> QAListB(@Field("QuestionKey") String QuestionKey, @Field("MemberID") String MemberID,
                                                                     @Field("UpdateDatetime") String UpdateDatetime,
                                                                     @Field("PageNo") int PageNo, @Field("PageSize") int PageSize);

    /**
     * 查詢種類
     * */
    @FormUrlEncoded
    @POST("Category")
    Observable<ListBaseResult<ProductObj.ProductCategoryBean>> Category(@Field("RegionNo") String RegionNo);

    /**
     * 查詢問答種類
     * */
    @FormUrlEncoded
    @POST("GetAskType")
    Observable<ListBaseResult<QuestionObj.AskTypeBean>> GetAskType(@Field("Lang") String Lang);

    /**
     * 查詢銀行相關 細項
     * */
    @FormUrlEncoded
    @POST("BankBranch")
    Observable<ListBaseResult<BankObj.BankBranchBean>> BankBranch(@Field("RegionNo") String RegionNo, @Field("BankNo") String BankNo);

    /**
     * 查詢銀行相關
     * */
    @FormUrlEncoded
    @POST("Bank")
    Observable<ListBaseResult<BankObj.BankBean>> Bank(@Field("RegionNo") String RegionNo);

    /**
     * 取得地址
     * */
    @FormUrlEncoded
    @POST("Address")
    Observable<AddressObj.AddressBean> Address(@Field("RegionNo") String RegionNo);

    /**
     * 查詢選單
     * */
    @FormUrlEncoded
    @POST("GetMenuCategory")
    Observable<ListBaseResult<MenuObj.MenuCategoryBean>> GetMenuCategory(@Field("CategoryID") String CategoryID, @Field("ParentCategoryID") String ParentCategoryID,
                                                                         @Field("Kind") String Kind);

    /**
     * 查詢檔案
     * */
    @FormUrlEncoded
    @POST("GetDownloadFile")
    Observable<ListBaseResult<DownloadFileBean>> GetDownloadFile(@Field("DownloadType") String DownloadType, @Field("Target") String Target);

    /**
     * 取得當地時間
     * */
    @FormUrlEncoded
    @POST("GetLocalDatetime")
    Observable<LocalDateBean> GetLocalDatetime(@Field("Source") String Source, @Field("Lang") String Lang,
                                               @Field("RegionNo") String RegionNo);

    /**
     * 查詢影音
     * */
    @FormUrlEncoded
    @POST("GetMovieFile")
    Observable<ListBaseResult<MovieFileBean>> GetMovieFile(@Field("Lang") String Lang, @Field("RegionNo") String RegionNo,
                                                           @Field("MovieType") String MovieType, @Field("Position") String Position,
                                                           @Field("PageNo") int PageNo, @Field("PageSize") int PageSize,
                                                           @Field("Source") String Source);

    /**
     * 查詢相簿清單
     * */
    @FormUrlEncoded
    @POST("GetAlbum")
    Observable<ListBaseResult<AlbumBean>> GetAlbum(@Field("Lang") String Lang, @Field("RegionNo") String RegionNo,
                                                   @Field("AlbumType") String AlbumType, @Field("Position") String Position,
                                                   @Field("Source") String Source);

    /**
     * 查詢相簿
     * */
    @FormUrlEncoded
    @POST("AlbumDetail")
    Observable<ListBaseResult<AlbumPhotoBean>> AlbumDetail(@Field("Lang") String Lang, @Field("RegionNo") String RegionNo,
                                                           @Field("AlbumNo") String AlbumNo, @Field("Source") String Source);

    /**
     * 取得公告訊息
     * */
    @FormUrlEncoded
    @POST("GetNews")
    Observable<ListBaseResult<NewsBean>> GetNews(@Field("MessageType") String MessageType, @Field("isImmediateMessage") String isImmediateMessage,
                                                 @Field("Position") String Position, @Field("Kind") String Kind,
                                                 @Field("PageNo") int PageNo, @Field("PageSize") int PageSize);

    /**
     * 存入推播資料: binds the push registration id to the member (an empty MemberID unbinds it).
     * */
    @FormUrlEncoded
    @POST("UpdatePushData")
    Observable<BaseResult> UpdatePushData(@Field("RegID") String RegID, @Field("MemberID") String MemberID,
                                          @Field("DeviceType") String DeviceType);

    /**
     * 查詢組織
     * */
    @FormUrlEncoded
    @POST("GetOrganizations")
    Observable<ListBaseResult<MenuObj.MenuCategoryBean>> GetOrganizations(@Field("TradeType") String TradeType, @Field("IsFrontSite") String IsFrontSite,
                                                                          @Field("AttendSales") String AttendSales);

    /**
     * 查詢獎金日期
     * */
    @FormUrlEncoded
    @POST("GetBonusDate")
    Observable<ListBaseResult<BonusDateData>> GetBonusDate(@Field("RegionNo") String RegionNo, @Field("BonusType") String BonusType,
                                                           @Field("IsPredicate") String IsPredicate, @Field("IsOpen") String IsOpen,
                                                           @Field("IsBonusGlobal") String IsBonusGlobal);

    /**
     * 查詢幣別
     * */
    @FormUrlEncoded
    @POST("GetRegionCurrency")
    Observable<RegionCurrencyBean> GetRegionCurrency(@Field("RegionNo") String RegionNo);

    /**
     * 取得購物車資訊
     * */
    @FormUrlEncoded
    @POST("GetCartItem")
    Observable<CartObj.GetCartItemBean> GetCartItem(@Field("CartID") String CartID, @Field("SalesType") String SalesType,
                                                    @Field("ShipOrgNo") String ShipOrgNo, @Field("Shipment") String Shipment,
                                                    @Field("CityNo") String CityNo, @Field("CartKind") String CartKind);
    /**
     * Takes the same CartID, SalesType, ShipOrgNo and CartKind as GetCartItem but leaves out
     * Shipment and CityNo, and returns a ListBaseResult of CheckCartItemBean instead of a single
     * GetCartItemBean. Every cart call here sends CartKind next to CartID, so a different CartKind
     * with the same CartID is a different request; to check the cart that AddCartItem or
     * UpdateCartItem changed, pass the same CartID and CartKind pair used there.
     */
    @FormUrlEncoded
    @POST("CheckCartItem")
    Observable<ListBaseResult<CartObj.CheckCartItemBean>> CheckCartItem(@Field("CartID") String CartID, @Field("SalesType") String SalesType,
                                                                        @Field("ShipOrgNo") String ShipOrgNo, @Field("CartKind") String CartKind);

    /**
     * 更新購物車
     * */
    @FormUrlEncoded
    @POST("UpdateCartItem")
    Observable<BaseResult> UpdateCartItem(@Field("CartID") String CartID, @Field("CartItemNo") String CartItemNo,
                                          @Field("Qty") String Qty, @Field("CartKind") String CartKind);

    /**
     * 加到購物車
     * */
    @FormUrlEncoded
    @POST("AddCartItem")
    Observable<BaseResult> AddCartItem(@Field("CartID") String CartID, @Field("Products") String Products, @Field("CartKind") String CartKind);

    /**
     * 移除購物車
     * */
    @FormUrlEncoded
    @POST("RemoveCartItem")
    Observable<BaseResult> RemoveCartItem(@Field("CartID") String CartID, @Field("CartItemNo") String CartItemNo,
                                          @Field("CartKind") String CartKind);

    /**
     * 清空購物車
     * */
    @FormUrlEncoded
    @POST("EmptyCart")
    Observable<BaseResult> EmptyCart(@Field("CartID") String CartID, @Field("CartKind") String CartKind);

    /**
     * 合併購物車
     * */
    @FormUrlEncoded
    @POST("MergeCart")
    Observable<BaseResult> MergeCart(@Field("CartID") String CartID, @Field("MergeID") String MergeID,
                                     @Field("CartKind") String CartKind);

    /**
     * 忘記密碼
     * */
    @FormUrlEncoded
    @POST("ForgetPassword")
    Observable<BaseResult> ForgetPassword(@Field("MemberID") String MemberID, @Field("MemberID2") String MemberID2);

    /**
     * 查詢類別資訊
     * */
    @FormUrlEncoded
    @POST("GetCodeType")
    Observable<ListBaseResult<CodeTypeBean>> GetCodeType(@Field("CodeType") String CodeType);

    /**
     * 查詢客戶業務資訊
     * */
    @FormUrlEncoded
    @POST("GetCustBusiness")
    Observable<CustBusinessBean> GetCustBusiness(@Field("BCName") String BCName, @Field("BCMethod") String BCMethod);

    /**
     * EW轉點
     * */
    @FormUrlEncoded
    @POST("EwalletTransfer")
    Observable<BaseResult> EwalletTransfer(@Field("TransferOutMemberID") String TransferOutMemberID, @Field("TransferInMemberID") String TransferInMemberID,
                                           @Field("CURRENCY_TP") String CURRENCY_TP, @Field("Amount") String Amount, @Field("Memo") String Memo);

    /**
     * 查詢EW餘額
     * */
    @FormUrlEncoded
    @POST("QueryEwalletBalance")
    Observable<ListBaseResult<EwalletObj.BalanceBean>> QueryEwalletBalance(@Field("MemberID") String MemberID, @Field("CURRENCY_TP") String CURRENCY_TP);

    /**
     * Posts the two form fields BSNUM and BSITM, in that argument order, and decodes the reply
     * into BwexBean. Both are Strings, so a call with the two values swapped compiles and is sent
     * without any error on this side.
     */
    @FormUrlEncoded
    @POST("GetBWEX")
    Observable<BwexBean> GetBWEX(@Field("BSNUM") String BSNUM, @Field("BSITM") String BSITM);

    /**
     * 查詢Ew交易資料
     * */
    @FormUrlEncoded
    @POST("QueryEwalletTrade")
    Observable<ListBaseResult<EwalletObj.EwalletBaseBean>> QueryEwalletTrade(@Field("MemberID") String MemberID, @Field("Kind") String Kind,
                                                                             @Field("Sign") String Sign, @Field("StartTradeDate") String StartTradeDate,
                                                                             @Field("EndTradeDate") String EndTradeDate,
                                                                             @Field("PageNo") int PageNo, @Field("PageSize") int PageSize);

    /**
     * 查詢廣告資訊
     * */
    @FormUrlEncoded
    @POST("GetAD")
    Observable<ListBaseResult<ADBean>> GetAD(@Field("ADTYPE") String ADTYPE, @Field("Kind") String Kind);

    /**
     * 查詢條例
     * */
    @FormUrlEncoded
    @POST("Regulation")
    Observable<RegulationBean> GetRegulation(@Field("Lang") String Lang, @Field("Type") String Type);

}
