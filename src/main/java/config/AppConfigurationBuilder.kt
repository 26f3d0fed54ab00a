package config

import environment.Environment
import java.util.Currency
import java.util.Locale

/**
 * Builds the [AppConfiguration] for a country and environment. The LOCAL environment talks to a
 * server on this machine whose base URL is the system property [LOCAL_BASE_URL_PROPERTY]
 * (default http://localhost:9999, as the other LOCAL settings in the app); every other
 * environment uses the country's regional gateway.
 */
class AppConfigurationBuilder {

    fun create(isDebug: Boolean, country: CountryCode, environment: Environment): AppConfiguration {
        val base = baseUrl(country, environment)
        val url = "$base/"
        val websiteUrl = if (environment == Environment.LOCAL) base else "https://www.${country.isoCode.lowercase()}.food-orders.example"
        return AppConfiguration(
            brand = brandOf(country),
            applicationId = if (isDebug) "$APPLICATION_ID.debug" else APPLICATION_ID,
            networkUrls = NetworkUrls(
                // The base and manifest URLs have no trailing slash: the menu's, restaurant info's and reviews' manifest paths are joined to them with '/'.
                apiUrl = url, baseUrl = base, manifestBaseUrl = base, globalUrl = url, intlUrl = url, authUrl = url, checkoutUrl = url,
                googleDirectionsBaseUrl = url, kibanaUrl = url, logHttpUrl = url, globalMenuCdnUrl = url, cdnUrl = base,
                // A placeholder (the image SDK refuses an empty cloud name); it names no real image cloud.
                cloudinaryCloudName = "placeholder", hygieneBaseUrl = url, menuServiceBaseUrl = url,
                searchBaseUrl = url, geolocationBaseUrl = url, exclusionsBaseUrl = url, idVerificationBaseUrl = url,
                orderOrchestratorBaseUrl = url, reorderBaseUrl = url, reviewsBaseUrl = url, rewardsBaseUrl = url,
                offers = url, intlKongUrl = url, lanraLiaAccountBaseUrl = url, lanraLiaAllowanceBaseUrl = url,
                restaurantTrackerBaseUrl = url, kongUrl = url, authenticationUrl = url, lanraLiaApiUrl = url,
                lanraLiaHubUrl = url, vouchersBaseUrl = url, brazeUrl = if (environment == Environment.LOCAL) base else "",
            ),
            websiteUrl = websiteUrl,
            freeDeliveryUrl = "$websiteUrl/free-delivery",
            currencyCode = Currency.getInstance(Locale(country.language, country.isoCode)).currencyCode,
            apiVersion = "1",
            apiCharsetHeader = "utf-8",
            featureHeader = "",
            authenticationClientId = "",
            authenticationClientSecret = "",
            nativeClientId = "",
            nativeClientSecret = "",
            socialClientId = "",
            socialClientSecret = "",
            otacClientId = "",
            otacClientSecret = "",
            kongClientId = "",
            // Placeholders in the SDK's formats (it refuses empty ones); they reach no real Facebook app.
            facebookAppId = "100000000000000",
            facebookClientToken = "placeholder-client-token",
            facebookHandle = "",
            twitterHandle = "",
            googlePlacesKey = "",
            // The LOCAL environment's PubNub is the server on this machine whose host and port are the system property
            // LOCAL_PUBNUB_ORIGIN_PROPERTY; it names its own subscribe key.
            pubNubSubscriberKey = if (environment == Environment.LOCAL) LOCAL_PUBNUB_SUBSCRIBE_KEY else "",
            pubNubOrigin = if (environment == Environment.LOCAL) System.getProperty(LOCAL_PUBNUB_ORIGIN_PROPERTY, "") else "",
            lorroviaAppId = "",
            lorroviaFeedbackFormId = "",
            // The feature-management client reads v1/<client>/<environment>; no key prefix.
            dorreRioClient = "android",
            dorreRioEnvironment = environment.name.lowercase(),
            dorreRioKeyPrefix = "",
        )
    }

    // Regional gateways as in the help settings per country: UK and Australia have their own,
    // the other markets share the international one.
    private fun baseUrl(country: CountryCode, environment: Environment): String {
        val region = when (country) {
            CountryCode.UK -> "uk"
            CountryCode.AU -> "aus"
            else -> "i18n"
        }
        return when (environment) {
            Environment.LOCAL -> localBaseUrl()
            Environment.LIVE -> "https://$region.api.food-orders.example"
            else -> "https://smartgateway.$region-${environment.name.lowercase()}.gateway-labs.example"
        }
    }

    private fun brandOf(country: CountryCode): Brand2 = when (country) {
        CountryCode.AT -> Brand2.CurrentBrand.CurrentCountryBrand.At
        CountryCode.DE -> Brand2.CurrentBrand.CurrentCountryBrand.De
        CountryCode.NL -> Brand2.CurrentBrand.CurrentCountryBrand.Nl
        CountryCode.AU -> Brand2.CurrentBrand.CurrentAppBrand.Menulog
        else -> Brand2.CurrentBrand.CurrentAppBrand.RenvaLio
    }

    companion object {
        const val LOCAL_BASE_URL_PROPERTY = "app.local.baseUrl"
        const val LOCAL_PUBNUB_ORIGIN_PROPERTY = "app.local.pubNubOrigin"
        private const val LOCAL_PUBNUB_SUBSCRIBE_KEY = "local"

        /** The LOCAL environment's server, without a trailing slash. */
        fun localBaseUrl(): String = System.getProperty(LOCAL_BASE_URL_PROPERTY, "http://localhost:9999").trimEnd('/')
        private const val APPLICATION_ID = "consumer-android"
    }
}
