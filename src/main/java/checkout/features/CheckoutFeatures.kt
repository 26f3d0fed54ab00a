/*
 * Gathers the injected checkout toggles behind one object, so callers ask it yes/no questions
 * instead of holding each toggle themselves. Each query reads its toggle when called, and this
 * class stores no results, so an answer can change between calls if the toggle's value does. Most
 * queries go through isEnabled, while two use other calls specific to their types.
 */
package checkout.features

import address.format.CountryOptionalFlag
import app.feature.ApprovedAgeVerificationFeature
import app.feature.AuCheckoutAddressFeature
import app.feature.CheckoutOneAppGate
import app.feature.MarketingConsentGate
import checkout.factories.PayPalFeature

/**
 * Aggregates the feature toggles used by checkout.
 */
class CheckoutFeatures(
    private val payPalFeature: PayPalFeature,
    private val marketingConsentFeature: MarketingConsentGate,
    private val checkoutPaymentOptionsOrderApiCallFeature: CheckoutPaymentOptionsOrderApiCallFeature,
    private val payPalSdkConfiguration: CountryOptionalFlag,
    private val checkoutTippingFeature: CheckoutTippingFeature,
    private val checkoutOneAppFeature: CheckoutOneAppGate,
    private val checkoutAddressAuFeature: AuCheckoutAddressFeature,
    private val checkoutPaymentOptionModalFeature: CheckoutPaymentOptionsModalFeature,
    private val approvedAgeVerificationFeature: ApprovedAgeVerificationFeature,
    private val checkoutDynamicDeliveryFeeFeature: CheckoutDynamicDeliveryFeeFeature,
    private val checkoutVouchersFeature: CheckoutVouchersFeature,
    private val checkoutSnowplowFeature: CheckoutSnowplowFeature,
) {
    fun isMarketingConsentEnabled(): Boolean = marketingConsentFeature.isEnabled()

    /**
     * Reads a CountryOptionalFlag through get() rather than a FeatureToggle, so its answer comes
     * from that flag's own lookup instead of isEnabled.
     */
    fun isPayPalSdkEnabled(): Boolean = payPalSdkConfiguration.get()

    fun isTippingEnabled(): Boolean = checkoutTippingFeature.isEnabled()

    /**
     * Uses the gate's own isCheckoutOneAppEnabled query, since this type is not read through
     * isEnabled here.
     */
    fun isOneAppEnabled(): Boolean = checkoutOneAppFeature.isCheckoutOneAppEnabled()

    fun isPaymentOptionsOrderApiCallEnabled(): Boolean = checkoutPaymentOptionsOrderApiCallFeature.isEnabled()

    fun isAddressAuEnabled(): Boolean = checkoutAddressAuFeature.isEnabled()

    fun isPaymentOptionModalEnabled(): Boolean = checkoutPaymentOptionModalFeature.isEnabled()

    fun isApprovedAgeVerificationEnabled(): Boolean = approvedAgeVerificationFeature.isEnabled()

    /**
     * Backed by CheckoutDynamicDeliveryFeeFeature, whose flag and key are fixed in that class.
     */
    fun isDynamicDeliveryFeeEnabled(): Boolean = checkoutDynamicDeliveryFeeFeature.isEnabled()

    fun isVouchersEnabled(): Boolean = checkoutVouchersFeature.isEnabled()

    fun isSnowplowEnabled(): Boolean = checkoutSnowplowFeature.isEnabled()
}
