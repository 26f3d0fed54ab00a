package app.analytics2

import app.crashlog.logLazily
import config.CountryCode

/**
 * Configuration of the AdjustAnalytics module. The credentials are selected by the install country code.
 *
 * @property installCountryCode the country code whose Adjust token and signature key are used.
 * @property currentCountryCode the current country code, only reported in the debug logs.
 */
@Suppress("LongParameterList")
internal class AdjustConfig(
    private val installCountryCode: CountryCode,
    private val currentCountryCode: CountryCode,
    isBrandBuild: Boolean
) : AnalyticsConfig, () -> String {

    /**
     * Credentials are resolved once at construction from the install country. The current country
     * never affects the token or the key.
     */
    private val adjustSettings = AdjustCredentialsProvider(installCountryCode, isBrandBuild).get()

    /**
     * The entry to use for extracting the country token and credentials to be used must always be based on the country
     * at which Adjust was installed.
     */
    fun getInstallCountryCode() = installCountryCode

    /**
     * @return the Adjust signature key.
     */
    fun getDebugSignatureKey(): AdjustSignatureKey {
        logLazily {
            "Getting debug Adjust Signature Keys \n\t" +
                    " Install country code: $installCountryCode\n\t" +
                    " Current country Code: $currentCountryCode\n\t" +
                    " Signature: ${adjustSettings.signatureKey()}"
        }
        return adjustSettings.signatureKey()
    }

    /**
     * @return the Adjust token.
     */
    fun getDebugToken(): String {
        logLazily {
            "Getting debug Adjust Token\n\t" +
                    " Install country code: $installCountryCode\n\t" +
                    " Current country Code: $currentCountryCode\n\t" +
                    " Token: ${adjustSettings.token()}"
        }
        return adjustSettings.token()
    }

    override fun adjustAppToken(): String = adjustSettings.token()

    override fun adjustSecrets(): AdjustSignatureKey = adjustSettings.signatureKey()

    override fun countryCode(): CountryCode = installCountryCode

    /**
     * Returns the same fixed label for every instance, whatever the countries.
     */
    override fun invoke(): String = "AnalyticsConfig"
}
