package app.checkout.model2

/** Reasons the order can't be placed as it stands. */
sealed class OrderAvailabilityError : CustomerDetailsError() {
    object RestaurantNotOperating : OrderAvailabilityError()
    object AdditionalItemsRequired : OrderAvailabilityError()
    object MinimumOrderValueNotMet : OrderAvailabilityError()
    object ItemsUnorderable : OrderAvailabilityError()
    object LocationUndeliverable : OrderAvailabilityError()
    object ServiceTypeUnavailable : OrderAvailabilityError()
    object FulfilmentTimeUnavailable : OrderAvailabilityError()
}
