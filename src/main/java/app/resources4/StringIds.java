/*
 * Maps string names to mutable static ints whose values rise in declaration order, which matches
 * alphabetical name order.
 */
package app.resources4;

public final class StringIds {
    /**
     * The two character_count entries hold adjacent values 2132017985 and 2132017986.
     */
    public static int character_count_max_content_description = 2132017985;
    public static int character_count_single_content_description = 2132017986;
    /**
     * The eight entries from here through jet_toolbar_navigation_back_description take consecutive
     * values 2132018998 to 2132019005. That last name has no string segment but still falls in the
     * same run, because 's' sorts before 't'.
     */
    public static int jet_string_choose_dark = 2132018998;
    public static int jet_string_choose_light = 2132018999;
    public static int jet_string_choose_system_default = 2132019000;
    public static int jet_string_choose_theme = 2132019001;
    public static int jet_string_quantity_decrease_content_description = 2132019002;
    public static int jet_string_quantity_increase_content_description = 2132019003;
    public static int jet_string_toolbar_navigation_close_description = 2132019004;
    public static int jet_toolbar_navigation_back_description = 2132019005;
    public static int pie_compose_hide_password_content_description = 2132019832;
    public static int pie_compose_show_password_content_description = 2132019833;
    /**
     * The eight restaurant_rating entries run consecutively from 2132020025 to 2132020032, with
     * suffixes in alphabetical order.
     */
    public static int restaurant_rating = 2132020025;
    public static int restaurant_rating_based_on = 2132020026;
    public static int restaurant_rating_based_on_without_max_rating = 2132020027;
    public static int restaurant_rating_no_ratings = 2132020028;
    public static int restaurant_rating_user = 2132020029;
    public static int restaurant_rating_user_without_max_rating = 2132020030;
    public static int restaurant_rating_view_reviews = 2132020031;
    public static int restaurant_rating_without_max_rating = 2132020032;
    public static int user_rating_label = 2132020382;
}
