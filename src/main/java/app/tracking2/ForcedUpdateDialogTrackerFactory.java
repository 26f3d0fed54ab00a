package app.tracking2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.analytics2.AnalyticsListener;

/**
 * Makes a new ForcedUpdateDialogTracker from the analyticsListener provider on each get().
 */
public final class ForcedUpdateDialogTrackerFactory implements Factory<ForcedUpdateDialogTracker> {
  private final Provider<AnalyticsListener> analyticsListenerProvider;

  public ForcedUpdateDialogTrackerFactory(Provider<AnalyticsListener> analyticsListenerProvider) {
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  public static ForcedUpdateDialogTrackerFactory create(Provider<AnalyticsListener> analyticsListenerProvider) {
    return new ForcedUpdateDialogTrackerFactory(analyticsListenerProvider);
  }

  public static ForcedUpdateDialogTracker newInstance(AnalyticsListener analyticsListener) {
    return new ForcedUpdateDialogTracker(analyticsListener);
  }

  @Override
  public ForcedUpdateDialogTracker get() {
    return newInstance(analyticsListenerProvider.get());
  }
}
