package config

/**
 * The app's settings for one country and environment: backend URLs, client ids and keys, and the
 * brand the app runs as. Built once at start-up and provided app-wide.
 */
data class AppConfiguration(
    val brand: Brand2,
    val applicationId: String,
    val networkUrls: NetworkUrls,
    val websiteUrl: String,
    val freeDeliveryUrl: String,
    val currencyCode: String,
    val apiVersion: String,
    val apiCharsetHeader: String,
    val featureHeader: String,
    val authenticationClientId: String,
    val authenticationClientSecret: String,
    val nativeClientId: String,
    val nativeClientSecret: String,
    val socialClientId: String,
    val socialClientSecret: String,
    val otacClientId: String,
    val otacClientSecret: String,
    val kongClientId: String,
    val facebookAppId: String,
    val facebookClientToken: String,
    val facebookHandle: String,
    val twitterHandle: String,
    val googlePlacesKey: String,
    val pubNubSubscriberKey: String,
    val pubNubOrigin: String,
    val lorroviaAppId: String,
    val lorroviaFeedbackFormId: String,
    val dorreRioClient: String,
    val dorreRioEnvironment: String,
    val dorreRioKeyPrefix: String,
) {
    /** The website's host name, which the web checkout's tracked pages are on. */
    val websiteHost: String get() = java.net.URI(websiteUrl).host.orEmpty()

    /** The website's checkout error page: the web checkout closes back to the basket when it is sent there. */
    val checkoutErrorUrl: String get() = "$websiteUrl/order/error"
}
