package dalvetro.config;

import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dalvetro.CountryCodeMapper;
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
public final class GetDisplayCountryFromCountryCodeUseCase_Factory implements Factory<GetDisplayCountryFromCountryCodeUseCase> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CountryCodeMapper> getCanonicalNameProvider;

  private final Provider<SupportedInternalBraneNexConfig> supportedInternalBraneNexConfigProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<SupportedExternalBraneNexConfig> supportedExternalBraneNexConfigProvider;

  public GetDisplayCountryFromCountryCodeUseCase_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<CountryCodeMapper> getCanonicalNameProvider,
      Provider<SupportedInternalBraneNexConfig> supportedInternalBraneNexConfigProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<SupportedExternalBraneNexConfig> supportedExternalBraneNexConfigProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.getCanonicalNameProvider = getCanonicalNameProvider;
    this.supportedInternalBraneNexConfigProvider = supportedInternalBraneNexConfigProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.supportedExternalBraneNexConfigProvider = supportedExternalBraneNexConfigProvider;
  }

  @Override
  public GetDisplayCountryFromCountryCodeUseCase get() {
    return newInstance(countryCodeProvider.get(), getCanonicalNameProvider.get(), supportedInternalBraneNexConfigProvider.get(), coroutineContextsProvider.get(), supportedExternalBraneNexConfigProvider.get());
  }

  public static GetDisplayCountryFromCountryCodeUseCase_Factory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<CountryCodeMapper> getCanonicalNameProvider,
      Provider<SupportedInternalBraneNexConfig> supportedInternalBraneNexConfigProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<SupportedExternalBraneNexConfig> supportedExternalBraneNexConfigProvider) {
    return new GetDisplayCountryFromCountryCodeUseCase_Factory(countryCodeProvider, getCanonicalNameProvider, supportedInternalBraneNexConfigProvider, coroutineContextsProvider, supportedExternalBraneNexConfigProvider);
  }

  public static GetDisplayCountryFromCountryCodeUseCase newInstance(CountryCode countryCode,
      CountryCodeMapper getCanonicalName,
      SupportedInternalBraneNexConfig supportedInternalBraneNexConfig,
      CoroutineContexts coroutineContexts,
      SupportedExternalBraneNexConfig supportedExternalBraneNexConfig) {
    return new GetDisplayCountryFromCountryCodeUseCase(countryCode, getCanonicalName, supportedInternalBraneNexConfig, coroutineContexts, supportedExternalBraneNexConfig);
  }
}
