/*
 * Builds a CreditSourceRegistry for dagger from a Set of CreditSource read from its provider on
 * each get(); every call creates a new registry, and newInstance accepts a ready set without the
 * provider.
 */
package app.services;

import java.util.Set;

import app.credit.CreditSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceSetFactory implements Factory<CreditSourceRegistry> {
  private final Provider<Set<CreditSource>> setProvider;

  public ServiceSetFactory(Provider<Set<CreditSource>> setProvider) {
    this.setProvider = setProvider;
  }

  public static ServiceSetFactory create(Provider<Set<CreditSource>> setProvider) {
    return new ServiceSetFactory(setProvider);
  }

  public static CreditSourceRegistry newInstance(Set<CreditSource> set) {
    return new CreditSourceRegistry(set);
  }

  @Override
  public CreditSourceRegistry get() {
    return newInstance(setProvider.get());
  }
}
