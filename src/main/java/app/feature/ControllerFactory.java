/*
 * Builds a SnowplowExperimentTracker from an AnalyticsListener, a TimestampProvider, a
 * TrackerChannel and a SnowplowExperimentImpressionsFeature. get resolves the first three
 * providers at once but hands the fourth over as a deferred Lazy. Every get call returns a new
 * tracker.
 */
package app.feature;

import app.analytics2.AnalyticsListener;
import app.firebase.TrackerChannel;
import app.tracking.TimestampProvider;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<SnowplowExperimentTracker> {
  private final Provider<AnalyticsListener> firstProvider;

  private final Provider<TimestampProvider> secondProvider;

  private final Provider<TrackerChannel> thirdProvider;

  private final Provider<SnowplowExperimentImpressionsFeature> fourthProvider;

  public ControllerFactory(Provider<AnalyticsListener> firstProvider,
      Provider<TimestampProvider> secondProvider, Provider<TrackerChannel> thirdProvider,
      Provider<SnowplowExperimentImpressionsFeature> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static ControllerFactory of(Provider<AnalyticsListener> firstProvider,
      Provider<TimestampProvider> secondProvider, Provider<TrackerChannel> thirdProvider,
      Provider<SnowplowExperimentImpressionsFeature> fourthProvider) {
    return new ControllerFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Takes the impressions feature as a Lazy rather than a plain value, so a direct caller must
   * supply its own Lazy wrapper.
   */
  public static SnowplowExperimentTracker provideInstance(AnalyticsListener analyticsListener,
      TimestampProvider timestampProvider, TrackerChannel trackerChannel,
      Lazy<SnowplowExperimentImpressionsFeature> snowplowExperimentImpressionsFeature) {
    return new SnowplowExperimentTracker(analyticsListener, timestampProvider, trackerChannel, snowplowExperimentImpressionsFeature);
  }

  @Override 
  public SnowplowExperimentTracker get() {
    // DoubleCheck.lazy leaves fourthProvider unresolved here. The tracker receives a Lazy that
    // resolves the provider on its first get and returns that same instance afterwards. The other
    // three providers are resolved immediately, on every call.
    return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), DoubleCheck.lazy(fourthProvider));
  }
}
