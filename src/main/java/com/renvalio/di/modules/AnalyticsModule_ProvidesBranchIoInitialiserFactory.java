/*
 * Assembles a BranchIoWrapper from eight dependencies and hands them to
 * AnalyticsModule.providesBranchIoInitialiser. The eight are an AppComponentConfig,
 * CoroutineDispatchers, the Application, a JetBuildConfig, AppPreferences, GetBrazeDeviceId, an
 * AnalyticsLogger and a BranchIoApiKeyPackageNameConfig. Construction only records their
 * providers. get() resolves each provider in parameter order, then makes the module call and
 * null-checks its result. The two create overloads differ only in whether incoming javax.inject
 * providers must first be adapted to Dagger's Provider type.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.analytics.AnalyticsLogger;
import com.renvalio.analytics.branchio.BranchIoApiKeyPackageNameConfig;
import com.renvalio.analytics.branchio.BranchIoWrapper;
import com.renvalio.di.config.AppComponentConfig;
import com.renvalio.di.config.JetBuildConfig;


import kx.GetBrazeDeviceId;

import app.preferences.AppPreferences;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesBranchIoInitialiserFactory implements Factory<BranchIoWrapper> {
  private final AnalyticsModule module;

  /**
   * Each field holds a Provider rather than a value, so dependencies are looked up on every get()
   * call instead of once at construction.
   */
  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<GetBrazeDeviceId> getBrazeDeviceIdProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<BranchIoApiKeyPackageNameConfig> branchIoApiKeyPackageNameConfigProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory cannot fail because a
   * dependency is unavailable.
   */
  public AnalyticsModule_ProvidesBranchIoInitialiserFactory(AnalyticsModule module,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Application> applicationProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<GetBrazeDeviceId> getBrazeDeviceIdProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<BranchIoApiKeyPackageNameConfig> branchIoApiKeyPackageNameConfigProvider) {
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
    // Java evaluates these arguments left to right, so appComponentConfigProvider is resolved
    // first and branchIoApiKeyPackageNameConfigProvider last. If any provider throws, the later
    // ones are not called and no wrapper is built.
    return providesBranchIoInitialiser(module, appComponentConfigProvider.get(), dispatchersProvider.get(), applicationProvider.get(), jetBuildConfigProvider.get(), renvaLioPreferencesProvider.get(), getBrazeDeviceIdProvider.get(), analyticsLoggerProvider.get(), branchIoApiKeyPackageNameConfigProvider.get());
  }

  public static AnalyticsModule_ProvidesBranchIoInitialiserFactory create(
      final AnalyticsModule module,
      final javax.inject.Provider<AppComponentConfig> appComponentConfigProvider,
      final javax.inject.Provider<CoroutineDispatchers> dispatchersProvider,
      final javax.inject.Provider<Application> applicationProvider,
      final javax.inject.Provider<JetBuildConfig> jetBuildConfigProvider,
      final javax.inject.Provider<AppPreferences> renvaLioPreferencesProvider,
      final javax.inject.Provider<GetBrazeDeviceId> getBrazeDeviceIdProvider,
      final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      final javax.inject.Provider<BranchIoApiKeyPackageNameConfig> branchIoApiKeyPackageNameConfigProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider because the
    // constructor only accepts dagger.internal.Provider. The adapter forwards get() calls to the
    // original.
    return new AnalyticsModule_ProvidesBranchIoInitialiserFactory(module, Providers.asDaggerProvider(appComponentConfigProvider), Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(jetBuildConfigProvider), Providers.asDaggerProvider(renvaLioPreferencesProvider), Providers.asDaggerProvider(getBrazeDeviceIdProvider), Providers.asDaggerProvider(analyticsLoggerProvider), Providers.asDaggerProvider(branchIoApiKeyPackageNameConfigProvider));
  }

  public static AnalyticsModule_ProvidesBranchIoInitialiserFactory create(
      final AnalyticsModule module,
      final Provider<AppComponentConfig> appComponentConfigProvider,
      final Provider<CoroutineDispatchers> dispatchersProvider,
      final Provider<Application> applicationProvider,
      final Provider<JetBuildConfig> jetBuildConfigProvider,
      final Provider<AppPreferences> renvaLioPreferencesProvider,
      final Provider<GetBrazeDeviceId> getBrazeDeviceIdProvider,
      final Provider<AnalyticsLogger> analyticsLoggerProvider,
      final Provider<BranchIoApiKeyPackageNameConfig> branchIoApiKeyPackageNameConfigProvider) {
    // These are already Dagger providers, so they are passed through unchanged.
    return new AnalyticsModule_ProvidesBranchIoInitialiserFactory(module, appComponentConfigProvider, dispatchersProvider, applicationProvider, jetBuildConfigProvider, renvaLioPreferencesProvider, getBrazeDeviceIdProvider, analyticsLoggerProvider, branchIoApiKeyPackageNameConfigProvider);
  }

  /**
   * Static, so the module call and null check can be used without a factory instance, taking
   * already-resolved values instead of providers.
   */
  public static BranchIoWrapper providesBranchIoInitialiser(final AnalyticsModule instance,
      final AppComponentConfig appComponentConfig, final CoroutineDispatchers dispatchers,
      final Application application, final JetBuildConfig jetBuildConfig,
      final AppPreferences renvaLioPreferences, final GetBrazeDeviceId getBrazeDeviceId,
      final AnalyticsLogger analyticsLogger,
      final BranchIoApiKeyPackageNameConfig branchIoApiKeyPackageNameConfig) {
    // If providesBranchIoInitialiser returns null, checkNotNull throws NullPointerException. A
    // null module instance also fails here, with NullPointerException when the method is invoked
    // on it.
    return Preconditions.checkNotNull(instance.providesBranchIoInitialiser(appComponentConfig, dispatchers, application, jetBuildConfig, renvaLioPreferences, getBrazeDeviceId, analyticsLogger, branchIoApiKeyPackageNameConfig));
  }
}
