package app.di4;

import android.accounts.AccountManager;
import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class AccountModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Application> applicationProvider;

  public AccountModule_ProvideAccountManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(applicationProvider.get());
  }

  public static AccountModule_ProvideAccountManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AccountModule_ProvideAccountManagerFactory(applicationProvider);
  }

  public static AccountManager provideAccountManager(Application application) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountManager(application));
  }
}
