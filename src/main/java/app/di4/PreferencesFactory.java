/*
 * Derives a single Environment from the component's AppComponentConfig through
 * AppInfoModule.provideEnvironment. The config is looked up on each get() and passed straight to
 * the module, and the result must be non-null. FeatureSetFactory uses the same module type to
 * return a whole Set of Environment values instead.
 */
package app.di4;

import appconfig.AppComponentConfig;
import fz.Environment;

public final class PreferencesFactory implements dagger.internal.Factory<Environment> {
  private final AppInfoModule module;

  private final javax.inject.Provider<AppComponentConfig> configProvider;

  public PreferencesFactory(AppInfoModule module, javax.inject.Provider<AppComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Environment get() {
    return providePreferences(module, configProvider.get());
  }

  public static PreferencesFactory create(AppInfoModule module,
      javax.inject.Provider<AppComponentConfig> configProvider) {
    return new PreferencesFactory(module, configProvider);
  }

  public static Environment providePreferences(AppInfoModule instance,
      AppComponentConfig configuration) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEnvironment(configuration));
  }
}
