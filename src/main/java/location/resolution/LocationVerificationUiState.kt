package location.resolution

/** Where the delivery address stands in location verification, as the checkout screen shows it. */
enum class LocationVerificationUiState {
    UNKNOWN,
    VALIDATED,
    CONFIRM_VALIDATED,
    SHOULD_VALIDATE_WITH_LOCATION,
    SHOULD_VALIDATE_NO_LOCATION,
}
