/*
 * Derives the CountryCode from the component's AppComponentConfig via
 * AppInfoModule.provideCountryCode. Its output is the CountryCode type that FilterFactory,
 * RequestFactory and RegistryFactory consume, so each of those pulls this step in. The config is
 * resolved on each get(), and a null code throws.
 */
package app.di4;

import appconfig.AppComponentConfig;
import config.CountryCode;

public final class TrackerProviderFactory implements dagger.internal.Factory<CountryCode> {
  private final AppInfoModule module;

  private final javax.inject.Provider<AppComponentConfig> configProvider;

  public TrackerProviderFactory(AppInfoModule module,
      javax.inject.Provider<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CountryCode get() {
    return provideTracker(module, configProvider.get());
  }

  public static TrackerProviderFactory create(AppInfoModule module,
      javax.inject.Provider<AppComponentConfig> configProvider) {
    return new TrackerProviderFactory(module, configProvider);
  }

  public static CountryCode provideTracker(AppInfoModule instance,
      AppComponentConfig configuration) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCountryCode(configuration));
  }
}
