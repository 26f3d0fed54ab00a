package com.renvalio.di.modules;

import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.facebook.FacebookWrapper;
import com.renvalio.di.config.AppComponentConfig;

import h31.DaggerLazy;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;
import zz0.Preconditions;

/**
 * The factory type is the AnalyticsTagTool interface, so consumers get the Facebook tool only
 * through that abstraction.
 */
public final class AnalyticsModule_ProvidesFacebookAnalyticsToolFactory implements DaggerFactory<AnalyticsTagTool> {
  private final AnalyticsModule module;

  private final DaggerProvider<AppComponentConfig> appComponentConfigProvider;

  private final DaggerProvider<FacebookWrapper> facebookWrapperProvider;

  public AnalyticsModule_ProvidesFacebookAnalyticsToolFactory(AnalyticsModule module,
      DaggerProvider<AppComponentConfig> appComponentConfigProvider,
      DaggerProvider<FacebookWrapper> facebookWrapperProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.facebookWrapperProvider = facebookWrapperProvider;
  }

  @Override
  public AnalyticsTagTool get() {
    // Both dependencies are resolved fresh for each get. Any caching depends on how the providers
    // were scoped.
    return providesFacebookAnalyticsTool(module, appComponentConfigProvider.get(), facebookWrapperProvider.get());
  }

  public static AnalyticsModule_ProvidesFacebookAnalyticsToolFactory create(
      final AnalyticsModule module, final DaggerLazy<AppComponentConfig> appComponentConfigProvider,
      final DaggerLazy<FacebookWrapper> facebookWrapperProvider) {
    // Lazy handles become providers here, which delays resolving the config and wrapper until the
    // first get.
    return new AnalyticsModule_ProvidesFacebookAnalyticsToolFactory(module, DaggerProviders.asDaggerProvider(appComponentConfigProvider), DaggerProviders.asDaggerProvider(facebookWrapperProvider));
  }

  public static AnalyticsModule_ProvidesFacebookAnalyticsToolFactory create(
      final AnalyticsModule module,
      final DaggerProvider<AppComponentConfig> appComponentConfigProvider,
      final DaggerProvider<FacebookWrapper> facebookWrapperProvider) {
    return new AnalyticsModule_ProvidesFacebookAnalyticsToolFactory(module, appComponentConfigProvider, facebookWrapperProvider);
  }

  public static AnalyticsTagTool providesFacebookAnalyticsTool(final AnalyticsModule instance,
      final AppComponentConfig appComponentConfig, final FacebookWrapper facebookWrapper) {
    // The null check makes a module method that returns null fail at injection time.
    return Preconditions.checkNotNull(instance.providesFacebookAnalyticsTool(appComponentConfig, facebookWrapper));
  }
}
