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
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CheckoutModule_ProvideCheckoutFeaturesFactory implements Factory<CheckoutFeatures> {
  private final Provider<PayPalFeature> payPalFeatureProvider;

  private final Provider<MarketingConsentGate> marketingConsentFeatureProvider;

  private final Provider<CheckoutPaymentOptionsOrderApiCallFeature> checkoutPaymentOptionsOrderApiCallFeatureProvider;

  private final Provider<CountryOptionalFlag> payPalSdkConfigurationProvider;

  private final Provider<CheckoutTippingFeature> checkoutTippingFeatureProvider;

  private final Provider<CheckoutOneAppGate> checkoutOneAppFeatureProvider;

  private final Provider<AuCheckoutAddressFeature> checkoutAddressAuFeatureProvider;

  private final Provider<CheckoutPaymentOptionsModalFeature> checkoutPaymentOptionModalFeatureProvider;

  private final Provider<ApprovedAgeVerificationFeature> approvedAgeVerificationFeatureProvider;

  private final Provider<CheckoutDynamicDeliveryFeeFeature> dynamicDeliveryFeeFeatureProvider;

  private final Provider<CheckoutVouchersFeature> checkoutVouchersFeatureProvider;

  private final Provider<CheckoutSnowplowFeature> checkoutSnowplowFeatureProvider;

  public CheckoutModule_ProvideCheckoutFeaturesFactory(
      Provider<PayPalFeature> payPalFeatureProvider,
      Provider<MarketingConsentGate> marketingConsentFeatureProvider,
      Provider<CheckoutPaymentOptionsOrderApiCallFeature> checkoutPaymentOptionsOrderApiCallFeatureProvider,
      Provider<CountryOptionalFlag> payPalSdkConfigurationProvider,
      Provider<CheckoutTippingFeature> checkoutTippingFeatureProvider,
      Provider<CheckoutOneAppGate> checkoutOneAppFeatureProvider,
      Provider<AuCheckoutAddressFeature> checkoutAddressAuFeatureProvider,
      Provider<CheckoutPaymentOptionsModalFeature> checkoutPaymentOptionModalFeatureProvider,
      Provider<ApprovedAgeVerificationFeature> approvedAgeVerificationFeatureProvider,
      Provider<CheckoutDynamicDeliveryFeeFeature> dynamicDeliveryFeeFeatureProvider,
      Provider<CheckoutVouchersFeature> checkoutVouchersFeatureProvider,
      Provider<CheckoutSnowplowFeature> checkoutSnowplowFeatureProvider) {
    this.payPalFeatureProvider = payPalFeatureProvider;
    this.marketingConsentFeatureProvider = marketingConsentFeatureProvider;
    this.checkoutPaymentOptionsOrderApiCallFeatureProvider = checkoutPaymentOptionsOrderApiCallFeatureProvider;
    this.payPalSdkConfigurationProvider = payPalSdkConfigurationProvider;
    this.checkoutTippingFeatureProvider = checkoutTippingFeatureProvider;
    this.checkoutOneAppFeatureProvider = checkoutOneAppFeatureProvider;
    this.checkoutAddressAuFeatureProvider = checkoutAddressAuFeatureProvider;
    this.checkoutPaymentOptionModalFeatureProvider = checkoutPaymentOptionModalFeatureProvider;
    this.approvedAgeVerificationFeatureProvider = approvedAgeVerificationFeatureProvider;
    this.dynamicDeliveryFeeFeatureProvider = dynamicDeliveryFeeFeatureProvider;
    this.checkoutVouchersFeatureProvider = checkoutVouchersFeatureProvider;
    this.checkoutSnowplowFeatureProvider = checkoutSnowplowFeatureProvider;
  }

  @Override
  public CheckoutFeatures get() {
    return provideCheckoutFeatures(payPalFeatureProvider.get(), marketingConsentFeatureProvider.get(), checkoutPaymentOptionsOrderApiCallFeatureProvider.get(), payPalSdkConfigurationProvider.get(), checkoutTippingFeatureProvider.get(), checkoutOneAppFeatureProvider.get(), checkoutAddressAuFeatureProvider.get(), checkoutPaymentOptionModalFeatureProvider.get(), approvedAgeVerificationFeatureProvider.get(), dynamicDeliveryFeeFeatureProvider.get(), checkoutVouchersFeatureProvider.get(), checkoutSnowplowFeatureProvider.get());
  }

  public static CheckoutModule_ProvideCheckoutFeaturesFactory create(
      Provider<PayPalFeature> payPalFeatureProvider,
      Provider<MarketingConsentGate> marketingConsentFeatureProvider,
      Provider<CheckoutPaymentOptionsOrderApiCallFeature> checkoutPaymentOptionsOrderApiCallFeatureProvider,
      Provider<CountryOptionalFlag> payPalSdkConfigurationProvider,
      Provider<CheckoutTippingFeature> checkoutTippingFeatureProvider,
      Provider<CheckoutOneAppGate> checkoutOneAppFeatureProvider,
      Provider<AuCheckoutAddressFeature> checkoutAddressAuFeatureProvider,
      Provider<CheckoutPaymentOptionsModalFeature> checkoutPaymentOptionModalFeatureProvider,
      Provider<ApprovedAgeVerificationFeature> approvedAgeVerificationFeatureProvider,
      Provider<CheckoutDynamicDeliveryFeeFeature> dynamicDeliveryFeeFeatureProvider,
      Provider<CheckoutVouchersFeature> checkoutVouchersFeatureProvider,
      Provider<CheckoutSnowplowFeature> checkoutSnowplowFeatureProvider) {
    return new CheckoutModule_ProvideCheckoutFeaturesFactory(payPalFeatureProvider, marketingConsentFeatureProvider, checkoutPaymentOptionsOrderApiCallFeatureProvider, payPalSdkConfigurationProvider, checkoutTippingFeatureProvider, checkoutOneAppFeatureProvider, checkoutAddressAuFeatureProvider, checkoutPaymentOptionModalFeatureProvider, approvedAgeVerificationFeatureProvider, dynamicDeliveryFeeFeatureProvider, checkoutVouchersFeatureProvider, checkoutSnowplowFeatureProvider);
  }

  public static CheckoutFeatures provideCheckoutFeatures(PayPalFeature payPalFeature,
      MarketingConsentGate marketingConsentFeature,
      CheckoutPaymentOptionsOrderApiCallFeature checkoutPaymentOptionsOrderApiCallFeature,
      CountryOptionalFlag payPalSdkConfiguration, CheckoutTippingFeature checkoutTippingFeature,
      CheckoutOneAppGate checkoutOneAppFeature, AuCheckoutAddressFeature checkoutAddressAuFeature,
      CheckoutPaymentOptionsModalFeature checkoutPaymentOptionModalFeature,
      ApprovedAgeVerificationFeature approvedAgeVerificationFeature,
      CheckoutDynamicDeliveryFeeFeature dynamicDeliveryFeeFeature,
      CheckoutVouchersFeature checkoutVouchersFeature,
      CheckoutSnowplowFeature checkoutSnowplowFeature) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideCheckoutFeatures(payPalFeature, marketingConsentFeature, checkoutPaymentOptionsOrderApiCallFeature, payPalSdkConfiguration, checkoutTippingFeature, checkoutOneAppFeature, checkoutAddressAuFeature, checkoutPaymentOptionModalFeature, approvedAgeVerificationFeature, dynamicDeliveryFeeFeature, checkoutVouchersFeature, checkoutSnowplowFeature));
  }
}
