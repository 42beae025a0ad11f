/*
 * Maps string resource names to integer identifiers held in public static fields. Other code reads
 * these fields to look up the strings. The class has no behaviour and cannot be instantiated from
 * outside.
 */
package com.bumptech.glide;

/**
 * The fields are static but not final, so they are not compile-time constants: each read loads the
 * field's current value, and any code can reassign it.
 */
public final class R$string {
  /**
   * From here through the next 26 fields, each value is one above the previous one, running from
   * 0x7f0f0161 to 0x7f0f017b.
   */
  public static int abc_action_bar_home_description = 0x7f0f0161;
  public static int abc_action_bar_up_description = 0x7f0f0162;
  public static int abc_action_menu_overflow_description = 0x7f0f0163;
  public static int abc_action_mode_done = 0x7f0f0164;
  public static int abc_activity_chooser_view_see_all = 0x7f0f0165;
  public static int abc_activitychooserview_choose_application = 0x7f0f0166;
  public static int abc_capital_off = 0x7f0f0167;
  public static int abc_capital_on = 0x7f0f0168;
  public static int abc_menu_alt_shortcut_label = 0x7f0f0169;
  public static int abc_menu_ctrl_shortcut_label = 0x7f0f016a;
  public static int abc_menu_delete_shortcut_label = 0x7f0f016b;
  public static int abc_menu_enter_shortcut_label = 0x7f0f016c;
  public static int abc_menu_function_shortcut_label = 0x7f0f016d;
  public static int abc_menu_meta_shortcut_label = 0x7f0f016e;
  public static int abc_menu_shift_shortcut_label = 0x7f0f016f;
  public static int abc_menu_space_shortcut_label = 0x7f0f0170;
  public static int abc_menu_sym_shortcut_label = 0x7f0f0171;
  public static int abc_prepend_shortcut_label = 0x7f0f0172;
  public static int abc_search_hint = 0x7f0f0173;
  public static int abc_searchview_description_clear = 0x7f0f0174;
  public static int abc_searchview_description_query = 0x7f0f0175;
  public static int abc_searchview_description_search = 0x7f0f0176;
  public static int abc_searchview_description_submit = 0x7f0f0177;
  public static int abc_searchview_description_voice = 0x7f0f0178;
  public static int abc_shareactionprovider_share_with = 0x7f0f0179;
  public static int abc_shareactionprovider_share_with_application = 0x7f0f017a;
  public static int abc_toolbar_collapse_description = 0x7f0f017b;
  /**
   * The sequence breaks here, so no identifier can be derived from another by adding an offset.
   */
  public static int search_menu_title = 0x7f0f01fb;
  public static int status_bar_notification_info_overflow = 0x7f0f01fd;

  /**
   * Together with the final class, the private constructor leaves the class as a holder of static
   * fields only.
   */
  private R$string() {
  }
}
