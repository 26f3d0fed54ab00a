/*
 * Supplies SystemTimeProvider by calling provideSystemTimeProvider on the ConfigurationModule
 * passed to create or the constructor. There are no other dependencies, so get() goes straight to
 * the static method, where Preconditions.checkNotNullFromProvides throws NullPointerException if
 * the module returns null.
 */
package com.renvalio.di.modules;

import util.SystemTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideSystemTimeProviderFactory implements Factory<SystemTimeProvider> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideSystemTimeProviderFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SystemTimeProvider get() {
    return provideSystemTimeProvider(module);
  }

  public static ConfigurationModule_ProvideSystemTimeProviderFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvideSystemTimeProviderFactory(module);
  }

  public static SystemTimeProvider provideSystemTimeProvider(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemTimeProvider());
  }
}
