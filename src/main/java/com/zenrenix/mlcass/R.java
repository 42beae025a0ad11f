package com.zenrenix.mlcass;

public final class R {
  public static final class color {
    public static int C_priceFontColor = 2131034112;

    public static int C_priceSighFontColor = 2131034113;

    public static int C_productFontColor = 2131034114;

    public static int Em_companyFontColor = 2131034115;

    public static int Em_companyInfoFontColor = 2131034116;

    public static int Em_infoFontColor = 2131034117;

    public static int Em_remarkFontColor = 2131034118;

    public static int Em_subtitleFontColor = 2131034119;

    public static int Em_titleFontColor = 2131034120;

    public static int Fast_itemFontColor = 2131034121;

    public static int Fast_priceFontColor = 2131034122;

    public static int Fast_prodNoFontColor = 2131034123;

    public static int Fast_productFont2Color = 2131034124;

    public static int Fast_productFontColor = 2131034125;

    public static int G_aidLineColor = 2131034126;

    public static int G_appBarBgColor = 2131034127;

    public static int G_appBarBgColor2 = 2131034128;

    public static int G_appBarBgColor3 = 2131034129;

    public static int G_appBarFont2Color = 2131034130;

    public static int G_appBarFontColor = 2131034131;

    public static int G_appBarIconBgColor = 2131034132;

    public static int G_appBarIconBgColor2 = 2131034133;

    public static int G_appBgColor = 2131034134;

    public static int G_appBgColor2 = 2131034135;

    public static int G_button1Color = 2131034136;

    public static int G_button1Color2 = 2131034137;

    public static int G_button2Color = 2131034138;

    public static int G_button2Color2 = 2131034139;

    public static int G_buttonBgColor = 2131034140;

    public static int G_buttonFontColor = 2131034141;

    public static int G_cartFontColor = 2131034142;

    public static int G_divideLineColor = 2131034143;

    public static int G_focusLineColor = 2131034144;

    public static int G_inputBgColor = 2131034145;

    public static int G_inputFont2Color = 2131034146;

    public static int G_inputFontColor = 2131034147;

    public static int G_inputTitleFontColor = 2131034148;

    public static int G_inputXBgColor = 2131034149;

    public static int G_itemBgColor = 2131034150;

    public static int G_itemBgColor2 = 2131034151;

    public static int G_linkFontColor = 2131034152;

    public static int G_logoBarBgColor = 2131034153;

    public static int G_logoIconBgColor = 2131034154;

    public static int G_logoIconBgColor2 = 2131034155;

    public static int G_memberNoFontColor = 2131034156;

    public static int G_nameFontColor = 2131034157;

    public static int G_pagingColor = 2131034158;

    public static int G_pagingColor2 = 2131034159;

    public static int G_popupBgColor = 2131034160;

    public static int G_promptExplainFontColor = 2131034161;

    public static int G_promptFontColor = 2131034162;

    public static int G_remindColor = 2131034163;

    public static int G_selectTitleFont2Color = 2131034164;

    public static int G_selectTitleFontColor = 2131034165;

    public static int G_statusBarBgColor = 2131034166;

    public static int G_subtitleFont2Color = 2131034167;

    public static int G_subtitleFontColor = 2131034168;

    public static int G_tialeBarColor = 2131034169;

    public static int G_tialeBarFontColor = 2131034170;

    public static int G_warningColor = 2131034171;

    public static int G_warningFontColor = 2131034172;

    public static int Ho_buttonFontColor = 2131034173;

    public static int Ho_newsBarBgColor = 2131034174;

    public static int Ho_newsBarFontColor = 2131034175;

    public static int Ho_newsBgColor = 2131034176;

    public static int Ho_newsDateFontColor = 2131034177;

    public static int Ho_newsThemeFontColor = 2131034178;

    public static int Ho_priceFont2Color = 2131034179;

    public static int Ho_priceFontColor = 2131034180;

    public static int Ho_priceSignFontColor = 2131034181;

    public static int Ho_productFontColor = 2131034182;

    public static int Ho_resumeFontColor = 2131034183;

    public static int Ho_titleFontColor = 2131034184;

    public static int M_1stBgColor = 2131034185;

    public static int M_1stBgColor2 = 2131034186;

    public static int M_1stFont2Color = 2131034187;

    public static int M_1stFontColor = 2131034188;

    public static int M_2ndBgColor = 2131034189;

    public static int M_2ndBgColor2 = 2131034190;

    public static int M_2ndFont2Color = 2131034191;

    public static int M_2ndFontColor = 2131034192;

    public static int M_3rdBgColor = 2131034193;

    public static int M_3rdBgColor2 = 2131034194;

    public static int M_3rdFont2Color = 2131034195;

    public static int M_3rdFontColor = 2131034196;

    public static int M_bgColor = 2131034197;

    public static int M_btn2Color = 2131034198;

    public static int M_btnColor = 2131034199;

    public static int M_bvpvBtnFontColor = 2131034200;

    public static int M_detailFontColor = 2131034201;

    public static int M_itemFontColor = 2131034202;

    public static int M_levelFontColor = 2131034203;

    public static int M_nameFontColor = 2131034204;

    public static int M_numberFontColor = 2131034205;

    public static int M_optionFontColor = 2131034206;

    public static int M_pactDetailFontColor = 2131034207;

    public static int M_pactTitleFontColor = 2131034208;

    public static int M_scoreLFontColor = 2131034209;

    public static int M_scoreSFontColor = 2131034210;

    public static int M_scoreTitalLFontColor = 2131034211;

    public static int M_scoreTitalSFontColor = 2131034212;

    public static int M_titleFontColor = 2131034213;

    public static int MenuBarColor = 2131034214;

    public static int N_explainFont2Color = 2131034215;

    public static int N_explainFontColor = 2131034216;

    public static int N_explainTitleFontColor = 2131034217;

    public static int N_fontSizeBgColor = 2131034218;

    public static int N_fontSizeFont2Color = 2131034219;

    public static int N_fontSizeFont3Color = 2131034220;

    public static int N_fontSizeFontColor = 2131034221;

    public static int N_fontSizeLineColor = 2131034222;

    public static int N_itemPointColor = 2131034223;

    public static int N_pictureFontColor = 2131034224;

    public static int N_subtitleFontColor = 2131034225;

    public static int N_titleFontColor = 2131034226;

    public static int O_deliverFontColor = 2131034227;

    public static int O_detailFontColor = 2131034228;

    public static int O_orderNoFontColor = 2131034229;

    public static int O_payOkFontColor = 2131034230;

    public static int O_rePayFontColor = 2131034231;

    public static int P_bvPvFontColor = 2131034232;

    public static int P_explainFont2Color = 2131034233;

    public static int P_explainFontColor = 2131034234;

    public static int P_explainTitleFontColor = 2131034235;

    public static int P_inputTitleFontColor = 2131034236;

    public static int P_priceFontColor = 2131034237;

    public static int P_priceSighFontColor = 2131034238;

    public static int P_subtitleFontColor = 2131034239;

    public static int P_tagBgColor = 2131034240;

    public static int P_tagBgColor2 = 2131034241;

    public static int P_tagFontColor = 2131034242;

    public static int P_titleFontColor = 2131034243;

    public static int Pay_infoFontColor = 2131034244;

    public static int Pay_infoTitleFontColor = 2131034245;

    public static int Pay_priceFontColor = 2131034246;

    public static int Pay_sighFontColor = 2131034247;

    public static int Pay_stepBgColor = 2131034248;

    public static int Pay_stepBgColor2 = 2131034249;

    public static int Pay_stepFont2Color = 2131034250;

    public static int Pay_stepFontColor = 2131034251;

    public static int Pay_totalFontColor = 2131034252;

    public static int Pop_btnBgColor = 2131034253;

    public static int Q_answerNewFontColor = 2131034254;

    public static int Q_dialogIFontColor = 2131034255;

    public static int Q_dialogYFontColor = 2131034256;

    public static int Q_kindFontColor = 2131034257;

    public static int Q_memberBgColor = 2131034258;

    public static int Q_questionFontColor = 2131034259;

    public static int Q_serviceBgColor = 2131034260;

    public static int Q_serviceFontColor = 2131034261;

    public static int Qr_explainFontColor = 2131034262;

    public static int S_cancelFontColor = 2131034263;

    public static int S_historyFontColor = 2131034264;

    public static int S_hotFontColor = 2131034265;

    public static int S_keywordFontColor = 2131034266;

    public static int black = 2131034300;

    public static int blue = 2131034301;

    public static int bottom_title_select_color = 2131034302;

    public static int c2296ED = 2131034311;

    public static int c2F5598 = 2131034312;

    public static int cC00000 = 2131034313;

    public static int cE3E3E3 = 2131034314;

    public static int cE4E4E4 = 2131034315;

    public static int cECECEC = 2131034316;

