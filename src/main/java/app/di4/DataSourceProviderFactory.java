package app.di4;

import app.format.DistanceFormatter;
import appconfig.DefaultCountrySelector;

/**
 * Exposes only the static provider, so callers supply the module and selector themselves.
 */
public final class DataSourceProviderFactory implements dagger.internal.Factory<DistanceFormatter> {
  public static DistanceFormatter provideDataSource(CoreModule instance,
      DefaultCountrySelector languageSelector) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDistanceFormatter(languageSelector));
  }
}
