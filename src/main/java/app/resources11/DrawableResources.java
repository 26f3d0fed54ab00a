/*
 * Maps drawable-related names to int identifiers held in public static fields of one class with no
 * methods, so callers read a value by naming the field. The values rise strictly in the same order
 * as the alphabetically sorted names, so no two fields share a value. Every value is greater than
 * each value in AnimatorResources, so the two sets cannot collide. Unlike AnimatorResources, the
 * sequence has gaps between its runs of consecutive integers. The fields are not final, so they
 * are read at run time rather than inlined into callers, and they cannot serve as switch case
 * labels.
 */
package app.resources11;

/**
 * The implicit public constructor remains, but instances hold nothing. The class acts only as a
 * namespace for the fields, and final only prevents subclassing.
 */
public final class DrawableResources {
  /**
   * First of 79 consecutive values, 2131230915 through 2131230993, one for each abc_ field. The
   * difference 2131230993 − 2131230915 = 78 shows that no value in this run is skipped.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230915;
  
  public static int abc_action_bar_item_background_material = 2131230916;
  
  public static int abc_btn_borderless_material = 2131230917;
  
  public static int abc_btn_check_material = 2131230918;
  
  public static int abc_btn_check_material_anim = 2131230919;
  
  public static int abc_btn_check_to_on_mtrl_000 = 2131230920;
  
  public static int abc_btn_check_to_on_mtrl_015 = 2131230921;
  
  public static int abc_btn_colored_material = 2131230922;
  
  public static int abc_btn_default_mtrl_shape = 2131230923;
  
  public static int abc_btn_radio_material = 2131230924;
  
  public static int abc_btn_radio_material_anim = 2131230925;
  
  public static int abc_btn_radio_to_on_mtrl_000 = 2131230926;
  
  public static int abc_btn_radio_to_on_mtrl_015 = 2131230927;
  
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230928;
  
  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230929;
  
  public static int abc_cab_background_internal_bg = 2131230930;
  
  public static int abc_cab_background_top_material = 2131230931;
  
  public static int abc_cab_background_top_mtrl_alpha = 2131230932;
  
  public static int abc_control_background_material = 2131230933;
  
  public static int abc_dialog_material_background = 2131230934;
  
  public static int abc_edit_text_material = 2131230935;
  
  public static int abc_ic_ab_back_material = 2131230936;
  
  public static int abc_ic_arrow_drop_right_black_24dp = 2131230937;
  
  public static int abc_ic_clear_material = 2131230938;
  
  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230939;
  
  public static int abc_ic_go_search_api_material = 2131230940;
  
  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230941;
  
  public static int abc_ic_menu_cut_mtrl_alpha = 2131230942;
  
  public static int abc_ic_menu_overflow_material = 2131230943;
  
  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230944;
  
  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230945;
  
  public static int abc_ic_menu_share_mtrl_alpha = 2131230946;
  
  public static int abc_ic_search_api_material = 2131230947;
  
  public static int abc_ic_voice_search_api_material = 2131230948;
  
  public static int abc_item_background_holo_dark = 2131230949;
  
  public static int abc_item_background_holo_light = 2131230950;
  
  public static int abc_list_divider_material = 2131230951;
  
  public static int abc_list_divider_mtrl_alpha = 2131230952;
  
  public static int abc_list_focused_holo = 2131230953;
  
  public static int abc_list_longpressed_holo = 2131230954;
  
  public static int abc_list_pressed_holo_dark = 2131230955;
  
  public static int abc_list_pressed_holo_light = 2131230956;
  
  public static int abc_list_selector_background_transition_holo_dark = 2131230957;
  
  public static int abc_list_selector_background_transition_holo_light = 2131230958;
  
  public static int abc_list_selector_disabled_holo_dark = 2131230959;
  
  public static int abc_list_selector_disabled_holo_light = 2131230960;
  
  public static int abc_list_selector_holo_dark = 2131230961;
  
  public static int abc_list_selector_holo_light = 2131230962;
  
  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230963;
  
  public static int abc_popup_background_mtrl_mult = 2131230964;
  
  public static int abc_ratingbar_indicator_material = 2131230965;
  
  public static int abc_ratingbar_material = 2131230966;
  
  public static int abc_ratingbar_small_material = 2131230967;
  
  public static int abc_scrubber_control_off_mtrl_alpha = 2131230968;
  
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230969;
  
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230970;
  
  public static int abc_scrubber_primary_mtrl_alpha = 2131230971;
  
  public static int abc_scrubber_track_mtrl_alpha = 2131230972;
  
  public static int abc_seekbar_thumb_material = 2131230973;
  
  public static int abc_seekbar_tick_mark_material = 2131230974;
  
  public static int abc_seekbar_track_material = 2131230975;
  
  public static int abc_spinner_mtrl_am_alpha = 2131230976;
  
  public static int abc_spinner_textfield_background_material = 2131230977;
  
  public static int abc_star_black_48dp = 2131230978;
  
  public static int abc_star_half_black_48dp = 2131230979;
  
  public static int abc_switch_thumb_material = 2131230980;
  
  public static int abc_switch_track_mtrl_alpha = 2131230981;
  
  public static int abc_tab_indicator_material = 2131230982;
  
  public static int abc_tab_indicator_mtrl_alpha = 2131230983;
  
  public static int abc_text_cursor_material = 2131230984;
  
  public static int abc_text_select_handle_left_mtrl = 2131230985;
  
  public static int abc_text_select_handle_middle_mtrl = 2131230986;
  
  public static int abc_text_select_handle_right_mtrl = 2131230987;
  
  public static int abc_textfield_activated_mtrl_alpha = 2131230988;
  
  public static int abc_textfield_default_mtrl_alpha = 2131230989;
  
  public static int abc_textfield_search_activated_mtrl_alpha = 2131230990;
  
  public static int abc_textfield_search_default_mtrl_alpha = 2131230991;
  
  public static int abc_textfield_search_material = 2131230992;
  
  /**
   * Ends the abc_ run. The next field jumps from 2131230993 to 2131231073, a difference of 80, so
   * the 79 integers between them are not assigned to any field here.
   */
  public static int abc_vector_test = 2131230993;
  
