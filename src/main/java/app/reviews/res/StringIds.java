/*
 * String resource ids for the reviews code, held as non-final static ints so each read fetches the
 * field's current value instead of a constant copied into callers at compile time. The class
 * carries no logic, and a changed value simply makes lookups resolve to whatever resource has the
 * new id.
 */
package app.reviews.res;

public final class StringIds {
    /**
     * Fields are neither grouped nor sorted by value, and their order has no effect on lookups.
     */
    public static int label_based_on_one_review = 2132019008;

    public static int rating_average = 2132019947;

    public static int declaration_body_start = 2132018466;

    public static int declaration_tertiary_cta = 2132018468;

    public static int deeplink_title = 2132018477;

    public static int error_offline_title = 2132018588;

    public static int rating_bar_content_description = 2132019950;

    public static int deeplink_subtitle = 2132018476;

    public static int reviews_no_response = 2132020044;

    public static int declaration_title = 2132018469;

    public static int title_for_reviews = 2132020268;

    public static int title_for_one_review = 2132020267;

    public static int reviews_try_again = 2132020046;

    public static int declaration_body_end = 2132018465;

    public static int error_offline_description = 2132018587;

    public static int label_based_on_reviews = 2132019009;

    public static int reviews_report = 2132020045;

    public static int show_less = 2132020139;

    public static int reviews_declaration_content_description = 2132020043;

    public static int show_more = 2132020141;

    public static int declaration_primary_cta = 2132018467;

    public static int error_generic_title = 2132018578;

    public static int title_two_hundred_plus_reviews = 2132020299;

    public static int error_generic_description = 2132018577;

    public static int label_based_on_two_hundred_plus_reviews = 2132019010;
}
