package app.orders.strings;

/**
 * String resource ids of the order status, cancellation and orders API error texts, copied from R
 * so callers outside this package can use them.
 */
public final class OrderStatusStrings {
    public static int orders_cancelled_customer_absent_body = R.string.orders_cancelled_customer_absent_body;
    public static int orders_cancelled_customer_cancelled_body = R.string.orders_cancelled_customer_cancelled_body;
    public static int orders_cancelled_customer_unreachable_body = R.string.orders_cancelled_customer_unreachable_body;
    public static int orders_cancelled_driver_unavailable_body = R.string.orders_cancelled_driver_unavailable_body;
    public static int orders_cancelled_order_cancelled = R.string.orders_cancelled_order_cancelled;
    public static int orders_cancelled_restaurant_busy_body = R.string.orders_cancelled_restaurant_busy_body;
    public static int orders_cancelled_restaurant_cancelled_body = R.string.orders_cancelled_restaurant_cancelled_body;
    public static int orders_cancelled_system_cancelled_body = R.string.orders_cancelled_system_cancelled_body;
    public static int orders_cancelled_unsuccessful_order = R.string.orders_cancelled_unsuccessful_order;
    public static int orders_error_find_restaurants_button = R.string.orders_error_find_restaurants_button;
    public static int orders_label_last_order_status_cancelled = R.string.orders_label_last_order_status_cancelled;
    public static int orders_order_status_accepted_collection_list = R.string.orders_order_status_accepted_collection_list;
    public static int orders_order_status_accepted_list = R.string.orders_order_status_accepted_list;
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
