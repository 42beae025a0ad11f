package com.zenrenix.mlcass;

/**
 * One int handle per layout resource, for LayoutInflater.inflate or Activity.setContentView. The
 * same rules as the drawable table hold here. A number must match the packaged resource table, and
 * the fields are static but not final, so they cannot be switch case labels and can be reassigned.
 */
public final class R$layout {
    /**
     * Only a namespace of static fields, so instances are never created.
     */
    private R$layout() {}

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
