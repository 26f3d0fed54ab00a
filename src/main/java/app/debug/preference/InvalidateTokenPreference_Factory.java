package app.debug.preference;

import account.store.TokenKeys;
import android.accounts.AccountManager;
import androidx.preference.PreferenceFragmentCompat;
import app.util3.Toaster;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class InvalidateTokenPreference_Factory implements Factory<InvalidateTokenPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  private final Provider<AccountManager> managerProvider;

  private final Provider<String> accountTypeProvider;

  private final Provider<TokenKeys> accountKeysProvider;

  private final Provider<Toaster> toasterProvider;

  public InvalidateTokenPreference_Factory(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<AccountManager> managerProvider, Provider<String> accountTypeProvider,
      Provider<TokenKeys> accountKeysProvider, Provider<Toaster> toasterProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
    this.managerProvider = managerProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.accountKeysProvider = accountKeysProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public InvalidateTokenPreference get() {
    return newInstance(preferenceFragmentProvider.get(), managerProvider.get(), accountTypeProvider.get(), accountKeysProvider.get(), toasterProvider.get());
  }

  public static InvalidateTokenPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<AccountManager> managerProvider, Provider<String> accountTypeProvider,
      Provider<TokenKeys> accountKeysProvider, Provider<Toaster> toasterProvider) {
    return new InvalidateTokenPreference_Factory(preferenceFragmentProvider, managerProvider, accountTypeProvider, accountKeysProvider, toasterProvider);
  }

  public static InvalidateTokenPreference newInstance(PreferenceFragmentCompat preferenceFragment,
      AccountManager manager, String accountType, TokenKeys accountKeysProvider, Toaster toaster) {
    return new InvalidateTokenPreference(preferenceFragment, manager, accountType, accountKeysProvider, toaster);
  }
}
