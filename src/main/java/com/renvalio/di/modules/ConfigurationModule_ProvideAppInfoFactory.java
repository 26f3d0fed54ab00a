/*
 * Supplies AppInfo by calling provideAppInfo on the stored ConfigurationModule with the
 * Application resolved from applicationProvider. Each get() fetches the Application again and goes
 * through the static provideAppInfo, where Preconditions.checkNotNullFromProvides turns a null
 * result into a NullPointerException.
 */
package com.renvalio.di.modules;

import android.app.Application;

import configuration.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigurationModule_ProvideAppInfoFactory implements Factory<AppInfo> {
  private final ConfigurationModule module;

  private final Provider<Application> applicationProvider;

  public ConfigurationModule_ProvideAppInfoFactory(ConfigurationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInfo get() {
    return provideAppInfo(module, applicationProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider; the overload below takes a
   * dagger.internal provider and passes it through unchanged.
   */
  public static ConfigurationModule_ProvideAppInfoFactory create(ConfigurationModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new ConfigurationModule_ProvideAppInfoFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static ConfigurationModule_ProvideAppInfoFactory create(ConfigurationModule module,
      Provider<Application> applicationProvider) {
    return new ConfigurationModule_ProvideAppInfoFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory when the module and Application are already at hand.
   */
  public static AppInfo provideAppInfo(ConfigurationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfo(application));
  }
}
