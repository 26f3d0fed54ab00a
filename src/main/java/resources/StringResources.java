package resources;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class StringResources {
    public static int default_explanation = R.string.default_explanation;
    public static int disabled_value = R.string.disabled_value;
    public static int orders_group_ordering_initiator_item_name = R.string.orders_group_ordering_initiator_item_name;
    public static int orders_receipt_open_detailed_receipt_link_label = R.string.orders_receipt_open_detailed_receipt_link_label;
}
