/*
 * Builds InvalidateTokenPreference objects for dependency injection. Five Provider instances are
 * stored at construction, and each get() pulls one value from every provider and passes them to
 * the preference's constructor through newInstance. No result is cached, so every get() call
 * yields a new InvalidateTokenPreference.
 */
package app.debug.preference;

import android.accounts.AccountManager;

import androidx.preference.PreferenceFragmentCompat;

import account.store.TokenKeys;

import javax.inject.Provider;

import app.util3.Toaster;

import dagger.internal.Factory;

public final class AccountSyncFragmentPresenterFactory implements Factory<InvalidateTokenPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<AccountManager> secondProvider;

  /**
   * The String given to the preference as its third constructor argument, between the
   * AccountManager and the TokenKeys.
   */
  private final Provider<String> thirdProvider;

  private final Provider<TokenKeys> fourthProvider;

  private final Provider<Toaster> fifthProvider;

  public AccountSyncFragmentPresenterFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<AccountManager> secondProvider, Provider<String> thirdProvider,
      Provider<TokenKeys> fourthProvider, Provider<Toaster> fifthProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static AccountSyncFragmentPresenterFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<AccountManager> secondProvider, Provider<String> thirdProvider,
      Provider<TokenKeys> fourthProvider, Provider<Toaster> fifthProvider) {
    return new AccountSyncFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all five values;
   * argument order must match the constructor exactly.
   */
  public static InvalidateTokenPreference newInstance(PreferenceFragmentCompat fragment,
      AccountManager accountManager, String s1, TokenKeys tokenKeys, Toaster toaster) {
    return new InvalidateTokenPreference(fragment, accountManager, s1, tokenKeys, toaster);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in field order. A null
   * provider stored by the constructor is not rejected there and only fails here, with a
   * NullPointerException.
   */
  @Override public InvalidateTokenPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
