package app.address.tracking

/**
 * Lists the address-form interactions that AddressScreenTracker turns into analytics events; only
 * ValidationError carries data, and its message becomes the event label.
 */
sealed class AddressScreenEvent {
    object Start : AddressScreenEvent()
    object ClickHelpPostcode : AddressScreenEvent()
    object Success : AddressScreenEvent()
    object DeleteSucceeded : AddressScreenEvent()
    object ApiFailure : AddressScreenEvent()
    object Cancel : AddressScreenEvent()
    object DeleteFailed : AddressScreenEvent()
    data class ValidationError(val errorMessage: String) : AddressScreenEvent()

}
