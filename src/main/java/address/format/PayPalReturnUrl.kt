package address.format

import javax.inject.Inject
import appconfig.BuildConfig
import config.CountryCode
import config.CountryConfig
import checkout.features.MagnesDataCollectionFeature
import app.paypal.checkout.PayPalPaymentsFacade

/**
 * PayPal client metadata (device data id). Non-null only for at, de and de-fallback countries, and only when the
 * feature is enabled.
 */
class PayPalReturnUrl @Inject constructor(
    private val payPalPaymentsFacade: PayPalPaymentsFacade,
    private val feature: MagnesDataCollectionFeature,
    private val jetBuildConfig: BuildConfig,
    countryCode: CountryCode
) : CountryConfig<String?>(countryCode) {
    override fun au(): String? = null
    override fun es(): String? = null
    override fun ie(): String? = null
    override fun it(): String? = null
    override fun uk(): String? = null

    /**
     * Evaluated on every call, so toggling the feature takes effect without a new instance. The
     * debug flag picks the sandbox environment for PayPal's device data (metadata id).
     */
    override fun de(): String? = if (feature.isEnabled()) {
        payPalPaymentsFacade.collectDeviceData(jetBuildConfig.isDebug)
    } else {
        null
    }

    override fun at(): String? = if (feature.isEnabled()) {
        payPalPaymentsFacade.collectDeviceData(jetBuildConfig.isDebug)
    } else {
        null
    }

    // Remaining countries fall back to the German value
    override fun be(): String? = beOrDefault(de())
    override fun ca(): String? = caOrDefault(de())
    override fun ch(): String? = chOrDefault(de())
    override fun dk(): String? = dkOrDefault(de())
    override fun fr(): String? = frOrDefault(de())
    override fun nl(): String? = nlOrDefault(de())
    override fun no(): String? = noOrDefault(de())
    override fun nz(): String? = nzOrDefault(de())
}
