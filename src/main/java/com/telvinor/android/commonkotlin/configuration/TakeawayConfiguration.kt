/*
 * Bundles app, device and build details with web service and backend endpoint settings in one data
 * class. Only the two base URLs are var, so they can be replaced after construction while every
 * other value stays fixed.
 */
package com.telvinor.android.commonkotlin.configuration

import java.util.concurrent.TimeUnit

data class TakeawayConfiguration @JvmOverloads constructor(
    val systemVersion: String?,
    val appName: String,
    val isTablet: Boolean,
    val countryCode: String,
    val isDebug: Boolean,
    val appVersion: String?,
    val buildModel: String?,
    val applicationId: String?,

    var webServiceBaseUrl: String = WS_DEFAULT_BASE_URL,
    val webServiceVersion: String = "5.33",
    val webServicePhoneEndpoint: String = "/android/android.php",
    val webServiceTabletEndpoint: String = "/androidtablet/at.php",
    val webServiceCredentialPhone: String = "<WEB_SERVICE_CREDENTIAL_PHONE>",
    val webServiceCredentialTablet: String = "<WEB_SERVICE_CREDENTIAL_TABLET>",

    var bffBaseUrl: String = BFF_DEFAULT_BASE_URL,
    val bffDefaultCacheExpire: Long = TimeUnit.HOURS.toMillis(DAY_HOURS),
) {
    companion object {
        const val WS_DEFAULT_BASE_URL = "https://www.webservice.example"
        const val BFF_DEFAULT_BASE_URL = "https://apps-api.backend.example/api/v1/"
        /**
         * The default bffDefaultCacheExpire converts this to milliseconds: 24 hours gives
         * 86,400,000 ms.
         */
        const val DAY_HOURS = 24L
    }
}
