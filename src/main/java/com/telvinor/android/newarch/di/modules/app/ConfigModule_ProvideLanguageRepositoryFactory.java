/*
 * Wraps ConfigModule.provideLanguageRepository, which takes no arguments, as a Dagger Factory.
 * Each get() asks the module again and throws NullPointerException if it returns null.
 */
package com.telvinor.android.newarch.di.modules.app;

import com.telvinor.android.repositories.language.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  private final ConfigModule module;

  public ConfigModule_ProvideLanguageRepositoryFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public LanguageRepository get() {
    // Nothing is cached in this class, so any sharing of a single repository instance relies on
    // whatever wraps this factory.
    return Preconditions.checkNotNull(module.provideLanguageRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ProvideLanguageRepositoryFactory create(ConfigModule module) {
    return new ConfigModule_ProvideLanguageRepositoryFactory(module);
  }

  /**
   * Static entry point for callers that already hold the module, with the same null check as
   * get().
   */
  public static LanguageRepository proxyProvideLanguageRepository(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideLanguageRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
