/*
 * Builds a BranchAnalyticsTool on demand by taking an application Context from its provider and
 * handing it to AnalyticsModule.providesBranchAnalyticsTool. The constructor and both create
 * overloads only store the module and the provider, so no Context is requested until get() runs.
 */
package com.renvalio.di.modules;

import android.content.Context;

import com.renvalio.analytics.analyticstools.BranchAnalyticsTool;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesBranchAnalyticsToolFactory implements Factory<BranchAnalyticsTool> {
  private final AnalyticsModule module;

  private final Provider<Context> applicationContextProvider;

  public AnalyticsModule_ProvidesBranchAnalyticsToolFactory(AnalyticsModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BranchAnalyticsTool get() {
    // The Context is fetched on every call and nothing is cached here, so each get() asks the
    // module for a tool again.
    return providesBranchAnalyticsTool(module, applicationContextProvider.get());
  }

  public static AnalyticsModule_ProvidesBranchAnalyticsToolFactory create(
      final AnalyticsModule module, final javax.inject.Provider<Context> applicationContextProvider) {
    return new AnalyticsModule_ProvidesBranchAnalyticsToolFactory(module, Providers.asDaggerProvider(applicationContextProvider));
  }

  public static AnalyticsModule_ProvidesBranchAnalyticsToolFactory create(
      final AnalyticsModule module, final Provider<Context> applicationContextProvider) {
    return new AnalyticsModule_ProvidesBranchAnalyticsToolFactory(module, applicationContextProvider);
  }

  public static BranchAnalyticsTool providesBranchAnalyticsTool(final AnalyticsModule instance,
      final Context applicationContext) {
    // If the module method returns null, this throws NullPointerException and nothing is injected.
    return Preconditions.checkNotNull(instance.providesBranchAnalyticsTool(applicationContext));
  }
}
