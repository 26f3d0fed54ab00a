/*
 * Supplies a FacebookWrapper by resolving the Application, AppConfiguration, JetBuildConfig and
 * AppComponentConfig and passing them to provideFacebookWrapper on an AnalyticsModule instance,
 * then null-checking the result. Unlike the account factories, which call a static module
 * INSTANCE, this one is given its module object at construction and calls through it. get()
 * resolves the four providers in order on every call and caches nothing. The create overloads
 * differ only in whether those providers are adapted from javax.inject first.
 */
package com.renvalio.di.modules;

import android.app.Application;

import config.AppConfiguration;

import com.renvalio.analytics.facebook.FacebookWrapper;
import com.renvalio.di.config.AppComponentConfig;
import com.renvalio.di.config.JetBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_ProvideFacebookWrapperFactory implements Factory<FacebookWrapper> {
  /**
   * The module object whose provideFacebookWrapper does the real building; it is stored as given
   * and is not a provider, so the same object serves every get() call.
   */
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public AnalyticsModule_ProvideFacebookWrapperFactory(AnalyticsModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public FacebookWrapper get() {
    // Each call builds a new wrapper through the module unless the module itself reuses one; the
    // four inputs are fetched left to right before the module is invoked.
    return provideFacebookWrapper(module, applicationProvider.get(), appConfigurationProvider.get(), jetBuildConfigProvider.get(), appComponentConfigProvider.get());
  }

  public static AnalyticsModule_ProvideFacebookWrapperFactory create(AnalyticsModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<JetBuildConfig> jetBuildConfigProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
    return new AnalyticsModule_ProvideFacebookWrapperFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(jetBuildConfigProvider), Providers.asDaggerProvider(appComponentConfigProvider));
  }

  public static FacebookWrapper provideFacebookWrapper(AnalyticsModule instance,
      Application application, AppConfiguration appConfiguration, JetBuildConfig jetBuildConfig,
      AppComponentConfig appComponentConfig) {
    // Preconditions.checkNotNullFromProvides checks the wrapper that the module returns.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookWrapper(application, appConfiguration, jetBuildConfig, appComponentConfig));
  }

  /**
   * Dagger-provider overload: stores the module and providers as passed.
   */
  public static AnalyticsModule_ProvideFacebookWrapperFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new AnalyticsModule_ProvideFacebookWrapperFactory(module, applicationProvider, appConfigurationProvider, jetBuildConfigProvider, appComponentConfigProvider);
  }
}
