/*
 * Obtains a LegalUrlsLocalDataSource by calling provideLegalUrlsLocalDataSouce on a LegalModule
 * object. get() calls it on the module held since construction, and the static proxy calls it on
 * the module passed to it.
 */
package com.telvinor.android.di.modules.features.legal;

import com.telvinor.android.repositories.config.LegalUrlsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalModule_ProvideLegalUrlsLocalDataSouceFactory implements Factory<LegalUrlsLocalDataSource> {
  /**
   * Held for the factory's whole life, and each get() calls this same module object.
   */
  private final LegalModule module;

  public LegalModule_ProvideLegalUrlsLocalDataSouceFactory(LegalModule module) {
    this.module = module;
  }

  @Override
  public LegalUrlsLocalDataSource get() {
    // Nothing is cached: every call reaches the module, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideLegalUrlsLocalDataSouce(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegalModule_ProvideLegalUrlsLocalDataSouceFactory create(LegalModule module) {
    return new LegalModule_ProvideLegalUrlsLocalDataSouceFactory(module);
  }

  public static LegalUrlsLocalDataSource proxyProvideLegalUrlsLocalDataSouce(LegalModule instance) {
    return Preconditions.checkNotNull(instance.provideLegalUrlsLocalDataSouce(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
