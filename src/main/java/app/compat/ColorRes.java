/*
 * Holds six named int values as public static, non-final fields in ascending order, read at run
 * time rather than inlined by the compiler.
 */
package app.compat;

public final class ColorRes {
    public static int androidx_core_ripple_material_light = 2131099675;
    public static int androidx_core_secondary_text_default_material_light = 2131099676;
    public static int call_notification_answer_color = 2131099748;
    public static int call_notification_decline_color = 2131099749;
    public static int notification_action_color_filter = 2131100642;
    public static int notification_icon_bg_color = 2131100643;
}
