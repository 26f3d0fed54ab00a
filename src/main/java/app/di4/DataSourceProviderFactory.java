/*
 * Wraps CoreModule.provideDistanceFormatter to yield a DistanceFormatter from a
 * DefaultCountrySelector. Unlike its neighbours it stores the selector itself rather than a
 * provider, so get() reuses the one selector passed at construction. No create method is offered.
 */
package app.di4;

import app.format.DistanceFormatter;
import appconfig.DefaultCountrySelector;

/**
 * Exposes the static provider, so callers may supply the module and selector themselves.
 */
public final class DataSourceProviderFactory implements dagger.internal.Factory<DistanceFormatter> {
  private final CoreModule instance;

  /**
   * Held as a value, so every get() passes this same instance to the module.
   */
  private final DefaultCountrySelector languageSelector;

  public DataSourceProviderFactory(CoreModule instance, DefaultCountrySelector languageSelector) {
    this.instance = instance;
    this.languageSelector = languageSelector;
  }

  @Override
  public DistanceFormatter get() {
    return provideDataSource(instance, languageSelector);
  }
  public static DistanceFormatter provideDataSource(CoreModule instance,
      DefaultCountrySelector languageSelector) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDistanceFormatter(languageSelector));
  }
}
