package app.di4;

import app.format.DistanceFormatter;
import appconfig.DefaultCountrySelector;

/**
 * Exposes only the static provider, so callers supply the module and selector themselves.
 */
public final class DataSourceProviderFactory implements ws0.e_2<DistanceFormatter> {
  public static DistanceFormatter provideDataSource(CoreModule instance,
      DefaultCountrySelector languageSelector) {
    return ws0.h_2.e(instance.provideDistanceFormatter(languageSelector));
  }
}