  /**
   * The two avd_ fields take 2131231073 and 2131231074. The next value, 2131231111, leaves 36
   * integers between them that belong to no field in this class.
   */
  public static int avd_hide_password = 2131231073;
  
  public static int avd_show_password = 2131231074;
  
  /**
   * The four btn_checkbox_ fields take 2131231111 to 2131231114 in alphabetical name order, so
   * each transition field sits directly after the state name it starts from.
   */
  public static int btn_checkbox_checked_mtrl = 2131231111;
  
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231112;
  
  public static int btn_checkbox_unchecked_mtrl = 2131231113;
  
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231114;
  
  /**
   * The btn_radio_ group starts at 2131231124, ten above the last checkbox value, and its four
   * fields run consecutively to 2131231127.
   */
  public static int btn_radio_off_mtrl = 2131231124;
  
  public static int btn_radio_off_to_on_mtrl_animation = 2131231125;
  
  public static int btn_radio_on_mtrl = 2131231126;
  
  public static int btn_radio_on_to_off_mtrl_animation = 2131231127;
  
  /**
   * The design_ fields run from 2131231200 to 2131231204 without gaps, starting 73 above the last
   * btn_radio_ value of 2131231127.
   */
  public static int design_fab_background = 2131231200;
  
  public static int design_ic_visibility = 2131231201;
  
  public static int design_ic_visibility_off = 2131231202;
  
  public static int design_password_eye = 2131231203;
  
  public static int design_snackbar_background = 2131231204;
  
  /**
   * The ic_ fields are sparse: 2131231219, then 2131231232 and 2131231233, then 2131231272. Only
   * some neighbouring integers have a field here, yet the values still rise with the name order.
   */
  public static int ic_arrow_back_black_24 = 2131231219;
  
  public static int ic_clear_black_24 = 2131231232;
  
  public static int ic_clock_black_24dp = 2131231233;
  
  public static int ic_keyboard_black_24dp = 2131231272;
  
  public static int ic_m3_chip_check = 2131231292;
  
  public static int ic_m3_chip_checked_circle = 2131231293;
  
  public static int ic_m3_chip_close = 2131231294;
  
  /**
   * Skips 2131231295 and 2131231296 after ic_m3_chip_close at 2131231294. The ic_mtrl_ fields then
   * run from 2131231297 to 2131231300.
   */
  public static int ic_mtrl_checked_circle = 2131231297;
  
  public static int ic_mtrl_chip_checked_black = 2131231298;
  
  public static int ic_mtrl_chip_checked_circle = 2131231299;
  
  public static int ic_mtrl_chip_close_circle = 2131231300;
  
  /**
   * Largest jump in the class: 2131232618 − 2131231300 = 1318 from the previous field. The next
   * field, m3_avd_hide_password, is a further 255 higher at 2131232873.
   */
  public static int ic_search_black_24 = 2131232618;
  
  /**
   * Starts 21 consecutive values, 2131232873 to 2131232893, covering the m3_ and material_ fields
   * together. The m3_ names sort before material_, and their values come first as well.
   */
  public static int m3_avd_hide_password = 2131232873;
  
  public static int m3_avd_show_password = 2131232874;
  
  public static int m3_bottom_sheet_drag_handle = 2131232875;
  
  public static int m3_password_eye = 2131232876;
  
  public static int m3_popupmenu_background_overlay = 2131232877;
  
  public static int m3_radiobutton_ripple = 2131232878;
  
  public static int m3_selection_control_ripple = 2131232879;
  
  public static int m3_tabs_background = 2131232880;
  
  public static int m3_tabs_line_indicator = 2131232881;
  
