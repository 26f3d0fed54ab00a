/*
 * Creates a LanguageRepository from a Context by calling ConfigModule.provideLanguageRepository
 * each time get() runs. The result is checked, so a null repository throws NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  private final ConfigModule module;

  /**
   * Supplies the Context on each get(); the value is taken when get() runs, not when the factory
   * is built.
   */
  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideLanguageRepositoryFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageRepository get() {
    LanguageRepository provided = module.provideLanguageRepository(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ConfigModule_ProvideLanguageRepositoryFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideLanguageRepositoryFactory(module, contextProvider);
  }

  public static LanguageRepository proxyProvideLanguageRepository(ConfigModule instance,
      Context context) {
    // Static path that takes a Context directly and applies the same null check.
    return Preconditions.checkNotNull(instance.provideLanguageRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
