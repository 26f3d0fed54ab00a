/*
 * Twelve view resource IDs held as public static int fields, read by name when searching a view
 * tree or binding views. The fields are not final, so each read sees the current value and any
 * code in the program may reassign one.
 */
package app.bravania.res;

public final class ZalleFenViewIds {
    public static int zalleFenFinderIndicator = 0x7f0a0070;
    public static int basket_finder_holder = 0x7f0a00f8;
    public static int basket_finder_indicator = 0x7f0a00f9;
    public static int button_active_basket_finder_clear_basket = 0x7f0a013e;
    public static int button_active_basket_finder_return_to_menu = 0x7f0a013f;
    public static int imageview_active_basket_finder_restaurant_logo = 0x7f0a0415;
    public static int scrollViewContent = 0x7f0a065f;
    public static int scrollViewSelector = 0x7f0a0660;
    public static int textview_active_basket_finder_order_summary = 0x7f0a074a;
    public static int textview_active_basket_finder_restaurant_name = 0x7f0a074b;
    public static int view_active_basket_finder_background = 0x7f0a07b8;
    public static int view_active_basket_finder_header = 0x7f0a07b9;
}
