/*
 * Holds int identifiers for the entries named under app:string in each field's doc comment, with
 * one public static field per entry. Fields are listed in name order, values rise with them, and
 * no value repeats. This class has the same simple name as StringRes in app.res, and the two share
 * no field name and no value. A caller that imports one class but names an entry of the other
 * therefore gets a compile error rather than a wrong identifier. Code that uses both classes must
 * qualify at least one of them with its package.
 */
package app.res2;

/**
 * Each field is static and not final. Callers read the value at run time instead of having it
 * inlined, cannot use it as a switch case label, and see any reassignment made elsewhere. A field
 * holds only an int identifier, never the text itself, so changing a value here changes which
 * entry callers refer to. The class has no explicit constructor; since every member is static, an
 * instance would carry no state.
 */
public final class StringRes {

  /** app:string/abc_action_bar_home_description */
  public static int abc_action_bar_home_description = 2132017152;

  /** app:string/abc_action_bar_up_description */
  public static int abc_action_bar_up_description = 2132017153;

  /** app:string/abc_action_menu_overflow_description */
  public static int abc_action_menu_overflow_description = 2132017154;

  /** app:string/abc_action_mode_done */
  public static int abc_action_mode_done = 2132017155;

  /** app:string/abc_activity_chooser_view_see_all */
  public static int abc_activity_chooser_view_see_all = 2132017156;

  /** app:string/abc_activitychooserview_choose_application */
  public static int abc_activitychooserview_choose_application = 2132017157;

  /** app:string/abc_capital_off */
  public static int abc_capital_off = 2132017158;

  /** app:string/abc_capital_on */
  public static int abc_capital_on = 2132017159;

  /** app:string/abc_menu_alt_shortcut_label */
  public static int abc_menu_alt_shortcut_label = 2132017160;

  /** app:string/abc_menu_ctrl_shortcut_label */
  public static int abc_menu_ctrl_shortcut_label = 2132017161;

  /** app:string/abc_menu_delete_shortcut_label */
  public static int abc_menu_delete_shortcut_label = 2132017162;

  /** app:string/abc_menu_enter_shortcut_label */
  public static int abc_menu_enter_shortcut_label = 2132017163;

  /** app:string/abc_menu_function_shortcut_label */
  public static int abc_menu_function_shortcut_label = 2132017164;

  /** app:string/abc_menu_meta_shortcut_label */
  public static int abc_menu_meta_shortcut_label = 2132017165;

  /** app:string/abc_menu_shift_shortcut_label */
  public static int abc_menu_shift_shortcut_label = 2132017166;

  /** app:string/abc_menu_space_shortcut_label */
  public static int abc_menu_space_shortcut_label = 2132017167;

  /** app:string/abc_menu_sym_shortcut_label */
  public static int abc_menu_sym_shortcut_label = 2132017168;

  /** app:string/abc_prepend_shortcut_label */
  public static int abc_prepend_shortcut_label = 2132017169;

  /** app:string/abc_search_hint */
  public static int abc_search_hint = 2132017170;

  /** app:string/abc_searchview_description_clear */
  public static int abc_searchview_description_clear = 2132017171;

  /** app:string/abc_searchview_description_query */
  public static int abc_searchview_description_query = 2132017172;

  /** app:string/abc_searchview_description_search */
  public static int abc_searchview_description_search = 2132017173;

  /** app:string/abc_searchview_description_submit */
  public static int abc_searchview_description_submit = 2132017174;

  /** app:string/abc_searchview_description_voice */
  public static int abc_searchview_description_voice = 2132017175;

  /** app:string/abc_shareactionprovider_share_with */
  public static int abc_shareactionprovider_share_with = 2132017176;

  /** app:string/abc_shareactionprovider_share_with_application */
  public static int abc_shareactionprovider_share_with_application = 2132017177;

