package app.checkout3;

import android.app.Application;

import app.wallet.WalletClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the wallet client built from the Application.
 */
public final class ApplicationComponentFactory implements Factory<WalletClient> {
  public static WalletClient provide(Application application) {
    // Rejects a null result.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePaymentsClient(application));
  }
}
