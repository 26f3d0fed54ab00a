package app.resources3;

/**
 * Named integer values for drawables, held as public static int fields whose values ascend with
 * alphabetical name order.
 */
public final class DrawableRes {
    /**
     * The four btn_primary entries are consecutive, 2131231120 to 2131231123, with the plain name
     * first and its default, disabled and pressed variants after.
     */
    public static int btn_primary = 2131231120;
    public static int btn_primary_default = 2131231121;
    public static int btn_primary_disabled = 2131231122;
    public static int btn_primary_pressed = 2131231123;
    public static int cuisine_filter_placeholder_orange = 2131231196;
    public static int default_category_image = 2131231197;
    public static int ic_bag_phone = 2131231223;
    /**
     * The four launcher foreground entries are consecutive, 2131231275 to 2131231278.
     */
    public static int ic_launcher_foreground = 2131231275;
    public static int ic_launcher_lieferando_foreground = 2131231276;
    public static int ic_launcher_lieferando_foreground_beta = 2131231277;
    public static int ic_launcher_menulog_foreground = 2131231278;
    public static int ic_sad_bag = 2131232617;
    public static int ic_status_bar_je = 2131232628;
    public static int iconography_bag_phone = 2131232631;
    public static int rectangle_for_background_tinting = 2131232982;
}
