package app.di4;

import android.app.Application;
import appconfig.AppComponentConfig;
import appconfig.BuildConfig;
import config.AppConfiguration;
import iq.FacebookWrapper;

/**
 * Supplies the Facebook wrapper from the application, the app configuration, the build config and
 * the component configuration.
 */
public final class FeatureFactory implements ws0.e_2<FacebookWrapper> {
  private final AnalyticsModule2 module;

  private final lv0.a_2<Application> applicationProvider;

  private final lv0.a_2<AppConfiguration> eventProvider;

  private final lv0.a_2<BuildConfig> configProvider;

  private final lv0.a_2<AppComponentConfig> settingsProvider;

  public FeatureFactory(AnalyticsModule2 module, lv0.a_2<Application> applicationProvider,
      lv0.a_2<AppConfiguration> eventProvider, lv0.a_2<BuildConfig> configProvider,
      lv0.a_2<AppComponentConfig> settingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventProvider = eventProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FacebookWrapper get() {
    // The four providers are resolved on every get(). Building the wrapper therefore also builds
    // the BuildConfig, through ConfigProviderFactory where it is bound.
    return provideFeature(module, applicationProvider.get(), eventProvider.get(), configProvider.get(), settingsProvider.get());
  }

  public static FeatureFactory create(AnalyticsModule2 module,
      lv0.a_2<Application> applicationProvider, lv0.a_2<AppConfiguration> eventProvider,
      lv0.a_2<BuildConfig> configProvider, lv0.a_2<AppComponentConfig> settingsProvider) {
    return new FeatureFactory(module, applicationProvider, eventProvider, configProvider, settingsProvider);
  }

  public static FacebookWrapper provideFeature(AnalyticsModule2 instance,
      Application application, AppConfiguration event, BuildConfig config,
      AppComponentConfig settings) {
    // The module expects the arguments in this order: application, event configuration, build
    // config, then settings.
    return ws0.h_2.e(instance.provideFacebookWrapper(application, event, config, settings));
  }
}
