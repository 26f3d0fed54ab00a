package app.checkout.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.checkout4.CheckoutErrorMapper;
import app.checkout4.CheckoutResponseMapper;
import app.feature.MarketingConsentGate;
import app.payment.api.PaymentServiceClient;
import checkout.client.CheckoutServiceClient;
import checkout.logging.CheckoutLogger;
import config.AppConfiguration;
import config.AppInfo;
import coroutines.CoroutineContexts;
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
public final class CheckoutRepository_Factory implements Factory<CheckoutRepository> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CheckoutServiceClient> checkoutServiceClientProvider;

  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  private final Provider<CheckoutResponseMapper> domainCheckoutDetailsMapperProvider;

  private final Provider<CheckoutErrorMapper> domainCheckoutErrorMapperProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<MarketingConsentGate> marketingConsentFeatureProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public CheckoutRepository_Factory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CheckoutServiceClient> checkoutServiceClientProvider,
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<CheckoutResponseMapper> domainCheckoutDetailsMapperProvider,
      Provider<CheckoutErrorMapper> domainCheckoutErrorMapperProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<MarketingConsentGate> marketingConsentFeatureProvider,
      Provider<AppInfo> appInfoProvider, Provider<AppConfiguration> appConfigurationProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.checkoutServiceClientProvider = checkoutServiceClientProvider;
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.domainCheckoutDetailsMapperProvider = domainCheckoutDetailsMapperProvider;
    this.domainCheckoutErrorMapperProvider = domainCheckoutErrorMapperProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.marketingConsentFeatureProvider = marketingConsentFeatureProvider;
    this.appInfoProvider = appInfoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CheckoutRepository get() {
    return newInstance(coroutineContextsProvider.get(), checkoutServiceClientProvider.get(), paymentServiceClientProvider.get(), domainCheckoutDetailsMapperProvider.get(), domainCheckoutErrorMapperProvider.get(), checkoutLoggerProvider.get(), marketingConsentFeatureProvider.get(), appInfoProvider.get(), appConfigurationProvider.get(), dataStoreProvider.get());
  }

  public static CheckoutRepository_Factory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CheckoutServiceClient> checkoutServiceClientProvider,
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<CheckoutResponseMapper> domainCheckoutDetailsMapperProvider,
      Provider<CheckoutErrorMapper> domainCheckoutErrorMapperProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<MarketingConsentGate> marketingConsentFeatureProvider,
      Provider<AppInfo> appInfoProvider, Provider<AppConfiguration> appConfigurationProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CheckoutRepository_Factory(coroutineContextsProvider, checkoutServiceClientProvider, paymentServiceClientProvider, domainCheckoutDetailsMapperProvider, domainCheckoutErrorMapperProvider, checkoutLoggerProvider, marketingConsentFeatureProvider, appInfoProvider, appConfigurationProvider, dataStoreProvider);
  }

  public static CheckoutRepository newInstance(CoroutineContexts coroutineContexts,
      CheckoutServiceClient checkoutServiceClient, PaymentServiceClient paymentServiceClient,
      CheckoutResponseMapper domainCheckoutDetailsMapper,
      CheckoutErrorMapper domainCheckoutErrorMapper, CheckoutLogger checkoutLogger,
      MarketingConsentGate marketingConsentFeature, AppInfo appInfo,
      AppConfiguration appConfiguration, DataStore<Preferences> dataStore) {
    return new CheckoutRepository(coroutineContexts, checkoutServiceClient, paymentServiceClient, domainCheckoutDetailsMapper, domainCheckoutErrorMapper, checkoutLogger, marketingConsentFeature, appInfo, appConfiguration, dataStore);
  }
}
