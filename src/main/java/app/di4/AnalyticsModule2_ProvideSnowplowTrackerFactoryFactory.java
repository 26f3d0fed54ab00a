package app.di4;

import android.app.Application;
import app.analytics8.SnowplowTrackerFactory;
import config.AppInfo;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import environment.Environment;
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
public final class AnalyticsModule2_ProvideSnowplowTrackerFactoryFactory implements Factory<SnowplowTrackerFactory> {
  private final AnalyticsModule2 module;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Environment> environmentProvider;

  public AnalyticsModule2_ProvideSnowplowTrackerFactoryFactory(AnalyticsModule2 module,
      Provider<AppInfo> appInfoProvider, Provider<Application> applicationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
    this.applicationProvider = applicationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public SnowplowTrackerFactory get() {
    return provideSnowplowTrackerFactory(module, appInfoProvider.get(), applicationProvider.get(), countryCodeProvider.get(), environmentProvider.get());
  }

  public static AnalyticsModule2_ProvideSnowplowTrackerFactoryFactory create(
      AnalyticsModule2 module, Provider<AppInfo> appInfoProvider,
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider,
      Provider<Environment> environmentProvider) {
    return new AnalyticsModule2_ProvideSnowplowTrackerFactoryFactory(module, appInfoProvider, applicationProvider, countryCodeProvider, environmentProvider);
  }

  public static SnowplowTrackerFactory provideSnowplowTrackerFactory(AnalyticsModule2 instance,
      AppInfo appInfo, Application application, CountryCode countryCode, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowplowTrackerFactory(appInfo, application, countryCode, environment));
  }
}
