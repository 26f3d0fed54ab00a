/*
 * Dagger factory that builds a CountryAccessPolicy from a CountryCode provider. The constructor
 * and create only store the provider. get reads the current CountryCode on every call and passes
 * it through newInstance, so each get returns a new policy.
 */
package settings.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import config.CountryCode;

public final class CountryAccessPolicyFactory implements Factory<CountryAccessPolicy> {
  private final Provider<CountryCode> countryCodeProvider;

  public CountryAccessPolicyFactory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  public static CountryAccessPolicyFactory create(Provider<CountryCode> countryCodeProvider) {
    return new CountryAccessPolicyFactory(countryCodeProvider);
  }

  public static CountryAccessPolicy newInstance(CountryCode countryCode) {
    return new CountryAccessPolicy(countryCode);
  }

  @Override
  public CountryAccessPolicy get() {
    // A policy keeps the country code it was built with; a later change needs a new get call.
    return newInstance(countryCodeProvider.get());
  }
}
