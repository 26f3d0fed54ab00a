/*
 * Holds named int values in public static fields that are not final, so users read them at run
 * time; the values ascend in declaration order.
 */
package app.lorrovia;

public final class FeedbackStrings {
    /**
     * This first value sits well below the rest, which begin at 2132020316.
     */
    public static int app_feedback_title = 2132017507;
    /**
     * From here to ub_menu_undo the values rise by one per field, 2132020316 through 2132020349,
     * with the fields in alphabetical order.
     */
    public static int ub_button_close_default = 2132020316;
    public static int ub_button_continue_default = 2132020317;
    public static int ub_button_playStore_default = 2132020318;
    public static int ub_button_submit_default = 2132020319;
    public static int ub_camera_access_allow = 2132020320;
    public static int ub_camera_access_denied = 2132020321;
    public static int ub_camera_access_denied_details = 2132020322;
    public static int ub_dialog_playStore_message = 2132020323;
    public static int ub_dialog_playStore_negative = 2132020324;
    public static int ub_dialog_playStore_positive = 2132020325;
    public static int ub_dialog_playStore_title = 2132020326;
    public static int ub_edit_title = 2132020327;
    public static int ub_element_mood_adjust_instructions = 2132020328;
    public static int ub_element_mood_dislike = 2132020329;
    public static int ub_element_mood_five_star = 2132020330;
    public static int ub_element_mood_four_star = 2132020331;
    public static int ub_element_mood_hate = 2132020332;
    public static int ub_element_mood_like = 2132020333;
    public static int ub_element_mood_love = 2132020334;
    public static int ub_element_mood_neutral = 2132020335;
    public static int ub_element_mood_one_star = 2132020336;
    public static int ub_element_mood_select_rating = 2132020337;
    public static int ub_element_mood_three_star = 2132020338;
    public static int ub_element_mood_two_star = 2132020339;
    public static int ub_element_required = 2132020340;
    public static int ub_element_screenshot_delete = 2132020341;
    public static int ub_element_screenshot_edit = 2132020342;
    public static int ub_element_screenshot_message = 2132020343;
    public static int ub_element_screenshot_title = 2132020344;
    public static int ub_element_slider_select_rating = 2132020345;
    public static int ub_field_error = 2132020346;
    public static int ub_menu_add = 2132020347;
    public static int ub_menu_done = 2132020348;
    public static int ub_menu_undo = 2132020349;
    /**
     * The run breaks here: no field holds 2132020350 or 2132020351, and 2132020354 is skipped
     * between ub_sdk_permission_disabled_label and ub_take_picture.
     */
    public static int ub_screenshot_preview = 2132020352;
    public static int ub_sdk_permission_disabled_label = 2132020353;
    public static int ub_take_picture = 2132020355;
    /**
     * ub_lorrovia_logo takes the value after ub_take_picture, though its name sorts earlier;
     * lorrovia_passive_form_error comes 22 values later, at 2132020378.
     */
    public static int ub_lorrovia_logo = 2132020356;
    public static int lorrovia_passive_form_error = 2132020378;
}
