/*
 * Provides the ApplicationTypeRepository from ConfigModule.provideApplicationTypeRepository and
 * takes no inputs. Every get() makes a new call to the module, and a null result raises
 * NullPointerException instead of entering the graph.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.applicationtype.ApplicationTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideApplicationTypeRepositoryFactory implements Factory<ApplicationTypeRepository> {
  /**
   * ConfigModule instance that owns the construction logic; it is set once and never changed.
   */
  private final ConfigModule module;

  public ConfigModule_ProvideApplicationTypeRepositoryFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationTypeRepository get() {
    ApplicationTypeRepository provided = module.provideApplicationTypeRepository();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ConfigModule_ProvideApplicationTypeRepositoryFactory create(ConfigModule module) {
    return new ConfigModule_ProvideApplicationTypeRepositoryFactory(module);
  }

  public static ApplicationTypeRepository proxyProvideApplicationTypeRepository(
      ConfigModule instance) {
    // Static form that takes the module directly and keeps the null check.
    return Preconditions.checkNotNull(instance.provideApplicationTypeRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