    public static int cEEEEEE = 2131034317;

    public static int cF4F4F4 = 2131034318;

    public static int colorAccent = 2131034324;

    public static int colorPrimary = 2131034325;

    public static int colorPrimaryDark = 2131034326;

    public static int company_color = 2131034338;

    public static int dark_gray = 2131034339;

    public static int deep_gray = 2131034340;

    public static int gray = 2131034387;

    public static int green = 2131034388;

    public static int hint_text_error = 2131034391;

    public static int home_grid_color = 2131034392;

    public static int ic_launcher_background = 2131034393;

    public static int light_gray = 2131034394;

    public static int light_gray_enable = 2131034395;

    public static int light_gray_line = 2131034396;

    public static int lv_left_menu = 2131034397;

    public static int orange = 2131034480;

    public static int over_zero = 2131034481;

    public static int red = 2131034491;

    public static int silver_gray = 2131034498;

    public static int transparent = 2131034509;

    public static int txt_name = 2131034510;

    public static int white = 2131034511;

    private color() {}
  }

  public static final class dimen {
    public static int C_priceFontSize = 2131099648;

    public static int C_priceSighFontSize = 2131099649;

    public static int C_productFontSize = 2131099650;

    public static int Em_companyFontSize = 2131099651;

    public static int Em_companyInfoFontSize = 2131099652;

    public static int Em_infoFontSize = 2131099653;

    public static int Em_remarkFontSize = 2131099654;

    public static int Em_subtitleFontSize = 2131099655;

    public static int Em_titleFontSize = 2131099656;

    public static int Fast_itemFontSize = 2131099657;

    public static int Fast_priceFontSize = 2131099658;

    public static int Fast_prodNoFontSize = 2131099659;

    public static int Fast_productFont2Size = 2131099660;

    public static int Fast_productFontSize = 2131099661;

    public static int G_appBarFont2Size = 2131099662;

    public static int G_appBarFontSize = 2131099663;

    public static int G_buttonFontSize = 2131099664;

    public static int G_cartFontSize = 2131099665;

    public static int G_inputFont2Size = 2131099666;

    public static int G_inputFontSize = 2131099667;

    public static int G_inputTitleFontSize = 2131099668;

    public static int G_linkFontSize = 2131099669;

    public static int G_memberNoFontSize = 2131099670;

    public static int G_nameFontSize = 2131099671;

    public static int G_promptExplainFontSize = 2131099672;

    public static int G_promptFontSize = 2131099673;

    public static int G_selectTitleFont2Size = 2131099674;

    public static int G_selectTitleFontSize = 2131099675;

    public static int G_subtitleFont2Size = 2131099676;

    public static int G_subtitleFontSize = 2131099677;

    public static int G_tialeBarFontSize = 2131099678;

    public static int G_warningFontSize = 2131099679;

    public static int Ho_newsBarFontSize = 2131099680;

    public static int Ho_newsDateFontSize = 2131099681;

    public static int Ho_newsThemeFontSize = 2131099682;

    public static int Ho_priceFont2Size = 2131099683;

    public static int Ho_priceFontSize = 2131099684;

    public static int Ho_priceSignFontSize = 2131099685;

    public static int Ho_productFontSize = 2131099686;

    public static int Ho_resumeFontSize = 2131099687;

    public static int Ho_titleFontSize = 2131099688;

    public static int M_1stFont2Size = 2131099689;

    public static int M_2ndFont2Size = 2131099690;

    public static int M_2ndFontSize = 2131099691;

    public static int M_3rdFont2Size = 2131099692;

    public static int M_3rdFontSize = 2131099693;

    public static int M_bvpvBtnFontSize = 2131099694;

    public static int M_detailFontSize = 2131099695;

    public static int M_itemFontSize = 2131099696;

    public static int M_levelFontSize = 2131099697;

    public static int M_nameFontSize = 2131099698;

    public static int M_numberFontSize = 2131099699;

    public static int M_optionFontSize = 2131099700;

    public static int M_pactDetailFontSize = 2131099701;

    public static int M_pactTitleFontSize = 2131099702;

    public static int M_scoreLFontSize = 2131099703;

    public static int M_scoreSFontSize = 2131099704;

    public static int M_scoreTitalLFontSize = 2131099705;

    public static int M_scoreTitalSFontSize = 2131099706;

    public static int M_titleFontSize = 2131099707;

    public static int N_explainFont2Size = 2131099708;

    public static int N_explainFontSize = 2131099709;

    public static int N_explainTitleFontSize = 2131099710;

    public static int N_fontSizeFont2Size = 2131099711;

    public static int N_fontSizeFont3Size = 2131099712;

    public static int N_fontSizeFontSize = 2131099713;

    public static int N_pictureFontSize = 2131099714;

    public static int N_subtitleFontSize = 2131099715;

    public static int N_titleFontSize = 2131099716;

    public static int O_deliverFontSize = 2131099717;

    public static int O_detailFontSize = 2131099718;

    public static int O_orderNoFontSize = 2131099719;

    public static int O_payOkFontSize = 2131099720;

    public static int O_rePayFontSize = 2131099721;

    public static int P_bvPvFontSize = 2131099722;

    public static int P_explainFont2Size = 2131099723;

    public static int P_explainFontSize = 2131099724;

    public static int P_explainTitleFontSize = 2131099725;

    public static int P_inputTitleFontSize = 2131099726;

    public static int P_priceFontSize = 2131099727;

    public static int P_priceSighFontSize = 2131099728;

    public static int P_subtitleFontSize = 2131099729;

    public static int P_tagFontSize = 2131099730;

    public static int P_titleFontSize = 2131099731;

    public static int Pay_infoFontSize = 2131099732;

    public static int Pay_infoTitleFontSize = 2131099733;

    public static int Pay_priceFontSize = 2131099734;

    public static int Pay_sighFontSize = 2131099735;

    public static int Pay_stepFont2Size = 2131099736;

    public static int Pay_stepFontSize = 2131099737;

    public static int Pay_totalFontSize = 2131099738;

    public static int Q_answerNewFontSize = 2131099739;

    public static int Q_dialogIFontSize = 2131099740;

    public static int Q_dialogYFontSize = 2131099741;

    public static int Q_kindFontSize = 2131099742;

    public static int Q_questionFontSize = 2131099743;

    public static int Q_serviceFontSize = 2131099744;

    public static int Qr_explainFontSize = 2131099745;

    public static int S_cancelFontSize = 2131099746;

    public static int S_historyFontSize = 2131099747;

    public static int S_hotFontSize = 2131099748;

    public static int S_keywordFontSize = 2131099749;

    public static int activity_horizontal_margin = 2131099832;

    public static int activity_vertical_margin = 2131099833;

    public static int login_edit_size = 2131099911;

    private dimen() {}
  }

  /**
   * One int handle per drawable resource, for Resources.getDrawable, ContextCompat.getDrawable or
   * ImageView.setImageResource. The field name is only the Java handle; the number is what the
   * packaged resource table is searched by. A changed number yields a different drawable or a
   * Resources.NotFoundException, so a number may change only together with that table. The fields
   * are static but not final, so they are not compile-time constants. They cannot be switch case
   * labels, and any assignment to one redirects every later lookup through it.
   */
  public static final class drawable {
      /**
       * Only a namespace of static fields, so instances are never created.
       */
      private drawable() {}

