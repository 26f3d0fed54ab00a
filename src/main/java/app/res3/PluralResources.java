package app.res3;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class PluralResources {
    public static int orders_label_num_items = R.plurals.orders_label_num_items;
}
