/*
 * Produces an AnalyticsTagTool by resolving an AppComponentConfig and a FacebookWrapper and
 * passing both to AnalyticsModule.providesFacebookAnalyticsTool. Callers see only the
 * AnalyticsTagTool type, whatever concrete object the module returns.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.facebook.FacebookWrapper;
import com.renvalio.di.config.AppComponentConfig;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesFacebookAnalyticsToolFactory implements Factory<AnalyticsTagTool> {
  private final AnalyticsModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<FacebookWrapper> facebookWrapperProvider;

  public AnalyticsModule_ProvidesFacebookAnalyticsToolFactory(AnalyticsModule module,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<FacebookWrapper> facebookWrapperProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.facebookWrapperProvider = facebookWrapperProvider;
  }

  @Override
  public AnalyticsTagTool get() {
    // The config is resolved before the wrapper because arguments are evaluated left to right.
    // Nothing here caches the result, so repeated get() calls each invoke the module method again.
    return providesFacebookAnalyticsTool(module, appComponentConfigProvider.get(), facebookWrapperProvider.get());
  }

  public static AnalyticsModule_ProvidesFacebookAnalyticsToolFactory create(
      final AnalyticsModule module, final javax.inject.Provider<AppComponentConfig> appComponentConfigProvider,
      final javax.inject.Provider<FacebookWrapper> facebookWrapperProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider before storing them.
    return new AnalyticsModule_ProvidesFacebookAnalyticsToolFactory(module, Providers.asDaggerProvider(appComponentConfigProvider), Providers.asDaggerProvider(facebookWrapperProvider));
  }

  public static AnalyticsModule_ProvidesFacebookAnalyticsToolFactory create(
      final AnalyticsModule module,
      final Provider<AppComponentConfig> appComponentConfigProvider,
      final Provider<FacebookWrapper> facebookWrapperProvider) {
    return new AnalyticsModule_ProvidesFacebookAnalyticsToolFactory(module, appComponentConfigProvider, facebookWrapperProvider);
  }

  public static AnalyticsTagTool providesFacebookAnalyticsTool(final AnalyticsModule instance,
      final AppComponentConfig appComponentConfig, final FacebookWrapper facebookWrapper) {
    // Throws NullPointerException if the module returns null, so a missing tool fails when it is
    // provided rather than on first use.
    return Preconditions.checkNotNull(instance.providesFacebookAnalyticsTool(appComponentConfig, facebookWrapper));
  }
}
