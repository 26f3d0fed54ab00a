package app.helpcentre.di;

import android.app.Activity;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import app.feature.FeatureToggle;
import app.format.MoneyFormatter;
import app.order.api.OrderApi;
import app.orders3.OrderEtaTextFormatter;
import app.util3.NetworkStatus;
import app.variant.BrandStringFormatter;
import auth.AuthStateProvider;
import config.CountryCode;
import config.HelpCentreConfiguration;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import feature.HelpFeedbackFeature;
import help.analytics.HelpCentreAnalytics;
import helpcentre.api.GarleRenService;
import java.time.Clock;
import javax.annotation.processing.Generated;
import orderstatus2.OrderStatusChecker;
import repository.ArticleRepository;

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
public final class HelpCentreModule_ProvideHelpCentreLegacyViewModelFactory implements Factory<ViewModel> {
  private final Provider<Activity> activityProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<GarleRenService> garleRenServiceProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<OrderEtaTextFormatter> orderEtaTextFormatterProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<HelpFeedbackFeature> helpFeedbackFeatureProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BrandStringFormatter> brandStringFormatterProvider;

  private final Provider<OrderStatusChecker> orderStatusCheckerProvider;

  public HelpCentreModule_ProvideHelpCentreLegacyViewModelFactory(
      Provider<Activity> activityProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<GarleRenService> garleRenServiceProvider, Provider<OrderApi> orderApiProvider,
      Provider<OrderEtaTextFormatter> orderEtaTextFormatterProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<HelpFeedbackFeature> helpFeedbackFeatureProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Clock> clockProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BrandStringFormatter> brandStringFormatterProvider,
      Provider<OrderStatusChecker> orderStatusCheckerProvider) {
    this.activityProvider = activityProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.garleRenServiceProvider = garleRenServiceProvider;
    this.orderApiProvider = orderApiProvider;
    this.orderEtaTextFormatterProvider = orderEtaTextFormatterProvider;
    this.authStateProvider = authStateProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.helpFeedbackFeatureProvider = helpFeedbackFeatureProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.clockProvider = clockProvider;
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.brandStringFormatterProvider = brandStringFormatterProvider;
    this.orderStatusCheckerProvider = orderStatusCheckerProvider;
  }

  @Override
  public ViewModel get() {
    return provideHelpCentreLegacyViewModel(activityProvider.get(), articleRepositoryProvider.get(), helpCentreConfigurationProvider.get(), garleRenServiceProvider.get(), orderApiProvider.get(), orderEtaTextFormatterProvider.get(), authStateProvider.get(), networkStatusProvider.get(), featureFlagFactoryProvider.get(), countryCodeProvider.get(), helpFeedbackFeatureProvider.get(), coroutineContextsProvider.get(), sharedPreferencesProvider.get(), clockProvider.get(), helpCentreAnalyticsProvider.get(), moneyFormatterProvider.get(), brandStringFormatterProvider.get(), orderStatusCheckerProvider.get());
  }

  public static HelpCentreModule_ProvideHelpCentreLegacyViewModelFactory create(
      Provider<Activity> activityProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<GarleRenService> garleRenServiceProvider, Provider<OrderApi> orderApiProvider,
      Provider<OrderEtaTextFormatter> orderEtaTextFormatterProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<HelpFeedbackFeature> helpFeedbackFeatureProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Clock> clockProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BrandStringFormatter> brandStringFormatterProvider,
      Provider<OrderStatusChecker> orderStatusCheckerProvider) {
    return new HelpCentreModule_ProvideHelpCentreLegacyViewModelFactory(activityProvider, articleRepositoryProvider, helpCentreConfigurationProvider, garleRenServiceProvider, orderApiProvider, orderEtaTextFormatterProvider, authStateProvider, networkStatusProvider, featureFlagFactoryProvider, countryCodeProvider, helpFeedbackFeatureProvider, coroutineContextsProvider, sharedPreferencesProvider, clockProvider, helpCentreAnalyticsProvider, moneyFormatterProvider, brandStringFormatterProvider, orderStatusCheckerProvider);
  }

  public static ViewModel provideHelpCentreLegacyViewModel(Activity activity,
      ArticleRepository articleRepository, HelpCentreConfiguration helpCentreConfiguration,
      GarleRenService garleRenService, OrderApi orderApi,
      OrderEtaTextFormatter orderEtaTextFormatter, AuthStateProvider authStateProvider,
      NetworkStatus networkStatus, FeatureToggle.FeatureFlagFactory featureFlagFactory,
      CountryCode countryCode, HelpFeedbackFeature helpFeedbackFeature,
      CoroutineContexts coroutineContexts, SharedPreferences sharedPreferences, Clock clock,
      HelpCentreAnalytics helpCentreAnalytics, MoneyFormatter moneyFormatter,
      BrandStringFormatter brandStringFormatter, OrderStatusChecker orderStatusChecker) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideHelpCentreLegacyViewModel(activity, articleRepository, helpCentreConfiguration, garleRenService, orderApi, orderEtaTextFormatter, authStateProvider, networkStatus, featureFlagFactory, countryCode, helpFeedbackFeature, coroutineContexts, sharedPreferences, clock, helpCentreAnalytics, moneyFormatter, brandStringFormatter, orderStatusChecker));
  }
}