      /**
       * Android resource ids pack three fields into 32 bits as 0xPPTTEEEE: package, type, entry. For
       * example, 2131165269 is 0x7F070055: package 0x7F (the app's own package), type 0x07
       * (drawables in this table), entry 0x55. Every field in this class shares the 0x7F07 upper
       * half and differs only in the entry index.
       */
      public static int album_null = 2131165269;
      public static int app_bell = 2131165270;
      public static int app_bottom_cart_1 = 2131165271;
      public static int app_bottom_cart_2 = 2131165272;
      public static int app_bottom_fav_1 = 2131165273;
      public static int app_bottom_fav_2 = 2131165274;
      public static int app_bottom_home_1 = 2131165275;
      public static int app_bottom_home_2 = 2131165276;
      public static int app_bottom_service_1 = 2131165277;
      public static int app_bottom_service_2 = 2131165278;
      public static int app_favorites = 2131165279;
      public static int app_favorites2 = 2131165280;
      public static int app_logout = 2131165281;
      public static int app_member = 2131165282;
      public static int app_member2 = 2131165283;
      public static int app_news = 2131165284;
      public static int app_news2 = 2131165285;
      public static int app_qr = 2131165286;
      public static int app_qr2 = 2131165287;
      public static int app_service = 2131165288;
      public static int app_service2 = 2131165289;
      /**
       * Ids are not contiguous. banner is 2131165292 while the field above is 2131165289, so no code
       * may work out one id from another by adding an offset. Look each one up by its field.
       */
      public static int banner = 2131165292;
      public static int bg_button_cart1_selector = 2131165293;
      public static int bg_button_cart2_selector = 2131165294;
      public static int bg_copy = 2131165295;
      public static int border_bg_edittext_selector0 = 2131165296;
      public static int border_bg_edittext_selector1 = 2131165297;
      public static int border_bg_edittext_selector2 = 2131165298;
      public static int border_bg_order_up = 2131165299;
      public static int border_bg_up_down_selector0 = 2131165300;
      public static int border_bg_up_down_selector1 = 2131165301;
      public static int border_bg_up_down_selector2 = 2131165302;
      public static int border_join = 2131165303;
      public static int border_join_selected = 2131165304;
      public static int border_join_selector = 2131165305;
      public static int botom_tab_fastnews_selector = 2131165306;
      public static int botom_tab_favor_selector = 2131165307;
      public static int botom_tab_membercenter_selector = 2131165308;
      public static int botom_tab_msg_selector = 2131165309;
      public static int botom_tab_qrcode_selector = 2131165310;
      public static int botom_tab_selector = 2131165311;
      public static int bottom_bg = 2131165312;
      public static int bottom_select_bg = 2131165313;
      public static int bottom_tab_cart_selector = 2131165314;
      public static int bottom_tab_fav_selector = 2131165315;
      public static int bottom_tab_home_selector = 2131165316;
      public static int bottom_tab_message_selector = 2131165317;
      public static int bottom_tab_text_selector = 2131165318;
      public static int btn_back_w = 2131165321;
      public static int cart = 2131165330;
      public static int cart2 = 2131165331;
      public static int cart_add = 2131165332;
      public static int cart_add2 = 2131165333;
      public static int cart_close = 2131165334;
      public static int cart_fast = 2131165335;
      public static int cart_fast2 = 2131165336;
      public static int cart_full = 2131165337;
      public static int cart_full2 = 2131165338;
      public static int checkout_bg2 = 2131165339;
      public static int circle = 2131165340;
      public static int circle_bv = 2131165341;
      public static int circle_pv = 2131165342;
      public static int circle_question_hint = 2131165343;
      public static int corners_bg = 2131165363;
      public static int corners_bg_btn = 2131165364;
      public static int corners_bg_button_bar_selector = 2131165365;
      public static int corners_bg_cart_num = 2131165366;
      public static int corners_bg_close = 2131165367;
      public static int corners_bg_dialog_btn = 2131165368;
      public static int corners_bg_list = 2131165369;
      public static int corners_bg_list_selected = 2131165370;
      public static int corners_bg_list_selector = 2131165371;
      public static int corners_bg_normal = 2131165372;
      public static int corners_home_news = 2131165373;
      public static int corners_indicator = 2131165374;
      public static int corners_indicator_inside = 2131165375;
      public static int edittext_bg_error = 2131165386;
      public static int empty = 2131165387;
      public static int expand_button_background = 2131165388;
      public static int file_empty = 2131165389;
      public static int font_size = 2131165390;
      public static int g_loading = 2131165391;
      public static int grid_view_btn = 2131165394;
      public static int header_bg = 2131165395;
      public static int home_icon_1 = 2131165396;
      public static int home_icon_2 = 2131165397;
      public static int home_icon_3 = 2131165398;
      public static int home_icon_4 = 2131165399;
      public static int home_icon_5 = 2131165400;
      public static int home_icon_6 = 2131165401;
      public static int home_item_bg = 2131165402;
      public static int home_news = 2131165403;
      public static int ic_arrow_left = 2131165404;
      public static int ic_arrow_right = 2131165405;
      public static int ic_dropdown = 2131165406;
      public static int icon_bv = 2131165411;
      public static int icon_close = 2131165412;
      public static int icon_close_s = 2131165413;
      public static int icon_delete = 2131165414;
      public static int icon_drop = 2131165415;
      public static int icon_favorites_n = 2131165416;
      public static int icon_favorites_y = 2131165417;
      public static int icon_fingerprint = 2131165418;
      public static int icon_next = 2131165419;
      public static int icon_open = 2131165420;
      public static int icon_open_s = 2131165421;
      public static int icon_pay_ok = 2131165422;
      public static int icon_pay_re = 2131165423;
      public static int icon_payfor = 2131165424;
      public static int icon_prev = 2131165425;
      public static int icon_pv = 2131165426;
      public static int icon_see_n = 2131165427;
      public static int icon_see_y = 2131165428;
      public static int icon_select_0 = 2131165429;
      public static int icon_select_1 = 2131165430;
      public static int icon_share = 2131165431;
      public static int icon_share2 = 2131165432;
      public static int icon_transit = 2131165433;
      public static int level = 2131165434;
      public static int list_divider = 2131165435;
      public static int list_divider_white = 2131165436;
      public static int loading = 2131165437;
      public static int logo = 2131165438;
      public static int logo_en = 2131165439;
      public static int maintain_close = 2131165440;
      public static int map = 2131165441;
      public static int map2 = 2131165442;
      public static int mask = 2131165443;
      public static int member_fast_shop = 2131165451;
      public static int member_freight = 2131165452;
      public static int member_generally = 2131165453;
      public static int member_group = 2131165454;
      public static int member_group_prize = 2131165455;
      public static int member_grouplist = 2131165456;
      public static int member_modify = 2131165457;
      public static int member_password = 2131165458;
      public static int member_prize_remit = 2131165459;
      public static int member_search_order = 2131165460;
      public static int member_search_prize = 2131165461;
      public static int member_search_pv = 2131165462;
      public static int member_vip = 2131165463;
      public static int menu = 2131165464;
      public static int menu2 = 2131165465;
      public static int menu_close = 2131165466;
      public static int my_progress_g = 2131165476;
      public static int my_progress_indeterminate = 2131165477;
      public static int my_progress_w = 2131165478;
      public static int notice_delete = 2131165480;
      public static int notice_error = 2131165481;
      public static int notice_favorate_add = 2131165482;
      public static int notice_favorate_cancel = 2131165483;
      public static int notice_ok = 2131165484;
      public static int notice_warning = 2131165485;
      public static int notification_logo = 2131165494;
      public static int num_hint_bg = 2131165499;
      public static int outline_undo_24 = 2131165500;
      public static int pay_credit_jcb = 2131165501;
      public static int pay_credit_master = 2131165502;
      public static int pay_credit_unionpay = 2131165503;
      public static int pay_credit_visa = 2131165504;
      public static int pay_transfer = 2131165505;
      public static int payment_ing = 2131165506;
      public static int payment_ok = 2131165507;
      public static int price_cut = 2131165508;
      public static int product_mask = 2131165509;
      public static int q_member = 2131165510;
      public static int q_other = 2131165511;
      public static int q_pv = 2131165512;
      public static int q_shopping = 2131165513;
      public static int qr_focus = 2131165514;
      public static int search = 2131165515;
      public static int search2 = 2131165516;
      public static int search_buy = 2131165517;
      public static int search_buy2 = 2131165518;
      public static int select_ok = 2131165519;
      public static int select_ui_0 = 2131165520;
      public static int select_ui_1 = 2131165521;
      public static int shadow_block_bg = 2131165522;
      public static int shadow_bottom = 2131165523;
      public static int shadow_bottom_bg = 2131165524;
      public static int shadow_left_bg = 2131165525;
      public static int shadow_right_bg = 2131165526;
      public static int shadow_top = 2131165527;
      public static int shadow_top_bg = 2131165528;
      public static int shape_btn1_color1 = 2131165529;
      public static int shape_btn1_color2 = 2131165530;
      public static int shape_btn1_color3 = 2131165531;
      public static int shape_btn2_color1 = 2131165532;
      public static int shape_btn2_color2 = 2131165533;
      public static int shopping = 2131165534;
      public static int shopping2 = 2131165535;
      public static int sign_dialog_bg = 2131165536;
      public static int step_arrow_l = 2131165537;
      public static int step_arrow_r = 2131165538;
      public static int tab_focused = 2131165539;
      public static int tab_pressed = 2131165540;
      public static int tab_selected = 2131165541;
      public static int tab_selector = 2131165542;
      public static int tab_text_selector = 2131165543;
      public static int tab_text_selector2 = 2131165544;
      public static int tab_unselected = 2131165545;
      public static int text_selector_dialog = 2131165548;
      public static int text_selector_subtitle = 2131165549;
      public static int transaction = 2131165552;
      public static int transaction_success = 2131165553;
      public static int tttt = 2131165554;
      public static int w_loading = 2131165555;
  }

  /**
   * Holds the integer IDs that views are looked up by, one public static field per ID. Fields are
   * sorted by the code points of their names, so every name starting with an uppercase letter comes
   * before every lowercase one. The values rise strictly along that order, and no two fields share a
   * value, so each name resolves to exactly one view. Keep both properties when editing the list: a
   * duplicated value would make two names find the same view.
   */
  public static final class id {
      /**
       * Private so the class is never instantiated; every ID is read through the static fields.
       */
      private id() {
      }

