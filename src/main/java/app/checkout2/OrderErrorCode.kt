/*
 * Maps error code strings to a fixed set of order errors.
 */
package app.checkout2

enum class OrderErrorCode(val errorCode: String) {
    Unknown("Unknown"),
    DuplicateOrder("DuplicateOrder"),
    InvalidBasket("InvalidBasket"),
    InvalidRequest("InvalidRequest"),
    RestaurantOffline("RestaurantOffline"),
    RestaurantTempOffline("RestaurantTempOffline"),
    Unauthorized("Unauthorized"),
    ResourceNotFound("ResourceNotFound"),
    OrderNotPayable("OrderNotPayable");

    companion object {
        /**
         * valueOf matches the constant name exactly, so any unmatched string, such as
         * "duplicateorder", yields Unknown instead of throwing.
         */
        fun parse(errorCode: String) = try {
            OrderErrorCode.valueOf(errorCode)
        } catch (e: Exception) {
            Unknown
        }
    }

}
