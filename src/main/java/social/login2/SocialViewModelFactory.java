/*
 * Dagger factory building a new LoginScreenNameConfig from a CountryCode on each get call;
 * newInstance takes the value directly. Its product type is the one FlowFactory takes as its
 * presenter provider.
 */
package social.login2;

import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialViewModelFactory implements Factory<LoginScreenNameConfig> {
  private final Provider<CountryCode> provider;

  public SocialViewModelFactory(Provider<CountryCode> provider) {
    this.provider = provider;
  }

  public static SocialViewModelFactory create(Provider<CountryCode> provider) {
    return new SocialViewModelFactory(provider);
  }

  public static LoginScreenNameConfig newInstance(CountryCode countryCode) {
    return new LoginScreenNameConfig(countryCode);
  }

  @Override
  public LoginScreenNameConfig get() {
    return newInstance(provider.get());
  }
}
