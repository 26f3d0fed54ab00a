package com.telvinor.android.usecase;

import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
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
public final class AddProductToBasket_Factory implements Factory<AddProductToBasket> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public AddProductToBasket_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public AddProductToBasket get() {
    return newInstance(basketRepositoryProvider.get(), menuRulesRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static AddProductToBasket_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new AddProductToBasket_Factory(basketRepositoryProvider, menuRulesRepositoryProvider, countryRepositoryProvider);
  }

  public static AddProductToBasket newInstance(BasketRepository basketRepository,
      MenuRulesRepository menuRulesRepository, CountryRepository countryRepository) {
    return new AddProductToBasket(basketRepository, menuRulesRepository, countryRepository);
  }
}
