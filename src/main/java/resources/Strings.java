package resources;

/**
 * String resource ids read by the composables of this package's callers.
 */
public final class Strings {
    public static int assistant_rating_star = R.string.assistant_rating_star;
    public static int customer_details_primary_cta_button = R.string.customer_details_primary_cta_button;
    public static int new_label = R.string.new_label;
}
