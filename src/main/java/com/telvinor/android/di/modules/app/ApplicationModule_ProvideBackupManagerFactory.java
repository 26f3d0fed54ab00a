/*
 * Hands out a BackupManager by passing the application Context from its provider to
 * ApplicationModule.provideBackupManager on every get() call; a null result is turned into a
 * NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import android.app.backup.BackupManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBackupManagerFactory implements Factory<BackupManager> {
  private final ApplicationModule module;

  /**
   * Read inside every get(), so the Context is whatever this provider returns at that moment, not
   * one captured at construction.
   */
  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_ProvideBackupManagerFactory(ApplicationModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BackupManager get() {
    BackupManager provided = module.provideBackupManager(applicationContextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ApplicationModule_ProvideBackupManagerFactory create(ApplicationModule module,
      Provider<Context> applicationContextProvider) {
    return new ApplicationModule_ProvideBackupManagerFactory(module, applicationContextProvider);
  }

  public static BackupManager proxyProvideBackupManager(ApplicationModule instance,
      Context applicationContext) {
    // Static path for callers that already have a Context; it skips the provider but keeps the
    // null check.
    return Preconditions.checkNotNull(instance.provideBackupManager(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
