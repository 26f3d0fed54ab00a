/*
 * Holds named integer identifiers for drawable assets as public static fields, one per asset, for
 * the rest of the program to read by name. There are no methods, so nothing here controls the
 * order of calls. Each value is set in its own initializer when the class is initialized. The
 * fields are listed in ascending name order, and each value is strictly greater than the one above
 * it, so no two fields share a value. Because the fields are not final, they are not compile-time
 * constants: every read is a runtime field access.
 */
package app.resources8;

/**
 * Being final, the class cannot be subclassed. It declares no constructor and no instance members,
 * so all state is the shared static fields. Any class can reassign a field, because each is public
 * and not final, and every later reader then sees the new value. Non-final fields are not constant
 * expressions, so none of them can be used as a switch case label or an annotation argument.
 */
public final class DrawableIds {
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
	/**
	 * The value jumps from 2131230977 on the line above to 2131230980 here, a step of 3. Code must
	 * not find a neighbour by adding or subtracting 1 from another field; it should read the named
	 * field instead.
	 */
	public static int abc_switch_thumb_material = 2131230980;
	public static int abc_switch_track_mtrl_alpha = 2131230981;
	public static int abc_tab_indicator_material = 2131230982;
	public static int abc_tab_indicator_mtrl_alpha = 2131230983;
	public static int abc_text_cursor_material = 2131230984;
	/**
	 * The step from abc_text_cursor_material (2131230984) to this field (2131230988) is 4, another
	 * break in the run of consecutive values.
	 */
	public static int abc_textfield_activated_mtrl_alpha = 2131230988;
	public static int abc_textfield_default_mtrl_alpha = 2131230989;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230990;
	public static int abc_textfield_search_default_mtrl_alpha = 2131230991;
	public static int abc_textfield_search_material = 2131230992;
	public static int abc_vector_test = 2131230993;
	/**
	 * The values jump from 2131230993 to 2131231073, a step of 80. The two password fields here
	 * are consecutive, 2131231073 and 2131231074.
	 */
	public static int avd_hide_password = 2131231073;
	public static int avd_show_password = 2131231074;
	/**
	 * The fields with this prefix form one unbroken run of 14 values, from 2131231085 through
	 * 2131231098.
	 */
	public static int belvedere_fam_icon_add = 2131231085;
	public static int belvedere_fam_icon_add_file = 2131231086;
	public static int belvedere_fam_icon_close = 2131231087;
	public static int belvedere_fam_icon_send = 2131231088;
	public static int belvedere_ic_camera = 2131231089;
	public static int belvedere_ic_camera_black = 2131231090;
	public static int belvedere_ic_check_bg = 2131231091;
	public static int belvedere_ic_check_circle = 2131231092;
	public static int belvedere_ic_close = 2131231093;
	public static int belvedere_ic_collections = 2131231094;
	public static int belvedere_ic_file = 2131231095;
	public static int belvedere_ic_image = 2131231096;
	public static int belvedere_round_corner_background = 2131231097;
	public static int belvedere_toolbar_shadow = 2131231098;
	/**
	 * The four checkbox fields run from 2131231111 to 2131231114. After them the radio fields
	 * resume at 2131231124, a step of 10.
	 */
	public static int btn_checkbox_checked_mtrl = 2131231111;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231112;
	public static int btn_checkbox_unchecked_mtrl = 2131231113;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231114;
	public static int btn_radio_off_mtrl = 2131231124;
	public static int btn_radio_off_to_on_mtrl_animation = 2131231125;
	public static int btn_radio_on_mtrl = 2131231126;
	public static int btn_radio_on_to_off_mtrl_animation = 2131231127;
	/**
	 * The fields with this prefix take five consecutive values, 2131231200 through 2131231204.
	 */
	public static int design_fab_background = 2131231200;
	public static int design_ic_visibility = 2131231201;
	public static int design_ic_visibility_off = 2131231202;
	public static int design_password_eye = 2131231203;
	public static int design_snackbar_background = 2131231204;
	/**
	 * The two fields here are not adjacent: 2131231233 and then 2131231272, a step of 39. The next
	 * field, at 2131231297, follows after a further step of 25.
	 */
	public static int ic_clock_black_24dp = 2131231233;
	public static int ic_keyboard_black_24dp = 2131231272;
	public static int ic_mtrl_checked_circle = 2131231297;
	public static int ic_mtrl_chip_checked_black = 2131231298;
	public static int ic_mtrl_chip_checked_circle = 2131231299;
	public static int ic_mtrl_chip_close_circle = 2131231300;
	/**
	 * The largest jump in the list happens here, from 2131231300 to 2131232884, a step of 1584.
	 * The ten fields with this prefix then run without gaps up to 2131232893.
	 */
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
	 * This run covers 2131232921 to 2131232925, then breaks. The field after mtrl_ic_cancel is
	 * mtrl_ic_error at 2131232929, and the one after that is at 2131232931.
	 */
	public static int mtrl_dialog_background = 2131232921;
	public static int mtrl_dropdown_arrow = 2131232922;
	public static int mtrl_ic_arrow_drop_down = 2131232923;
	public static int mtrl_ic_arrow_drop_up = 2131232924;
	public static int mtrl_ic_cancel = 2131232925;
	public static int mtrl_ic_error = 2131232929;
	public static int mtrl_navigation_bar_item_background = 2131232931;
	public static int mtrl_popupmenu_background = 2131232932;
	/**
	 * This value, 2131232946, comes right before navigation_empty_icon at 2131232947. The
	 * notification fields then run to 2131232955 and resume at 2131232957, a step of 2.
	 */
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
	public static int notification_template_icon_bg = 2131232957;
	public static int notification_template_icon_low_bg = 2131232958;
	public static int notification_tile_bg = 2131232959;
	public static int notify_panel_notification_icon_bg = 2131232960;
	/**
	 * The two tooltip fields are consecutive, 2131233005 and 2131233006, and they sit 45 above the
	 * previous field.
	 */
	public static int tooltip_frame_dark = 2131233005;
	public static int tooltip_frame_light = 2131233006;
	/**
	 * The last block has 31 fields, running without gaps from 2131233055 to 2131233085. It ends
	 * with the highest value in the list, on zui_view_stacked_response_options_divider.
	 */
	public static int zui_avatar_bot_default = 2131233055;
	public static int zui_avd_typing_indicator = 2131233056;
	public static int zui_background_agent_cell = 2131233057;
	public static int zui_background_attachments_indicator_counter = 2131233058;
	public static int zui_background_cell_errored = 2131233059;
	public static int zui_background_cell_file = 2131233060;
	public static int zui_background_cell_options_content = 2131233061;
	public static int zui_background_cell_options_footer = 2131233062;
	public static int zui_background_composer_disabled = 2131233063;
	public static int zui_background_composer_inactive = 2131233064;
	public static int zui_background_composer_pressed = 2131233065;
	public static int zui_background_composer_selected = 2131233066;
	public static int zui_background_end_user_cell = 2131233067;
	public static int zui_background_progressbar = 2131233068;
	public static int zui_background_response_option = 2131233069;
	public static int zui_background_response_option_selected = 2131233070;
	public static int zui_background_supplementary_label = 2131233071;
	public static int zui_background_typing_indicator_dot = 2131233072;
	public static int zui_cell_option_background = 2131233073;
	public static int zui_composer = 2131233074;
	public static int zui_ic_article = 2131233075;
	public static int zui_ic_attach_file = 2131233076;
	public static int zui_ic_back = 2131233077;
	public static int zui_ic_default_avatar_16 = 2131233078;
	public static int zui_ic_insert_drive_file = 2131233079;
	public static int zui_ic_send = 2131233080;
	public static int zui_ic_status_fail = 2131233081;
	public static int zui_ic_status_pending = 2131233082;
	public static int zui_ic_status_sent = 2131233083;
	public static int zui_shadow_toolbar = 2131233084;
	public static int zui_view_stacked_response_options_divider = 2131233085;
}
