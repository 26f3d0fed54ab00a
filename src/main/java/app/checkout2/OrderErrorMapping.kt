/*
 * Translates each OrderErrorCode into an OrderResultCode; the when has no else branch, so adding a
 * constant fails compilation until it is mapped.
 */
package app.checkout2

fun OrderErrorCode.toResultCode(): OrderResultCode = when(this) {
    OrderErrorCode.Unknown -> OrderResultCode.Unknown
    OrderErrorCode.DuplicateOrder -> OrderResultCode.PotentialDuplicate
    OrderErrorCode.InvalidBasket -> OrderResultCode.InvalidBasket
    // InvalidRequest has no result of its own and collapses to Unknown.
    OrderErrorCode.InvalidRequest -> OrderResultCode.Unknown
    OrderErrorCode.RestaurantOffline -> OrderResultCode.RestaurantOffline
    OrderErrorCode.RestaurantTempOffline -> OrderResultCode.RestaurantTempOffline
    OrderErrorCode.Unauthorized -> OrderResultCode.InvalidAuthToken
    // Two error codes, InvalidBasket and ResourceNotFound, share this result.
    OrderErrorCode.ResourceNotFound -> OrderResultCode.InvalidBasket
    OrderErrorCode.OrderNotPayable -> OrderResultCode.BasketNotOrderable
}