  /** app:string/abc_toolbar_collapse_description */
  public static int abc_toolbar_collapse_description = 2132017178;

  /** app:string/appbar_scrolling_view_behavior */
  public static int appbar_scrolling_view_behavior = 2132017510;

  /** app:string/bottom_sheet_behavior */
  public static int bottom_sheet_behavior = 2132017895;

  /** app:string/bottomsheet_action_collapse */
  public static int bottomsheet_action_collapse = 2132017896;

  /** app:string/bottomsheet_action_expand */
  public static int bottomsheet_action_expand = 2132017897;

  /** app:string/bottomsheet_action_expand_halfway */
  public static int bottomsheet_action_expand_halfway = 2132017898;

  /** app:string/bottomsheet_drag_handle_clicked */
  public static int bottomsheet_drag_handle_clicked = 2132017899;

  /** app:string/bottomsheet_drag_handle_content_description */
  public static int bottomsheet_drag_handle_content_description = 2132017900;

  /** app:string/call_notification_answer_action */
  public static int call_notification_answer_action = 2132017925;

  /** app:string/call_notification_answer_video_action */
  public static int call_notification_answer_video_action = 2132017926;

  /** app:string/call_notification_decline_action */
  public static int call_notification_decline_action = 2132017927;

  /** app:string/call_notification_hang_up_action */
  public static int call_notification_hang_up_action = 2132017928;

  /** app:string/call_notification_incoming_text */
  public static int call_notification_incoming_text = 2132017929;

  /** app:string/call_notification_ongoing_text */
  public static int call_notification_ongoing_text = 2132017930;

  /** app:string/call_notification_screening_text */
  public static int call_notification_screening_text = 2132017931;

  /** app:string/character_counter_content_description */
  public static int character_counter_content_description = 2132017987;

  /** app:string/character_counter_overflowed_content_description */
  public static int character_counter_overflowed_content_description = 2132017988;

  /** app:string/character_counter_pattern */
  public static int character_counter_pattern = 2132017989;

  /** app:string/clear_text_end_icon_content_description */
  public static int clear_text_end_icon_content_description = 2132018176;

  /** app:string/close_drawer */
  public static int close_drawer = 2132018177;

  /** app:string/close_sheet */
  public static int close_sheet = 2132018178;

  /** app:string/copy */
  public static int copy = 2132018286;

  /** app:string/default_error_message */
  public static int default_error_message = 2132018479;

  /** app:string/default_popup_window_title */
  public static int default_popup_window_title = 2132018481;

  /** app:string/design_tokens_version */
  public static int design_tokens_version = 2132018508;

  /** app:string/dropdown_menu */
  public static int dropdown_menu = 2132018550;

  /** app:string/error_a11y_label */
  public static int error_a11y_label = 2132018570;

  /** app:string/error_icon_content_description */
  public static int error_icon_content_description = 2132018579;

  /** app:string/expand_button_title */
  public static int expand_button_title = 2132018620;

  /** app:string/exposed_dropdown_menu_content_description */
  public static int exposed_dropdown_menu_content_description = 2132018623;

  /** app:string/fab_transformation_scrim_behavior */
  public static int fab_transformation_scrim_behavior = 2132018624;

  /** app:string/fab_transformation_sheet_behavior */
  public static int fab_transformation_sheet_behavior = 2132018625;

  /** app:string/hide_bottom_view_on_scroll_behavior */
  public static int hide_bottom_view_on_scroll_behavior = 2132018941;

  /** app:string/icon_content_description */
  public static int icon_content_description = 2132018958;

  /** app:string/in_progress */
  public static int in_progress = 2132018959;

  /** app:string/indeterminate */
  public static int indeterminate = 2132018960;

  /** app:string/item_view_role_description */
  public static int item_view_role_description = 2132018990;

  /** app:string/jet_string_choose_dark */
  public static int jet_string_choose_dark = 2132018998;

