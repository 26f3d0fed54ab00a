/*
 * Holds a fixed set of named int identifiers as public static fields of a final class with no
 * methods, so callers simply read a field such as DrawableIds.zuia_ic_send. The values rise
 * strictly with the alphabetical order of the names, from 2131230915 for
 * abc_ab_share_pack_mtrl_alpha to 2131233128 for zuia_skeleton_loader_outbound, which makes every
 * value distinct and lets a value be mapped back to exactly one name. The fields are not final, so
 * they form one shared mutable static state: an assignment anywhere changes what every later
 * reader sees. Because they aren't constant expressions, none of them can serve as a switch case
 * label. No call order is needed beyond class initialization, which sets every field before its
 * first read.
 */
package app.rendering2;

/**
 * Being final, the class can't be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no state because every member is static.
 */
public final class DrawableIds {
    /**
     * This is the lowest value in the class, and each later field holds a larger number, so
     * sorting these fields by value gives the same order as sorting them by name.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230915;
    public static int abc_action_bar_item_background_material = 2131230916;
    public static int abc_btn_borderless_material = 2131230917;
    public static int abc_btn_check_material = 2131230918;
    /**
     * The _anim name sorts directly after abc_btn_check_material, and its value is exactly one
     * more (2131230918 + 1 = 2131230919), as expected for adjacent names in a run with no gap.
     */
    public static int abc_btn_check_material_anim = 2131230919;
    /**
     * The _000 and _015 suffixes are plain name text. These two ids differ by 1 (2131230920 and
     * 2131230921), not by 15, so the suffix number can't be used to compute a value.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230920;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230921;
    public static int abc_btn_colored_material = 2131230922;
    public static int abc_btn_default_mtrl_shape = 2131230923;
    public static int abc_btn_radio_material = 2131230924;
    public static int abc_btn_radio_material_anim = 2131230925;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230926;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230927;
    /**
     * Likewise, _00001 and _00012 map to 2131230928 and 2131230929, consecutive values despite the
     * eleven-step difference in the suffixes.
     */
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
     * This field ends the contiguous abc_ run: from 2131230915 up to 2131230993 the values step by
     * 1 with no gap, 79 fields in all.
     */
    public static int abc_vector_test = 2131230993;
    /**
     * The value jumps by 80 after abc_vector_test (2131230993 to 2131231073), so abc_vector_test +
     * 1 = 2131230994 matches no field here. Ids must be read by name and never reached by stepping
     * from a neighbour.
     */
    public static int avd_hide_password = 2131231073;
    public static int avd_show_password = 2131231074;
    /**
     * There is another gap here: avd_show_password is 2131231074 and this field is 2131231111, 37
     * higher.
     */
    public static int btn_checkbox_checked_mtrl = 2131231111;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231112;
    public static int btn_checkbox_unchecked_mtrl = 2131231113;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231114;
    /**
     * The btn_checkbox_ fields end at 2131231114 and this one is 2131231124, so ten values are
     * skipped between the two groups.
     */
    public static int btn_radio_off_mtrl = 2131231124;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231125;
    public static int btn_radio_on_mtrl = 2131231126;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231127;
    public static int design_fab_background = 2131231200;
    public static int design_ic_visibility = 2131231201;
    public static int design_ic_visibility_off = 2131231202;
    public static int design_password_eye = 2131231203;
    public static int design_snackbar_background = 2131231204;
    /**
     * The ic_clock_black_24dp and ic_keyboard_black_24dp fields are 39 apart (2131231233 and
     * 2131231272), and the next ic_ field lies 25 further on at 2131231297, so fields that share a
     * prefix aren't necessarily neighbours in value.
     */
    public static int ic_clock_black_24dp = 2131231233;
    public static int ic_keyboard_black_24dp = 2131231272;
    public static int ic_mtrl_checked_circle = 2131231297;
    public static int ic_mtrl_chip_checked_black = 2131231298;
    public static int ic_mtrl_chip_checked_circle = 2131231299;
    public static int ic_mtrl_chip_close_circle = 2131231300;
    /**
     * This is the largest jump in the class: from ic_mtrl_chip_close_circle at 2131231300 to
     * 2131232884, a difference of 1584.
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
    public static int mtrl_dialog_background = 2131232921;
    public static int mtrl_dropdown_arrow = 2131232922;
    public static int mtrl_ic_arrow_drop_down = 2131232923;
    public static int mtrl_ic_arrow_drop_up = 2131232924;
    public static int mtrl_ic_cancel = 2131232925;
    /**
     * The mtrl_ic_cancel field is 2131232925 and this one is 2131232929, so the three values
     * between them belong to no field in this class. Just below, mtrl_popupmenu_background at
     * 2131232932 leaves two more values unused.
     */
    public static int mtrl_ic_error = 2131232929;
    public static int mtrl_popupmenu_background = 2131232932;
    /**
     * This field lies 14 above mtrl_popupmenu_background (2131232932 to 2131232946). From here the
     * run continues by steps of 1 through notification_icon_background.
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
    /**
     * The value 2131232956 is skipped: notification_icon_background is 2131232955 and this field
     * is 2131232957.
     */
    public static int notification_template_icon_bg = 2131232957;
    public static int notification_template_icon_low_bg = 2131232958;
    public static int notification_tile_bg = 2131232959;
    public static int notify_panel_notification_icon_bg = 2131232960;
    /**
     * This field is 44 above notify_panel_notification_icon_bg (2131232960 to 2131233004). It and
     * the two tooltip_ fields then occupy 2131233004 through 2131233006 with no gap.
     */
    public static int test_level_drawable = 2131233004;
    public static int tooltip_frame_dark = 2131233005;
    public static int tooltip_frame_light = 2131233006;
    /**
     * The zuia_ run starts here at 2131233086, 80 above tooltip_frame_light. It then steps by 1
     * through 2131233128, 43 fields with no gap, the longest run after the abc_ one.
     */
    public static int zuia_animation_loading_juggle = 2131233086;
    public static int zuia_animation_typing_indicator = 2131233087;
    public static int zuia_attachment_button_background = 2131233088;
    public static int zuia_avatar_circular_background = 2131233089;
    public static int zuia_avatar_default = 2131233090;
    public static int zuia_conversation_avatar_default = 2131233091;
    public static int zuia_conversations_unread_messages_cell_shape = 2131233092;
    public static int zuia_cursor_background = 2131233093;
    public static int zuia_ic_arrow_back = 2131233094;
    public static int zuia_ic_attach = 2131233095;
    public static int zuia_ic_camera = 2131233096;
    public static int zuia_ic_carousel_button_circle = 2131233097;
    public static int zuia_ic_carousel_button_ripple = 2131233098;
    public static int zuia_ic_carousel_cell_action_disabled = 2131233099;
    public static int zuia_ic_carousel_cell_action_ripple = 2131233100;
    public static int zuia_ic_carousel_cell_action_ripple_bottom = 2131233101;
    public static int zuia_ic_carousel_cell_border_shape = 2131233102;
    public static int zuia_ic_carousel_next_arrow = 2131233103;
    public static int zuia_ic_carousel_prev_arrow = 2131233104;
    public static int zuia_ic_file = 2131233105;
    public static int zuia_ic_gallery = 2131233106;
    public static int zuia_ic_send = 2131233107;
    /**
     * The image_cell shapes come only as middle and single for each direction, while the
     * message_cell shapes below have top, middle, bottom and single. A caller that picks a shape
     * by position must handle top and bottom differently for images.
     */
    public static int zuia_image_cell_message_inbound_shape_middle = 2131233108;
    public static int zuia_image_cell_message_inbound_shape_single = 2131233109;
    public static int zuia_image_cell_message_outbound_shape_middle = 2131233110;
    public static int zuia_image_cell_message_outbound_shape_single = 2131233111;
    /**
     * The four inbound message_cell shapes (2131233112 to 2131233115) are followed directly by the
     * four outbound ones (2131233116 to 2131233119), each set in alphabetical position order
     * rather than top-to-bottom order.
     */
    public static int zuia_message_cell_inbound_shape_bottom = 2131233112;
    public static int zuia_message_cell_inbound_shape_middle = 2131233113;
    public static int zuia_message_cell_inbound_shape_single = 2131233114;
    public static int zuia_message_cell_inbound_shape_top = 2131233115;
    public static int zuia_message_cell_outbound_shape_bottom = 2131233116;
    public static int zuia_message_cell_outbound_shape_middle = 2131233117;
    public static int zuia_message_cell_outbound_shape_single = 2131233118;
    public static int zuia_message_cell_outbound_shape_top = 2131233119;
    /**
     * The status fields offer one inbound id and three outbound ids (failed, sending, sent). No
     * other status value exists in this class to choose from.
     */
    public static int zuia_message_status_inbound = 2131233120;
    public static int zuia_message_status_outbound_failed = 2131233121;
    public static int zuia_message_status_outbound_sending = 2131233122;
    public static int zuia_message_status_outbound_sent = 2131233123;
    public static int zuia_quick_reply_option_background = 2131233124;
    public static int zuia_reload_icon = 2131233125;
    public static int zuia_retry_image = 2131233126;
    public static int zuia_skeleton_loader_inbound = 2131233127;
    /**
     * This is the highest value in the class, 2131233128, still 16250519 below Integer.MAX_VALUE,
     * so every field is a positive int and none has wrapped around.
     */
    public static int zuia_skeleton_loader_outbound = 2131233128;
}
