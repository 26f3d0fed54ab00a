/*
 * Dagger factory that gathers twelve feature and gate objects, from PayPal and marketing consent
 * through tipping, vouchers and Snowplow, into one CheckoutFeatures through CheckoutModule's
 * provideCheckoutFeatures. The constructor stores one Provider per input without resolving any.
 * get() resolves all twelve left to right in field order and hands them to the static provide,
 * which throws NullPointerException if the module returns null. CheckoutFeatures is an input type
 * of CheckoutViewModelFactory, ComponentFactory and LocalizedStringsFactory.
 */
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
import javax.inject.Provider;

public final class OrderCreatorFactory implements Factory<CheckoutFeatures> {
  private final Provider<PayPalFeature> payPalFeatureProvider;

  private final Provider<MarketingConsentGate> marketingConsentGateProvider;

  /**
   * Holds a CheckoutPaymentOptionsOrderApiCallFeature, passed as the module's third argument under
   * the name checkoutPaymentOptionsGate.
   */
  private final Provider<CheckoutPaymentOptionsOrderApiCallFeature> checkoutPaymentOptionsGateProvider;

  /**
   * CountryOptionalFlag comes from the address format package, unlike the checkout and app feature
   * types around it.
   */
  private final Provider<CountryOptionalFlag> countryOptionalFlagProvider;

  private final Provider<CheckoutTippingFeature> tippingFeatureProvider;

  /**
   * CheckoutOneAppGate, like MarketingConsentGate, comes from app.feature.
   */
  private final Provider<CheckoutOneAppGate> oneAppGateProvider;

  /**
   * AuCheckoutAddressFeature is the seventh argument and CheckoutPaymentOptionsModalFeature the
   * eighth.
   */
  private final Provider<AuCheckoutAddressFeature> addressFeatureProvider;

  private final Provider<CheckoutPaymentOptionsModalFeature> modalFeatureProvider;

  /**
   * ApprovedAgeVerificationFeature is the ninth argument, while CoordinatorFactory's age
   * verification repository takes its own AgeVerificationCacheFeature instead.
   */
  private final Provider<ApprovedAgeVerificationFeature> approvedAgeVerificationFeatureProvider;

  private final Provider<CheckoutDynamicDeliveryFeeFeature> dynamicDeliveryFeeFeatureProvider;

  private final Provider<CheckoutVouchersFeature> checkoutVouchersFeatureProvider;

  /**
   * CheckoutSnowplowFeature is the twelfth and last argument, so a new flag must be added to the
   * fields, constructor, get() and provide in the same position.
   */
  private final Provider<CheckoutSnowplowFeature> checkoutSnowplowFeatureProvider;

  /**
   * Stores the twelve providers without calling them, so no feature object is created until get()
   * runs.
   */
  public OrderCreatorFactory(Provider<PayPalFeature> payPalFeatureProvider, Provider<MarketingConsentGate> marketingConsentGateProvider, Provider<CheckoutPaymentOptionsOrderApiCallFeature> checkoutPaymentOptionsGateProvider, Provider<CountryOptionalFlag> countryOptionalFlagProvider, Provider<CheckoutTippingFeature> tippingFeatureProvider, Provider<CheckoutOneAppGate> oneAppGateProvider, Provider<AuCheckoutAddressFeature> addressFeatureProvider, Provider<CheckoutPaymentOptionsModalFeature> modalFeatureProvider, Provider<ApprovedAgeVerificationFeature> approvedAgeVerificationFeatureProvider, Provider<CheckoutDynamicDeliveryFeeFeature> dynamicDeliveryFeeFeatureProvider, Provider<CheckoutVouchersFeature> checkoutVouchersFeatureProvider, Provider<CheckoutSnowplowFeature> checkoutSnowplowFeatureProvider) {
    this.payPalFeatureProvider = payPalFeatureProvider;
    this.marketingConsentGateProvider = marketingConsentGateProvider;
    this.checkoutPaymentOptionsGateProvider = checkoutPaymentOptionsGateProvider;
    this.countryOptionalFlagProvider = countryOptionalFlagProvider;
    this.tippingFeatureProvider = tippingFeatureProvider;
    this.oneAppGateProvider = oneAppGateProvider;
    this.addressFeatureProvider = addressFeatureProvider;
    this.modalFeatureProvider = modalFeatureProvider;
    this.approvedAgeVerificationFeatureProvider = approvedAgeVerificationFeatureProvider;
    this.dynamicDeliveryFeeFeatureProvider = dynamicDeliveryFeeFeatureProvider;
    this.checkoutVouchersFeatureProvider = checkoutVouchersFeatureProvider;
    this.checkoutSnowplowFeatureProvider = checkoutSnowplowFeatureProvider;
  }

  @Override
  public CheckoutFeatures get() {
    // Each call resolves all twelve providers afresh and makes a new module call, so nothing is
    // cached between calls, and a provider that throws stops the later ones from being resolved.
    return provide(payPalFeatureProvider.get(), marketingConsentGateProvider.get(), checkoutPaymentOptionsGateProvider.get(), countryOptionalFlagProvider.get(), tippingFeatureProvider.get(), oneAppGateProvider.get(), addressFeatureProvider.get(), modalFeatureProvider.get(), approvedAgeVerificationFeatureProvider.get(), dynamicDeliveryFeeFeatureProvider.get(), checkoutVouchersFeatureProvider.get(), checkoutSnowplowFeatureProvider.get());
  }

  public static CheckoutFeatures provide(PayPalFeature payPalFeature,
      MarketingConsentGate marketingConsentGate, CheckoutPaymentOptionsOrderApiCallFeature checkoutPaymentOptionsGate,
      CountryOptionalFlag countryOptionalFlag, CheckoutTippingFeature tippingFeature, CheckoutOneAppGate oneAppGate,
      AuCheckoutAddressFeature addressFeature, CheckoutPaymentOptionsModalFeature modalFeature,
      ApprovedAgeVerificationFeature approvedAgeVerificationFeature,
      CheckoutDynamicDeliveryFeeFeature dynamicDeliveryFeeFeature,
      CheckoutVouchersFeature checkoutVouchersFeature,
      CheckoutSnowplowFeature checkoutSnowplowFeature) {
    // Forwards the twelve values unchanged and in parameter order, then rejects a null module
    // result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideCheckoutFeatures(payPalFeature, marketingConsentGate, checkoutPaymentOptionsGate, countryOptionalFlag, tippingFeature, oneAppGate, addressFeature, modalFeature, approvedAgeVerificationFeature, dynamicDeliveryFeeFeature, checkoutVouchersFeature, checkoutSnowplowFeature));
  }
}
