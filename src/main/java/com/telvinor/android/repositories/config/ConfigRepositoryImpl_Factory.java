package com.telvinor.android.repositories.config;

import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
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
public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<LanguageRepository> languageRepoProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public ConfigRepositoryImpl_Factory(Provider<LanguageRepository> languageRepoProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.languageRepoProvider = languageRepoProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    return newInstance(languageRepoProvider.get(), countryRepositoryProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(
      Provider<LanguageRepository> languageRepoProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new ConfigRepositoryImpl_Factory(languageRepoProvider, countryRepositoryProvider);
  }

  public static ConfigRepositoryImpl newInstance(LanguageRepository languageRepo,
      CountryRepository countryRepository) {
    return new ConfigRepositoryImpl(languageRepo, countryRepository);
  }
}
