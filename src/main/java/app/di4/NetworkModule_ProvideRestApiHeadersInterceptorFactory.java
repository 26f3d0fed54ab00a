package app.di4;

import android.content.SharedPreferences;
import app.experiments.AcceptHeadersInterceptor;
import config.AppConfiguration;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
@QualifierMetadata("app.di4.RestApiHeadersInterceptorQualifier")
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
public final class NetworkModule_ProvideRestApiHeadersInterceptorFactory implements Factory<AcceptHeadersInterceptor> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public NetworkModule_ProvideRestApiHeadersInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AcceptHeadersInterceptor get() {
    return provideRestApiHeadersInterceptor(module, preferencesProvider.get(), appConfigurationProvider.get(), countryCodeProvider.get());
  }

  public static NetworkModule_ProvideRestApiHeadersInterceptorFactory create(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new NetworkModule_ProvideRestApiHeadersInterceptorFactory(module, preferencesProvider, appConfigurationProvider, countryCodeProvider);
  }

  public static AcceptHeadersInterceptor provideRestApiHeadersInterceptor(NetworkModule instance,
      SharedPreferences preferences, AppConfiguration appConfiguration, CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestApiHeadersInterceptor(preferences, appConfiguration, countryCode));
  }
}
