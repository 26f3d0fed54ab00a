package app.debug.preference;

import android.accounts.AccountManager;

import androidx.preference.PreferenceFragmentCompat;

import account.store.TokenKeys;

import lv0.a_2;

import app.util3.Toaster;

import ws0.e_2;

/**
 * Builds an InvalidateTokenPreference from five sources: fragment, AccountManager, a String,
 * TokenKeys and Toaster.
 */
public final class AccountSyncFragmentPresenterFactory implements e_2<InvalidateTokenPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<AccountManager> secondProvider;

  /**
   * The String is matched by position alone. If the target ever takes a second String, a swap
   * between them would still compile.
   */
  private final a_2<String> thirdProvider;

  private final a_2<TokenKeys> fourthProvider;

  private final a_2<Toaster> fifthProvider;

  public AccountSyncFragmentPresenterFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<AccountManager> secondProvider, a_2<String> thirdProvider,
      a_2<TokenKeys> fourthProvider, a_2<Toaster> fifthProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static AccountSyncFragmentPresenterFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<AccountManager> secondProvider, a_2<String> thirdProvider,
      a_2<TokenKeys> fourthProvider, a_2<Toaster> fifthProvider) {
    return new AccountSyncFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * The parameter order must match the InvalidateTokenPreference constructor exactly. s1 is passed
   * through as given, with no check for null or empty.
   */
  public static InvalidateTokenPreference newInstance(PreferenceFragmentCompat fragment,
      AccountManager accountManager, String s1, TokenKeys tokenKeys, Toaster toaster) {
    return new InvalidateTokenPreference(fragment, accountManager, s1, tokenKeys, toaster);
  }

  /**
   * Reads all five sources in declaration order on every call and returns a new preference each
   * time.
   */
  @Override public InvalidateTokenPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
