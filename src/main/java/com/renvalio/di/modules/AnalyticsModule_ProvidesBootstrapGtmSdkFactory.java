/*
 * Supplies a BootstrapGtmSdk by passing the resolved AnalyticsTools and CrashLogger to
 * providesBootstrapGtmSdk on a stored AnalyticsModule and null-checking the result. Because
 * AnalyticsTools is itself an input, requesting this value also resolves whatever the
 * AnalyticsTools provider depends on. get() repeats this on every call, and the create overloads
 * differ only in provider adaptation.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.gtm.BootstrapGtmSdk;

import app.crashlog.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_ProvidesBootstrapGtmSdkFactory implements Factory<BootstrapGtmSdk> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTools> analyticsToolsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public AnalyticsModule_ProvidesBootstrapGtmSdkFactory(AnalyticsModule module,
      Provider<AnalyticsTools> analyticsToolsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.analyticsToolsProvider = analyticsToolsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public BootstrapGtmSdk get() {
    // AnalyticsTools is resolved before CrashLogger, so a failure while building the tools stops
    // the call before the logger is fetched.
    return providesBootstrapGtmSdk(module, analyticsToolsProvider.get(), crashLoggerProvider.get());
  }

  /**
   * Adapts both javax.inject providers with Providers.asDaggerProvider.
   */
  public static AnalyticsModule_ProvidesBootstrapGtmSdkFactory create(AnalyticsModule module,
      javax.inject.Provider<AnalyticsTools> analyticsToolsProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider) {
    return new AnalyticsModule_ProvidesBootstrapGtmSdkFactory(module, Providers.asDaggerProvider(analyticsToolsProvider), Providers.asDaggerProvider(crashLoggerProvider));
  }

  public static BootstrapGtmSdk providesBootstrapGtmSdk(AnalyticsModule instance,
      AnalyticsTools analyticsTools, CrashLogger crashLogger) {
    // Preconditions.checkNotNullFromProvides checks the SDK object that the module returns.
    return Preconditions.checkNotNullFromProvides(instance.providesBootstrapGtmSdk(analyticsTools, crashLogger));
  }

  /**
   * Stores the module and dagger providers as given.
   */
  public static AnalyticsModule_ProvidesBootstrapGtmSdkFactory create(AnalyticsModule module,
      Provider<AnalyticsTools> analyticsToolsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new AnalyticsModule_ProvidesBootstrapGtmSdkFactory(module, analyticsToolsProvider, crashLoggerProvider);
  }
}
