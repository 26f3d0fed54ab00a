/*
 * Holds named int values as public static fields that are not final, so other classes read them at
 * run time; the values ascend in two runs without gaps, one run per name prefix.
 */
package app.compat;

public final class DimenRes {
    /**
     * The seven compat_ values run from 2131165402 to 2131165408, one per field, in the same order
     * as their names sort alphabetically.
     */
    public static int compat_button_inset_horizontal_material = 2131165402;
    public static int compat_button_inset_vertical_material = 2131165403;
    public static int compat_button_padding_horizontal_material = 2131165404;
    public static int compat_button_padding_vertical_material = 2131165405;
    public static int compat_control_corner_material = 2131165406;
    public static int compat_notification_large_icon_max_height = 2131165407;
    public static int compat_notification_large_icon_max_width = 2131165408;
    /**
     * The fifteen notification_ values likewise run from 2131166220 to 2131166234 without a gap,
     * in alphabetical order of their names.
     */
    public static int notification_action_icon_size = 2131166220;
    public static int notification_action_text_size = 2131166221;
    public static int notification_big_circle_margin = 2131166222;
    public static int notification_content_margin_start = 2131166223;
    public static int notification_large_icon_height = 2131166224;
    public static int notification_large_icon_width = 2131166225;
    public static int notification_main_column_padding_top = 2131166226;
    public static int notification_media_narrow_margin = 2131166227;
    public static int notification_right_icon_size = 2131166228;
    public static int notification_right_side_padding_top = 2131166229;
    public static int notification_small_icon_background_padding = 2131166230;
    public static int notification_small_icon_size_as_large = 2131166231;
    public static int notification_subtext_size = 2131166232;
    public static int notification_top_pad = 2131166233;
    public static int notification_top_pad_large_text = 2131166234;
}
