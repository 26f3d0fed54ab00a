/*
 * Names two int values; the second, 2131558580, is lower than the first.
 */
package app.res3;

public final class LayoutResources {
    public static int orders_dialog_fragment_post_order                 = 2131558845;
    public static int fragment_container_active_basket_finder_indicator = 2131558580;
}
