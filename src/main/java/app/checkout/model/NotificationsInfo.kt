/*
 * Immutable holder of a provider name, channel name and channel key.
 */
package app.checkout.model

data class NotificationsInfo(
    val providerName: String,
    val channelName: String,
    val channelKey: String
)
