/*
 * Holds eleven string identifiers that share one name prefix, as public static int fields that are
 * not final, so they can be reassigned at run time. The values are consecutive and rise in the
 * same order as the field names, which are listed alphabetically.
 */
package app.resids;

public final class UnlimitedFreeDeliveryStringIds {
    public static int unlimited_free_delivery_condition_membership=2132020364;
    public static int unlimited_free_delivery_condition_min_order_value=2132020365;
    public static int unlimited_free_delivery_condition_restaurant=2132020366;
    public static int unlimited_free_delivery_get_help=2132020367;
    public static int unlimited_free_delivery_privacy_statement=2132020368;
    public static int unlimited_free_delivery_screen_subtitle=2132020369;
    public static int unlimited_free_delivery_screen_title=2132020370;
    public static int unlimited_free_delivery_terms_and_conditions=2132020371;
    public static int unlimited_free_delivery_unlink_account=2132020372;
    public static int unlimited_free_delivery_unlinking_guide=2132020373;
    public static int unlimited_free_delivery_up_button_cd=2132020374;
}
