package app.client.config

/**
 * anonUserId is a function rather than a String, so the id is read each time it is invoked instead
 * of being fixed when the object is built.
 */
data class Properties(
    val client: String,
    val environment: String,
    val keyPrefix: String,
    val countryCode: String,
    val appVersion: String,
    val anonUserId: () -> String
)

/** The client's properties, under the name the feature-management client and its rules use. */
typealias ClientProperties = Properties
