/*
 * Supplies settings for the given countryCode, which goes only to the CountryConfigAlias
 * constructor. Each property is a getter with no backing field, so the build functions run again
 * on every read rather than being cached.
 */
package providers.model

import config.CountryCode
import config.CountryConfigAlias

/** Country configuration; the non-empty keys are derived from [platformId]. */
class CountryConfig(countryCode: CountryCode) : CountryConfigAlias<String>(countryCode) {

    /**
     * Every build call below receives this value, so each derived key is computed from "2".
     */
    override val platformId: String
        get() = "2"
    /**
     * Held as the string "5", so any numeric use must parse it.
     */
    override val fetchInterval: String
        get() = "5"
    override val debugMiddleware: String
        get() = ""
    override val experimentPublicKey: String
        get() = buildExperimentPublicKey(platformId)
    override val targetingPublicKey: String
        get() = buildTargetingPublicKey(platformId)
    override val experimentMetricsKey: String
        get() = buildExperimentMetricsKey(platformId)
    override val cookiesDomain: String
        get() = buildCookiesDomain(platformId)
    override val paymentPublicKey: String
        get() = ""
    override val consentPublicKey: String
        get() = buildConsentPublicKey(platformId)
    override val leadsPublicKey: String
        get() = ""
    override val facebookAppId: String
        get() = ""
    override val iapPublicKey: String
        get() = buildIapPublicKey(platformId)
    override val targetingMetricsKey: String
        get() = buildTargetingMetricsKey(platformId)
    override val leadsMetricsKey: String
        get() = buildLeadsMetricsKey(platformId)
    override val metricsSamplingRate: String
        get() = ""
}
