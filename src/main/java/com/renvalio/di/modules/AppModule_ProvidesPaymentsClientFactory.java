/*
 * Supplies a PaymentsClient to the dependency graph by passing the Application to the AppModule
 * instance the factory was built with. Both get() and the static providesPaymentsClient end in the
 * same null check, so a null from the module fails with NullPointerException here instead of
 * reaching an injection site.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.google.android.gms.wallet.PaymentsClient;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvidesPaymentsClientFactory implements Factory<PaymentsClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesPaymentsClientFactory(AppModule module,
      Provider<Application> application) {
    this.module = module;
    this.applicationProvider = application;
  }

  @Override
  public PaymentsClient get() {
    // Nothing is cached. Each call reads the Application provider again and calls the module
    // again, so whether callers share one client depends on whatever scopes this factory.
    return providesPaymentsClient(module, applicationProvider.get());
  }

  public static AppModule_ProvidesPaymentsClientFactory create(AppModule module,
      javax.inject.Provider<Application> application) {
    return new AppModule_ProvidesPaymentsClientFactory(module, Providers.asDaggerProvider(application));
  }

  public static AppModule_ProvidesPaymentsClientFactory create(AppModule module,
      Provider<Application> application) {
    return new AppModule_ProvidesPaymentsClientFactory(module, application);
  }

  /**
   * Static entry so the client can be built without a factory instance; the module's result passes
   * through Preconditions.checkNotNullFromProvides before return.
   */
  public static PaymentsClient providesPaymentsClient(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentsClient(application));
  }
}
