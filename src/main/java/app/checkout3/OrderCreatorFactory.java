package app.checkout3;

import address.format.CountryOptionalFlag;
import app.feature.ApprovedAgeVerificationFeature;
import app.feature.AuCheckoutAddressFeature;
import app.feature.CheckoutOneAppGate;
import app.feature.MarketingConsentGate;
import checkout.factories.PayPalFeature;
import checkout.features.CheckoutDynamicDeliveryFeeFeature;
import checkout.features.CheckoutFeatures;
import checkout.features.CheckoutPaymentOptionsModalFeature;
import checkout.features.CheckoutPaymentOptionsOrderApiCallFeature;
import checkout.features.CheckoutSnowplowFeature;
import checkout.features.CheckoutTippingFeature;
import checkout.features.CheckoutVouchersFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Collects twelve feature flags and gates into a single CheckoutFeatures object built by
 * CheckoutModule.
 */
public final class OrderCreatorFactory implements Factory<CheckoutFeatures> {
  public static CheckoutFeatures provide(PayPalFeature payPalFeature,
      MarketingConsentGate marketingConsentGate, CheckoutPaymentOptionsOrderApiCallFeature checkoutPaymentOptionsGate,
      CountryOptionalFlag countryOptionalFlag, CheckoutTippingFeature tippingFeature, CheckoutOneAppGate oneAppGate,
      AuCheckoutAddressFeature addressFeature, CheckoutPaymentOptionsModalFeature modalFeature,
      ApprovedAgeVerificationFeature approvedAgeVerificationFeature,
      CheckoutDynamicDeliveryFeeFeature dynamicDeliveryFeeFeature,
      CheckoutVouchersFeature checkoutVouchersFeature,
      CheckoutSnowplowFeature checkoutSnowplowFeature) {
    // Argument order mirrors provideCheckoutFeatures exactly; several parameters share similar
    // types and names, so reordering here would silently swap flags. A null result is rejected.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideCheckoutFeatures(payPalFeature, marketingConsentGate, checkoutPaymentOptionsGate, countryOptionalFlag, tippingFeature, oneAppGate, addressFeature, modalFeature, approvedAgeVerificationFeature, dynamicDeliveryFeeFeature, checkoutVouchersFeature, checkoutSnowplowFeature));
  }
}
