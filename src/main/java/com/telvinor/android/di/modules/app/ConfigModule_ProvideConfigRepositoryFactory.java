/*
 * Builds a ConfigRepository from a LanguageRepository and a CountryRepository, resolved from their
 * providers on each get() and passed to ConfigModule.provideConfigRepository. Its two inputs are
 * the types that the language and country factories in this package produce. A null module result
 * becomes a NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final ConfigModule module;

  private final Provider<LanguageRepository> languageProvider;

  private final Provider<CountryRepository> countryProvider;

  public ConfigModule_ProvideConfigRepositoryFactory(ConfigModule module,
      Provider<LanguageRepository> languageProvider,
      Provider<CountryRepository> countryProvider) {
    this.module = module;
    this.languageProvider = languageProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public ConfigRepository get() {
    // Language is resolved before country because arguments are evaluated left to right; if the
    // language provider throws, the country provider is never asked.
    ConfigRepository provided = module.provideConfigRepository(languageProvider.get(), countryProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ConfigModule_ProvideConfigRepositoryFactory create(ConfigModule module,
      Provider<LanguageRepository> languageProvider,
      Provider<CountryRepository> countryProvider) {
    return new ConfigModule_ProvideConfigRepositoryFactory(module, languageProvider, countryProvider);
  }

  public static ConfigRepository proxyProvideConfigRepository(ConfigModule instance,
      LanguageRepository language, CountryRepository country) {
    // Takes already-built language and country repositories and applies the same null check as
    // get().
    return Preconditions.checkNotNull(instance.provideConfigRepository(language, country), "Cannot return null from a non-@Nullable @Provides method");
  }
}
