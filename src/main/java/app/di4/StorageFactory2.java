/*
 * Supplies a NavigatorListener from CoreModule.provideIntentNavigationLogger, which takes no
 * inputs; like CacheFactory it keeps only the module, and a null result throws from
 * checkNotNullFromProvides.
 */
package app.di4;

import navigation.listener.NavigatorListener;

public final class StorageFactory2 implements dagger.internal.Factory<NavigatorListener> {
  private final CoreModule module;

  public StorageFactory2(CoreModule module) {
    this.module = module;
  }

  @Override
  public NavigatorListener get() {
    return provideStorage(module);
  }

  public static StorageFactory2 create(CoreModule module) {
    return new StorageFactory2(module);
  }

  public static NavigatorListener provideStorage(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideIntentNavigationLogger());
  }
}