  /** app:string/jet_string_choose_light */
  public static int jet_string_choose_light = 2132018999;

  /** app:string/jet_string_choose_system_default */
  public static int jet_string_choose_system_default = 2132019000;

  /** app:string/jet_string_choose_theme */
  public static int jet_string_choose_theme = 2132019001;

  /** app:string/jet_string_quantity_decrease_content_description */
  public static int jet_string_quantity_decrease_content_description = 2132019002;

  /** app:string/jet_string_quantity_increase_content_description */
  public static int jet_string_quantity_increase_content_description = 2132019003;

  /** app:string/jet_string_toolbar_navigation_close_description */
  public static int jet_string_toolbar_navigation_close_description = 2132019004;

  /** app:string/jet_toolbar_navigation_back_description */
  public static int jet_toolbar_navigation_back_description = 2132019005;

  /** app:string/m3_exceed_max_badge_text_suffix */
  public static int m3_exceed_max_badge_text_suffix = 2132019111;

  /** app:string/m3_ref_typeface_brand_medium */
  public static int m3_ref_typeface_brand_medium = 2132019112;

  /** app:string/m3_ref_typeface_brand_regular */
  public static int m3_ref_typeface_brand_regular = 2132019113;

  /** app:string/m3_ref_typeface_plain_medium */
  public static int m3_ref_typeface_plain_medium = 2132019114;

  /** app:string/m3_ref_typeface_plain_regular */
  public static int m3_ref_typeface_plain_regular = 2132019115;

  /** app:string/m3_sys_motion_easing_emphasized */
  public static int m3_sys_motion_easing_emphasized = 2132019116;

  /** app:string/m3_sys_motion_easing_emphasized_accelerate */
  public static int m3_sys_motion_easing_emphasized_accelerate = 2132019117;

  /** app:string/m3_sys_motion_easing_emphasized_decelerate */
  public static int m3_sys_motion_easing_emphasized_decelerate = 2132019118;

  /** app:string/m3_sys_motion_easing_emphasized_path_data */
  public static int m3_sys_motion_easing_emphasized_path_data = 2132019119;

  /** app:string/m3_sys_motion_easing_legacy */
  public static int m3_sys_motion_easing_legacy = 2132019120;

  /** app:string/m3_sys_motion_easing_legacy_accelerate */
  public static int m3_sys_motion_easing_legacy_accelerate = 2132019121;

  /** app:string/m3_sys_motion_easing_legacy_decelerate */
  public static int m3_sys_motion_easing_legacy_decelerate = 2132019122;

  /** app:string/m3_sys_motion_easing_linear */
  public static int m3_sys_motion_easing_linear = 2132019123;

  /** app:string/m3_sys_motion_easing_standard */
  public static int m3_sys_motion_easing_standard = 2132019124;

  /** app:string/m3_sys_motion_easing_standard_accelerate */
  public static int m3_sys_motion_easing_standard_accelerate = 2132019125;

  /** app:string/m3_sys_motion_easing_standard_decelerate */
  public static int m3_sys_motion_easing_standard_decelerate = 2132019126;

  /** app:string/m3c_bottom_sheet_collapse_description */
  public static int m3c_bottom_sheet_collapse_description = 2132019127;

  /** app:string/m3c_bottom_sheet_dismiss_description */
  public static int m3c_bottom_sheet_dismiss_description = 2132019128;

  /** app:string/m3c_bottom_sheet_drag_handle_description */
  public static int m3c_bottom_sheet_drag_handle_description = 2132019129;

  /** app:string/m3c_bottom_sheet_expand_description */
  public static int m3c_bottom_sheet_expand_description = 2132019130;

  /** app:string/m3c_bottom_sheet_pane_title */
  public static int m3c_bottom_sheet_pane_title = 2132019131;

  /** app:string/m3c_date_input_headline */
  public static int m3c_date_input_headline = 2132019132;

