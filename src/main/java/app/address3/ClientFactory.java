/*
 * Supplies AddressLineSelector instances for Dagger. get() resolves the CountryCode provider and
 * passes the value to newInstance, which calls the constructor, so each get() returns a new
 * selector.
 */
package app.address3;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory implements Factory<AddressLineSelector> {
  private final Provider<CountryCode> platformInfoProvider;

  public ClientFactory(Provider<CountryCode> platformInfoProvider) {
    this.platformInfoProvider = platformInfoProvider;
  }

  @Override
  public AddressLineSelector get() {
    // The CountryCode is read at this moment, not when the factory is created.
    return newInstance(platformInfoProvider.get());
  }

  public static ClientFactory create(Provider<CountryCode> platformInfoProvider) {
    return new ClientFactory(platformInfoProvider);
  }

  public static AddressLineSelector newInstance(CountryCode platformInfo) {
    return new AddressLineSelector(platformInfo);
  }
}
