package app.intl.model

/**
 * The consumer as the UK consumer service returns it; accountType is the raw [ConsumerType] name.
 */
data class IntlUserDetails(
    val id: String,
    val userId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
    val alternatePhone: String,
    val accountLevel: Int,
    val accountType: String?,
)
