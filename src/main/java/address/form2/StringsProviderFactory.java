/*
 * Supplies AddressSearchStrategies built from a CountryCode and Resources: get() draws one value
 * from each provider and newInstance passes them to the constructor, so each call returns a new
 * object.
 */
package address.form2;

import android.content.res.Resources;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringsProviderFactory implements Factory<AddressSearchStrategies> {
  private final Provider<CountryCode> configProvider;

  private final Provider<Resources> resourcesProvider;

  public StringsProviderFactory(Provider<CountryCode> configProvider,
      Provider<Resources> resourcesProvider) {
    this.configProvider = configProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AddressSearchStrategies get() {
    // Java evaluates arguments left to right, so the CountryCode provider is always queried before
    // the Resources provider.
    return newInstance(configProvider.get(), resourcesProvider.get());
  }

  public static StringsProviderFactory create(Provider<CountryCode> configProvider,
      Provider<Resources> resourcesProvider) {
    return new StringsProviderFactory(configProvider, resourcesProvider);
  }

  public static AddressSearchStrategies newInstance(CountryCode config, Resources resources) {
    return new AddressSearchStrategies(config, resources);
  }
}
