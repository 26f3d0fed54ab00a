/*
 * Enumerates order outcomes, each with an id string identical to its constant name.
 */
package app.checkout2

/**
 * toResultCode never yields Successful, BasketDoesNotExist, BasketTooBig, InvalidContactDetails or
 * GuestAccountCannotBeCreated.
 */
enum class OrderResultCode(val id: String) {
    Unknown("Unknown"),
    Successful("Successful"),
    InvalidBasket("InvalidBasket"),
    BasketNotOrderable("BasketNotOrderable"),
    PotentialDuplicate("PotentialDuplicate"),
    BasketDoesNotExist("BasketDoesNotExist"),
    BasketTooBig("BasketTooBig"),
    InvalidContactDetails("InvalidContactDetails"),
    GuestAccountCannotBeCreated("GuestAccountCannotBeCreated"),
    InvalidAuthToken("InvalidAuthToken"),
    RestaurantOffline("RestaurantOffline"),
    RestaurantTempOffline("RestaurantTempOffline")
}
