package card.deeplink;

import android.app.Application;
import app.braze.CardErrorReporter;
import config.AppConfiguration;
import config.CountryCode;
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
public final class DeeplinkCardHandler_Factory implements Factory<DeeplinkCardHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<CardErrorReporter> offersLoggerProvider;

  private final Provider<AppConfiguration> configProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public DeeplinkCardHandler_Factory(Provider<Application> applicationProvider,
      Provider<CardErrorReporter> offersLoggerProvider, Provider<AppConfiguration> configProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.applicationProvider = applicationProvider;
    this.offersLoggerProvider = offersLoggerProvider;
    this.configProvider = configProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public DeeplinkCardHandler get() {
    return newInstance(applicationProvider.get(), offersLoggerProvider.get(), configProvider.get(), countryCodeProvider.get());
  }

  public static DeeplinkCardHandler_Factory create(Provider<Application> applicationProvider,
      Provider<CardErrorReporter> offersLoggerProvider, Provider<AppConfiguration> configProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new DeeplinkCardHandler_Factory(applicationProvider, offersLoggerProvider, configProvider, countryCodeProvider);
  }

  public static DeeplinkCardHandler newInstance(Application application,
      CardErrorReporter offersLogger, AppConfiguration config, CountryCode countryCode) {
    return new DeeplinkCardHandler(application, offersLogger, config, countryCode);
  }
}
