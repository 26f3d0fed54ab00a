/*
 * Supplies the Set<Environment> binding by calling provideEnvironments on the held
 * ConfigurationModule. There are no other dependencies, so get() and the single create method take
 * only the module, and a null set makes checkNotNullFromProvides throw.
 */
package com.renvalio.di.modules;

import java.util.Set;

import environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideEnvironmentsFactory implements Factory<Set<Environment>> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideEnvironmentsFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public Set<Environment> get() {
    return provideEnvironments(module);
  }

  public static ConfigurationModule_ProvideEnvironmentsFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideEnvironmentsFactory(module);
  }

  public static Set<Environment> provideEnvironments(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironments());
  }
}
