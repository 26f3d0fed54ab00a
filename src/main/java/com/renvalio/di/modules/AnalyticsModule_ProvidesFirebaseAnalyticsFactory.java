package com.renvalio.di.modules;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import h31.DaggerLazy;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;
import zz0.Preconditions;

/**
 * This factory builds the FirebaseAnalytics SDK object from the Application, and it does so again
 * on every get unless the component scopes it.
 */
public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements DaggerFactory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final DaggerProvider<Application> applicationProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsFactory(AnalyticsModule module,
      DaggerProvider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Application is passed as its own type, not as a plain Context.
    return providesFirebaseAnalytics(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(
      final AnalyticsModule module, final DaggerLazy<Application> applicationProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module, DaggerProviders.asDaggerProvider(applicationProvider));
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(
      final AnalyticsModule module, final DaggerProvider<Application> applicationProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(final AnalyticsModule instance,
      final Application application) {
    // A null SDK instance from the module is rejected here.
    return Preconditions.checkNotNull(instance.providesFirebaseAnalytics(application));
  }
}
