/*
 * Supplies a NotificationHelper by calling the argument-free
 * NotificationModule.provideNotificationHelper, and rejects a null result with a
 * NullPointerException carrying the fixed message.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.notification.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationHelperFactory(NotificationModule module) {
    this.module = module;
  }

  /**
   * The module instance given at construction is the only state, and each call runs the module
   * method again.
   */
  @Override
  public NotificationHelper get() {
    return Preconditions.checkNotNull(
        module.provideNotificationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationModule_ProvideNotificationHelperFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideNotificationHelperFactory(module);
  }

  /**
   * Static form for callers that hold a NotificationModule, with the same null check.
   */
  public static NotificationHelper proxyProvideNotificationHelper(NotificationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
