/*
 * Dagger factory building a new CancelFacebookScreenNames from a CountryCode; get reads the
 * provider on each call, while newInstance takes the value directly. Its product type is the one
 * FlowFactory takes as its callback provider.
 */
package social.login2;

import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory implements Factory<CancelFacebookScreenNames> {
  private final Provider<CountryCode> provider;

  public ForgotPasswordPresenterFactory(Provider<CountryCode> provider) {
    this.provider = provider;
  }

  public static ForgotPasswordPresenterFactory create(Provider<CountryCode> provider) {
    return new ForgotPasswordPresenterFactory(provider);
  }

  public static CancelFacebookScreenNames newInstance(CountryCode countryCode) {
    return new CancelFacebookScreenNames(countryCode);
  }

  @Override
  public CancelFacebookScreenNames get() {
    return newInstance(provider.get());
  }
}
