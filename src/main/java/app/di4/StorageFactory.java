/*
 * Supplies CoroutineContexts by passing the resolved AppComponentConfig to the held
 * BootstrapModule's provideCoroutineContexts on each get(), and throws NullPointerException on a
 * null result. ManagerFactory's storageProvider field carries this type.
 */
package app.di4;

import appconfig.AppComponentConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import coroutines.CoroutineContexts;

public final class StorageFactory implements Factory<CoroutineContexts> {
  private final BootstrapModule module;

  private final Provider<AppComponentConfig> sourceProvider;

  public StorageFactory(BootstrapModule module, Provider<AppComponentConfig> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static StorageFactory create(BootstrapModule module,
      Provider<AppComponentConfig> sourceProvider) {
    return new StorageFactory(module, sourceProvider);
  }

  public static CoroutineContexts provideStorage(BootstrapModule module,
      AppComponentConfig source) {
    return Preconditions.checkNotNull(module.provideCoroutineContexts(source));
  }

  @Override
  public CoroutineContexts get() {
    return provideStorage(module, sourceProvider.get());
  }
}