  /** app:string/m3c_date_input_headline_description */
  public static int m3c_date_input_headline_description = 2132019133;

  /** app:string/m3c_date_input_invalid_for_pattern */
  public static int m3c_date_input_invalid_for_pattern = 2132019134;

  /** app:string/m3c_date_input_invalid_not_allowed */
  public static int m3c_date_input_invalid_not_allowed = 2132019135;

  /** app:string/m3c_date_input_invalid_year_range */
  public static int m3c_date_input_invalid_year_range = 2132019136;

  /** app:string/m3c_date_input_label */
  public static int m3c_date_input_label = 2132019137;

  /** app:string/m3c_date_input_no_input_description */
  public static int m3c_date_input_no_input_description = 2132019138;

  /** app:string/m3c_date_input_title */
  public static int m3c_date_input_title = 2132019139;

  /** app:string/m3c_date_picker_headline */
  public static int m3c_date_picker_headline = 2132019140;

  /** app:string/m3c_date_picker_headline_description */
  public static int m3c_date_picker_headline_description = 2132019141;

  /** app:string/m3c_date_picker_navigate_to_year_description */
  public static int m3c_date_picker_navigate_to_year_description = 2132019142;

  /** app:string/m3c_date_picker_no_selection_description */
  public static int m3c_date_picker_no_selection_description = 2132019143;

  /** app:string/m3c_date_picker_scroll_to_earlier_years */
  public static int m3c_date_picker_scroll_to_earlier_years = 2132019144;

  /** app:string/m3c_date_picker_scroll_to_later_years */
  public static int m3c_date_picker_scroll_to_later_years = 2132019145;

  /** app:string/m3c_date_picker_switch_to_calendar_mode */
  public static int m3c_date_picker_switch_to_calendar_mode = 2132019146;

  /** app:string/m3c_date_picker_switch_to_day_selection */
  public static int m3c_date_picker_switch_to_day_selection = 2132019147;

  /** app:string/m3c_date_picker_switch_to_input_mode */
  public static int m3c_date_picker_switch_to_input_mode = 2132019148;

  /** app:string/m3c_date_picker_switch_to_next_month */
  public static int m3c_date_picker_switch_to_next_month = 2132019149;

  /** app:string/m3c_date_picker_switch_to_previous_month */
  public static int m3c_date_picker_switch_to_previous_month = 2132019150;

  /** app:string/m3c_date_picker_switch_to_year_selection */
  public static int m3c_date_picker_switch_to_year_selection = 2132019151;

  /** app:string/m3c_date_picker_title */
  public static int m3c_date_picker_title = 2132019152;

  /** app:string/m3c_date_picker_today_description */
  public static int m3c_date_picker_today_description = 2132019153;

  /** app:string/m3c_date_picker_year_picker_pane_title */
  public static int m3c_date_picker_year_picker_pane_title = 2132019154;

  /** app:string/m3c_date_range_input_invalid_range_input */
  public static int m3c_date_range_input_invalid_range_input = 2132019155;

  /** app:string/m3c_date_range_input_title */
  public static int m3c_date_range_input_title = 2132019156;

  /** app:string/m3c_date_range_picker_day_in_range */
  public static int m3c_date_range_picker_day_in_range = 2132019157;

  /** app:string/m3c_date_range_picker_end_headline */
  public static int m3c_date_range_picker_end_headline = 2132019158;

  /** app:string/m3c_date_range_picker_scroll_to_next_month */
  public static int m3c_date_range_picker_scroll_to_next_month = 2132019159;

  /** app:string/m3c_date_range_picker_scroll_to_previous_month */
  public static int m3c_date_range_picker_scroll_to_previous_month = 2132019160;

  /** app:string/m3c_date_range_picker_start_headline */
  public static int m3c_date_range_picker_start_headline = 2132019161;

  /** app:string/m3c_date_range_picker_title */
  public static int m3c_date_range_picker_title = 2132019162;

