/*
 * Dagger factory supplying a WalletClient built from the Application through CheckoutModule's
 * providePaymentsClient, with get() resolving the Application each time and provide rejecting a
 * null result.
 */
package app.checkout3;

import android.app.Application;
import javax.inject.Provider;

import app.wallet.WalletClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationComponentFactory implements Factory<WalletClient> {
  private final Provider<Application> applicationProvider;

  public ApplicationComponentFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletClient get() {
    return provide(applicationProvider.get());
  }

  /**
   * Takes an already resolved Application, so a caller needs no Provider to use it.
   */
  public static WalletClient provide(Application application) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePaymentsClient(application));
  }
}
