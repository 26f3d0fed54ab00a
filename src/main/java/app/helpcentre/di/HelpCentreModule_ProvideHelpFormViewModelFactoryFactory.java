package app.helpcentre.di;

import android.content.SharedPreferences;
import app.format.MoneyFormatter;
import app.order.api.OrderApi;
import auth.AuthStateProvider;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import feature.HelpFeedbackFeature;
import formnetwork.HelpFormState;
import garleren.config.CustomerServiceConfig;
import help.analytics.HelpArticleRepository;
import help.analytics.HelpCentreAnalytics;
import helpform.ViewModelFactory;
import java.time.Clock;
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
public final class HelpCentreModule_ProvideHelpFormViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<HelpFormState> helpFormStateProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<CustomerServiceConfig> customerServiceConfigProvider;

  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<HelpFeedbackFeature> helpFeedbackFeatureProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<HelpArticleRepository> trackerProvider;

  public HelpCentreModule_ProvideHelpFormViewModelFactoryFactory(
      Provider<HelpFormState> helpFormStateProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<CustomerServiceConfig> customerServiceConfigProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<HelpFeedbackFeature> helpFeedbackFeatureProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HelpArticleRepository> trackerProvider) {
    this.helpFormStateProvider = helpFormStateProvider;
    this.authStateProvider = authStateProvider;
    this.orderApiProvider = orderApiProvider;
    this.customerServiceConfigProvider = customerServiceConfigProvider;
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.helpFeedbackFeatureProvider = helpFeedbackFeatureProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.clockProvider = clockProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideHelpFormViewModelFactory(helpFormStateProvider.get(), authStateProvider.get(), orderApiProvider.get(), customerServiceConfigProvider.get(), helpCentreAnalyticsProvider.get(), moneyFormatterProvider.get(), helpFeedbackFeatureProvider.get(), coroutineContextsProvider.get(), countryCodeProvider.get(), clockProvider.get(), sharedPreferencesProvider.get(), trackerProvider.get());
  }

  public static HelpCentreModule_ProvideHelpFormViewModelFactoryFactory create(
      Provider<HelpFormState> helpFormStateProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<CustomerServiceConfig> customerServiceConfigProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<HelpFeedbackFeature> helpFeedbackFeatureProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HelpArticleRepository> trackerProvider) {
    return new HelpCentreModule_ProvideHelpFormViewModelFactoryFactory(helpFormStateProvider, authStateProvider, orderApiProvider, customerServiceConfigProvider, helpCentreAnalyticsProvider, moneyFormatterProvider, helpFeedbackFeatureProvider, coroutineContextsProvider, countryCodeProvider, clockProvider, sharedPreferencesProvider, trackerProvider);
  }

  public static ViewModelFactory provideHelpFormViewModelFactory(HelpFormState helpFormState,
      AuthStateProvider authStateProvider, OrderApi orderApi,
      CustomerServiceConfig customerServiceConfig, HelpCentreAnalytics helpCentreAnalytics,
      MoneyFormatter moneyFormatter, HelpFeedbackFeature helpFeedbackFeature,
      CoroutineContexts coroutineContexts, CountryCode countryCode, Clock clock,
      SharedPreferences sharedPreferences, HelpArticleRepository tracker) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideHelpFormViewModelFactory(helpFormState, authStateProvider, orderApi, customerServiceConfig, helpCentreAnalytics, moneyFormatter, helpFeedbackFeature, coroutineContexts, countryCode, clock, sharedPreferences, tracker));
  }
}
