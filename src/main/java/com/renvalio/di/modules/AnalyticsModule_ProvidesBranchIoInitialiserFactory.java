package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.analytics.AnalyticsLogger;
import com.renvalio.analytics.branchio.BranchIoApiKeyPackageNameConfig;
import com.renvalio.analytics.branchio.BranchIoWrapper;
import com.renvalio.di.config.AppComponentConfig;
import com.renvalio.di.config.JetBuildConfig;

import h31.DaggerLazy;

import kx.GetBrazeDeviceId;

import ut.RenvaLioPreferences;

import dispatchers.CoroutineDispatchers;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;
import zz0.Preconditions;

/**
 * Dagger factory for the BranchIoWrapper. It takes eight providers besides the module, and all of
 * them are resolved again on every call to get.
 */
public final class AnalyticsModule_ProvidesBranchIoInitialiserFactory implements DaggerFactory<BranchIoWrapper> {
  private final AnalyticsModule module;

  private final DaggerProvider<AppComponentConfig> appComponentConfigProvider;

  private final DaggerProvider<CoroutineDispatchers> dispatchersProvider;

  private final DaggerProvider<Application> applicationProvider;

  private final DaggerProvider<JetBuildConfig> jetBuildConfigProvider;

  private final DaggerProvider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final DaggerProvider<GetBrazeDeviceId> getBrazeDeviceIdProvider;

  private final DaggerProvider<AnalyticsLogger> analyticsLoggerProvider;

  private final DaggerProvider<BranchIoApiKeyPackageNameConfig> branchIoApiKeyPackageNameConfigProvider;

  public AnalyticsModule_ProvidesBranchIoInitialiserFactory(AnalyticsModule module,
      DaggerProvider<AppComponentConfig> appComponentConfigProvider,
      DaggerProvider<CoroutineDispatchers> dispatchersProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<JetBuildConfig> jetBuildConfigProvider,
      DaggerProvider<RenvaLioPreferences> renvaLioPreferencesProvider,
      DaggerProvider<GetBrazeDeviceId> getBrazeDeviceIdProvider,
      DaggerProvider<AnalyticsLogger> analyticsLoggerProvider,
      DaggerProvider<BranchIoApiKeyPackageNameConfig> branchIoApiKeyPackageNameConfigProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationProvider = applicationProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.getBrazeDeviceIdProvider = getBrazeDeviceIdProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.branchIoApiKeyPackageNameConfigProvider = branchIoApiKeyPackageNameConfigProvider;
  }

  @Override
  public BranchIoWrapper get() {
    // The arguments are read from their providers in parameter order. A provider that throws stops
    // the later ones from being read. Reordering this list must match the module method's
    // signature exactly, because several of these types could otherwise be swapped silently only
    // if they shared a type, which they do not.
    return providesBranchIoInitialiser(module, appComponentConfigProvider.get(), dispatchersProvider.get(), applicationProvider.get(), jetBuildConfigProvider.get(), renvaLioPreferencesProvider.get(), getBrazeDeviceIdProvider.get(), analyticsLoggerProvider.get(), branchIoApiKeyPackageNameConfigProvider.get());
  }

  /**
   * This overload takes lazy handles and wraps each one as a provider. Nothing is resolved until
   * get is called, so building this factory never triggers the nine dependencies.
   */
  public static AnalyticsModule_ProvidesBranchIoInitialiserFactory create(
      final AnalyticsModule module,
      final DaggerLazy<AppComponentConfig> appComponentConfigProvider,
      final DaggerLazy<CoroutineDispatchers> dispatchersProvider,
      final DaggerLazy<Application> applicationProvider,
      final DaggerLazy<JetBuildConfig> jetBuildConfigProvider,
      final DaggerLazy<RenvaLioPreferences> renvaLioPreferencesProvider,
      final DaggerLazy<GetBrazeDeviceId> getBrazeDeviceIdProvider,
      final DaggerLazy<AnalyticsLogger> analyticsLoggerProvider,
      final DaggerLazy<BranchIoApiKeyPackageNameConfig> branchIoApiKeyPackageNameConfigProvider) {
    return new AnalyticsModule_ProvidesBranchIoInitialiserFactory(module, DaggerProviders.asDaggerProvider(appComponentConfigProvider), DaggerProviders.asDaggerProvider(dispatchersProvider), DaggerProviders.asDaggerProvider(applicationProvider), DaggerProviders.asDaggerProvider(jetBuildConfigProvider), DaggerProviders.asDaggerProvider(renvaLioPreferencesProvider), DaggerProviders.asDaggerProvider(getBrazeDeviceIdProvider), DaggerProviders.asDaggerProvider(analyticsLoggerProvider), DaggerProviders.asDaggerProvider(branchIoApiKeyPackageNameConfigProvider));
  }

  /**
   * This overload takes providers as they are, with no wrapping, so the caller keeps control of
   * their scoping.
   */
  public static AnalyticsModule_ProvidesBranchIoInitialiserFactory create(
      final AnalyticsModule module,
      final DaggerProvider<AppComponentConfig> appComponentConfigProvider,
      final DaggerProvider<CoroutineDispatchers> dispatchersProvider,
      final DaggerProvider<Application> applicationProvider,
      final DaggerProvider<JetBuildConfig> jetBuildConfigProvider,
      final DaggerProvider<RenvaLioPreferences> renvaLioPreferencesProvider,
      final DaggerProvider<GetBrazeDeviceId> getBrazeDeviceIdProvider,
      final DaggerProvider<AnalyticsLogger> analyticsLoggerProvider,
      final DaggerProvider<BranchIoApiKeyPackageNameConfig> branchIoApiKeyPackageNameConfigProvider) {
    return new AnalyticsModule_ProvidesBranchIoInitialiserFactory(module, appComponentConfigProvider, dispatchersProvider, applicationProvider, jetBuildConfigProvider, renvaLioPreferencesProvider, getBrazeDeviceIdProvider, analyticsLoggerProvider, branchIoApiKeyPackageNameConfigProvider);
  }

  public static BranchIoWrapper providesBranchIoInitialiser(final AnalyticsModule instance,
      final AppComponentConfig appComponentConfig, final CoroutineDispatchers dispatchers,
      final Application application, final JetBuildConfig jetBuildConfig,
      final RenvaLioPreferences renvaLioPreferences, final GetBrazeDeviceId getBrazeDeviceId,
      final AnalyticsLogger analyticsLogger,
      final BranchIoApiKeyPackageNameConfig branchIoApiKeyPackageNameConfig) {
    // Static entry point that other generated code can call directly with ready instances. A null
    // from the module is rejected here rather than passed on to the graph.
    return Preconditions.checkNotNull(instance.providesBranchIoInitialiser(appComponentConfig, dispatchers, application, jetBuildConfig, renvaLioPreferences, getBrazeDeviceId, analyticsLogger, branchIoApiKeyPackageNameConfig));
  }
}
