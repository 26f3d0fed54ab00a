package com.telvinor.android.usecase;

import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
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
public final class IsProductAgeRestricted_Factory implements Factory<IsProductAgeRestricted> {
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public IsProductAgeRestricted_Factory(Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public IsProductAgeRestricted get() {
    return newInstance(menuRulesRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static IsProductAgeRestricted_Factory create(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new IsProductAgeRestricted_Factory(menuRulesRepositoryProvider, countryRepositoryProvider);
  }

  public static IsProductAgeRestricted newInstance(MenuRulesRepository menuRulesRepository,
      CountryRepository countryRepository) {
    return new IsProductAgeRestricted(menuRulesRepository, countryRepository);
  }
}