      /**
       * The fields are not final, so Java does not treat them as constant expressions. They cannot
       * be used as case labels in a switch; compare them with if/else instead. Every read happens at
       * runtime, so an assignment to one of these fields changes every later lookup through it. The
       * number follows Android's package, type and entry layout: 2131230721 is 0x7F080001, which is
       * package byte 0x7F, type byte 0x08 and entry 0x0001. All values in this class share the
       * 0x7F08 prefix and differ only in the low 16 bits.
       */
      public static int Address_Order = 2131230721;
      public static int Address_Receiver = 2131230722;
      public static int BonusName = 2131230729;
      public static int EmailAddress_Order = 2131230731;
      public static int JoinDate = 2131230733;
      public static int MemberID = 2131230735;
      public static int MemberID_Order = 2131230736;
      public static int MemberName_Order = 2131230737;
      public static int MemberName_Receiver = 2131230738;
      public static int MemberStatus = 2131230739;
      public static int Menu_line = 2131230740;
      public static int Mobile_Order = 2131230741;
      public static int Mobile_Receiver = 2131230742;
      public static int NumberPickerQty = 2131230744;
      public static int OrgPhone_Order = 2131230745;
      public static int PBV = 2131230746;
      public static int PGBV = 2131230747;
      public static int PGPV = 2131230748;
      public static int PPV = 2131230749;
      public static int Phone_Order = 2131230750;
      public static int Phone_Receiver = 2131230751;
      public static int RecommendName = 2131230752;
      public static int ScanButton = 2131230758;
      public static int Shopping_Method = 2131230759;
      public static int ToDateGBV = 2131230762;
      public static int ToDateGPV = 2131230763;
      public static int TotalGBV = 2131230764;
      public static int TotalGPV = 2131230765;
      /**
       * Lowercase names start here because 'a' (0x61) sorts after every uppercase letter, so this ID
       * follows ToDateGBV and TotalGPV even though it is alphabetically earlier.
       */
      public static int action_settings = 2131230817;
      public static int bonusSpinner = 2131230841;
      public static int bottomTabCart = 2131230843;
      public static int bottomTabFav = 2131230844;
      public static int bottomTabHome = 2131230845;
      public static int bottomTabMessage = 2131230846;
      public static int bottomView = 2131230847;
      public static int btnBackId = 2131230849;
      public static int btnBackSign = 2131230850;
      public static int btnClearSign = 2131230851;
      public static int btnFinishSign = 2131230852;
      public static int btnFrontId = 2131230853;
      public static int btnJoin = 2131230854;
      public static int btnJoinReport = 2131230855;
      public static int btnLogin = 2131230856;
      public static int btnNextSign = 2131230857;
      public static int btnOnlineSignature = 2131230858;
      public static int btnSend = 2131230859;
      public static int btnZoom = 2131230860;
      public static int btn_back = 2131230861;
      public static int button1 = 2131230862;
      public static int buttonBarCode = 2131230863;
      public static int buttonQRCode = 2131230865;
      public static int cameraPreview = 2131230867;
      public static int cameraPreview2 = 2131230868;
      public static int cb_EInvoiceAddCom = 2131230871;
      public static int cb_OrderAddCom = 2131230872;
      public static int cb_UseEInvoiceCom = 2131230873;
      public static int cb_UseOrderCom = 2131230874;
      public static int cb_agree = 2131230875;
      public static int circleBV = 2131230889;
      public static int circlePV = 2131230890;
      public static int ckB_SameAddress = 2131230891;
      public static int ckB_agree = 2131230892;
      public static int con = 2131230899;
      public static int container = 2131230901;
      public static int date = 2131230911;
      public static int date_picker = 2131230912;
      public static int dialog_button_cancel = 2131230926;
      public static int dialog_button_ok = 2131230927;
      public static int dialog_button_single = 2131230928;
      public static int dialog_txt_cancel = 2131230929;
      public static int divider = 2131230935;
      public static int divider1 = 2131230936;
      public static int drawer_layout = 2131230943;
      public static int elv_orders = 2131230949;
      public static int elv_org = 2131230950;
      public static int emailView = 2131230951;
      public static int etContent = 2131230956;
      public static int etEmail = 2131230957;
      public static int etIdNumber = 2131230958;
      public static int etMail = 2131230959;
      public static int etMemberId = 2131230960;
      public static int etPW = 2131230961;
      public static int etSubject = 2131230962;
      public static int et_Address = 2131230963;
      public static int et_BankAccount = 2131230964;
      public static int et_Carrier = 2131230965;
      public static int et_CarrierName = 2131230966;
      public static int et_CurAddress = 2131230967;
      public static int et_CurZipCode = 2131230968;
      public static int et_Donation = 2131230969;
      public static int et_DonationName = 2131230970;
      public static int et_FaxNo = 2131230971;
      public static int et_MId = 2131230972;
      public static int et_MobileNo = 2131230973;
      public static int et_OrgPhoneNo = 2131230974;
      public static int et_OtherRemark = 2131230975;
      public static int et_PerAddress = 2131230976;
      public static int et_PerZipCode = 2131230977;
      public static int et_Phone = 2131230978;
      public static int et_PhoneNo = 2131230979;
      public static int et_amount = 2131230980;
      public static int et_dynamic_link = 2131230981;
      /**
       * A separate constant from etEmail; the two names differ only in case and underscore, so they
       * point at different views.
       */
      public static int et_email = 2131230982;
      public static int et_id = 2131230983;
      public static int et_idno = 2131230984;
      public static int et_member_name = 2131230985;
      public static int et_msg = 2131230986;
      public static int et_npw = 2131230987;
      public static int et_npw2 = 2131230988;
      public static int et_opw = 2131230989;
      public static int et_password = 2131230990;
      public static int et_qr_string = 2131230991;
      public static int et_search = 2131230992;
      /**
       * Comes after et_search because '_' (0x5F) sorts before 'x' (0x78).
       */
      public static int etxtQueryOrderNo = 2131230993;
      public static int etxtQueryProductName = 2131230994;
      public static int fl_Qty = 2131231005;
      public static int frame = 2131231012;
      public static int functionRecyclerView = 2131231013;
      public static int g10 = 2131231014;
      public static int g90 = 2131231015;
      public static int groupNumberId = 2131231022;
      public static int guideline = 2131231026;
      public static int gv_product = 2131231027;
      public static int gv_products_hot = 2131231028;
      public static int gv_products_promote = 2131231029;
      public static int headerLogin = 2131231030;
      public static int hsv = 2131231035;
      public static int hsv_products_hot_inside = 2131231036;
      public static int icon_fingerprint = 2131231038;
      public static int imageView = 2131231045;
      public static int imageView1 = 2131231046;
      public static int imgClose = 2131231047;
      public static int imgIcon = 2131231048;
      public static int includeMemberInfoUpload = 2131231049;
      public static int itemView = 2131231053;
      public static int ivArrowBack = 2131231055;
      public static int ivArrowOrderDetail = 2131231056;
      public static int ivArrowProductFeature = 2131231057;
      public static int ivArrowProductNotice = 2131231058;
      public static int ivArrowProductRemark = 2131231059;
      public static int ivArrowProductSpec = 2131231060;
      public static int ivArrowTitle = 2131231061;
      public static int ivBack = 2131231062;
      public static int ivBlur = 2131231063;
      public static int ivFocus = 2131231064;
      public static int ivFront = 2131231065;
      public static int ivHome = 2131231066;
      public static int ivIcon = 2131231067;
      public static int ivNext = 2131231068;
      public static int ivPrev = 2131231069;
      public static int ivQRCode = 2131231070;
      public static int ivSignImage = 2131231071;
      public static int ivTitle = 2131231072;
      public static int iv_OK = 2131231073;
      public static int iv_Position = 2131231074;
      public static int iv_about = 2131231075;
      public static int iv_ask_type = 2131231076;
      public static int iv_cat_prod = 2131231077;
      public static int iv_join_type = 2131231078;
      public static int iv_leftMenu = 2131231079;
      public static int iv_logo = 2131231080;
      public static int iv_member_tab = 2131231081;
      public static int iv_message = 2131231082;
      public static int iv_news1 = 2131231083;
      public static int iv_news2 = 2131231084;
      public static int iv_pay_status = 2131231085;
      public static int iv_pay_type = 2131231086;
      public static int iv_photo = 2131231087;
      public static int iv_pic = 2131231088;
      public static int iv_preview = 2131231089;
      public static int iv_scan = 2131231090;
      public static int iv_select = 2131231091;
      public static int iv_share = 2131231092;
      public static int iv_show_npw = 2131231093;
      public static int iv_show_npw2 = 2131231094;
      public static int iv_show_opw = 2131231095;
      public static int iv_state = 2131231096;
      public static int iv_trans_type = 2131231097;
      public static int iv_type = 2131231098;
      public static int leftMenuTitle = 2131231105;
      public static int left_menu = 2131231106;
      public static int linearLayout2 = 2131231111;
      public static int ll = 2131231114;
      public static int llAdIndicate = 2131231115;
      public static int llBtn = 2131231116;
      public static int llBtn_yes_no = 2131231117;
      public static int llButtonBar = 2131231118;
      public static int llInvoiceNo = 2131231119;
      public static int llProductDetailTitle = 2131231120;
      public static int llReceiveInfo = 2131231121;
      public static int llScroll = 2131231122;
      public static int llStep1 = 2131231123;
      public static int llStep2 = 2131231124;
      public static int llTypes = 2131231125;
      public static int ll_AD_GM = 2131231126;
      public static int ll_Birthday = 2131231127;
      public static int ll_ButtonBar = 2131231128;
      public static int ll_Carrier = 2131231129;
      public static int ll_CarrierMemo = 2131231130;
      public static int ll_CheckNo = 2131231131;
      public static int ll_CultureInfo = 2131231132;
      public static int ll_CurAddress = 2131231133;
      public static int ll_Donation = 2131231134;
      public static int ll_Donation_rb2 = 2131231135;
      public static int ll_EWPWD = 2131231136;
      public static int ll_FaxNo = 2131231137;
      public static int ll_InvoiceInfo = 2131231138;
      public static int ll_MobileNo = 2131231139;
      public static int ll_NoProductList = 2131231140;
      public static int ll_OrgPhoneNo = 2131231141;
      public static int ll_Paying = 2131231142;
      public static int ll_PayingSuccess = 2131231143;
      public static int ll_PhoneMap = 2131231144;
      public static int ll_PhoneNo = 2131231145;
      public static int ll_PickUpAddress = 2131231146;
      public static int ll_Price = 2131231147;
      public static int ll_ProductDetailTitle = 2131231148;
      public static int ll_ProductList = 2131231149;
      public static int ll_Promote = 2131231150;
      public static int ll_QueryCondition = 2131231151;
      public static int ll_QueryCondition2 = 2131231152;
      public static int ll_QueryOrderNo = 2131231153;
      public static int ll_QuickFilled = 2131231154;
      public static int ll_ReceiveAddress = 2131231155;
      public static int ll_RecomJoin = 2131231156;
      public static int ll_RegionNo = 2131231157;
      public static int ll_Result = 2131231158;
      public static int ll_Sex = 2131231159;
      public static int ll_Step1 = 2131231160;
      public static int ll_Step2 = 2131231161;
      public static int ll_ad_indicate = 2131231162;
      public static int ll_btn = 2131231163;
      public static int ll_bv = 2131231164;
      public static int ll_check_out_bar = 2131231165;
      public static int ll_dialog_outside = 2131231166;
      public static int ll_dynamic_link = 2131231167;
      public static int ll_email = 2131231168;
      public static int ll_empty = 2131231169;
      public static int ll_fast_news = 2131231170;
      public static int ll_focus = 2131231171;
      public static int ll_focus2 = 2131231172;
      public static int ll_focus20 = 2131231173;
      public static int ll_focus3 = 2131231174;
      public static int ll_focus50 = 2131231175;
      public static int ll_focus_e = 2131231176;
      public static int ll_focus_f = 2131231177;
      public static int ll_form = 2131231178;
      public static int ll_home_news = 2131231179;
      public static int ll_idno = 2131231180;
      public static int ll_info = 2131231181;
      public static int ll_input = 2131231182;
      public static int ll_intro = 2131231183;
      public static int ll_item = 2131231184;
      public static int ll_itemTitle = 2131231185;
      public static int ll_itemTitle2 = 2131231186;
      public static int ll_itemTitle3 = 2131231187;
      public static int ll_itemTitle4 = 2131231188;
      public static int ll_itemTitle5 = 2131231189;
      public static int ll_join_save = 2131231190;
      public static int ll_jt1 = 2131231191;
      public static int ll_language = 2131231192;
      public static int ll_leftMenu = 2131231193;
      public static int ll_leftMenuO = 2131231194;
      public static int ll_loadingBar = 2131231195;
      public static int ll_map = 2131231196;
      public static int ll_marquee1 = 2131231197;
      public static int ll_marquee2 = 2131231198;
      public static int ll_member_name = 2131231199;
      public static int ll_message = 2131231200;
      public static int ll_npw = 2131231201;
      public static int ll_npw2 = 2131231202;
      public static int ll_opw = 2131231203;
      public static int ll_org = 2131231204;
      public static int ll_out_side = 2131231205;
      public static int ll_outside = 2131231206;
      public static int ll_phone = 2131231207;
      public static int ll_price = 2131231208;
      public static int ll_productFeature = 2131231209;
      public static int ll_productNotice = 2131231210;
      public static int ll_productRemark = 2131231211;
      public static int ll_productSpec = 2131231212;
      public static int ll_products_category = 2131231213;
      public static int ll_products_category_indic = 2131231214;
      public static int ll_products_hot = 2131231215;
      public static int ll_products_hot_inside = 2131231216;
      public static int ll_products_hot_inside2 = 2131231217;
      public static int ll_products_hot_inside23 = 2131231218;
      public static int ll_products_hot_inside3 = 2131231219;
      public static int ll_pv = 2131231220;
      public static int ll_pv_bv = 2131231221;
      public static int ll_regulation = 2131231222;
      public static int ll_scroll = 2131231223;
      public static int ll_scroll_pd = 2131231224;
      public static int ll_scroll_pf = 2131231225;
      public static int ll_scroll_pn = 2131231226;
      public static int ll_scroll_pr = 2131231227;
      public static int ll_scroll_ps = 2131231228;
      public static int ll_shipfee = 2131231229;
      public static int ll_show_npw = 2131231230;
      public static int ll_show_npw2 = 2131231231;
      public static int ll_show_opw = 2131231232;
      public static int ll_tab_outside = 2131231233;
      public static int ll_title = 2131231234;
      public static int ll_type = 2131231235;
      public static int ll_web = 2131231236;
      public static int lldialog = 2131231237;
      public static int lldialogIMG = 2131231238;
      public static int loadingBg = 2131231243;
      public static int loadingOverlay = 2131231244;
      public static int loading_bar = 2131231245;
      public static int loading_label = 2131231246;
      public static int lv = 2131231249;
      public static int lvPushMsg = 2131231250;
      public static int lvQuestionType = 2131231251;
      public static int lv_EInvoiceCom = 2131231252;
      public static int lv_OrderCom = 2131231253;
      public static int lv_history = 2131231254;
      public static int lv_hot = 2131231255;
      public static int lv_join_type = 2131231256;
      public static int lv_left_menu = 2131231257;
      public static int lv_member_tab = 2131231258;
      public static int lv_msg = 2131231259;
      public static int lv_payment_type = 2131231260;
      public static int lv_products = 2131231261;
      public static int lv_question = 2131231262;
      public static int lv_result = 2131231263;
      public static int lv_shop_cart = 2131231264;
      public static int lv_type = 2131231265;
      public static int ly_sub_action_bar = 2131231266;
      public static int mRecyclerView = 2131231267;
      public static int mSwipeRefreshLayout = 2131231268;
      public static int money = 2131231274;
      public static int noResultMsgView = 2131231306;
      public static int org_drawer = 2131231318;
      public static int org_menu = 2131231319;
      public static int parent = 2131231323;
      public static int pb = 2131231330;
      public static int pdfView = 2131231331;
      public static int progressBar = 2131231337;
      public static int progressBar_paying = 2131231338;
      public static int pwTextInput = 2131231341;
      public static int qrcode_bitmap = 2131231342;
      public static int rGp_Donation = 2131231343;
      public static int rGp_EInvoiceType = 2131231344;
      public static int rGp_OrderChk = 2131231345;
      public static int rGp_ReceiveMethod = 2131231346;
      public static int rGp_language = 2131231347;
      public static int rGp_sex = 2131231348;
      public static int radioMemberButton = 2131231350;
      public static int radioMemberGroup = 2131231351;
      public static int radioNumberButton = 2131231352;
      public static int rb_Donation1 = 2131231354;
      public static int rb_Donation2 = 2131231355;
      public static int rbd_1 = 2131231356;
      public static int rbd_2 = 2131231357;
      public static int rbd_3 = 2131231358;
      public static int realtabcontent = 2131231359;
      public static int recyclerview = 2131231361;
      public static int result = 2131231362;
      public static int rightTitle = 2131231365;
      public static int right_menu = 2131231367;
      public static int rlShoppingCart = 2131231369;
      public static int rlTitle = 2131231370;
      public static int rl_ProductDescription = 2131231371;
      public static int rl_ProductDetailTitle = 2131231372;
      public static int rl_bottomTab = 2131231373;
      public static int rl_center = 2131231374;
      public static int rl_header = 2131231375;
      public static int rl_list = 2131231376;
      public static int rl_list_loading = 2131231377;
      public static int rl_loading = 2131231378;
      public static int rl_new_count = 2131231379;
      public static int rl_order = 2131231380;
      public static int rl_order_loading = 2131231381;
      public static int rl_out_side = 2131231382;
      public static int rl_out_side2 = 2131231383;
      public static int rl_query = 2131231384;
      public static int rl_query_loading = 2131231385;
      public static int rl_quick_order = 2131231386;
      public static int rl_right = 2131231387;
      public static int rl_shop_cart = 2131231388;
      public static int rl_title = 2131231389;
      public static int root_view = 2131231390;
      public static int rv_list = 2131231395;
      public static int sBtnAdd = 2131231396;
      public static int sBtnAddCart = 2131231397;
      public static int sBtnArrowBack = 2131231398;
      public static int sBtnAsk = 2131231399;
      public static int sBtnBV = 2131231400;
      public static int sBtnBack = 2131231401;
      public static int sBtnBackStep = 2131231402;
      public static int sBtnCancel = 2131231403;
      public static int sBtnCheck = 2131231404;
      public static int sBtnClear = 2131231405;
      public static int sBtnCloseBonus = 2131231406;
      public static int sBtnCloseCart = 2131231407;
      public static int sBtnCloseMenu = 2131231408;
      public static int sBtnConfirm = 2131231409;
      public static int sBtnDel = 2131231410;
      public static int sBtnDone = 2131231411;
      public static int sBtnFav = 2131231412;
      public static int sBtnFavorite = 2131231413;
      public static int sBtnHistory = 2131231414;
      public static int sBtnJoin = 2131231415;
      public static int sBtnKey = 2131231416;
      public static int sBtnMenu = 2131231417;
      public static int sBtnMenu2 = 2131231418;
      public static int sBtnMore = 2131231419;
      public static int sBtnNext = 2131231420;
      public static int sBtnNextStep = 2131231421;
      public static int sBtnPV = 2131231422;
      public static int sBtnPrevious = 2131231423;
      public static int sBtnQuery = 2131231424;
      public static int sBtnRightMenu = 2131231425;
      public static int sBtnSearch = 2131231426;
      public static int sBtnSearchProduct = 2131231427;
      public static int sBtnSend = 2131231428;
      public static int sBtnShare = 2131231429;
      public static int sBtnSure = 2131231430;
      public static int sBtnUse = 2131231431;
      public static int sBtn_copy_CheckNo = 2131231432;
      public static int sBtn_copy_link = 2131231433;
      public static int sBtn_copy_va = 2131231434;
      public static int scanText = 2131231439;
      public static int scroll = 2131231441;
      public static int scrollView = 2131231444;
      public static int scroll_pd = 2131231445;
      public static int scroll_pf = 2131231446;
      public static int scroll_pn = 2131231447;
      public static int scroll_pr = 2131231448;
      public static int scroll_ps = 2131231449;
      public static int scroll_regulation = 2131231450;
      public static int searchBtn = 2131231452;
      public static int signatureView = 2131231469;
      public static int siv_content = 2131231471;
      public static int spCategory = 2131231479;
      public static int spDownloadType = 2131231480;
      public static int spNewType = 2131231481;
      public static int sp_BankBranch = 2131231482;
      public static int sp_BankNo = 2131231483;
      public static int sp_CarrierType = 2131231484;
      public static int sp_City = 2131231485;
      public static int sp_Country = 2131231486;
      public static int sp_CurCity = 2131231487;
      public static int sp_CurCountry = 2131231488;
      public static int sp_CurTown = 2131231489;
      public static int sp_JoinType = 2131231490;
      public static int sp_MemberType = 2131231491;
      public static int sp_NPOBAN = 2131231492;
      public static int sp_PerCity = 2131231493;
      public static int sp_PerCountry = 2131231494;
      public static int sp_PerTown = 2131231495;
      public static int sp_PickUpAddress = 2131231496;
      public static int sp_RegionNo = 2131231497;
      public static int sp_Town = 2131231498;
      public static int svLogin = 2131231523;
      public static int svLogin2 = 2131231524;
      public static int sv_login = 2131231525;
      public static int t005 = 2131231526;
      public static int t030 = 2131231527;
      public static int t05 = 2131231528;
      public static int t095 = 2131231529;
      public static int t1 = 2131231530;
      public static int t10p = 2131231531;
      public static int t2 = 2131231532;
      public static int t3 = 2131231533;
      public static int t95 = 2131231534;
      public static int text = 2131231553;
      public static int textCheckNoEndDate = 2131231555;
      public static int textElectronicSignatureHint = 2131231556;
      public static int textMemberID = 2131231558;
      public static int textMemberName = 2131231559;
      public static int textMobileNo = 2131231560;
      public static int textPhone = 2131231561;
      public static int textQuickWrite = 2131231562;
      public static int textReceiveInfo = 2131231563;
      public static int textReceiveName = 2131231564;
      public static int textView = 2131231568;
      public static int textView2 = 2131231569;
      public static int textView3 = 2131231570;
      public static int textView4 = 2131231571;
      /**
       * A different ID from textView; 'V' (0x56) sorts before 'v' (0x76), so this entry follows
       * textView4.
       */
      public static int textview = 2131231581;
      public static int topBarCL = 2131231588;
      public static int topView = 2131231590;
      public static int total = 2131231591;
      public static int tvBack = 2131231601;
      public static int tvCategoryText = 2131231602;
      public static int tvFront = 2131231603;
      public static int tvInvoiceNo = 2131231604;
      public static int tvNoRcomJoinMember = 2131231605;
      public static int tvPassword = 2131231606;
      public static int tvTitle = 2131231607;
      /**
       * Distinct from tvTitle; the underscore puts it after the camel-case name.
       */
      public static int tv_title = 2131231609;
      public static int txtAddCart = 2131231610;
      public static int txtAddress_Order = 2131231611;
      public static int txtAddress_Receiver = 2131231612;
      public static int txtAmount = 2131231613;
      public static int txtBV = 2131231614;
      public static int txtBalance = 2131231615;
      public static int txtCaption = 2131231616;
      public static int txtCartNum = 2131231617;
      public static int txtCheckNo = 2131231618;
      public static int txtCompany_GUI = 2131231619;
      public static int txtContent = 2131231620;
      public static int txtCurrency = 2131231621;
      public static int txtDollarSign = 2131231622;
      public static int txtDownload = 2131231623;
      public static int txtEmailAddress_Order = 2131231624;
      public static int txtFail = 2131231625;
      public static int txtForgetPassword = 2131231626;
      public static int txtHint = 2131231627;
      public static int txtHint2 = 2131231628;
      public static int txtHint3 = 2131231629;
      public static int txtIdNumber = 2131231630;
      public static int txtItem = 2131231631;
      public static int txtJoinDate = 2131231632;
      public static int txtLogistics = 2131231633;
      public static int txtMemberID = 2131231634;
      public static int txtMemberID_Order = 2131231635;
      /**
       * Differs from txtMemberID only in the case of the final letter. These are two constants with
       * two values, so a lookup must use the exact spelling that matches the view.
       */
      public static int txtMemberId = 2131231636;
      public static int txtMemberName = 2131231637;
      public static int txtMemberName_Order = 2131231638;
      public static int txtMemberName_Receiver = 2131231639;
      public static int txtMemberStatus = 2131231640;
      public static int txtMobile_Order = 2131231641;
      public static int txtMobile_Receiver = 2131231642;
      public static int txtMsgNum = 2131231643;
      public static int txtName = 2131231644;
      public static int txtNewCount = 2131231645;
      public static int txtNewsList = 2131231646;
      public static int txtOrderDate = 2131231647;
      public static int txtOrderNo = 2131231648;
      public static int txtOrgPhone_Order = 2131231649;
      public static int txtPBV = 2131231650;
      public static int txtPGBV = 2131231651;
      public static int txtPGPV = 2131231652;
      public static int txtPName = 2131231653;
      public static int txtPPV = 2131231654;
      public static int txtPV = 2131231655;
      public static int txtPaying = 2131231656;
      public static int txtPayingContent = 2131231657;
      public static int txtPayingSuccess = 2131231658;
      public static int txtPhone_Order = 2131231659;
      public static int txtPhone_Receiver = 2131231660;
      /**
       * Differs from txtPName only in case. Each name maps to its own value, and mixing them up
       * finds the other view or none at all.
       */
      public static int txtPname = 2131231661;
      public static int txtPno = 2131231662;
      public static int txtPositionName = 2131231663;
      public static int txtPostDate = 2131231664;
      public static int txtPrice = 2131231665;
      public static int txtProductCategory = 2131231666;
      public static int txtProductName = 2131231667;
      public static int txtProductNotice = 2131231668;
      public static int txtProductNotice222 = 2131231669;
      public static int txtProductRemark = 2131231670;
      public static int txtPushMsgNum = 2131231671;
      public static int txtQty = 2131231672;
      public static int txtQueryCondition = 2131231673;
      public static int txtQueryCondition2 = 2131231674;
      public static int txtQueryDateEnd = 2131231675;
      public static int txtQueryDateStart = 2131231676;
      public static int txtQueryOrderNo = 2131231677;
      public static int txtRecommendName = 2131231678;
      public static int txtRegion = 2131231679;
      public static int txtResult = 2131231680;
      public static int txtResultAmount = 2131231681;
      public static int txtResultOrderNo = 2131231682;
      public static int txtSalesPrice = 2131231683;
      public static int txtSalesQty = 2131231684;
      public static int txtSearchAgain = 2131231685;
      public static int txtShopping_Method = 2131231686;
      public static int txtTitle = 2131231687;
      public static int txtTitle2 = 2131231688;
      public static int txtTitle3 = 2131231689;
      public static int txtTitle4 = 2131231690;
      public static int txtTitle5 = 2131231691;
      public static int txtToDateGBV = 2131231692;
      public static int txtToDateGPV = 2131231693;
      public static int txtTotalBV = 2131231694;
      public static int txtTotalGBV = 2131231695;
      public static int txtTotalGPV = 2131231696;
      public static int txtTotalPV = 2131231697;
      public static int txtTradeAmt = 2131231698;
      public static int txtTradeContent = 2131231699;
      public static int txtTradeDate = 2131231700;
      public static int txtType = 2131231701;
      public static int txtURL = 2131231702;
      public static int txtUploadClearHint = 2131231703;
      public static int txtZoomIn = 2131231704;
      public static int txtZoomOut = 2131231705;
      /**
       * The txt_ names follow all txtX names whose next character is uppercase, because '_' (0x5F)
       * sorts after 'Z' (0x5A).
       */
      public static int txt_AfterBalance = 2131231706;
      public static int txt_BankAccount = 2131231707;
      public static int txt_BankAccount_error = 2131231708;
      public static int txt_BankBranch = 2131231709;
      public static int txt_BankNo = 2131231710;
      public static int txt_Birthday = 2131231711;
      public static int txt_Birthday_error = 2131231712;
      public static int txt_CultureInfo = 2131231713;
      public static int txt_CurAddress_error = 2131231714;
      public static int txt_CurZipCode_error = 2131231715;
      public static int txt_EWAmount = 2131231716;
      public static int txt_EWAmount2 = 2131231717;
      public static int txt_FaxNo_error = 2131231718;
      public static int txt_MIdName = 2131231719;
      public static int txt_MName = 2131231720;
      public static int txt_MemberID = 2131231721;
      public static int txt_MemberName = 2131231722;
      public static int txt_MobileNo_error = 2131231723;
      public static int txt_Note = 2131231724;
      public static int txt_Order_data = 2131231725;
      public static int txt_OrgPhoneNo_error = 2131231726;
      public static int txt_OtherRemark = 2131231727;
      public static int txt_PNAME = 2131231728;
      public static int txt_PNO = 2131231729;
      public static int txt_PRICE = 2131231730;
      public static int txt_ParentMemberID = 2131231731;
      public static int txt_PerAddress_error = 2131231732;
      public static int txt_PerZipCode_error = 2131231733;
      public static int txt_PhoneNo_error = 2131231734;
      public static int txt_Qty = 2131231735;
      public static int txt_Receive_Method = 2131231736;
      public static int txt_Receiver_data = 2131231737;
      public static int txt_RecommendMemberID = 2131231738;
      public static int txt_RegionNo = 2131231739;
      public static int txt_SalesSum = 2131231740;
      public static int txt_cAddr = 2131231741;
      public static int txt_cNames = 2131231742;
      public static int txt_cPhone = 2131231743;
      public static int txt_cTitle2 = 2131231744;
      public static int txt_cTitle3 = 2131231745;
      public static int txt_cTitle4 = 2131231746;
      public static int txt_cTitle5 = 2131231747;
      public static int txt_cat_desc = 2131231748;
      public static int txt_cat_price = 2131231749;
      public static int txt_cat_price_sign = 2131231750;
      public static int txt_cat_productName = 2131231751;
      public static int txt_cat_title = 2131231752;
      public static int txt_check_out_1 = 2131231753;
      public static int txt_confirm_amount = 2131231754;
      public static int txt_contact_phone_note = 2131231755;
      public static int txt_dynamic_link = 2131231756;
      public static int txt_dynamic_link_result = 2131231757;
      public static int txt_email_error = 2131231758;
      public static int txt_file_empty = 2131231759;
      public static int txt_from = 2131231760;
      public static int txt_home_news = 2131231761;
      public static int txt_id = 2131231762;
      public static int txt_idno_error = 2131231763;
      public static int txt_intro = 2131231764;
      public static int txt_intro_title = 2131231765;
      public static int txt_join = 2131231766;
      public static int txt_join_type_description = 2131231767;
      public static int txt_join_type_name = 2131231768;
      public static int txt_keyword = 2131231769;
      public static int txt_marquee1 = 2131231770;
      public static int txt_marquee2 = 2131231771;
      public static int txt_member_id = 2131231772;
      public static int txt_member_name = 2131231773;
      public static int txt_member_name_error = 2131231774;
      public static int txt_member_tab = 2131231775;
      public static int txt_message = 2131231776;
      public static int txt_msg = 2131231777;
      public static int txt_msg2 = 2131231778;
      public static int txt_news_date_1 = 2131231779;
      public static int txt_news_date_2 = 2131231780;
      public static int txt_orders_empty = 2131231781;
      public static int txt_pay_status = 2131231782;
      public static int txt_pay_type = 2131231783;
      public static int txt_payment_type = 2131231784;
      public static int txt_product_description = 2131231785;
      public static int txt_query_empty = 2131231786;
      public static int txt_regulation = 2131231787;
      public static int txt_save = 2131231788;
      public static int txt_shipfee = 2131231789;
      public static int txt_shop_cart_empty = 2131231790;
      public static int txt_short_link = 2131231791;
      public static int txt_state = 2131231792;
      public static int txt_sum = 2131231793;
      public static int txt_trans_type = 2131231794;
      public static int txt_type = 2131231795;
      public static int txt_verName = 2131231796;
      /**
       * Sorts after every txt_ entry because 'o' (0x6F) comes after '_' (0x5F).
       */
      public static int txtoutOfStock = 2131231797;
      public static int uploadView = 2131231802;
      public static int v1 = 2131231804;
      public static int vLeftShadow = 2131231805;
      public static int vRightShadow = 2131231806;
      public static int vStatusBarBg = 2131231807;
      public static int vTopShadow = 2131231808;
      public static int vTopShadow22 = 2131231809;
      public static int video_item_image = 2131231810;
      public static int view = 2131231811;
      public static int view1 = 2131231812;
      public static int view10 = 2131231813;
      public static int view2 = 2131231814;
      public static int view3 = 2131231815;
      public static int view4 = 2131231816;
      public static int view5 = 2131231817;
      public static int view6 = 2131231818;
      public static int view7 = 2131231819;
      public static int view8 = 2131231820;
      public static int view9 = 2131231821;
      public static int viewObj = 2131231822;
      public static int vpAd = 2131231830;
      public static int vp_ad = 2131231831;
      public static int vp_category = 2131231832;
      public static int vp_photo = 2131231833;
      public static int vp_pic = 2131231834;
      public static int webview = 2131231835;
      public static int wv = 2131231842;
      public static int wvProductDescription = 2131231843;
      public static int wvProductFeature = 2131231844;
      public static int wvProductNotice = 2131231845;
      public static int wvProductRemark = 2131231846;
      public static int wvProductSpec = 2131231847;
      public static int wvPushMsgContent = 2131231848;
      public static int wv_news = 2131231849;
      public static int wv_regulation = 2131231850;
      public static int wv_show_url = 2131231851;
      public static int wv_video = 2131231852;
      /**
       * Last and largest value. 2131231853 is 0x7F08046D, entry 0x046D = 1133, well below
       * Integer.MAX_VALUE. Every value in the class is therefore positive, and none equals
       * View.NO_ID (-1).
       */
      public static int ytWebView = 2131231853;
  }

