/*
 * Produces AddressLineNumberSelector objects. get() resolves the CountryCode provider on every
 * call, and newInstance lets callers that already hold a CountryCode build a selector without any
 * provider.
 */
package app.address3;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory<AddressLineNumberSelector> {
  private final Provider<CountryCode> clientProvider;

  public StoreFactory(Provider<CountryCode> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AddressLineNumberSelector get() {
    return newInstance(clientProvider.get());
  }

  public static StoreFactory create(Provider<CountryCode> clientProvider) {
    return new StoreFactory(clientProvider);
  }

  public static AddressLineNumberSelector newInstance(CountryCode client) {
    return new AddressLineNumberSelector(client);
  }
}
