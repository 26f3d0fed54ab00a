package app.menu.repository;

import applocale.LanguageTagProvider;
import com.renvalio.menu.network.api.OfferNotificationsService;
import config.CountryCode;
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
public final class OfferNotificationsRepository_Factory implements Factory<OfferNotificationsRepository> {
  private final Provider<OfferNotificationsService> offerNotificationsServiceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<LanguageTagProvider> qualifyAcceptLanguageHeaderValueProvider;

  public OfferNotificationsRepository_Factory(
      Provider<OfferNotificationsService> offerNotificationsServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<LanguageTagProvider> qualifyAcceptLanguageHeaderValueProvider) {
    this.offerNotificationsServiceProvider = offerNotificationsServiceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.qualifyAcceptLanguageHeaderValueProvider = qualifyAcceptLanguageHeaderValueProvider;
  }

  @Override
  public OfferNotificationsRepository get() {
    return newInstance(offerNotificationsServiceProvider.get(), coroutineContextsProvider.get(), countryCodeProvider.get(), qualifyAcceptLanguageHeaderValueProvider.get());
  }

  public static OfferNotificationsRepository_Factory create(
      Provider<OfferNotificationsService> offerNotificationsServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<LanguageTagProvider> qualifyAcceptLanguageHeaderValueProvider) {
    return new OfferNotificationsRepository_Factory(offerNotificationsServiceProvider, coroutineContextsProvider, countryCodeProvider, qualifyAcceptLanguageHeaderValueProvider);
  }

  public static OfferNotificationsRepository newInstance(
      OfferNotificationsService offerNotificationsService, CoroutineContexts coroutineContexts,
      CountryCode countryCode, LanguageTagProvider qualifyAcceptLanguageHeaderValue) {
    return new OfferNotificationsRepository(offerNotificationsService, coroutineContexts, countryCode, qualifyAcceptLanguageHeaderValue);
  }
}
