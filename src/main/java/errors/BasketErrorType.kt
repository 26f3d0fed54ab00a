package errors

/**
 * The basket API's error types; a response's ErrorType text matches a name with the underscores
 * left out, ignoring case (e.g. "ConflictingBasket").
 */
enum class BasketErrorType {
    CONFLICTING_BASKET,
    UPDATE_FAILED,
    PARTIAL_PRODUCTS_UPDATE_FAILED,
    DOES_NOT_DELIVER_TO_LOCATION,
    INVALID_LOCATION,
    MAX_SIZE_REACHED,
    INVALID_CREATE_BASKET_REQUEST,
    PARTICIPANT_DOES_NOT_EXIST,
    ORDER_ITEM_NOT_FOUND,
    ORDER_ITEM_NOT_UPDATED,
    UNKNOWN;

    companion object {
        fun fromName(name: String?): BasketErrorType =
            entries.firstOrNull { it.name.replace("_", "").equals(name?.replace("_", ""), ignoreCase = true) } ?: UNKNOWN
    }
}
