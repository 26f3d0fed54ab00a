package config

data class NetworkUrls(
    val apiUrl: String,
    val checkoutUrl: String,
    val googleApiUrl: String,
    val loggingUrl: String,
    val httpLoggingUrl: String,
    val globalMenuCdnUrl: String,
    val cloudinaryCloudName: String,
    val hygieneRatingsCdn: String,
    val restaurantTrackingUrl: String = "",
    val kongApiUrl: String = "",
    val authenticationApiUrl: String = "",
    val lanraLiaApiUrl: String = "",
    val lanraLiaHubUrl: String,
    val accountApiUrl: String = kongApiUrl,
    val paymentUrl: String = kongApiUrl,
    val kongRefArchApiUrl: String = kongApiUrl,
    val vouchersApiUrl: String,
)
