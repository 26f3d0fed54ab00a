package app.basket4;

import app.errors.AddressModule;
import app.feature.MenuBasketSubstitutionFeature;
import app.feature.MenuMultiLanguageFeature;
import applocale.LanguageTagProvider;
import basket2.BasketErrorMapper;
import basket2.BasketStateHolder;
import basket2.SensitiveInformationConsentDelegate;
import com.renvalio.basketapi.network.api.BasketService;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class BasketRepository_Factory implements Factory<BasketRepository> {
  private final Provider<BasketService> basketServiceProvider;

  private final Provider<BasketStore> basketCacheProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BasketErrorMapper> errorProvider;

  private final Provider<BasketErrorReporter> basketLoggerProvider;

  private final Provider<AddressModule> errorMapperProvider;

  private final Provider<BasketStateHolder> basketDataProvider;

  private final Provider<MenuMultiLanguageFeature> menuMultiLanguageFeatureProvider;

  private final Provider<MenuBasketSubstitutionFeature> menuBasketSubstitutionFeatureProvider;

  private final Provider<LanguageTagProvider> languageTagProvider;

  private final Provider<BasketSummaryUpdater> basketSummaryUpdaterProvider;

  private final Provider<SensitiveInformationConsentDelegate> sensitiveInformationConsentDelegateProvider;

  public BasketRepository_Factory(Provider<BasketService> basketServiceProvider,
      Provider<BasketStore> basketCacheProvider, Provider<CoroutineContexts> dispatchersProvider,
      Provider<Clock> clockProvider, Provider<BasketErrorMapper> errorProvider,
      Provider<BasketErrorReporter> basketLoggerProvider,
      Provider<AddressModule> errorMapperProvider, Provider<BasketStateHolder> basketDataProvider,
      Provider<MenuMultiLanguageFeature> menuMultiLanguageFeatureProvider,
      Provider<MenuBasketSubstitutionFeature> menuBasketSubstitutionFeatureProvider,
      Provider<LanguageTagProvider> languageTagProvider,
      Provider<BasketSummaryUpdater> basketSummaryUpdaterProvider,
      Provider<SensitiveInformationConsentDelegate> sensitiveInformationConsentDelegateProvider) {
    this.basketServiceProvider = basketServiceProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.clockProvider = clockProvider;
    this.errorProvider = errorProvider;
    this.basketLoggerProvider = basketLoggerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.basketDataProvider = basketDataProvider;
    this.menuMultiLanguageFeatureProvider = menuMultiLanguageFeatureProvider;
    this.menuBasketSubstitutionFeatureProvider = menuBasketSubstitutionFeatureProvider;
    this.languageTagProvider = languageTagProvider;
    this.basketSummaryUpdaterProvider = basketSummaryUpdaterProvider;
    this.sensitiveInformationConsentDelegateProvider = sensitiveInformationConsentDelegateProvider;
  }

  @Override
  public BasketRepository get() {
    return newInstance(basketServiceProvider.get(), basketCacheProvider.get(), dispatchersProvider.get(), clockProvider.get(), errorProvider.get(), basketLoggerProvider.get(), errorMapperProvider.get(), basketDataProvider.get(), menuMultiLanguageFeatureProvider.get(), menuBasketSubstitutionFeatureProvider.get(), languageTagProvider.get(), basketSummaryUpdaterProvider.get(), sensitiveInformationConsentDelegateProvider.get());
  }

  public static BasketRepository_Factory create(Provider<BasketService> basketServiceProvider,
      Provider<BasketStore> basketCacheProvider, Provider<CoroutineContexts> dispatchersProvider,
      Provider<Clock> clockProvider, Provider<BasketErrorMapper> errorProvider,
      Provider<BasketErrorReporter> basketLoggerProvider,
      Provider<AddressModule> errorMapperProvider, Provider<BasketStateHolder> basketDataProvider,
      Provider<MenuMultiLanguageFeature> menuMultiLanguageFeatureProvider,
      Provider<MenuBasketSubstitutionFeature> menuBasketSubstitutionFeatureProvider,
      Provider<LanguageTagProvider> languageTagProvider,
      Provider<BasketSummaryUpdater> basketSummaryUpdaterProvider,
      Provider<SensitiveInformationConsentDelegate> sensitiveInformationConsentDelegateProvider) {
    return new BasketRepository_Factory(basketServiceProvider, basketCacheProvider, dispatchersProvider, clockProvider, errorProvider, basketLoggerProvider, errorMapperProvider, basketDataProvider, menuMultiLanguageFeatureProvider, menuBasketSubstitutionFeatureProvider, languageTagProvider, basketSummaryUpdaterProvider, sensitiveInformationConsentDelegateProvider);
  }

  public static BasketRepository newInstance(BasketService basketService, BasketStore basketCache,
      CoroutineContexts dispatchers, Clock clock, BasketErrorMapper errorProvider,
      BasketErrorReporter basketLogger, AddressModule errorMapper,
      BasketStateHolder basketDataProvider, MenuMultiLanguageFeature menuMultiLanguageFeature,
      MenuBasketSubstitutionFeature menuBasketSubstitutionFeature,
      LanguageTagProvider languageTagProvider, BasketSummaryUpdater basketSummaryUpdater,
      SensitiveInformationConsentDelegate sensitiveInformationConsentDelegate) {
    return new BasketRepository(basketService, basketCache, dispatchers, clock, errorProvider, basketLogger, errorMapper, basketDataProvider, menuMultiLanguageFeature, menuBasketSubstitutionFeature, languageTagProvider, basketSummaryUpdater, sensitiveInformationConsentDelegate);
  }
}