  /** app:string/m3c_dialog */
  public static int m3c_dialog = 2132019163;

  /** app:string/m3c_dropdown_menu_collapsed */
  public static int m3c_dropdown_menu_collapsed = 2132019164;

  /** app:string/m3c_dropdown_menu_expanded */
  public static int m3c_dropdown_menu_expanded = 2132019165;

  /** app:string/m3c_search_bar_search */
  public static int m3c_search_bar_search = 2132019166;

  /** app:string/m3c_snackbar_dismiss */
  public static int m3c_snackbar_dismiss = 2132019167;

  /** app:string/m3c_suggestions_available */
  public static int m3c_suggestions_available = 2132019168;

  /** app:string/m3c_time_picker_am */
  public static int m3c_time_picker_am = 2132019169;

  /** app:string/m3c_time_picker_hour */
  public static int m3c_time_picker_hour = 2132019170;

  /** app:string/m3c_time_picker_hour_24h_suffix */
  public static int m3c_time_picker_hour_24h_suffix = 2132019171;

  /** app:string/m3c_time_picker_hour_selection */
  public static int m3c_time_picker_hour_selection = 2132019172;

  /** app:string/m3c_time_picker_hour_suffix */
  public static int m3c_time_picker_hour_suffix = 2132019173;

  /** app:string/m3c_time_picker_hour_text_field */
  public static int m3c_time_picker_hour_text_field = 2132019174;

  /** app:string/m3c_time_picker_minute */
  public static int m3c_time_picker_minute = 2132019175;

  /** app:string/m3c_time_picker_minute_selection */
  public static int m3c_time_picker_minute_selection = 2132019176;

  /** app:string/m3c_time_picker_minute_suffix */
  public static int m3c_time_picker_minute_suffix = 2132019177;

  /** app:string/m3c_time_picker_minute_text_field */
  public static int m3c_time_picker_minute_text_field = 2132019178;

  /** app:string/m3c_time_picker_period_toggle_description */
  public static int m3c_time_picker_period_toggle_description = 2132019179;

  /** app:string/m3c_time_picker_pm */
  public static int m3c_time_picker_pm = 2132019180;

  /** app:string/m3c_tooltip_long_press_label */
  public static int m3c_tooltip_long_press_label = 2132019181;

  /** app:string/m3c_tooltip_pane_description */
  public static int m3c_tooltip_pane_description = 2132019182;

  /** app:string/material_clock_display_divider */
  public static int material_clock_display_divider = 2132019217;

  /** app:string/material_clock_toggle_content_description */
  public static int material_clock_toggle_content_description = 2132019218;

  /** app:string/material_hour_24h_suffix */
  public static int material_hour_24h_suffix = 2132019219;

  /** app:string/material_hour_selection */
  public static int material_hour_selection = 2132019220;

  /** app:string/material_hour_suffix */
  public static int material_hour_suffix = 2132019221;

  /** app:string/material_minute_selection */
  public static int material_minute_selection = 2132019222;

  /** app:string/material_minute_suffix */
  public static int material_minute_suffix = 2132019223;

  /** app:string/material_motion_easing_accelerated */
  public static int material_motion_easing_accelerated = 2132019224;

  /** app:string/material_motion_easing_decelerated */
  public static int material_motion_easing_decelerated = 2132019225;

  /** app:string/material_motion_easing_emphasized */
  public static int material_motion_easing_emphasized = 2132019226;

  /** app:string/material_motion_easing_linear */
  public static int material_motion_easing_linear = 2132019227;

  /** app:string/material_motion_easing_standard */
  public static int material_motion_easing_standard = 2132019228;

  /** app:string/material_slider_range_end */
  public static int material_slider_range_end = 2132019229;

  /** app:string/material_slider_range_start */
  public static int material_slider_range_start = 2132019230;

  /** app:string/material_slider_value */
  public static int material_slider_value = 2132019231;