  /**
   * One int handle per layout resource, for LayoutInflater.inflate or Activity.setContentView. The
   * same rules as the drawable table hold here. A number must match the packaged resource table, and
   * the fields are static but not final, so they cannot be switch case labels and can be reassigned.
   */
  public static final class layout {
      /**
       * Only a namespace of static fields, so instances are never created.
       */
      private layout() {}

      /**
       * 2131427356 is 0x7F0B001C: package 0x7F, type 0x0B (layouts in this table), entry 0x1C. All
       * layout ids here share the 0x7F0B upper half. The type byte differs from the drawable table's
       * 0x07, so a layout id and a drawable id are never equal.
       */
      public static int activity_full_screen_photo = 2131427356;
      public static int activity_main_test = 2131427357;
      public static int album_category_frag_row = 2131427358;
      public static int album_detail_frag_row = 2131427359;
      public static int album_frag = 2131427360;
      public static int album_frag_row = 2131427361;
      public static int biometric_prompt_dialog = 2131427362;
      public static int check_out_complete = 2131427364;
      public static int check_out_confirm = 2131427365;
      public static int check_out_confirm_item = 2131427366;
      public static int check_out_frag = 2131427367;
      public static int check_out_frag_complete = 2131427368;
      public static int check_out_frag_fail = 2131427369;
      public static int check_out_frag_item = 2131427370;
      public static int check_out_info = 2131427371;
      public static int common_data_item = 2131427372;
      public static int create_qrcode_frag = 2131427373;
      public static int custom_date_picker = 2131427374;
      public static int custom_spinner_item = 2131427376;
      public static int default_a = 2131427377;
      public static int default_a_bottom = 2131427378;
      public static int default_a_dialog = 2131427379;
      public static int default_a_dialog2 = 2131427380;
      public static int default_a_frag = 2131427381;
      public static int default_a_frag_ad_item = 2131427382;
      public static int default_a_frag_grid_producthot_item = 2131427383;
      public static int default_a_frag_old = 2131427384;
      public static int default_a_header = 2131427385;
      public static int defaulta_drawer_list_item = 2131427386;
      public static int defaulta_drawer_list_item_org = 2131427387;
      public static int dialog_numberpicker = 2131427403;
      public static int download_file_frag = 2131427404;
      public static int download_file_frag_item = 2131427405;
      public static int dynamic_link_frag = 2131427406;
      public static int empty_layout = 2131427407;
      public static int event_calendar_frag_spinner_center_item = 2131427408;
      public static int event_calendar_frag_spinner_item = 2131427409;
      public static int ewallet_query_frag = 2131427410;
      public static int ewallet_query_frag_item = 2131427411;
      public static int ewallet_transfer_complete_frag = 2131427412;
      public static int ewallet_transfer_frag = 2131427413;
      public static int fast_news_detail_frag = 2131427414;
      public static int fast_news_frag = 2131427415;
      public static int fast_news_frag_item_col = 2131427416;
      public static int fast_news_frag_item_row = 2131427417;
      public static int favor_frag = 2131427418;
      public static int favor_frag_item = 2131427419;
      public static int forget_password_frag = 2131427420;
      public static int fragment_calendar = 2131427421;
      public static int full_screen_photo_frag = 2131427422;
      public static int function_item_view = 2131427423;
      public static int introduce_service_frag_item = 2131427424;
      public static int introduce_service_frag_item_group = 2131427425;
      public static int item_pic_zoom = 2131427426;
      public static int join_member_complete = 2131427427;
      public static int join_member_data_upload = 2131427428;
      public static int join_member_frag = 2131427429;
      public static int join_member_frag_item = 2131427430;
      public static int join_member_info = 2131427431;
      public static int join_member_info_new_upload = 2131427432;
      public static int join_member_regulation = 2131427433;
      public static int join_save_price_foot = 2131427434;
      public static int left_menu = 2131427435;
      public static int loading_view_g = 2131427436;
      public static int loading_view_w = 2131427437;
      public static int location_map_frag = 2131427438;
      public static int login_page_fg = 2131427439;
      public static int login_start_page_fg = 2131427440;
      public static int member_bonus = 2131427441;
      public static int member_tab_list_item = 2131427442;
      public static int member_web_page_frag = 2131427443;
      public static int membercenter_frag = 2131427444;
      public static int modify_member_info_frag = 2131427445;
      public static int modify_password_frag = 2131427446;
      /**
       * The numbering jumps from 2131427446 to 2131427490, so ids cannot be stepped through by
       * arithmetic. Use the named field.
       */
      public static int print_join_application = 2131427490;
      public static int product_category_frag = 2131427491;
      public static int product_detail_frag = 2131427492;
      public static int product_detail_frag_vp_image_item = 2131427493;
      public static int product_list_frag = 2131427494;
      public static int product_list_frag_item = 2131427495;
      public static int product_quick_order_frag = 2131427496;
      public static int product_quick_order_frag_item = 2131427497;
      public static int product_search_frag = 2131427498;
      public static int product_search_frag_item = 2131427499;
      public static int product_search_result_frag = 2131427500;
      public static int push_msg_detail_frag = 2131427501;
      public static int push_msg_list_frag = 2131427502;
      public static int push_msg_list_frag_item = 2131427520;
      public static int qa_detail_in = 2131427503;
      public static int qa_detail_out = 2131427504;
      public static int query_group_item_view = 2131427505;
      public static int query_group_pv_frag = 2131427506;
      public static int query_order = 2131427507;
      public static int query_pre_order = 2131427508;
      public static int question_ask_frag = 2131427509;
      public static int question_ask_frag_item = 2131427510;
      public static int question_detail_frag = 2131427511;
      public static int question_list_frag = 2131427512;
      public static int question_list_frag_item = 2131427513;
      public static int recom_join_member_frag = 2131427514;
      public static int right_menu = 2131427515;
      public static int sales_order_detail_frag_item = 2131427516;
      public static int salesorder_frag = 2131427517;
      public static int salesorder_frag_item = 2131427518;
      public static int search_qrcode_frag = 2131427519;
      public static int setting_dialog = 2131427523;
      public static int setting_frag = 2131427524;
      public static int shipping_fee = 2131427525;
      public static int shopping_cart_frag = 2131427526;
      public static int shopping_cart_frag_item = 2131427527;
      public static int sign_dialog = 2131427528;
      public static int start_page = 2131427529;
      public static int start_page_fg = 2131427530;
      public static int start_settings_dialog = 2131427531;
      public static int tab = 2131427533;
      public static int tab_empty = 2131427534;
      public static int tab_left = 2131427535;
      public static int tab_mid = 2131427536;
      public static int treeview_item = 2131427551;
      public static int type_item = 2131427552;
      public static int vedio_area_frag = 2131427553;
      public static int video_area_detail_frag = 2131427554;
      public static int video_area_frag_row = 2131427555;
      public static int webview = 2131427556;
  }

