/*
 * Enumerates order-related error cases, each carrying a numeric id and a title and description
 * pair of Int identifiers taken from OrderStatusStrings. The enum implements ErrorDialogParams, so
 * a caller that holds only that interface reads the id and calls getTitle and getDescription to
 * get the pair fixed for the constant. Many constants share the same pair and differ only by name
 * and id, so code that must tell cases apart has to compare the constant or its id, not the texts.
 * toString renders only the id.
 */
package app.checkout.model

import errors.ErrorDialogParams
import java.util.Locale
import app.orders.strings.OrderStatusStrings

/**
 * Ids run consecutively from 50000 to 50022 across the 23 constants with no repeats; a new
 * constant needs an unused id, because the id is the only exposed value that separates constants
 * whose text pairs are identical.
 */
enum class OrderErrorType(
    override val id: Int,
    private val titleId: Int,
    private val descriptionId: Int
) : ErrorDialogParams {
    NO_INTERNET(
        50000,
        titleId = OrderStatusStrings.ordersapi_error_offline_title,
        descriptionId = OrderStatusStrings.ordersapi_error_offline_description
    ),
    /**
     * Both logged-out order history cases, and NOT_LOGGED_IN_CREATE_ORDER further down, point at
     * the same logged-out order history description.
     */
    NOT_LOGGED_IN_ORDER_HISTORY_PAGE(
        50001,
        titleId = OrderStatusStrings.ordersapi_error_logged_out_title,
        descriptionId = OrderStatusStrings.ordersapi_error_logged_out_order_history
    ),
    NOT_LOGGED_IN_ORDER_HISTORY_LIST(
        50002,
        titleId = OrderStatusStrings.ordersapi_error_logged_out_title,
        descriptionId = OrderStatusStrings.ordersapi_error_logged_out_order_history
    ),
    NOT_LOGGED_IN_ORDER_DETAILS(
        50003,
        titleId = OrderStatusStrings.ordersapi_error_logged_out_title,
        descriptionId = OrderStatusStrings.ordersapi_error_logged_out_order_details
    ),
    NOT_LOGGED_IN_CONSUMER_REVIEW(
        50004,
        titleId = OrderStatusStrings.ordersapi_error_logged_out_title,
        descriptionId = OrderStatusStrings.ordersapi_error_logged_out_consumer_review
    ),
    NOT_LOGGED_IN_ORDER_STATUS(
        50005,
        titleId = OrderStatusStrings.ordersapi_error_logged_out_title,
        descriptionId = OrderStatusStrings.ordersapi_error_logged_out_order_status
    ),
    /**
     * From here on most failure constants share the generic title and description, so the shown
     * text alone cannot say which load or send failed.
     */
    ERROR_LOADING_ORDER_HISTORY_PAGE(
        50006,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    ERROR_LOADING_ORDER_HISTORY_LIST(
        50007,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    SERVER_ERROR_LOADING_ORDER_HISTORY(
        50008,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    ERROR_LOADING_ORDER_DETAILS(
        50009,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    ERROR_SENDING_CONSUMER_REVIEW(
        50010,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    ERROR_LOADING_ORDER_STATUS(
        50011,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    /**
     * The only constant using the no-orders texts, so an empty history shows a different message
     * from a failed load.
     */
    NO_ORDER_HISTORY(
        50012,
        titleId = OrderStatusStrings.ordersapi_error_no_orders_title,
        descriptionId = OrderStatusStrings.ordersapi_error_no_orders_description
    ),
    BACKEND_ERROR(
        50013,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    ERROR_LOADING_ORDER_STATUS_KONG(
        50014,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    ERROR_LOADING_ORDER_DETAILS_KONG(
        50015,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    ERROR_LOADING_ORDER_HISTORY_LIST_KONG(
        50016,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    NOT_LOGGED_IN_CREATE_ORDER(
        50017,
        titleId = OrderStatusStrings.ordersapi_error_logged_out_title,
        descriptionId = OrderStatusStrings.ordersapi_error_logged_out_order_history
    ),
    ERROR_SENDING_CREATE_ORDER(
        50018,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    ERROR_CANCELLING_JOB_IGNORE(
         50019,
         titleId = OrderStatusStrings.ordersapi_error_generic_title,
         descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    /**
     * Shares its description with NOT_LOGGED_IN_ORDER_DETAILS rather than having route-specific
     * text.
     */
    NOT_LOGGED_IN_ORDER_ROUTE(
        50020,
        titleId = OrderStatusStrings.ordersapi_error_logged_out_title,
        descriptionId = OrderStatusStrings.ordersapi_error_logged_out_order_details
    ),
    ERROR_LOADING_ORDER_ROUTE_KONG(
        50021,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    ),
    /**
     * The semicolon after this last constant ends the entry list, which Kotlin requires before the
     * member functions that follow.
     */
    CONSUMER_HELP_API_ERROR(
        50022,
        titleId = OrderStatusStrings.ordersapi_error_generic_title,
        descriptionId = OrderStatusStrings.ordersapi_error_generic_description
    );
    
    /**
     * Returns the stored identifier as is; no lookup or formatting of the text happens here.
     */
    override fun getTitle(): Int {
        return titleId
    }
    
    override fun getDescription(): Int {
        return descriptionId
    }
    
    /**
     * Locale.ROOT keeps the digits independent of the device locale; BACKEND_ERROR, for example,
     * prints as Error type : 50013, and the constant name is left out.
     */
    override fun toString(): String {
        return java.lang.String.format(Locale.ROOT, "Error type : %d", id)
    }
}
