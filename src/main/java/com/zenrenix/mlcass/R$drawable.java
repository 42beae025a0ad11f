package com.zenrenix.mlcass;

/**
 * One int handle per drawable resource, for Resources.getDrawable, ContextCompat.getDrawable or
 * ImageView.setImageResource. The field name is only the Java handle; the number is what the
 * packaged resource table is searched by. A changed number yields a different drawable or a
 * Resources.NotFoundException, so a number may change only together with that table. The fields
 * are static but not final, so they are not compile-time constants. They cannot be switch case
 * labels, and any assignment to one redirects every later lookup through it.
 */
public final class R$drawable {
    /**
     * Only a namespace of static fields, so instances are never created.
     */
    private R$drawable() {}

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