  public static final class menu {
      private menu() {}

      /**
       * 2131492864 is 0x7F0C0000, entry 0 of type 0x0C, for MenuInflater.inflate.
       */
      public static int default_a = 2131492864;
  }

  public static final class mipmap {
      private mipmap() {}

      /**
       * 2131558400 is 0x7F0D0000, type 0x0D, entry 0 of the mipmap ids.
       */
      public static int ic_launcher = 2131558400;
      public static int ic_launcher_foreground = 2131558401;
      public static int ic_launcher_round = 2131558402;
      public static int logo = 2131558403;
  }

  /**
   * Holds one int field per string resource. Each value is a packed resource ID of the form
   * 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry index. For example,
   * Alert_AddFavorites is 2131689472, which is 0x7F0F0000: package 0x7F, type 0x0F, entry 0. Every
   * field here shares the 0x7F0F prefix, and because the top byte is 0x7F, each value stays positive
   * as a Java int.
   */
  public static final class string {
      /**
       * The private constructor keeps the class from being instantiated, so it serves only as a
       * namespace for the static IDs.
       */
      private string() {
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

  /**
   * Style and theme IDs use type byte 0x10. AppBaseTheme is 2131755016, or 0x7F100008, entry 8.
   * MyDialog2 jumps to entry 0xF9, so no value can be derived from another.
   */
  public static final class style {
      private style() {
      }

      public static int AppBaseTheme = 2131755016;
      public static int AppTheme = 2131755017;
      public static int AppThemeFull = 2131755018;
      public static int MyDialog2 = 2131755249;
      public static int MyDialog3 = 2131755250;
      public static int MyDialogTheme = 2131755251;
      public static int Theme_Transparent = 2131755480;
      public static int Theme_Transparent2 = 2131755481;
      public static int buttonbar_prees = 2131755713;
      public static int defaultA_bottom_tab = 2131755714;
      public static int iv_tab = 2131755715;
      public static int ll_tab = 2131755716;
      public static int myshadowstyleY = 2131755717;
      public static int rl_tab = 2131755718;
      public static int txt_tab = 2131755719;
      public static int weekName = 2131755720;
  }

  /**
   * XML resource IDs use type byte 0x12. file_paths is 0x7F120000 (2131886080) and
   * network_security_config is entry 1.
   */
  public static final class xml {
      private xml() {
      }

      public static int file_paths = 2131886080;
      public static int network_security_config = 2131886081;
  }
}
