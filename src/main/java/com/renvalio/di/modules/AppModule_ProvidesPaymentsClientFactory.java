package com.renvalio.di.modules;

import android.app.Application;

import com.google.android.gms.wallet.PaymentsClient;

import h31.a_2;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Each get() builds a fresh client from the module and the current application; nothing here
 * caches the result.
 */
public final class AppModule_ProvidesPaymentsClientFactory implements c_2<PaymentsClient> {
  private final AppModule module;

  private final g_2<Application> applicationProvider;

  public AppModule_ProvidesPaymentsClientFactory(AppModule module,
      g_2<Application> application) {
    this.module = module;
    this.applicationProvider = application;
  }

  @Override
  public PaymentsClient get() {
    return providesPaymentsClient(module, applicationProvider.get());
  }

  public static AppModule_ProvidesPaymentsClientFactory create(AppModule module,
      a_2<Application> application) {
    return new AppModule_ProvidesPaymentsClientFactory(module, h_2.a(application));
  }

  public static AppModule_ProvidesPaymentsClientFactory create(AppModule module,
      g_2<Application> application) {
    return new AppModule_ProvidesPaymentsClientFactory(module, application);
  }

  /**
   * Static entry so the client can be built without a factory instance; the module's result passes
   * through f_2.e before return.
   */
  public static PaymentsClient providesPaymentsClient(AppModule instance,
      Application application) {
    return f_2.e(instance.providesPaymentsClient(application));
  }
}