  /** app:string/material_timepicker_am */
  public static int material_timepicker_am = 2132019232;

  /** app:string/material_timepicker_clock_mode_description */
  public static int material_timepicker_clock_mode_description = 2132019233;

  /** app:string/material_timepicker_hour */
  public static int material_timepicker_hour = 2132019234;

  /** app:string/material_timepicker_minute */
  public static int material_timepicker_minute = 2132019235;

  /** app:string/material_timepicker_pm */
  public static int material_timepicker_pm = 2132019236;

  /** app:string/material_timepicker_select_time */
  public static int material_timepicker_select_time = 2132019237;

  /** app:string/material_timepicker_text_input_mode_description */
  public static int material_timepicker_text_input_mode_description = 2132019238;

  /** app:string/mtrl_badge_numberless_content_description */
  public static int mtrl_badge_numberless_content_description = 2132019311;

  /** app:string/mtrl_checkbox_button_icon_path_checked */
  public static int mtrl_checkbox_button_icon_path_checked = 2132019312;

  /** app:string/mtrl_checkbox_button_icon_path_group_name */
  public static int mtrl_checkbox_button_icon_path_group_name = 2132019313;

  /** app:string/mtrl_checkbox_button_icon_path_indeterminate */
  public static int mtrl_checkbox_button_icon_path_indeterminate = 2132019314;

  /** app:string/mtrl_checkbox_button_icon_path_name */
  public static int mtrl_checkbox_button_icon_path_name = 2132019315;

  /** app:string/mtrl_checkbox_button_path_checked */
  public static int mtrl_checkbox_button_path_checked = 2132019316;

  /** app:string/mtrl_checkbox_button_path_group_name */
  public static int mtrl_checkbox_button_path_group_name = 2132019317;

  /** app:string/mtrl_checkbox_button_path_name */
  public static int mtrl_checkbox_button_path_name = 2132019318;

  /** app:string/mtrl_checkbox_button_path_unchecked */
  public static int mtrl_checkbox_button_path_unchecked = 2132019319;

  /** app:string/mtrl_checkbox_state_description_checked */
  public static int mtrl_checkbox_state_description_checked = 2132019320;

  /** app:string/mtrl_checkbox_state_description_indeterminate */
  public static int mtrl_checkbox_state_description_indeterminate = 2132019321;

  /** app:string/mtrl_checkbox_state_description_unchecked */
  public static int mtrl_checkbox_state_description_unchecked = 2132019322;

  /** app:string/mtrl_chip_close_icon_content_description */
  public static int mtrl_chip_close_icon_content_description = 2132019323;

  /** app:string/mtrl_exceed_max_badge_number_content_description */
  public static int mtrl_exceed_max_badge_number_content_description = 2132019324;

  /** app:string/mtrl_exceed_max_badge_number_suffix */
  public static int mtrl_exceed_max_badge_number_suffix = 2132019325;

  /** app:string/mtrl_picker_a11y_next_month */
  public static int mtrl_picker_a11y_next_month = 2132019326;

  /** app:string/mtrl_picker_a11y_prev_month */
  public static int mtrl_picker_a11y_prev_month = 2132019327;

  /** app:string/mtrl_picker_announce_current_range_selection */
  public static int mtrl_picker_announce_current_range_selection = 2132019328;

  /** app:string/mtrl_picker_announce_current_selection */
  public static int mtrl_picker_announce_current_selection = 2132019329;

  /** app:string/mtrl_picker_announce_current_selection_none */
  public static int mtrl_picker_announce_current_selection_none = 2132019330;

  /** app:string/mtrl_picker_cancel */
  public static int mtrl_picker_cancel = 2132019331;

  /** app:string/mtrl_picker_confirm */
  public static int mtrl_picker_confirm = 2132019332;

  /** app:string/mtrl_picker_date_header_selected */
  public static int mtrl_picker_date_header_selected = 2132019333;

