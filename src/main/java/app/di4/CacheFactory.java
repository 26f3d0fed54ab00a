/*
 * Supplies Destinations from CoreModule.provideNavigationLogger, which takes no inputs, so get()
 * needs only the module; a null result makes checkNotNullFromProvides throw instead of being
 * returned.
 */
package app.di4;

import app.destinations.Destinations;

public final class CacheFactory implements dagger.internal.Factory<Destinations> {
  private final CoreModule module;

  public CacheFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Destinations get() {
    return provideCache(module);
  }

  public static CacheFactory create(CoreModule module) {
    return new CacheFactory(module);
  }

  public static Destinations provideCache(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNavigationLogger());
  }
}
