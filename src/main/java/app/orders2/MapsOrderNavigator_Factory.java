package app.orders2;

import app.crashlog.CrashLogger;
import app.feature.GooglePlacesSearchFeature;
import app.format.LocalizedDateFormatter;
import app.navigation.DestinationRouter;
import countryorders.CountryOrdersConfig;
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
public final class MapsOrderNavigator_Factory implements Factory<MapsOrderNavigator> {
  private final Provider<CountryOrdersConfig> countryOrdersConfigProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<LocalizedDateFormatter> dateResolverProvider;

  private final Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  public MapsOrderNavigator_Factory(Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<LocalizedDateFormatter> dateResolverProvider,
      Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider,
      Provider<DestinationRouter> navigatorProvider) {
    this.countryOrdersConfigProvider = countryOrdersConfigProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.dateResolverProvider = dateResolverProvider;
    this.googlePlacesSearchFeatureProvider = googlePlacesSearchFeatureProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MapsOrderNavigator get() {
    return newInstance(countryOrdersConfigProvider.get(), crashLoggerProvider.get(), dateResolverProvider.get(), googlePlacesSearchFeatureProvider.get(), navigatorProvider.get());
  }

  public static MapsOrderNavigator_Factory create(
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<LocalizedDateFormatter> dateResolverProvider,
      Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider,
      Provider<DestinationRouter> navigatorProvider) {
    return new MapsOrderNavigator_Factory(countryOrdersConfigProvider, crashLoggerProvider, dateResolverProvider, googlePlacesSearchFeatureProvider, navigatorProvider);
  }

  public static MapsOrderNavigator newInstance(CountryOrdersConfig countryOrdersConfig,
      CrashLogger crashLogger, LocalizedDateFormatter dateResolver,
      GooglePlacesSearchFeature googlePlacesSearchFeature, DestinationRouter navigator) {
    return new MapsOrderNavigator(countryOrdersConfig, crashLogger, dateResolver, googlePlacesSearchFeature, navigator);
  }
}
