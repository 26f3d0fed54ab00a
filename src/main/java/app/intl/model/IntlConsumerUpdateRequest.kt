package app.intl.model

/**
 * The consumer details to change; a null field is left as it is.
 */
data class IntlConsumerUpdateRequest(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
)
