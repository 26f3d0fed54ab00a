package checkout.customerdetails.mapper;

import address.format.CountryToggleFlag;
import address.format.CurrencyIconResource;
import address.format.LeaveNoteKitchenLabel;
import address.format.LeaveNoteLabel;
import address.format.MarketingConsentConfig;
import address.format.PaymentMethodLabelResource;
import address.format.PaymentMethodReferenceLabelResource;
import address.format.TippingInfoSubtitle;
import app.checkout6.BasketDisplayUseCase;
import app.format.MoneyFormatter;
import app.format.RelativeDateFormatter;
import app.preferences.marketing.ShouldCaptureMarketingConsentDefaultOptInUseCase;
import app.preferences.marketing.ShouldCaptureMarketingConsentDefaultOptOutUseCase;
import app.pridato.CheckoutAnalytics;
import checkout.features.CheckoutFeatures;
import checkout.tracking.CheckoutTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DisplayCustomerDetailsMapper_Factory implements Factory<DisplayCustomerDetailsMapper> {
  private final Provider<RelativeDateFormatter> prettyDateFormatterProvider;

  private final Provider<ShouldCaptureMarketingConsentDefaultOptInUseCase> shouldCaptureMarketingConsentDefaultOptInUseCaseProvider;

  private final Provider<ShouldCaptureMarketingConsentDefaultOptOutUseCase> shouldCaptureMarketingConsentDefaultOptOutUseCaseProvider;

  private final Provider<MarketingConsentConfig.MarketingConsentInfo> marketingConsentInfoProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<PaymentMethodLabelResource> lanraLiaLabelConfigurationProvider;

  private final Provider<PaymentMethodReferenceLabelResource> lanraLiaReferenceLabelConfigurationProvider;

  private final Provider<CurrencyIconResource> tippingCurrencySymbolConfigurationProvider;

  private final Provider<TippingInfoSubtitle> tippingInfoTextConfigurationProvider;

  private final Provider<LeaveNoteLabel> notesOrderStringIdConfigurationProvider;

  private final Provider<LeaveNoteKitchenLabel> notesKitchenStringIdConfigurationProvider;

  private final Provider<CountryToggleFlag> freeDeliveryTermsAndConditionsConfigurationProvider;

  private final Provider<CheckoutTracker> checkoutEventTrackerProvider;

  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  private final Provider<BasketDisplayUseCase> basketQueryUseCaseProvider;

  private final Provider<CustomerDetailsMapper> displayDataMapperProvider;

  private final Provider<CheckoutAnalytics> trackingHandlerProvider;

  public DisplayCustomerDetailsMapper_Factory(
      Provider<RelativeDateFormatter> prettyDateFormatterProvider,
      Provider<ShouldCaptureMarketingConsentDefaultOptInUseCase> shouldCaptureMarketingConsentDefaultOptInUseCaseProvider,
      Provider<ShouldCaptureMarketingConsentDefaultOptOutUseCase> shouldCaptureMarketingConsentDefaultOptOutUseCaseProvider,
      Provider<MarketingConsentConfig.MarketingConsentInfo> marketingConsentInfoProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PaymentMethodLabelResource> lanraLiaLabelConfigurationProvider,
      Provider<PaymentMethodReferenceLabelResource> lanraLiaReferenceLabelConfigurationProvider,
      Provider<CurrencyIconResource> tippingCurrencySymbolConfigurationProvider,
      Provider<TippingInfoSubtitle> tippingInfoTextConfigurationProvider,
      Provider<LeaveNoteLabel> notesOrderStringIdConfigurationProvider,
      Provider<LeaveNoteKitchenLabel> notesKitchenStringIdConfigurationProvider,
      Provider<CountryToggleFlag> freeDeliveryTermsAndConditionsConfigurationProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<BasketDisplayUseCase> basketQueryUseCaseProvider,
      Provider<CustomerDetailsMapper> displayDataMapperProvider,
      Provider<CheckoutAnalytics> trackingHandlerProvider) {
    this.prettyDateFormatterProvider = prettyDateFormatterProvider;
    this.shouldCaptureMarketingConsentDefaultOptInUseCaseProvider = shouldCaptureMarketingConsentDefaultOptInUseCaseProvider;
    this.shouldCaptureMarketingConsentDefaultOptOutUseCaseProvider = shouldCaptureMarketingConsentDefaultOptOutUseCaseProvider;
    this.marketingConsentInfoProvider = marketingConsentInfoProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.lanraLiaLabelConfigurationProvider = lanraLiaLabelConfigurationProvider;
    this.lanraLiaReferenceLabelConfigurationProvider = lanraLiaReferenceLabelConfigurationProvider;
    this.tippingCurrencySymbolConfigurationProvider = tippingCurrencySymbolConfigurationProvider;
    this.tippingInfoTextConfigurationProvider = tippingInfoTextConfigurationProvider;
    this.notesOrderStringIdConfigurationProvider = notesOrderStringIdConfigurationProvider;
    this.notesKitchenStringIdConfigurationProvider = notesKitchenStringIdConfigurationProvider;
    this.freeDeliveryTermsAndConditionsConfigurationProvider = freeDeliveryTermsAndConditionsConfigurationProvider;
    this.checkoutEventTrackerProvider = checkoutEventTrackerProvider;
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
    this.basketQueryUseCaseProvider = basketQueryUseCaseProvider;
    this.displayDataMapperProvider = displayDataMapperProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
  }

  @Override
  public DisplayCustomerDetailsMapper get() {
    return newInstance(prettyDateFormatterProvider.get(), shouldCaptureMarketingConsentDefaultOptInUseCaseProvider.get(), shouldCaptureMarketingConsentDefaultOptOutUseCaseProvider.get(), marketingConsentInfoProvider.get(), moneyFormatterProvider.get(), lanraLiaLabelConfigurationProvider.get(), lanraLiaReferenceLabelConfigurationProvider.get(), tippingCurrencySymbolConfigurationProvider.get(), tippingInfoTextConfigurationProvider.get(), notesOrderStringIdConfigurationProvider.get(), notesKitchenStringIdConfigurationProvider.get(), freeDeliveryTermsAndConditionsConfigurationProvider.get(), checkoutEventTrackerProvider.get(), checkoutFeaturesProvider.get(), basketQueryUseCaseProvider.get(), displayDataMapperProvider.get(), trackingHandlerProvider.get());
  }

  public static DisplayCustomerDetailsMapper_Factory create(
      Provider<RelativeDateFormatter> prettyDateFormatterProvider,
      Provider<ShouldCaptureMarketingConsentDefaultOptInUseCase> shouldCaptureMarketingConsentDefaultOptInUseCaseProvider,
      Provider<ShouldCaptureMarketingConsentDefaultOptOutUseCase> shouldCaptureMarketingConsentDefaultOptOutUseCaseProvider,
      Provider<MarketingConsentConfig.MarketingConsentInfo> marketingConsentInfoProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PaymentMethodLabelResource> lanraLiaLabelConfigurationProvider,
      Provider<PaymentMethodReferenceLabelResource> lanraLiaReferenceLabelConfigurationProvider,
      Provider<CurrencyIconResource> tippingCurrencySymbolConfigurationProvider,
      Provider<TippingInfoSubtitle> tippingInfoTextConfigurationProvider,
      Provider<LeaveNoteLabel> notesOrderStringIdConfigurationProvider,
      Provider<LeaveNoteKitchenLabel> notesKitchenStringIdConfigurationProvider,
      Provider<CountryToggleFlag> freeDeliveryTermsAndConditionsConfigurationProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<BasketDisplayUseCase> basketQueryUseCaseProvider,
      Provider<CustomerDetailsMapper> displayDataMapperProvider,
      Provider<CheckoutAnalytics> trackingHandlerProvider) {
    return new DisplayCustomerDetailsMapper_Factory(prettyDateFormatterProvider, shouldCaptureMarketingConsentDefaultOptInUseCaseProvider, shouldCaptureMarketingConsentDefaultOptOutUseCaseProvider, marketingConsentInfoProvider, moneyFormatterProvider, lanraLiaLabelConfigurationProvider, lanraLiaReferenceLabelConfigurationProvider, tippingCurrencySymbolConfigurationProvider, tippingInfoTextConfigurationProvider, notesOrderStringIdConfigurationProvider, notesKitchenStringIdConfigurationProvider, freeDeliveryTermsAndConditionsConfigurationProvider, checkoutEventTrackerProvider, checkoutFeaturesProvider, basketQueryUseCaseProvider, displayDataMapperProvider, trackingHandlerProvider);
  }

  public static DisplayCustomerDetailsMapper newInstance(RelativeDateFormatter prettyDateFormatter,
      ShouldCaptureMarketingConsentDefaultOptInUseCase shouldCaptureMarketingConsentDefaultOptInUseCase,
      ShouldCaptureMarketingConsentDefaultOptOutUseCase shouldCaptureMarketingConsentDefaultOptOutUseCase,
      MarketingConsentConfig.MarketingConsentInfo marketingConsentInfo,
      MoneyFormatter moneyFormatter, PaymentMethodLabelResource lanraLiaLabelConfiguration,
      PaymentMethodReferenceLabelResource lanraLiaReferenceLabelConfiguration,
      CurrencyIconResource tippingCurrencySymbolConfiguration,
      TippingInfoSubtitle tippingInfoTextConfiguration,
      LeaveNoteLabel notesOrderStringIdConfiguration,
      LeaveNoteKitchenLabel notesKitchenStringIdConfiguration,
      CountryToggleFlag freeDeliveryTermsAndConditionsConfiguration,
      CheckoutTracker checkoutEventTracker, CheckoutFeatures checkoutFeatures,
      BasketDisplayUseCase basketQueryUseCase, CustomerDetailsMapper displayDataMapper,
      CheckoutAnalytics trackingHandler) {
    return new DisplayCustomerDetailsMapper(prettyDateFormatter, shouldCaptureMarketingConsentDefaultOptInUseCase, shouldCaptureMarketingConsentDefaultOptOutUseCase, marketingConsentInfo, moneyFormatter, lanraLiaLabelConfiguration, lanraLiaReferenceLabelConfiguration, tippingCurrencySymbolConfiguration, tippingInfoTextConfiguration, notesOrderStringIdConfiguration, notesKitchenStringIdConfiguration, freeDeliveryTermsAndConditionsConfiguration, checkoutEventTracker, checkoutFeatures, basketQueryUseCase, displayDataMapper, trackingHandler);
  }
}
