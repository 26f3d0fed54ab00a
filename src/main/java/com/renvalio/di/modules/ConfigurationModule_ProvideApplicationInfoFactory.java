/*
 * Supplies ApplicationInfo from the Application held by applicationProvider by delegating to
 * provideApplicationInfo on the ConfigurationModule passed in at construction. get() resolves the
 * Application each time and routes through the static method, which throws NullPointerException
 * when the module returns null instead of letting the null reach an injection site.
 */
package com.renvalio.di.modules;

import android.app.Application;

import configuration.ApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigurationModule_ProvideApplicationInfoFactory implements Factory<ApplicationInfo> {
  private final ConfigurationModule module;

  private final Provider<Application> applicationProvider;

  public ConfigurationModule_ProvideApplicationInfoFactory(ConfigurationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationInfo get() {
    return provideApplicationInfo(module, applicationProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider; the second
   * overload accepts a dagger.internal provider as is.
   */
  public static ConfigurationModule_ProvideApplicationInfoFactory create(
      ConfigurationModule module, javax.inject.Provider<Application> applicationProvider) {
    return new ConfigurationModule_ProvideApplicationInfoFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static ConfigurationModule_ProvideApplicationInfoFactory create(
      ConfigurationModule module, Provider<Application> applicationProvider) {
    return new ConfigurationModule_ProvideApplicationInfoFactory(module, applicationProvider);
  }

  /**
   * Takes the module and an already-resolved Application, so it can run without building a
   * factory.
   */
  public static ApplicationInfo provideApplicationInfo(ConfigurationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationInfo(application));
  }
}
