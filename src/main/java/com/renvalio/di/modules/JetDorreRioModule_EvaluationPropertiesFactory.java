/*
 * Holds one AppPreferences provider and resolves it on each get(), passing the preferences to the
 * static evaluationProperties method. That method is also exposed for callers that already hold
 * preferences.
 */
package com.renvalio.di.modules;

import datastore.AppPreferences;

import dorrerio.EvaluationProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory for EvaluationProperties, built from AppPreferences by
 * JetDorreRioModule.INSTANCE.
 */
public final class JetDorreRioModule_EvaluationPropertiesFactory implements Factory<EvaluationProperties> {
  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  public JetDorreRioModule_EvaluationPropertiesFactory(
      Provider<AppPreferences> renvaLioPreferencesProvider) {
    // The field name differs from the create parameter name, but both carry the same
    // AppPreferences provider.
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
  }

  public static JetDorreRioModule_EvaluationPropertiesFactory create(
      javax.inject.Provider<AppPreferences> preferences) {
    return new JetDorreRioModule_EvaluationPropertiesFactory(Providers.asDaggerProvider(preferences));
  }

  public static EvaluationProperties evaluationProperties(AppPreferences preferences) {
    // A null result from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(JetDorreRioModule.INSTANCE.evaluationProperties(preferences));
  }

  public static JetDorreRioModule_EvaluationPropertiesFactory create(
      Provider<AppPreferences> renvaLioPreferencesProvider) {
    return new JetDorreRioModule_EvaluationPropertiesFactory(renvaLioPreferencesProvider);
  }

  @Override
  public EvaluationProperties get() {
    // The preferences are fetched again on every call; nothing is kept between calls.
    return evaluationProperties(renvaLioPreferencesProvider.get());
  }
}
