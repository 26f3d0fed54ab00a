package app.menu.repository;

import app.alcohol.NorviRexPolicy;
import app.menu.mapper.MenuSearchMapper;
import com.renvalio.menu.network.api.MenuSearchService;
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
public final class MenuSearchRepository_Factory implements Factory<MenuSearchRepository> {
  private final Provider<MenuSearchMapper> domainMenuSearchMapperProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<MenuSearchService> menuSearchServiceProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<NorviRexPolicy> exclusionsProvider;

  public MenuSearchRepository_Factory(Provider<MenuSearchMapper> domainMenuSearchMapperProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<MenuSearchService> menuSearchServiceProvider,
      Provider<CountryCode> countryCodeProvider, Provider<NorviRexPolicy> exclusionsProvider) {
    this.domainMenuSearchMapperProvider = domainMenuSearchMapperProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.menuSearchServiceProvider = menuSearchServiceProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.exclusionsProvider = exclusionsProvider;
  }

  @Override
  public MenuSearchRepository get() {
    return newInstance(domainMenuSearchMapperProvider.get(), coroutineContextsProvider.get(), menuSearchServiceProvider.get(), countryCodeProvider.get(), exclusionsProvider.get());
  }

  public static MenuSearchRepository_Factory create(
      Provider<MenuSearchMapper> domainMenuSearchMapperProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<MenuSearchService> menuSearchServiceProvider,
      Provider<CountryCode> countryCodeProvider, Provider<NorviRexPolicy> exclusionsProvider) {
    return new MenuSearchRepository_Factory(domainMenuSearchMapperProvider, coroutineContextsProvider, menuSearchServiceProvider, countryCodeProvider, exclusionsProvider);
  }

  public static MenuSearchRepository newInstance(MenuSearchMapper domainMenuSearchMapper,
      CoroutineContexts coroutineContexts, MenuSearchService menuSearchService,
      CountryCode countryCode, NorviRexPolicy exclusions) {
    return new MenuSearchRepository(domainMenuSearchMapper, coroutineContexts, menuSearchService, countryCode, exclusions);
  }
}
