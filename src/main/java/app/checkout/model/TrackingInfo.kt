/*
 * Immutable trio of strings naming a tracking provider, channel and channel key.
 */
package app.checkout.model

data class TrackingInfo(
    val providerName: String,
    val channelName: String,
    val channelKey: String
)