  /** app:string/mtrl_picker_date_header_title */
  public static int mtrl_picker_date_header_title = 2132019334;

  /** app:string/mtrl_picker_date_header_unselected */
  public static int mtrl_picker_date_header_unselected = 2132019335;

  /** app:string/mtrl_picker_day_of_week_column_header */
  public static int mtrl_picker_day_of_week_column_header = 2132019336;

  /** app:string/mtrl_picker_end_date_description */
  public static int mtrl_picker_end_date_description = 2132019337;

  /** app:string/mtrl_picker_invalid_format */
  public static int mtrl_picker_invalid_format = 2132019338;

  /** app:string/mtrl_picker_invalid_format_example */
  public static int mtrl_picker_invalid_format_example = 2132019339;

  /** app:string/mtrl_picker_invalid_format_use */
  public static int mtrl_picker_invalid_format_use = 2132019340;

  /** app:string/mtrl_picker_invalid_range */
  public static int mtrl_picker_invalid_range = 2132019341;

  /** app:string/mtrl_picker_navigate_to_current_year_description */
  public static int mtrl_picker_navigate_to_current_year_description = 2132019342;

  /** app:string/mtrl_picker_navigate_to_year_description */
  public static int mtrl_picker_navigate_to_year_description = 2132019343;

  /** app:string/mtrl_picker_out_of_range */
  public static int mtrl_picker_out_of_range = 2132019344;

  /** app:string/mtrl_picker_range_header_only_end_selected */
  public static int mtrl_picker_range_header_only_end_selected = 2132019345;

  /** app:string/mtrl_picker_range_header_only_start_selected */
  public static int mtrl_picker_range_header_only_start_selected = 2132019346;

  /** app:string/mtrl_picker_range_header_selected */
  public static int mtrl_picker_range_header_selected = 2132019347;

  /** app:string/mtrl_picker_range_header_title */
  public static int mtrl_picker_range_header_title = 2132019348;

  /** app:string/mtrl_picker_range_header_unselected */
  public static int mtrl_picker_range_header_unselected = 2132019349;

  /** app:string/mtrl_picker_save */
  public static int mtrl_picker_save = 2132019350;

  /** app:string/mtrl_picker_start_date_description */
  public static int mtrl_picker_start_date_description = 2132019351;

  /** app:string/mtrl_picker_text_input_date_hint */
  public static int mtrl_picker_text_input_date_hint = 2132019352;

  /** app:string/mtrl_picker_text_input_date_range_end_hint */
  public static int mtrl_picker_text_input_date_range_end_hint = 2132019353;

  /** app:string/mtrl_picker_text_input_date_range_start_hint */
  public static int mtrl_picker_text_input_date_range_start_hint = 2132019354;

  /** app:string/mtrl_picker_text_input_day_abbr */
  public static int mtrl_picker_text_input_day_abbr = 2132019355;

  /** app:string/mtrl_picker_text_input_month_abbr */
  public static int mtrl_picker_text_input_month_abbr = 2132019356;

  /** app:string/mtrl_picker_text_input_year_abbr */
  public static int mtrl_picker_text_input_year_abbr = 2132019357;

  /** app:string/mtrl_picker_today_description */
  public static int mtrl_picker_today_description = 2132019358;

  /** app:string/mtrl_picker_toggle_to_calendar_input_mode */
  public static int mtrl_picker_toggle_to_calendar_input_mode = 2132019359;

  /** app:string/mtrl_picker_toggle_to_day_selection */
  public static int mtrl_picker_toggle_to_day_selection = 2132019360;

  /** app:string/mtrl_picker_toggle_to_text_input_mode */
  public static int mtrl_picker_toggle_to_text_input_mode = 2132019361;

  /** app:string/mtrl_picker_toggle_to_year_selection */
  public static int mtrl_picker_toggle_to_year_selection = 2132019362;

