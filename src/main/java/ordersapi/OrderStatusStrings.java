package ordersapi;

/**
 * String resource ids of the orders API error dialogs, read through R.
 */
public final class OrderStatusStrings {
    public static int ordersapi_error_generic_description = R.string.ordersapi_error_generic_description;
    public static int ordersapi_error_generic_title = R.string.ordersapi_error_generic_title;
    public static int ordersapi_error_logged_out_consumer_review = R.string.ordersapi_error_logged_out_consumer_review;
    public static int ordersapi_error_logged_out_order_details = R.string.ordersapi_error_logged_out_order_details;
    public static int ordersapi_error_logged_out_order_history = R.string.ordersapi_error_logged_out_order_history;
    public static int ordersapi_error_logged_out_order_status = R.string.ordersapi_error_logged_out_order_status;
    public static int ordersapi_error_logged_out_title = R.string.ordersapi_error_logged_out_title;
    public static int ordersapi_error_no_orders_description = R.string.ordersapi_error_no_orders_description;
    public static int ordersapi_error_no_orders_title = R.string.ordersapi_error_no_orders_title;
    public static int ordersapi_error_offline_description = R.string.ordersapi_error_offline_description;
    public static int ordersapi_error_offline_title = R.string.ordersapi_error_offline_title;
}
