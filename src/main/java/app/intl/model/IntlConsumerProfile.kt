package app.intl.model

/**
 * The signed-in consumer as the Kong consumer service returns it; accountType is the raw
 * [ConsumerType] name.
 */
data class IntlConsumerProfile(
    val name: String,
    val email: String,
    val phoneNumber: String?,
    val accountType: String?,
)
