/*
 * Builds a TrackingConfig from a CountryCode and a JetBuildConfig with
 * AnalyticsModule2.provideTrackingConfig. These two inputs match the outputs of
 * TrackerProviderFactory and ConfigProviderFactory. get() resolves them in order, tracker then
 * config, and passes them straight through; a null result fails with an exception.
 */
package app.di4;

import app.analytics2.TrackingConfig;
import appconfig.JetBuildConfig;
import config.CountryCode;

public final class RequestFactory implements dagger.internal.Factory<TrackingConfig> {
  private final AnalyticsModule2 module;

  private final javax.inject.Provider<CountryCode> trackerProvider;

  private final javax.inject.Provider<JetBuildConfig> configProvider;

  /**
   * Only stores the providers, so nothing is resolved before get().
   */
  public RequestFactory(AnalyticsModule2 module, javax.inject.Provider<CountryCode> trackerProvider,
      javax.inject.Provider<JetBuildConfig> configProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TrackingConfig get() {
    // Resolving the tracking config also resolves the CountryCode and JetBuildConfig bindings, which
    // in turn read the component configuration.
    return provideRequest(module, trackerProvider.get(), configProvider.get());
  }

  public static RequestFactory create(AnalyticsModule2 module,
      javax.inject.Provider<CountryCode> trackerProvider, javax.inject.Provider<JetBuildConfig> configProvider) {
    return new RequestFactory(module, trackerProvider, configProvider);
  }

  public static TrackingConfig provideRequest(AnalyticsModule2 instance, CountryCode tracker,
      JetBuildConfig config) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTrackingConfig(tracker, config));
  }
}
