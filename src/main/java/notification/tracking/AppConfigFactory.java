/*
 * Dagger factory that builds a NotificationPreferenceTracker from an Application and an
 * AnalyticsListener. get() takes one value from each provider and passes them, in that order, to
 * the static newInstance. newInstance can also be called directly with values already at hand, and
 * create() is only a shortcut for the constructor.
 */
package notification.tracking;

import android.app.Application;

import app.analytics2.AnalyticsListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppConfigFactory implements Factory<NotificationPreferenceTracker> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsListener> configStoreProvider;

  public AppConfigFactory(Provider<Application> applicationProvider, Provider<AnalyticsListener> configStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.configStoreProvider = configStoreProvider;
  }

  public static AppConfigFactory create(Provider<Application> applicationProvider, Provider<AnalyticsListener> configStoreProvider) {
    return new AppConfigFactory(applicationProvider, configStoreProvider);
  }

  public static NotificationPreferenceTracker newInstance(Application application, AnalyticsListener configStore) {
    return new NotificationPreferenceTracker(application, configStore);
  }

  @Override
  public NotificationPreferenceTracker get() {
    // Nothing is cached: each get() call builds a new tracker.
    return newInstance(applicationProvider.get(), configStoreProvider.get());
  }
}
