/*
 * Builds an AddressFieldValidationRules from a CountryCode: get() pulls the CountryCode from the
 * injected provider and passes it to newInstance, which calls the constructor, so every get()
 * returns a new object.
 */
package address.form2;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigHolderFactory implements Factory<AddressFieldValidationRules> {
  private final Provider<CountryCode> configProvider;

  public ConfigHolderFactory(Provider<CountryCode> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AddressFieldValidationRules get() {
    return newInstance(configProvider.get());
  }

  public static ConfigHolderFactory create(Provider<CountryCode> configProvider) {
    return new ConfigHolderFactory(configProvider);
  }

  public static AddressFieldValidationRules newInstance(CountryCode config) {
    return new AddressFieldValidationRules(config);
  }
}
