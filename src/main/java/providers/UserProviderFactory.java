/*
 * Adapts a provider of AnalyticsListener into a Dagger factory for TelleNiaEventTracker. create
 * wraps the provider and get draws from it, while static newInstance builds a tracker from a
 * listener the caller already holds.
 */
package providers;

import app.analytics2.AnalyticsListener;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new TelleNiaEventTracker on every get(), each wrapping the listener from the
 * provider at that moment.
 */
public final class UserProviderFactory implements Factory<TelleNiaEventTracker> {
  private final Provider<AnalyticsListener> analyticsListenerProvider;

  public UserProviderFactory(Provider<AnalyticsListener> analyticsListenerProvider) {
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public TelleNiaEventTracker get() {
    return newInstance(analyticsListenerProvider.get());
  }

  /**
   * Returns a new factory around the given provider; nothing is read from it until get.
   */
  public static UserProviderFactory create(Provider<AnalyticsListener> analyticsListenerProvider) {
    return new UserProviderFactory(analyticsListenerProvider);
  }

  /**
   * Bypasses the provider, so the tracker wraps exactly the listener passed in.
   */
  public static TelleNiaEventTracker newInstance(AnalyticsListener analyticsListener) {
    return new TelleNiaEventTracker(analyticsListener);
  }
}