  /** app:string/mtrl_switch_thumb_group_name */
  public static int mtrl_switch_thumb_group_name = 2132019363;

  /** app:string/mtrl_switch_thumb_path_checked */
  public static int mtrl_switch_thumb_path_checked = 2132019364;

  /** app:string/mtrl_switch_thumb_path_morphing */
  public static int mtrl_switch_thumb_path_morphing = 2132019365;

  /** app:string/mtrl_switch_thumb_path_name */
  public static int mtrl_switch_thumb_path_name = 2132019366;

  /** app:string/mtrl_switch_thumb_path_pressed */
  public static int mtrl_switch_thumb_path_pressed = 2132019367;

  /** app:string/mtrl_switch_thumb_path_unchecked */
  public static int mtrl_switch_thumb_path_unchecked = 2132019368;

  /** app:string/mtrl_switch_track_decoration_path */
  public static int mtrl_switch_track_decoration_path = 2132019369;

  /** app:string/mtrl_switch_track_path */
  public static int mtrl_switch_track_path = 2132019370;

  /** app:string/mtrl_timepicker_cancel */
  public static int mtrl_timepicker_cancel = 2132019371;

  /** app:string/mtrl_timepicker_confirm */
  public static int mtrl_timepicker_confirm = 2132019372;

  /** app:string/navigation_menu */
  public static int navigation_menu = 2132019449;

  /** app:string/not_selected */
  public static int not_selected = 2132019464;

  /** app:string/not_set */
  public static int not_set = 2132019465;

  /** app:string/off */
  public static int off = 2132019492;

  /** app:string/on */
  public static int on = 2132019516;

  /** app:string/password_toggle_content_description */
  public static int password_toggle_content_description = 2132019812;

  /** app:string/path_password_eye */
  public static int path_password_eye = 2132019813;

  /** app:string/path_password_eye_mask_strike_through */
  public static int path_password_eye_mask_strike_through = 2132019814;

  /** app:string/path_password_eye_mask_visible */
  public static int path_password_eye_mask_visible = 2132019815;

  /** app:string/path_password_strike_through */
  public static int path_password_strike_through = 2132019816;

  /** app:string/preference_copied */
  public static int preference_copied = 2132019914;

  /** app:string/range_end */
  public static int range_end = 2132019945;

  /** app:string/range_start */
  public static int range_start = 2132019946;

  /** app:string/search_menu_title */
  public static int search_menu_title = 2132020073;

  /** app:string/searchbar_scrolling_view_behavior */
  public static int searchbar_scrolling_view_behavior = 2132020081;

  /** app:string/searchview_clear_text_content_description */
  public static int searchview_clear_text_content_description = 2132020082;

  /** app:string/searchview_navigation_content_description */
  public static int searchview_navigation_content_description = 2132020085;

  /** app:string/selected */
  public static int selected = 2132020091;

  /** app:string/side_sheet_accessibility_pane_title */
  public static int side_sheet_accessibility_pane_title = 2132020143;

  /** app:string/side_sheet_behavior */
  public static int side_sheet_behavior = 2132020144;

  /** app:string/status_bar_notification_info_overflow */
  public static int status_bar_notification_info_overflow = 2132020216;

  /** app:string/summary_collapsed_preference_list */
  public static int summary_collapsed_preference_list = 2132020242;

  /** app:string/switch_role */
  public static int switch_role = 2132020244;

  /** app:string/tab */
  public static int tab = 2132020245;

  /** app:string/template_percent */
  public static int template_percent = 2132020251;

  /** app:string/tooltip_description */
  public static int tooltip_description = 2132020306;

  /** app:string/tooltip_label */
  public static int tooltip_label = 2132020307;

  /** app:string/v7_preference_off */
  public static int v7_preference_off = 2132020384;

  /** app:string/v7_preference_on */
  public static int v7_preference_on = 2132020385;
}
