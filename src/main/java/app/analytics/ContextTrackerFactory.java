/*
 * Dagger factory producing BravaNiaAnalytics from an AnalyticsListener and a BasketHost. The
 * constructor and create only store the two providers. get resolves both and passes them to
 * newInstance, which callers that already hold the values can also use directly.
 */
package app.analytics;

import app.analytics2.AnalyticsListener;
import app.bravania.BasketHost;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BravaNiaAnalytics on every get(); nothing is cached, so each call pulls fresh
 * values from both providers.
 */
public final class ContextTrackerFactory implements Factory<BravaNiaAnalytics> {
  private final Provider<AnalyticsListener> sessionProvider;

  private final Provider<BasketHost> trackerProvider;

  public ContextTrackerFactory(Provider<AnalyticsListener> sessionProvider,
      Provider<BasketHost> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BravaNiaAnalytics get() {
    // Java evaluates arguments left to right, so the listener provider is queried before the
    // basket provider, matching the constructor's argument order.
    return newInstance(sessionProvider.get(), trackerProvider.get());
  }

  public static ContextTrackerFactory create(Provider<AnalyticsListener> sessionProvider,
      Provider<BasketHost> trackerProvider) {
    return new ContextTrackerFactory(sessionProvider, trackerProvider);
  }

  public static BravaNiaAnalytics newInstance(AnalyticsListener session, BasketHost tracker) {
    return new BravaNiaAnalytics(session, tracker);
  }
}
