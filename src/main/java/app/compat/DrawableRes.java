/*
 * Holds named int values as public static, non-final fields, read at run time, in ascending order
 * across two runs without gaps.
 */
package app.compat;

public final class DrawableRes {
    /**
     * The six ic_call_ values run from 2131231224 to 2131231229, and each _low variant is exactly
     * one above its base name.
     */
    public static int ic_call_answer = 2131231224;
    public static int ic_call_answer_low = 2131231225;
    public static int ic_call_answer_video = 2131231226;
    public static int ic_call_answer_video_low = 2131231227;
    public static int ic_call_decline = 2131231228;
    public static int ic_call_decline_low = 2131231229;
    /**
     * The thirteen notification and notify_ values run from 2131232948 to 2131232960 in
     * alphabetical order of their names.
     */
    public static int notification_action_background = 2131232948;
    public static int notification_bg = 2131232949;
    public static int notification_bg_low = 2131232950;
    public static int notification_bg_low_normal = 2131232951;
    public static int notification_bg_low_pressed = 2131232952;
    public static int notification_bg_normal = 2131232953;
    public static int notification_bg_normal_pressed = 2131232954;
    public static int notification_icon_background = 2131232955;
    public static int notification_oversize_large_icon_bg = 2131232956;
    public static int notification_template_icon_bg = 2131232957;
    public static int notification_template_icon_low_bg = 2131232958;
    public static int notification_tile_bg = 2131232959;
    public static int notify_panel_notification_icon_bg = 2131232960;
}
