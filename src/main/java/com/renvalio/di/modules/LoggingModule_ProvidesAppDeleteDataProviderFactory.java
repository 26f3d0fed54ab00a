/*
 * Builds a DeleteAppDataProvider from the Application through LoggingModule. create stores the
 * module and an Application provider, and get() resolves the Application before calling the static
 * provides method, which throws if the module returns null.
 */
package com.renvalio.di.modules;

import android.app.Application;

import logging.DeleteAppDataProvider;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class LoggingModule_ProvidesAppDeleteDataProviderFactory implements Factory<DeleteAppDataProvider> {
  private final LoggingModule module;

  private final Provider<Application> applicationProvider;

  public LoggingModule_ProvidesAppDeleteDataProviderFactory(LoggingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * For callers holding a javax.inject.Provider; it is adapted with Providers.asDaggerProvider and
   * then behaves like the other create overload.
   */
  public static LoggingModule_ProvidesAppDeleteDataProviderFactory create(LoggingModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new LoggingModule_ProvidesAppDeleteDataProviderFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static DeleteAppDataProvider providesAppDeleteDataProvider(LoggingModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesAppDeleteDataProvider(application));
  }

  public static LoggingModule_ProvidesAppDeleteDataProviderFactory create(LoggingModule module,
      Provider<Application> applicationProvider) {
    return new LoggingModule_ProvidesAppDeleteDataProviderFactory(module, applicationProvider);
  }

  @Override
  public DeleteAppDataProvider get() {
    // The Application is fetched from its provider on every call, then passed to the module.
    return providesAppDeleteDataProvider(module, applicationProvider.get());
  }
}
