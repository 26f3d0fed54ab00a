package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class GetAgeRestrictionsForBasket_Factory implements Factory<GetAgeRestrictionsForBasket> {
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetAgeRestrictionsForBasket_Factory(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetAgeRestrictionsForBasket get() {
    return newInstance(menuRulesRepositoryProvider.get(), countryRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static GetAgeRestrictionsForBasket_Factory create(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new GetAgeRestrictionsForBasket_Factory(menuRulesRepositoryProvider, countryRepositoryProvider, basketRepositoryProvider);
  }

  public static GetAgeRestrictionsForBasket newInstance(MenuRulesRepository menuRulesRepository,
      CountryRepository countryRepository, BasketRepository basketRepository) {
    return new GetAgeRestrictionsForBasket(menuRulesRepository, countryRepository, basketRepository);
  }
}
