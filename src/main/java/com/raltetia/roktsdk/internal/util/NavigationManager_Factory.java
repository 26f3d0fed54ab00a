package com.raltetia.roktsdk.internal.util;

import android.app.Activity;

import h31.a_2;

import zz0.c_2;

public final class NavigationManager_Factory implements c_2<NavigationManager> {
  private final a_2<Activity> activityProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<String> executeIdProvider;

  public NavigationManager_Factory(a_2<Activity> activityProvider,
      a_2<Logger> loggerProvider, a_2<String> executeIdProvider) {
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.executeIdProvider = executeIdProvider;
  }

  public static NavigationManager_Factory create(a_2<Activity> activityProvider,
      a_2<Logger> loggerProvider, a_2<String> executeIdProvider) {
    return new NavigationManager_Factory(activityProvider, loggerProvider, executeIdProvider);
  }

  /**
   * The arguments are passed through unchanged. Activity, logger and executeId must follow the
   * order of NavigationManager's constructor.
   */
  public static NavigationManager newInstance(Activity activity, Logger logger, String executeId) {
    return new NavigationManager(activity, logger, executeId);
  }

  /**
   * Each call asks for a fresh Activity, Logger and execute id. The new NavigationManager gets
   * whichever Activity the provider returns at that moment.
   */
  @Override
  public NavigationManager get() {
    return newInstance(activityProvider.get(), loggerProvider.get(), executeIdProvider.get());
  }
}
