/*
 * Builds the web-service base URL and the client credential from the injected
 * TakeawayConfiguration, picking the tablet or phone value by isTablet. Both values are recomputed
 * on every read.
 */
package com.telvinor.citymeal.configuration

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import java.util.Locale
import javax.inject.Inject

class ApiConfiguration @Inject constructor(private val takeawayConfiguration: TakeawayConfiguration) {
    val baseUrl: String
        get() {
            val baseUrl = takeawayConfiguration.webServiceBaseUrl
            val endpoint = if (takeawayConfiguration.isTablet)
                takeawayConfiguration.webServiceTabletEndpoint
            else
                takeawayConfiguration.webServicePhoneEndpoint

            return if (takeawayConfiguration.isDebug) {
                "$baseUrl$endpoint/"
            } else {
                // Release builds use the country-specific host instead of "www"
                val country = takeawayConfiguration.countryCode.lowercase(Locale.ENGLISH)
                "${baseUrl.replace("www", country)}$endpoint/"
            }
        }

    /**
     * IdealBanksRemoteDataSourceImpl hashes this value into its request token, so the phone and
     * tablet credentials produce different tokens.
     */
    val clientIdentifier: String
        get() {
            return if (takeawayConfiguration.isTablet)
                takeawayConfiguration.webServiceCredentialTablet
            else
                takeawayConfiguration.webServiceCredentialPhone
        }

}
