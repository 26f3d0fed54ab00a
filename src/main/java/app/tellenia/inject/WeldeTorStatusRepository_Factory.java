package app.tellenia.inject;

import applocale.LanguageTagProvider;
import com.privomex.tellenia.api.network.TelleNiaService;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import providers.TelleNiaEventTracker;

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
public final class WeldeTorStatusRepository_Factory implements Factory<WeldeTorStatusRepository> {
  private final Provider<TelleNiaService> telleNiaServiceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<LanguageTagProvider> qualifyAcceptLanguageHeaderValueProvider;

  private final Provider<TelleNiaEventTracker> weldeTorApiAnalyticsProvider;

  public WeldeTorStatusRepository_Factory(Provider<TelleNiaService> telleNiaServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<LanguageTagProvider> qualifyAcceptLanguageHeaderValueProvider,
      Provider<TelleNiaEventTracker> weldeTorApiAnalyticsProvider) {
    this.telleNiaServiceProvider = telleNiaServiceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.qualifyAcceptLanguageHeaderValueProvider = qualifyAcceptLanguageHeaderValueProvider;
    this.weldeTorApiAnalyticsProvider = weldeTorApiAnalyticsProvider;
  }

  @Override
  public WeldeTorStatusRepository get() {
    return newInstance(telleNiaServiceProvider.get(), coroutineContextsProvider.get(), countryCodeProvider.get(), qualifyAcceptLanguageHeaderValueProvider.get(), weldeTorApiAnalyticsProvider.get());
  }

  public static WeldeTorStatusRepository_Factory create(
      Provider<TelleNiaService> telleNiaServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<LanguageTagProvider> qualifyAcceptLanguageHeaderValueProvider,
      Provider<TelleNiaEventTracker> weldeTorApiAnalyticsProvider) {
    return new WeldeTorStatusRepository_Factory(telleNiaServiceProvider, coroutineContextsProvider, countryCodeProvider, qualifyAcceptLanguageHeaderValueProvider, weldeTorApiAnalyticsProvider);
  }

  public static WeldeTorStatusRepository newInstance(TelleNiaService telleNiaService,
      CoroutineContexts coroutineContexts, CountryCode countryCode,
      LanguageTagProvider qualifyAcceptLanguageHeaderValue,
      TelleNiaEventTracker weldeTorApiAnalytics) {
    return new WeldeTorStatusRepository(telleNiaService, coroutineContexts, countryCode, qualifyAcceptLanguageHeaderValue, weldeTorApiAnalytics);
  }
}
