package com.zenrenix.mlcass;

/**
 * Holds one int field per string resource. Each value is a packed resource ID of the form
 * 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry index. For example,
 * Alert_AddFavorites is 2131689472, which is 0x7F0F0000: package 0x7F, type 0x0F, entry 0. Every
 * field here shares the 0x7F0F prefix, and because the top byte is 0x7F, each value stays positive
 * as a Java int.
 */
public final class R$string {
    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * namespace for the static IDs.
     */
    private R$string() {
    }

    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be used as switch case labels and are read at run time. Each number must match the ID of the
     * same name in the app's resource table. If a number is changed, Resources.getString resolves
     * a different string or throws Resources.NotFoundException.
     */
    public static int Alert_AddFavorites = 2131689472;
    public static int Alert_CancelFavorites = 2131689473;
    public static int Alert_Delete = 2131689474;
    public static int Alert_Error = 2131689475;
    public static int Alert_Finish = 2131689476;
    public static int Alert_Remind = 2131689477;
    public static int Alert_Warning = 2131689478;
    public static int App_Login_Pos9CntMemo = 2131689479;
    public static int App_ProductDescription = 2131689480;
    public static int Button_AddToCart = 2131689481;
    public static int Button_AskAgain = 2131689482;
    public static int Button_BackStep = 2131689483;
    public static int Button_Cancel = 2131689484;
    public static int Button_Confirm = 2131689485;
    public static int Button_ContinueShopping = 2131689486;
    public static int Button_CopyLink = 2131689487;
    public static int Button_NextContent = 2131689488;
    public static int Button_NextStep = 2131689489;
    public static int Button_Ok = 2131689490;
    public static int Button_PreContent = 2131689491;
    public static int Button_Reset = 2131689492;
    public static int Button_Search = 2131689493;
    public static int Button_Send = 2131689494;
    public static int Button_Share = 2131689495;
    public static int Button_ToPay = 2131689496;
    public static int CheckPermissions_CallPhone = 2131689497;
    public static int CheckPermissions_CallPhoneTitle = 2131689498;
    public static int CheckPermissions_Camera = 2131689499;
    public static int CheckPermissions_CameraTitle = 2131689500;
    public static int CheckPermissions_WRITE_EXTERNAL_STORAGE = 2131689501;
    public static int Checkout_AddToCommon = 2131689502;
    public static int Checkout_AddToCommonRemark = 2131689503;
    public static int Checkout_AddToCommonSetting = 2131689504;
    public static int Checkout_AgreeOrderRegulation = 2131689505;
    public static int Checkout_CarrierNoInvalid = 2131689506;
    public static int Checkout_CommonContactsIsEmpty = 2131689507;
    public static int Checkout_CommonIsEmpty = 2131689508;
    public static int Checkout_ConfirmOrder_Title = 2131689509;
    public static int Checkout_CreditCard = 2131689510;
    public static int Checkout_DonationIdInvalid = 2131689511;
    public static int Checkout_FreeShippingNote = 2131689512;
    public static int Checkout_InvoiceCarrier = 2131689513;
    public static int Checkout_InvoiceCarrierNo = 2131689514;
    public static int Checkout_InvoiceInfo = 2131689515;
    public static int Checkout_OrderFailed = 2131689516;
    public static int Checkout_OrderInfo = 2131689517;
    public static int Checkout_OrderInfo_Title = 2131689518;
    public static int Checkout_OrderSuccess = 2131689519;
    public static int Checkout_OtherDonation = 2131689520;
    public static int Checkout_OtherRemark = 2131689521;
    public static int Checkout_PaySuccess = 2131689522;
    public static int Checkout_PickUpAddress = 2131689523;
    public static int Checkout_PriceTotal = 2131689524;
    public static int Checkout_ProductDetail = 2131689525;
    public static int Checkout_QuickFilled = 2131689526;
    public static int Checkout_ReceiveMethod = 2131689527;
    public static int Checkout_ReceiveMethod1 = 2131689528;
    public static int Checkout_ReceiveMethod2 = 2131689529;
    public static int Checkout_ReceiveMethodConfirm = 2131689530;
    public static int Checkout_ReceiverAddress = 2131689531;
    public static int Checkout_ReceiverInfo = 2131689532;
    public static int Checkout_ReceiverName = 2131689533;
    public static int Checkout_Regulation_Title = 2131689534;
    public static int Checkout_Remark = 2131689535;
    public static int Checkout_SelectDonation = 2131689536;
    public static int Checkout_SelectPaymenetType = 2131689537;
    public static int Checkout_ShipFee = 2131689538;
    public static int Checkout_ShoppingError = 2131689539;
    public static int Checkout_ShoppingList_Title = 2131689540;
    /**
     * Step1 to Step4 hold consecutive values, 2131689541 to 2131689544, but each field is
     * independent. Refer to each one by name rather than by adding an offset to Step1.
     */
    public static int Checkout_Step1 = 2131689541;
    public static int Checkout_Step2 = 2131689542;
    public static int Checkout_Step3 = 2131689543;
    public static int Checkout_Step4 = 2131689544;
    public static int Checkout_Transacting = 2131689545;
    public static int Checkout_TransactingCodeUpdatingFailed = 2131689546;
    public static int Checkout_TransactingFailed = 2131689547;
    public static int Checkout_TransactingNote = 2131689548;
    public static int Checkout_TransactingNote2 = 2131689549;
    public static int Checkout_Use = 2131689550;
    public static int Checkout_UseCommon = 2131689551;
    public static int Checkout_UseCommonContacts = 2131689552;
    public static int Click_Signature_Zoom = 2131689553;
    public static int DownloadFile_AllType = 2131689554;
    public static int DownloadFile_Download = 2131689555;
    public static int DownloadFile_Empty = 2131689556;
    public static int DownloadFile_PostDate = 2131689557;
    public static int DynamicLink_Empty = 2131689558;
    public static int DynamicLink_Enter = 2131689559;
    public static int DynamicLink_ShortLink = 2131689560;
    public static int EditTextHint_AddressNoSpace = 2131689561;
    public static int EditTextHint_BankAccountNoSpace = 2131689562;
    public static int EditTextHint_BirthdayNoSpace = 2131689563;
    public static int EditTextHint_CurZipCodeNoSpace = 2131689564;
    public static int EditTextHint_EmailNoSpace = 2131689565;
    public static int EditTextHint_Empty = 2131689566;
    public static int EditTextHint_FaxNoSpace = 2131689567;
    public static int EditTextHint_IDNoNoSpace = 2131689568;
    public static int EditTextHint_MemberNameNoSpace = 2131689569;
    public static int EditTextHint_MobileNoNoSpace = 2131689570;
    public static int EditTextHint_OrgPhoneNoNoSpace = 2131689571;
    public static int EditTextHint_PhoneNoNoSpace = 2131689572;
    public static int EditTextHint_plz_input_Account = 2131689573;
    public static int EditTextHint_plz_input_Address = 2131689574;
    public static int EditTextHint_plz_input_Address2 = 2131689575;
    public static int EditTextHint_plz_input_BankAccount2 = 2131689576;
    public static int EditTextHint_plz_input_Birthday2 = 2131689577;
    public static int EditTextHint_plz_input_CommonRemrk = 2131689578;
    public static int EditTextHint_plz_input_ContactPhone = 2131689579;
    public static int EditTextHint_plz_input_ContactPhone2 = 2131689580;
    public static int EditTextHint_plz_input_Data = 2131689581;
    public static int EditTextHint_plz_input_DonationNo = 2131689582;
    public static int EditTextHint_plz_input_Email2 = 2131689583;
    public static int EditTextHint_plz_input_Email3 = 2131689584;
    public static int EditTextHint_plz_input_Fax2 = 2131689585;
    public static int EditTextHint_plz_input_IdNo = 2131689586;
    public static int EditTextHint_plz_input_IdNo2 = 2131689587;
    public static int EditTextHint_plz_input_InvoiceCarrierNo = 2131689588;
    public static int EditTextHint_plz_input_MemberId = 2131689589;
    public static int EditTextHint_plz_input_MemberId_or_idNumber = 2131689590;
    public static int EditTextHint_plz_input_MemberName2 = 2131689591;
    public static int EditTextHint_plz_input_MobilePhone = 2131689592;
    public static int EditTextHint_plz_input_MobilePhone2 = 2131689593;
    public static int EditTextHint_plz_input_NewPW = 2131689594;
    public static int EditTextHint_plz_input_NewPWAgain = 2131689595;
    public static int EditTextHint_plz_input_OrderNo = 2131689596;
    public static int EditTextHint_plz_input_OrderNo_pre = 2131689597;
    public static int EditTextHint_plz_input_OrgPhoneNo2 = 2131689598;
    public static int EditTextHint_plz_input_OriginalPW = 2131689599;
    public static int EditTextHint_plz_input_PW = 2131689600;
    public static int EditTextHint_plz_input_ProductName = 2131689601;
    public static int EditTextHint_plz_input_QueryDate = 2131689602;
    public static int EditTextHint_plz_input_Question = 2131689603;
    public static int EditTextHint_plz_input_ReceiverName = 2131689604;
    public static int EditTextHint_plz_input_Remrk = 2131689605;
    public static int EditTextHint_plz_input_Topic = 2131689606;
    public static int EditTextHint_plz_input_UserLogName = 2131689607;
    public static int EditTextHint_plz_input_ZipCode = 2131689608;
    public static int EditTextHint_plz_input_ZipCode2 = 2131689609;
    public static int EditTextHint_select_one_fillin = 2131689610;
    public static int EditText_input_format_error = 2131689611;
    public static int Electronic_Signature = 2131689612;
    public static int Electronic_Signature_ErrorMsg = 2131689613;
    public static int Email_Query_Password = 2131689614;
    public static int Ewallet_Amount = 2131689615;
    public static int Ewallet_Balance = 2131689616;
    public static int Ewallet_Empty = 2131689617;
    public static int Ewallet_TradeAmt = 2131689618;
    public static int Ewallet_TradeComplete = 2131689619;
    public static int Ewallet_TradeContent = 2131689620;
    public static int Ewallet_TradeDate = 2131689621;
    public static int Ewallet_TransferAmount = 2131689622;
    public static int Ewallet_TransferBalance = 2131689623;
    public static int Ewallet_TransferConfirmAmount = 2131689624;
    public static int Ewallet_TransferConfirmNote = 2131689625;
    public static int Ewallet_TransferError_OverBalance = 2131689626;
    public static int Ewallet_TransferError_PWD = 2131689627;
    public static int Ewallet_TransferError_SameMID = 2131689628;
    public static int Ewallet_TransferMemberId = 2131689629;
    public static int Ewallet_TransferPassword = 2131689630;
    public static int Ewallet_TransferTo = 2131689631;
    public static int Ewallet_TransferToComplete = 2131689632;
    public static int FastNews_AllNews = 2131689633;
    public static int ForgetPassword_Title = 2131689634;
    public static int InvoiceNo = 2131689635;
    public static int JoinMemberDataUpload_IdTip = 2131689636;
    public static int JoinMemberDataUpload_SignTip = 2131689637;
    public static int JoinMember_Applicant_Back = 2131689638;
    public static int JoinMember_Applicant_Back_ErrorMsg = 2131689639;
    public static int JoinMember_Applicant_Front = 2131689640;
    public static int JoinMember_Applicant_Front_ErrorMsg = 2131689641;
    public static int JoinMember_BankAccount = 2131689642;
    public static int JoinMember_ImgFormatErrorMsg = 2131689643;
    public static int JoinMember_SelectFileBtnTitle = 2131689644;
    public static int JoinMember_Upload_Error = 2131689645;
    public static int JoinMember_Upload_Title = 2131689646;
    public static int Login_NotAllowLogin = 2131689647;
    public static int MLC_Company_GUI_Number = 2131689648;
    public static int MemberModify_Password_Err_TypeA = 2131689649;
    public static int MemberModify_Password_Err_TypeB = 2131689650;
    public static int MemberModify_Password_Err_TypeC = 2131689651;
    public static int MemberModify_Password_Err_TypeD = 2131689652;
    public static int Member_Account = 2131689653;
    public static int Member_Address = 2131689654;
    public static int Member_BankAccount = 2131689655;
    public static int Member_BankBranch = 2131689656;
    public static int Member_BankNo = 2131689657;
    public static int Member_Birthday = 2131689658;
    public static int Member_CheckEMailStyleError = 2131689659;
    public static int Member_City = 2131689660;
    public static int Member_ContactMethod = 2131689661;
    public static int Member_ContactPhone = 2131689662;
    public static int Member_CurAddress = 2131689663;
    public static int Member_EmailAddress = 2131689664;
    public static int Member_EmailJoinSuccess = 2131689665;
    public static int Member_FaxNo = 2131689666;
    public static int Member_ForgetPassword = 2131689667;
    public static int Member_FunctionNotOpen = 2131689668;
    public static int Member_IDNo = 2131689669;
    public static int Member_JoinComplete = 2131689670;
    public static int Member_JoinDate = 2131689671;
    public static int Member_JoinMember = 2131689672;
    public static int Member_JoinMember_Info_Title = 2131689673;
    public static int Member_JoinMember_Org_Title = 2131689674;
    public static int Member_JoinMember_Title = 2131689675;
    public static int Member_JoinNow = 2131689676;
    public static int Member_JoinRegulation = 2131689677;
    public static int Member_JoinSuccess = 2131689678;
    public static int Member_JoinType = 2131689679;
    /**
     * Desc_0 and Desc_1 are two separate resources. A numeric suffix in a name carries no link to
     * the ID, so they cannot be picked by index.
     */
    public static int Member_JoinType_Desc_0 = 2131689680;
    public static int Member_JoinType_Desc_1 = 2131689681;
    public static int Member_JoinType_Not_Select = 2131689682;
    public static int Member_JoinUs = 2131689683;
    public static int Member_Login = 2131689684;
    public static int Member_Login_Fail = 2131689685;
    public static int Member_Login_Title = 2131689686;
    public static int Member_Logout = 2131689687;
    public static int Member_MemberID = 2131689688;
    public static int Member_MemberName = 2131689689;
    public static int Member_MemberType = 2131689690;
    public static int Member_MobileNo = 2131689691;
    public static int Member_ModifyPassword = 2131689692;
    public static int Member_Need_Login = 2131689693;
    public static int Member_NewPassword = 2131689694;
    public static int Member_Not_Login = 2131689695;
    public static int Member_OldPassword = 2131689696;
    public static int Member_OrgPhoneNo = 2131689697;
    public static int Member_ParentMemberID = 2131689698;
    public static int Member_Password = 2131689699;
    public static int Member_PerAddress = 2131689700;
    public static int Member_Personal_Info = 2131689701;
    public static int Member_PhoneNo = 2131689702;
    public static int Member_PushMsg = 2131689703;
    public static int Member_QueryPreOrder = 2131689704;
    public static int Member_RecommendMember = 2131689705;
    public static int Member_RecommendMemberID = 2131689706;
    public static int Member_RegionNo = 2131689707;
    public static int Member_SetSameAddress = 2131689708;
    public static int Member_Sex = 2131689709;
    public static int Member_Status = 2131689710;
    public static int Member_Town = 2131689711;
    public static int Member_UserLogName = 2131689712;
    public static int Member_WelcomeJoinSuccess = 2131689713;
    public static int Member_ZipCode = 2131689714;
    public static int Member_agree_JoinRegulation = 2131689715;
    public static int Member_checkIdnoResult1 = 2131689716;
    public static int Member_plz_agree_JoinRegulation = 2131689717;
    public static int Menu_Title = 2131689718;
    public static int MessageAccount = 2131689719;
    public static int MessageDeadDate = 2131689720;
    public static int MessageVirtualAccount = 2131689721;
    public static int Message_VirtualAccountCopy = 2131689722;
    public static int Message_VirtualAccountCopyTitle = 2131689723;
    public static int ModifyMemberInfo_Personal_Info = 2131689724;
    public static int ModifyMemberInfo_PhoneEmpty2 = 2131689725;
    public static int ModifyPassword_DefaultPasswordAlert = 2131689726;
    public static int ModifyPassword_pw_not_the_same = 2131689727;
    public static int ModifyPassword_repeat_NewPW = 2131689728;
    public static int Movie_All = 2131689729;
    public static int No_ProductCategory = 2131689730;
    public static int No_RcomJoinMember = 2131689731;
    public static int Online_Signature = 2131689732;
    public static int Online_shopping_suspended = 2131689733;
    public static int OrderStatus_Completed = 2131689734;
    public static int OrderStatus_Uncompleted = 2131689735;
    public static int Org_Address = 2131689736;
    public static int Org_BusinessHours = 2131689737;
    public static int Org_Fax = 2131689738;
    public static int Org_Phone = 2131689739;
    public static int Org_Title = 2131689740;
    public static int Password_Success_Email_Error = 2131689741;
    public static int PreOrder_BankInfo = 2131689742;
    public static int Product_BV = 2131689743;
    public static int Product_Feature = 2131689744;
    public static int Product_Header_All = 2131689745;
    public static int Product_MoreProduct = 2131689746;
    public static int Product_New = 2131689747;
    public static int Product_NoResult = 2131689748;
    public static int Product_Notice = 2131689749;
    public static int Product_Out_Of_Stock = 2131689750;
    public static int Product_OverQty = 2131689751;
    public static int Product_OverQty2 = 2131689752;
    public static int Product_PV = 2131689753;
    public static int Product_PopularProduct = 2131689754;
    public static int Product_ProductName = 2131689755;
    public static int Product_ProductNo = 2131689756;
    public static int Product_ProductQty = 2131689757;
    public static int Product_Promote = 2131689758;
    public static int Product_Remark = 2131689759;
    public static int Product_Spec = 2131689760;
    public static int Product_UnitPrice = 2131689761;
    public static int Product_plz_input_Qty = 2131689762;
    public static int PushMsg_Id = 2131689763;
    public static int PushMsg_confirm_Delete = 2131689764;
    public static int QA_Answer = 2131689765;
    public static int QA_AskSuccess = 2131689766;
    public static int QA_Content = 2131689767;
    public static int QA_EmailNotice = 2131689768;
    public static int QA_Question = 2131689769;
    public static int QA_Service = 2131689770;
    public static int QA_Topic = 2131689771;
    public static int QA_select_type = 2131689772;
    public static int QR_create_BarCode = 2131689773;
    public static int QR_create_QRCode = 2131689774;
    public static int QrScan_Notice = 2131689775;
    public static int QrScan_Result = 2131689776;
    public static int QrScan_ScanAgain = 2131689777;
    public static int QrScan_Search = 2131689778;
    public static int QueryBouns_bv_value = 2131689779;
    public static int QueryBouns_pgibv = 2131689780;
    public static int QueryBouns_pgipv = 2131689781;
    public static int QueryBouns_pibv = 2131689782;
    public static int QueryBouns_pipv = 2131689783;
    public static int QueryBouns_pv_value = 2131689784;
    public static int QueryBouns_to_date = 2131689785;
    public static int QueryBouns_total_gibv = 2131689786;
    public static int QueryBouns_total_gipv = 2131689787;
    public static int QueryOrder_Empty = 2131689788;
    public static int QueryOrder_QueryAgain = 2131689789;
    public static int QueryOrder_QueryLogistics = 2131689790;
    public static int QueryOrder_QueryResult = 2131689791;
    public static int QueryOrder_query_date = 2131689792;
    public static int QueryOrder_query_order_no = 2131689793;
    public static int QueryOrder_query_pre_order_no = 2131689794;
    public static int QueryOrder_query_product = 2131689795;
    public static int RecomMember_QRCode = 2131689796;
    public static int RecomMember_url = 2131689797;
    public static int SSL_Error = 2131689798;
    public static int Search_History = 2131689799;
    public static int Search_HotKeywords = 2131689800;
    public static int Search_Result = 2131689801;
    public static int Settings = 2131689802;
    public static int Settings_CultureInfo = 2131689803;
    public static int Settings_Notice1 = 2131689804;
    public static int Settings_RegionNo = 2131689805;
    public static int ShoppingAmount = 2131689806;
    public static int ShoppingCart_Empty = 2131689807;
    public static int ShoppingCart_Title = 2131689808;
    public static int ShoppingCart_isExist = 2131689809;
    public static int ShoppingDealFinish = 2131689810;
    public static int ShoppingOrderFinishMessage = 2131689811;
    public static int ShoppingOrderStatus = 2131689812;
    public static int ShoppingPreOrder = 2131689813;
    public static int Shopping_CantOrderProduct = 2131689814;
    public static int Shopping_JoinOrderError = 2131689815;
    /**
     * OverQty, OverQty0 and OverQty1 are three distinct strings whose IDs are 2131689816 to
     * 2131689818. Choosing the wrong field shows different text without any error.
     */
    public static int Shopping_OverQty = 2131689816;
    public static int Shopping_OverQty0 = 2131689817;
    public static int Shopping_OverQty1 = 2131689818;
    public static int Signature_Clear = 2131689819;
    public static int TabBar_FastNews = 2131689820;
    public static int TabBar_Favor = 2131689821;
    public static int TabBar_MemberCenter = 2131689822;
    public static int TabBar_QAService = 2131689823;
    public static int TabBar_QrScan = 2131689824;
    /**
     * Names in this class run in ASCII order, with uppercase before lowercase, and the values rise
     * in that same order. The sequence jumps here: TabBar_QrScan is entry 0x160 (2131689824) and
     * addToCartSuccess is entry 0x17C (2131689852). That leaves 27 entry numbers with no field in
     * this class, so an ID can never be worked out from a neighbour's value.
     */
    public static int addToCartSuccess = 2131689852;
    public static int app_Currency = 2131689854;
    public static int app_QueryGroupPV_notice1 = 2131689855;
    public static int app_TextSize_L = 2131689856;
    public static int app_TextSize_S = 2131689857;
    public static int app_appname = 2131689858;
    public static int app_appnameD = 2131689859;
    public static int app_appnameT = 2131689860;
    public static int app_appnameTD = 2131689861;
    public static int app_check_net = 2131689862;
    public static int app_home = 2131689863;
    public static int app_jointype_1 = 2131689864;
    public static int app_loading = 2131689865;
    /**
     * 2131689866 falls between app_loading and app_not_login, and no field here holds it.
     */
    public static int app_not_login = 2131689867;
    public static int app_order_success = 2131689868;
    public static int app_order_success_hint = 2131689869;
    public static int app_parameter_error = 2131689870;
    public static int app_plz_confirm_exit = 2131689871;
    public static int app_share = 2131689872;
    public static int app_sucess = 2131689873;
    public static int app_system_hint = 2131689874;
    public static int app_to = 2131689875;
    public static int app_update = 2131689876;
    public static int app_update_hint = 2131689877;
    public static int app_version_name = 2131689878;
    /**
     * 2131689879 is skipped after app_version_name, so the biometric group starts at 2131689880.
     */
    public static int biometric_state_error = 2131689880;
    public static int biometric_state_failed = 2131689881;
    public static int biometric_state_normal = 2131689882;
    public static int biometric_state_succeeded = 2131689883;
    public static int biometric_subtitle = 2131689884;
    /**
     * From here, several fields name configuration strings for Firebase and Google services. Each
     * field holds only the resource ID. The configured text is read at run time through getString,
     * never from the int itself.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131689895;
    public static int confirm_delete = 2131689914;
    public static int delete_account_confirm_msg = 2131689915;
    public static int delete_account_success = 2131689916;
    public static int firebase_database_url = 2131689922;
    public static int gcm_defaultSenderId = 2131689923;
    public static int getApplicationForm = 2131689925;
    public static int google_api_key = 2131689926;
    public static int google_app_id = 2131689927;
    public static int google_crash_reporting_api_key = 2131689928;
    public static int google_maps_key = 2131689929;
    public static int google_storage_bucket = 2131689930;
    /**
     * The values jump from 2131689930 to 2131689976, leaving 45 entry numbers without a field
     * here.
     */
    public static int pdf_load_error = 2131689976;
    public static int project_id = 2131689977;
    public static int query_date = 2131689978;
    public static int showMsg_MemberId_IdNumber_Empty = 2131689980;
    /**
     * total_text has the highest entry in this class: 2131689982 − 2131689472 = 510, which is
     * entry 0x1FE.
     */
    public static int total_text = 2131689982;
}
