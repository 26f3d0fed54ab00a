/*
 * Produces an AddressHintsByCountry from a CountryCode and Resources: get() asks each provider
 * once, CountryCode first, and hands both values to newInstance, which constructs a fresh object
 * on each call, with nothing cached here.
 */
package address.form2;

import android.content.res.Resources;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceFactory implements Factory<AddressHintsByCountry> {
  private final Provider<CountryCode> configProvider;

  private final Provider<Resources> resourcesProvider;

  public ResourceFactory(Provider<CountryCode> configProvider,
      Provider<Resources> resourcesProvider) {
    this.configProvider = configProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AddressHintsByCountry get() {
    return newInstance(configProvider.get(), resourcesProvider.get());
  }

  public static ResourceFactory create(Provider<CountryCode> configProvider,
      Provider<Resources> resourcesProvider) {
    return new ResourceFactory(configProvider, resourcesProvider);
  }

  /**
   * Callers that already hold both values can build the object here without providers; the two
   * parameter types differ, so passing them in swapped order fails to compile.
   */
  public static AddressHintsByCountry newInstance(CountryCode config, Resources resources) {
    return new AddressHintsByCountry(config, resources);
  }
}
