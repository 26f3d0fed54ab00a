package app.tracking2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.analytics2.AnalyticsListener;

/**
 * Makes a new AppUpdateDialogTracker from the analyticsListener provider on each get().
 */
public final class AppUpdateDialogTrackerFactory implements Factory<AppUpdateDialogTracker> {
  private final Provider<AnalyticsListener> analyticsListenerProvider;

  public AppUpdateDialogTrackerFactory(Provider<AnalyticsListener> analyticsListenerProvider) {
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  public static AppUpdateDialogTrackerFactory create(Provider<AnalyticsListener> analyticsListenerProvider) {
    return new AppUpdateDialogTrackerFactory(analyticsListenerProvider);
  }

  public static AppUpdateDialogTracker newInstance(AnalyticsListener analyticsListener) {
    return new AppUpdateDialogTracker(analyticsListener);
  }

  @Override
  public AppUpdateDialogTracker get() {
    return newInstance(analyticsListenerProvider.get());
  }
}
