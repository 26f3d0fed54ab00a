/*
 * Supplies an AccountManager by resolving the Application on each get() and handing it to
 * AccountModule.INSTANCE, one shared module object, with no caching in this class.
 */
package app.di4;

import android.accounts.AccountManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Application> applicationProvider;

  public AccountManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AccountManagerFactory create(Provider<Application> applicationProvider) {
    return new AccountManagerFactory(applicationProvider);
  }

  public static AccountManager provideAccountManager(Application application) {
    // A null result from the module throws NullPointerException here, so it never reaches the
    // injection site.
    return Preconditions.checkNotNull(AccountModule.INSTANCE.provideAccountManager(application));
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(applicationProvider.get());
  }
}
