/*
 * Supplies a FirebaseAnalytics instance by resolving the Application and passing it to
 * AnalyticsModule.providesFirebaseAnalytics, then null-checks the result.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  /**
   * Typed as Application rather than Context, so only a binding for the Application type can
   * satisfy this dependency.
   */
  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Application is obtained on each call, and this factory keeps no FirebaseAnalytics
    // between calls.
    return providesFirebaseAnalytics(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(
      final AnalyticsModule module, final javax.inject.Provider<Application> applicationProvider) {
    // asDaggerProvider adapts the javax.inject provider to the type the constructor takes.
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(
      final AnalyticsModule module, final Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(final AnalyticsModule instance,
      final Application application) {
    // A null result becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNull(instance.providesFirebaseAnalytics(application));
  }
}
