/*
 * Turns StorageModule.Companion.providePrefs into a Dagger Factory<Prefs>. The Context provider is
 * fixed at construction and read on every get before the static providePrefs is called.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.sharedprefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidePrefsFactory implements Factory<Prefs> {
  private final Provider<Context> applicationContextProvider;

  public StorageModule_Companion_ProvidePrefsFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(applicationContextProvider.get());
  }

  public static StorageModule_Companion_ProvidePrefsFactory create(
      Provider<Context> applicationContextProvider) {
    // Each create call returns a new factory object, so separate calls share only the provider
    // they are given.
    return new StorageModule_Companion_ProvidePrefsFactory(applicationContextProvider);
  }

  public static Prefs providePrefs(Context applicationContext) {
    // Rejects a null Prefs from the module with NullPointerException instead of handing it to the
    // caller.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providePrefs(applicationContext));
  }
}
