/*
 * Android string resource ids, grouped by prefix into bottom-navigation labels and main-navigation
 * titles. The fields are public static and not final, so they can be reassigned at runtime.
 */
package resources;

/**
 * String resource identifiers.
 */
public final class StringIds {
    /**
     * The bottom-navigation ids are consecutive values.
     */
    public static int bottom_navigation_my_plus = 0x7f1402e0;
    public static int bottom_navigation_new_settings = 0x7f1402e1;
    public static int bottom_navigation_offers = 0x7f1402e2;
    public static int bottom_navigation_orders = 0x7f1402e3;
    public static int bottom_navigation_restaurants = 0x7f1402e4;
    public static int bottom_navigation_rewards = 0x7f1402e5;
    public static int bottom_navigation_settings = 0x7f1402e6;
    /**
     * Ids outside the two groups, used for logout, debug settings and balance labels.
     */
    public static int dialog_logout_ok = 0x7f140556;
    public static int label_debug_settings = 0x7f140748;
    public static int logout_error_generic_title = 0x7f1407a6;
    public static int main_nav_lanralia_balance_unavailable = 0x7f1407ef;
    /**
     * The title_main_nav ids run consecutively through theme preferences.
     */
    public static int title_main_nav_account_deletion = 0x7f140c32;
    public static int title_main_nav_change_data_consent = 0x7f140c33;
    public static int title_main_nav_country_switch = 0x7f140c34;
    public static int title_main_nav_feedback = 0x7f140c35;
    public static int title_main_nav_find_restaurants = 0x7f140c36;
    public static int title_main_nav_gift_cards = 0x7f140c37;
    public static int title_main_nav_help = 0x7f140c38;
    public static int title_main_nav_lanralia = 0x7f140c39;
    public static int title_main_nav_login = 0x7f140c3a;
    public static int title_main_nav_logout = 0x7f140c3b;
    public static int title_main_nav_notification_preferences = 0x7f140c3c;
    public static int title_main_nav_offers = 0x7f140c3d;
    public static int title_main_nav_orders = 0x7f140c3e;
    public static int title_main_nav_settings = 0x7f140c3f;
    public static int title_main_nav_theme_preferences = 0x7f140c40;
}
