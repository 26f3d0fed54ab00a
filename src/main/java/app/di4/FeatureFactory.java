/*
 * Assembles a FacebookWrapper from four inputs (Application, AppConfiguration, JetBuildConfig and
 * AppComponentConfig) through AnalyticsModule2.provideFacebookWrapper. The constructor only stores
 * the module and the four providers, and nothing is resolved until get(). get() fetches all four
 * and passes them, in that fixed order, to the static provideFeature. A null wrapper from the
 * module raises an exception rather than being returned.
 */
package app.di4;

import android.app.Application;
import appconfig.AppComponentConfig;
import appconfig.JetBuildConfig;
import config.AppConfiguration;
import iq.FacebookWrapper;

public final class FeatureFactory implements dagger.internal.Factory<FacebookWrapper> {
  private final AnalyticsModule2 module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<AppConfiguration> eventProvider;

  private final javax.inject.Provider<JetBuildConfig> configProvider;

  private final javax.inject.Provider<AppComponentConfig> settingsProvider;

  /**
   * The provider order here must match create and provideFeature; since the four types all differ,
   * swapping two arguments fails to compile rather than mixing values.
   */
  public FeatureFactory(AnalyticsModule2 module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AppConfiguration> eventProvider, javax.inject.Provider<JetBuildConfig> configProvider,
      javax.inject.Provider<AppComponentConfig> settingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventProvider = eventProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FacebookWrapper get() {
    // The four providers are resolved on every get(). Building the wrapper therefore also builds
    // the JetBuildConfig, through ConfigProviderFactory where it is bound.
    return provideFeature(module, applicationProvider.get(), eventProvider.get(), configProvider.get(), settingsProvider.get());
  }

  public static FeatureFactory create(AnalyticsModule2 module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<AppConfiguration> eventProvider,
      javax.inject.Provider<JetBuildConfig> configProvider, javax.inject.Provider<AppComponentConfig> settingsProvider) {
    return new FeatureFactory(module, applicationProvider, eventProvider, configProvider, settingsProvider);
  }

  public static FacebookWrapper provideFeature(AnalyticsModule2 instance,
      Application application, AppConfiguration event, JetBuildConfig config,
      AppComponentConfig settings) {
    // The module receives the values positionally as application, event, config, settings.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFacebookWrapper(application, event, config, settings));
  }
}
