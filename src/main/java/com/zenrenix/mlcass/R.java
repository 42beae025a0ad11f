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
}
