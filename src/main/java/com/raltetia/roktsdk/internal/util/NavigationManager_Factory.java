/*
 * Builds NavigationManager objects from an Activity, a Logger and an executeId string. Each get()
 * draws one value from each stored provider, in that order, and passes them to the
 * NavigationManager constructor through newInstance().
 */
package com.raltetia.roktsdk.internal.util;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The factory never checks this string; whatever the provider returns, null included, reaches
   * NavigationManager as executeId.
   */
  private final Provider<String> executeIdProvider;

  public NavigationManager_Factory(Provider<Activity> activityProvider,
      Provider<Logger> loggerProvider, Provider<String> executeIdProvider) {
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.executeIdProvider = executeIdProvider;
  }

  public static NavigationManager_Factory create(Provider<Activity> activityProvider,
      Provider<Logger> loggerProvider, Provider<String> executeIdProvider) {
    return new NavigationManager_Factory(activityProvider, loggerProvider, executeIdProvider);
  }

  public static NavigationManager newInstance(Activity activity, Logger logger, String executeId) {
    return new NavigationManager(activity, logger, executeId);
  }

  @Override
  public NavigationManager get() {
    // Each call yields a new NavigationManager, even if the providers hand back the same Activity
    // or Logger.
    return newInstance(activityProvider.get(), loggerProvider.get(), executeIdProvider.get());
  }
}