  public static int m3_tabs_rounded_line_indicator = 2131232882;
  
  public static int m3_tabs_transparent_background = 2131232883;
  
  public static int material_cursor_drawable = 2131232884;
  
  public static int material_ic_calendar_black_24dp = 2131232885;
  
  public static int material_ic_clear_black_24dp = 2131232886;
  
  public static int material_ic_edit_black_24dp = 2131232887;
  
  public static int material_ic_keyboard_arrow_left_black_24dp = 2131232888;
  
  public static int material_ic_keyboard_arrow_next_black_24dp = 2131232889;
  
  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232890;
  
  public static int material_ic_keyboard_arrow_right_black_24dp = 2131232891;
  
  public static int material_ic_menu_arrow_down_black_24dp = 2131232892;
  
  public static int material_ic_menu_arrow_up_black_24dp = 2131232893;
  
  /**
   * Begins the longest run: 46 consecutive values from 2131232910 to 2131232955, spanning the
   * mtrl_, navigation_ and notification_ names. It starts 17 above
   * material_ic_menu_arrow_up_black_24dp at 2131232893.
   */
  public static int mtrl_bottomsheet_drag_handle = 2131232910;
  
  public static int mtrl_checkbox_button = 2131232911;
  
  public static int mtrl_checkbox_button_checked_unchecked = 2131232912;
  
  public static int mtrl_checkbox_button_icon = 2131232913;
  
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232914;
  
  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232915;
  
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232916;
  
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232917;
  
  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232918;
  
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232919;
  
  public static int mtrl_checkbox_button_unchecked_checked = 2131232920;
  
  public static int mtrl_dialog_background = 2131232921;
  
  public static int mtrl_dropdown_arrow = 2131232922;
  
  public static int mtrl_ic_arrow_drop_down = 2131232923;
  
  public static int mtrl_ic_arrow_drop_up = 2131232924;
  
  public static int mtrl_ic_cancel = 2131232925;
  
  public static int mtrl_ic_check_mark = 2131232926;
  
  public static int mtrl_ic_checkbox_checked = 2131232927;
  
  public static int mtrl_ic_checkbox_unchecked = 2131232928;
  
  public static int mtrl_ic_error = 2131232929;
  
  public static int mtrl_ic_indeterminate = 2131232930;
  
  public static int mtrl_navigation_bar_item_background = 2131232931;
  
  public static int mtrl_popupmenu_background = 2131232932;
  
  public static int mtrl_popupmenu_background_overlay = 2131232933;
  
  public static int mtrl_switch_thumb = 2131232934;
  
  public static int mtrl_switch_thumb_checked = 2131232935;
  
  public static int mtrl_switch_thumb_checked_pressed = 2131232936;
  
  public static int mtrl_switch_thumb_checked_unchecked = 2131232937;
  
  public static int mtrl_switch_thumb_pressed = 2131232938;
  
  public static int mtrl_switch_thumb_pressed_checked = 2131232939;
  
  public static int mtrl_switch_thumb_pressed_unchecked = 2131232940;
  
  public static int mtrl_switch_thumb_unchecked = 2131232941;
  
  public static int mtrl_switch_thumb_unchecked_checked = 2131232942;
  
  public static int mtrl_switch_thumb_unchecked_pressed = 2131232943;
  
  public static int mtrl_switch_track = 2131232944;
  
  public static int mtrl_switch_track_decoration = 2131232945;
  
  public static int mtrl_tabs_default_indicator = 2131232946;
  
  public static int navigation_empty_icon = 2131232947;
  
  public static int notification_action_background = 2131232948;
  
  public static int notification_bg = 2131232949;
  
  public static int notification_bg_low = 2131232950;
  
  public static int notification_bg_low_normal = 2131232951;
  
  public static int notification_bg_low_pressed = 2131232952;
  
  public static int notification_bg_normal = 2131232953;
  
  public static int notification_bg_normal_pressed = 2131232954;
  
  public static int notification_icon_background = 2131232955;
  
  /**
   * 2131232956 is skipped after notification_icon_background. Values resume at 2131232957 and run
   * consecutively to 2131232960 at notify_panel_notification_icon_bg.
   */
  public static int notification_template_icon_bg = 2131232957;
  
  public static int notification_template_icon_low_bg = 2131232958;
  
  public static int notification_tile_bg = 2131232959;
  
  public static int notify_panel_notification_icon_bg = 2131232960;
  
  /**
   * Jumps 44, from 2131232960 to 2131233004. This field and the two tooltip_frame_ fields take the
   * last three consecutive values in the class.
   */
  public static int test_level_drawable = 2131233004;
  
  public static int tooltip_frame_dark = 2131233005;
  
  /**
   * Holds the largest value, 2131233006. With the smallest at 2131230915, the 180 fields spread
   * across 2092 integers, and the gaps noted above account for the difference.
   */
  public static int tooltip_frame_light = 2131233006;
}
