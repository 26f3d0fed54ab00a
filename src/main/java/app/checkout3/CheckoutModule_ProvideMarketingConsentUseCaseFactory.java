package app.checkout3;

import address.format.MarketingConsentConfig;
import app.checkout6.MarketingCheckboxUseCase;
import app.preferences.marketing.SetMarketingPreferencesUseCase;
import checkout.features.CheckoutFeatures;
import checkout.logging.CheckoutLogger;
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
public final class CheckoutModule_ProvideMarketingConsentUseCaseFactory implements Factory<MarketingCheckboxUseCase> {
  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  private final Provider<MarketingConsentConfig.MarketingConsentInfo> marketingConsentInfoProvider;

  private final Provider<SetMarketingPreferencesUseCase> setMarketingPreferencesUseCaseProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  public CheckoutModule_ProvideMarketingConsentUseCaseFactory(
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<MarketingConsentConfig.MarketingConsentInfo> marketingConsentInfoProvider,
      Provider<SetMarketingPreferencesUseCase> setMarketingPreferencesUseCaseProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider) {
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
    this.marketingConsentInfoProvider = marketingConsentInfoProvider;
    this.setMarketingPreferencesUseCaseProvider = setMarketingPreferencesUseCaseProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
  }

  @Override
  public MarketingCheckboxUseCase get() {
    return provideMarketingConsentUseCase(checkoutFeaturesProvider.get(), marketingConsentInfoProvider.get(), setMarketingPreferencesUseCaseProvider.get(), checkoutLoggerProvider.get());
  }

  public static CheckoutModule_ProvideMarketingConsentUseCaseFactory create(
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<MarketingConsentConfig.MarketingConsentInfo> marketingConsentInfoProvider,
      Provider<SetMarketingPreferencesUseCase> setMarketingPreferencesUseCaseProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider) {
    return new CheckoutModule_ProvideMarketingConsentUseCaseFactory(checkoutFeaturesProvider, marketingConsentInfoProvider, setMarketingPreferencesUseCaseProvider, checkoutLoggerProvider);
  }

  public static MarketingCheckboxUseCase provideMarketingConsentUseCase(
      CheckoutFeatures checkoutFeatures,
      MarketingConsentConfig.MarketingConsentInfo marketingConsentInfo,
      SetMarketingPreferencesUseCase setMarketingPreferencesUseCase,
      CheckoutLogger checkoutLogger) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideMarketingConsentUseCase(checkoutFeatures, marketingConsentInfo, setMarketingPreferencesUseCase, checkoutLogger));
  }
}
