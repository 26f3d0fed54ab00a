package app.checkout3;

import android.app.Application;

import app.wallet.WalletClient;
import factory.Factory;
import factory.Preconditions2;

/**
 * Supplies the wallet client built from the Application.
 */
public final class ApplicationComponentFactory implements Factory<WalletClient> {
  public static WalletClient provide(Application application) {
    // Rejects a null result.
    return Preconditions2.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePaymentsClient(application));
  }
}
