/*
 * Wraps NotificationModule.provideNotificationHelper, which needs no dependencies, as a Dagger
 * Factory. Every get() calls the module and rejects a null result with NullPointerException.
 */
package com.telvinor.android.newarch.di.modules.app;

import com.telvinor.android.notification.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationHelperFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationHelper get() {
    // No instance is kept in this factory, so each call reaches the module method again; reusing
    // one helper depends on the code that wraps this factory.
    return Preconditions.checkNotNull(module.provideNotificationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationModule_ProvideNotificationHelperFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideNotificationHelperFactory(module);
  }

  /**
   * Static form for callers that hold the module instance; it applies the same null check.
   */
  public static NotificationHelper proxyProvideNotificationHelper(NotificationModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
