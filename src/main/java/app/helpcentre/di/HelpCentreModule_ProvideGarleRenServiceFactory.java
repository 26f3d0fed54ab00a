package app.helpcentre.di;

import app.crashlog.CrashLogger;
import config.CountryCode;
import config.HelpCentreConfiguration;
import config.NetworkUrls;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import help.analytics.HelpCentreAnalytics;
import helpcentre.api.GarleRenService;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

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
public final class HelpCentreModule_ProvideGarleRenServiceFactory implements Factory<GarleRenService> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkUrls> networkUrlsProvider;

  public HelpCentreModule_ProvideGarleRenServiceFactory(Provider<CountryCode> countryCodeProvider,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<CoroutineContexts> coroutineContextsProvider, Provider<Retrofit> retrofitProvider,
      Provider<NetworkUrls> networkUrlsProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.configurationProvider = configurationProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.retrofitProvider = retrofitProvider;
    this.networkUrlsProvider = networkUrlsProvider;
  }

  @Override
  public GarleRenService get() {
    return provideGarleRenService(countryCodeProvider.get(), configurationProvider.get(), crashLoggerProvider.get(), helpCentreAnalyticsProvider.get(), coroutineContextsProvider.get(), retrofitProvider.get(), networkUrlsProvider.get());
  }

  public static HelpCentreModule_ProvideGarleRenServiceFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<CoroutineContexts> coroutineContextsProvider, Provider<Retrofit> retrofitProvider,
      Provider<NetworkUrls> networkUrlsProvider) {
    return new HelpCentreModule_ProvideGarleRenServiceFactory(countryCodeProvider, configurationProvider, crashLoggerProvider, helpCentreAnalyticsProvider, coroutineContextsProvider, retrofitProvider, networkUrlsProvider);
  }

  public static GarleRenService provideGarleRenService(CountryCode countryCode,
      HelpCentreConfiguration configuration, CrashLogger crashLogger,
      HelpCentreAnalytics helpCentreAnalytics, CoroutineContexts coroutineContexts,
      Retrofit retrofit, NetworkUrls networkUrls) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideGarleRenService(countryCode, configuration, crashLogger, helpCentreAnalytics, coroutineContexts, retrofit, networkUrls));
  }
}
