package app.services;

import java.util.Set;

import app.credit.CreditSource;

import lv0.a_2;

import ws0.e_2;

/**
 * Wraps whatever set the provider yields into a new CreditSourceRegistry per get(); an empty set
 * is passed on as is.
 */
public final class ServiceSetFactory implements e_2<CreditSourceRegistry> {
  private final a_2<Set<CreditSource>> setProvider;

  public ServiceSetFactory(a_2<Set<CreditSource>> setProvider) {
    this.setProvider = setProvider;
  }

  public static ServiceSetFactory create(a_2<Set<CreditSource>> setProvider) {
    return new ServiceSetFactory(setProvider);
  }

  /**
   * The set is handed to the registry constructor directly; whether it is copied depends on
   * CreditSourceRegistry.
   */
  public static CreditSourceRegistry newInstance(Set<CreditSource> set) {
    return new CreditSourceRegistry(set);
  }

  @Override
  public CreditSourceRegistry get() {
    return newInstance(setProvider.get());
  }
}
