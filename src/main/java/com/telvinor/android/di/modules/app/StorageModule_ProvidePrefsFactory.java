/*
 * Supplies the general Prefs object from StorageModule.providePrefs, given the application Context
 * resolved from a provider held since construction. The Context is fetched on each get() call, and
 * a null from the module method is rejected with a NullPointerException carrying the fixed
 * message.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.sharedprefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final StorageModule module;

  private final Provider<Context> applicationContextProvider;

  public StorageModule_ProvidePrefsFactory(StorageModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  /**
   * Each call runs the module method again; this class keeps no Prefs instance.
   */
  @Override
  public Prefs get() {
    return Preconditions.checkNotNull(
        module.providePrefs(applicationContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvidePrefsFactory create(StorageModule module,
      Provider<Context> applicationContextProvider) {
    return new StorageModule_ProvidePrefsFactory(module, applicationContextProvider);
  }

  /**
   * Static form with the Context passed in directly.
   */
  public static Prefs proxyProvidePrefs(StorageModule instance, Context applicationContext) {
    return Preconditions.checkNotNull(
        instance.providePrefs(applicationContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
