/*
 * Builds the set of RestrictionsProvider values by reading a CountryRestrictions and a
 * VersionRestrictions from their providers and handing both to restrictionsProviders on the shared
 * JetDorreRioModule.INSTANCE. get() resolves the two dependencies first and then delegates to the
 * static restrictionsProviders helper, which rejects a null result. The factory keeps no result,
 * so every get() asks the module for the set again.
 */
package com.renvalio.di.modules;

import restrictions.CountryRestrictions;

import java.util.Set;

import features.RestrictionsProvider;

import restrictions.VersionRestrictions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JetDorreRioModule_RestrictionsProvidersFactory implements Factory<Set<RestrictionsProvider>> {
  private final Provider<CountryRestrictions> countryRestrictionsProvider;

  private final Provider<VersionRestrictions> versionRestrictionsProvider;

  public JetDorreRioModule_RestrictionsProvidersFactory(
      Provider<CountryRestrictions> countryRestrictionsProvider, Provider<VersionRestrictions> versionRestrictionsProvider) {
    this.countryRestrictionsProvider = countryRestrictionsProvider;
    this.versionRestrictionsProvider = versionRestrictionsProvider;
  }

  @Override
  public Set<RestrictionsProvider> get() {
    // Java evaluates arguments left to right, so the country restrictions are fetched before the
    // version restrictions; if the first provider throws, the second is never asked.
    return restrictionsProviders(countryRestrictionsProvider.get(), versionRestrictionsProvider.get());
  }

  public static JetDorreRioModule_RestrictionsProvidersFactory create(
      javax.inject.Provider<CountryRestrictions> countryRestrictionsProvider,
      javax.inject.Provider<VersionRestrictions> versionRestrictionsProvider) {
    // Wraps each javax.inject provider into Dagger's own Provider type, so both create overloads
    // end up storing the same field types.
    return new JetDorreRioModule_RestrictionsProvidersFactory(Providers.asDaggerProvider(countryRestrictionsProvider), Providers.asDaggerProvider(versionRestrictionsProvider));
  }

  public static Set<RestrictionsProvider> restrictionsProviders(CountryRestrictions countryRestrictions,
      VersionRestrictions versionRestrictions) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method either returns a non-null set or throws.
    return Preconditions.checkNotNullFromProvides(JetDorreRioModule.INSTANCE.restrictionsProviders(countryRestrictions, versionRestrictions));
  }

  public static JetDorreRioModule_RestrictionsProvidersFactory create(
      Provider<CountryRestrictions> countryRestrictionsProvider,
      Provider<VersionRestrictions> versionRestrictionsProvider) {
    return new JetDorreRioModule_RestrictionsProvidersFactory(countryRestrictionsProvider, versionRestrictionsProvider);
  }
}
