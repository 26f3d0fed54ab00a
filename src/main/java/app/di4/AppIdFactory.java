/*
 * Supplies a String binding by passing the resolved Application to
 * AccountModule.INSTANCE.provideAccountType on each get(), with no caching in this class.
 */
package app.di4;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppIdFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public AppIdFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AppIdFactory create(Provider<Application> applicationProvider) {
    return new AppIdFactory(applicationProvider);
  }

  public static String provideAppId(Application application) {
    // The value returned is the module's account type for the application; a null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(AccountModule.INSTANCE.provideAccountType(application));
  }

  @Override
  public String get() {
    return provideAppId(applicationProvider.get());
  }
}
