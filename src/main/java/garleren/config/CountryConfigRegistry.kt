/*
 * Builds a fixed registry that maps each supported country code to a complete CountryConfig: a
 * help repository per runtime environment, customer service settings, and a customisation. Callers
 * read it by looking up a country code in countryConfigs and then an environment in that entry's
 * networkConfig. Each repository carries the API base URL, the help content URL and the list of
 * locales. The set of environments differs by country, so a Map lookup returns null when the pair
 * is absent. For example, UK has LIVE, UK_STAGING and LOCAL but no STAGING, and AU adds
 * STAGING_QA55.
 */
package garleren.config

import config.CountryCode
import environment.Environment.LIVE
import environment.Environment.LOCAL
import environment.Environment.STAGING
import environment.Environment.STAGING_QA55
import environment.Environment.UK_STAGING
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import java.util.Locale

/**
 * As a Kotlin object, the registry is a single instance. It is created on first access through JVM
 * class initialisation, so the map below is built once and shared by all readers.
 */
object CountryConfigRegistry {

    /**
     * Seven entries: AT, AU, DE, ES, IE, IT and UK. AT and DE pass five repository arguments,
     * while the others pass three and fall back on HelpRepository's defaults for the rest. Their
     * LOCAL repositories use their own country's German locale, where AU, ES, IE, IT and UK use
     * en-GB. AT and DE also have empty opening hours and phone numbers, turn off automated order
     * details, and set an order-number pattern that accepts an empty string or six word
     * characters, such as "AB12cd". Opening hours use 24-hour strings, and the closing time is
     * usually earlier on the clock than the opening time. AU Monday, for instance, runs from
     * 08:00:00 to 02:00:00; Ireland's 10:00 to 23:00 is the exception. Only IE sets
     * telephonyOpeningHours; every other country reuses openingHours by default. AU and UK use the
     * 12-hour "hh:mm a" format. ES is the one country that leaves shouldHideContact at false.
     */
    val countryConfigs: Map<CountryCode, CountryConfig> = mapOf(

        // Austria
        CountryCode.AT to CountryConfig(
            networkConfig = mapOf(
                LIVE to HelpRepository(
                    "https://assistant-api.helptools.example/applications/garleren/",
                    "https://help-center-proxy.helptools.example/",
                    listOf(Locale("de", "AT"), Locale("en", "US")),
                    true,
                    "https://help-center-proxy.helptools.example/applications/garleren/"
                ),
                LOCAL to HelpRepository(
                    "http://localhost:9999",
                    "http://localhost:9999",
                    listOf(Locale("de", "AT")),
                    true,
                    "http://localhost:9999"
                ),
                STAGING to HelpRepository(
                    "https://assistant.help-center.x.eks.staging-cluster.example/applications/garleren/",
                    "https://hcp.help-center.x.eks.staging-cluster.example/",
                    listOf(Locale("de", "AT"), Locale("en", "US")),
                    true,
                    "https://hcp.help-center.x.eks.staging-cluster.example/applications/garleren/"
                )
            ),
            customerServiceConfig = CustomerServiceConfig(
                timezoneId = "Europe/Vienna",
                timeFormat = "HH:mm",
                openingHours = emptyMap(),
                customerServicePhoneNumber = "",
                shouldHideContact = true,
                isOrderDetailsAutomated = false,
                helpFormConfig = HelpFormConfig(
                    shouldHideContact = true,
                    isHelpFormActive = true,
                    showTryAgainInOfflineBottomSheet = true,
                    shouldValidateOrderNumber = "^$|[\\w]{6}",
                    shouldShowOrderLinkingScreen = true
                ),
                garleRenApiConfig = GarleRenApiConfig(showRetryIfValnorenFails = true)
            ),
            customisation = CustomisationDefaults.defaultCustomisation
        ),

        // Australia
        CountryCode.AU to CountryConfig(
            networkConfig = mapOf(
                LIVE to HelpRepository(
                    "https://aus.api.food-orders.example/applications/garleren/",
                    "https://s3-ap-southeast-2.amazonaws.com/helpcache-aus-production/",
                    listOf(Locale("en", "AU"))
                ),
                STAGING_QA55 to HelpRepository(
                    "https://smartgateway.au-1-staging.gateway-labs.example/applications/garleren/",
                    "https://s3-ap-southeast-2.amazonaws.com/helpcache-qa55/",
                    listOf(Locale("en", "AU"))
                ),
                LOCAL to HelpRepository(
                    "http://localhost:9999",
                    "http://localhost:9999",
                    listOf(Locale("en", "GB"))
                ),
                STAGING to HelpRepository(
                    "https://smartgateway.au-1-staging.gateway-labs.example/applications/garleren/",
                    "https://s3-ap-southeast-2.amazonaws.com/helpcache-aus-production/",
                    listOf(Locale("en", "AU"))
                )
            ),
            customerServiceConfig = CustomerServiceConfig(
                timezoneId = "Australia/Sydney",
                timeFormat = "hh:mm a",
                openingHours = mapOf(
                    MONDAY to ("08:00:00" to "02:00:00"),
                    TUESDAY to ("08:00:00" to "02:00:00"),
                    WEDNESDAY to ("08:00:00" to "02:00:00"),
                    THURSDAY to ("08:00:00" to "02:00:00"),
                    FRIDAY to ("08:00:00" to "02:00:00"),
                    SATURDAY to ("08:00:00" to "03:00:00"),
                    SUNDAY to ("08:00:00" to "03:00:00"),
                ),
                customerServicePhoneNumber = "+61 2 5550 0100",
                shouldHideContact = true
            ),
            customisation = CustomisationDefaults.defaultCustomisation
        ),

        // Germany
        CountryCode.DE to CountryConfig(
            networkConfig = mapOf(
                LIVE to HelpRepository(
                    "https://assistant-api.helptools.example/applications/garleren/",
                    "https://help-center-proxy.helptools.example/",
                    listOf(Locale("de", "DE"), Locale("en", "US")),
                    true,
                    "https://help-center-proxy.helptools.example/applications/garleren/"
                ),
                LOCAL to HelpRepository(
                    "http://localhost:9999",
                    "http://localhost:9999",
                    listOf(Locale("de", "DE")),
                    true,
                    "http://localhost:9999"
                ),
                STAGING to HelpRepository(
                    "https://assistant.help-center.x.eks.staging-cluster.example/applications/garleren/",
                    "https://hcp.help-center.x.eks.staging-cluster.example/",
                    listOf(Locale("de", "DE"), Locale("en", "US")),
                    true,
                    "https://hcp.help-center.x.eks.staging-cluster.example/applications/garleren/"
                )
            ),
            customerServiceConfig = CustomerServiceConfig(
                timezoneId = "Europe/Berlin",
                timeFormat = "HH:mm",
                openingHours = emptyMap(),
                customerServicePhoneNumber = "",
                shouldHideContact = true,
                isOrderDetailsAutomated = false,
                helpFormConfig = HelpFormConfig(
                    shouldHideContact = true,
                    isHelpFormActive = true,
                    showTryAgainInOfflineBottomSheet = true,
                    shouldValidateOrderNumber = "^$|[\\w]{6}",
                    shouldShowOrderLinkingScreen = true
                ),
                garleRenApiConfig = GarleRenApiConfig(showRetryIfValnorenFails = true)
            ),
            customisation = CustomisationDefaults.defaultCustomisation
        ),

        // Spain
        CountryCode.ES to CountryConfig(
            networkConfig = mapOf(
                LIVE to HelpRepository(
                    "https://i18n.api.food-orders.example/applications/garleren/",
                    "https://s3-eu-west-1.amazonaws.com/helpcache-i18n-production/",
                    listOf(Locale("es", "ES"))
                ),
                LOCAL to HelpRepository(
                    "http://localhost:9999",
                    "http://localhost:9999",
                    listOf(Locale("en", "GB"))
                ),
                STAGING to HelpRepository(
                    "https://smartgateway.ieng-staging.gateway-labs.example/applications/garleren/",
                    "https://s3-eu-west-1.amazonaws.com/helpcache-ieng-staging/",
                    listOf(Locale("es", "ES"))
                )
            ),
            customerServiceConfig = CustomerServiceConfig(
                timezoneId = "Europe/Madrid",
                timeFormat = "HH:mm",
                openingHours = mapOf(
                    MONDAY to ("08:30:00" to "00:30:00"),
                    TUESDAY to ("08:30:00" to "00:30:00"),
                    WEDNESDAY to ("08:30:00" to "00:30:00"),
                    THURSDAY to ("08:30:00" to "02:00:00"),
                    FRIDAY to ("08:30:00" to "02:00:00"),
                    SATURDAY to ("08:30:00" to "02:00:00"),
                    SUNDAY to ("08:30:00" to "02:00:00"),
                ),
                customerServicePhoneNumber = "+34 91 555 01 00"
            ),
            customisation = CustomisationDefaults.defaultCustomisation
        ),

        // Ireland
        CountryCode.IE to CountryConfig(
            networkConfig = mapOf(
                LIVE to HelpRepository(
                    "https://i18n.api.food-orders.example/applications/garleren/",
                    "https://s3-eu-west-1.amazonaws.com/helpcache-i18n-production/",
                    listOf(Locale("en", "IE"))
                ),
                LOCAL to HelpRepository(
                    "http://localhost:9999",
                    "http://localhost:9999",
                    listOf(Locale("en", "GB"))
                ),
                STAGING to HelpRepository(
                    "https://smartgateway.ieng-staging.gateway-labs.example/applications/garleren/",
                    "https://s3-eu-west-1.amazonaws.com/helpcache-ieng-staging/",
                    listOf(Locale("en", "IE"))
                )
            ),
            customerServiceConfig = CustomerServiceConfig(
                timezoneId = "Europe/Dublin",
                timeFormat = "HH:mm",
                openingHours = mapOf(
                    MONDAY to ("10:00:00" to "23:00:00"),
                    TUESDAY to ("10:00:00" to "23:00:00"),
                    WEDNESDAY to ("10:00:00" to "23:00:00"),
                    THURSDAY to ("10:00:00" to "00:00:00"),
                    FRIDAY to ("10:00:00" to "00:00:00"),
                    SATURDAY to ("10:00:00" to "00:00:00"),
                    SUNDAY to ("10:00:00" to "00:00:00"),
                ),
                telephonyOpeningHours = mapOf(
                    MONDAY to ("07:00:00" to "00:00:00"),
                    TUESDAY to ("07:00:00" to "00:00:00"),
                    WEDNESDAY to ("07:00:00" to "00:00:00"),
                    THURSDAY to ("07:00:00" to "01:00:00"),
                    FRIDAY to ("07:00:00" to "01:00:00"),
                    SATURDAY to ("07:00:00" to "01:00:00"),
                    SUNDAY to ("07:00:00" to "01:00:00"),
                ),
                customerServicePhoneNumber = "+353 1 5550100",
                shouldHideContact = true
            ),
            customisation = CustomisationDefaults.defaultCustomisation
        ),

        // Italy
        CountryCode.IT to CountryConfig(
            networkConfig = mapOf(
                LIVE to HelpRepository(
                    "https://i18n.api.food-orders.example/applications/garleren/",
                    "https://s3-eu-west-1.amazonaws.com/helpcache-i18n-production/",
                    listOf(Locale("it", "IT"))
                ),
                LOCAL to HelpRepository(
                    "http://localhost:9999",
                    "http://localhost:9999",
                    listOf(Locale("en", "GB"))
                ),
                STAGING to HelpRepository(
                    "https://smartgateway.ieng-staging.gateway-labs.example/applications/garleren/",
                    "https://s3-eu-west-1.amazonaws.com/helpcache-ieng-staging/",
                    listOf(Locale("it", "IT"))
                )
            ),
            customerServiceConfig = CustomerServiceConfig(
                timezoneId = "Europe/Rome",
                timeFormat = "HH:mm",
                openingHours = mapOf(
                    MONDAY to ("10:00:00" to "01:00:00"),
                    TUESDAY to ("10:00:00" to "01:00:00"),
                    WEDNESDAY to ("10:00:00" to "01:00:00"),
                    THURSDAY to ("10:00:00" to "01:00:00"),
                    FRIDAY to ("10:00:00" to "01:00:00"),
                    SATURDAY to ("10:00:00" to "01:00:00"),
                    SUNDAY to ("10:00:00" to "01:00:00")
                ),
                customerServicePhoneNumber = "+39 02 5550100",
                shouldHideContact = true
            ),
            customisation = CustomisationDefaults.defaultCustomisation
        ),

        // UK
        CountryCode.UK to CountryConfig(
            networkConfig = mapOf(
                LIVE to HelpRepository(
                    "https://uk.api.food-orders.example/applications/garleren/",
                    "https://s3-eu-west-1.amazonaws.com/helpcache-production/",
                    listOf(Locale("en", "GB"))
                ),
                UK_STAGING to HelpRepository(
                    "https://smartgateway.staging-uk.gateway-labs.example/applications/garleren/",
                    "https://s3-eu-west-1.amazonaws.com/helpcache-staging-uk/",
                    listOf(Locale("en", "GB"))
                ),
                LOCAL to HelpRepository(
                    "http://localhost:9999",
                    "http://localhost:9999",
                    listOf(Locale("en", "GB"))
                )
            ),
            customerServiceConfig = CustomerServiceConfig(
                timezoneId = "Europe/London",
                timeFormat = "hh:mm a",
                openingHours = mapOf(
                    MONDAY to ("07:00:00" to "00:00:00"),
                    TUESDAY to ("07:00:00" to "00:00:00"),
                    WEDNESDAY to ("07:00:00" to "00:00:00"),
                    THURSDAY to ("07:00:00" to "02:00:00"),
                    FRIDAY to ("07:00:00" to "02:00:00"),
                    SATURDAY to ("07:00:00" to "02:00:00"),
                    SUNDAY to ("07:00:00" to "00:00:00"),
                ),
                customerServicePhoneNumber = "+44 3 555 010 000",
                shouldHideContact = true
            ),
            customisation = CustomisationDefaults.fallbackCustomisation
        )

    )
}
