package app.di4;

import app.destinations.Destinations;

/**
 * Supplies Destinations from the core module's navigation logger provider. It needs no other
 * inputs.
 */
public final class CacheFactory implements ws0.e_2<Destinations> {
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
    // A new Destinations is requested from the module per call.
    return ws0.h_2.e(instance.provideNavigationLogger());
  }
}
