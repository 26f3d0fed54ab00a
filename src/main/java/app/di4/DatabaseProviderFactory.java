package app.di4;

import android.app.Application;
import app.wallet.WalletClient;

/**
 * Supplies the wallet client, built by the bootstrap module's payments client provider from the
 * application.
 */
public final class DatabaseProviderFactory implements ws0.e_2<WalletClient> {
  private final BootstrapModule module;

  private final lv0.a_2<Application> applicationProvider;

  public DatabaseProviderFactory(BootstrapModule module,
      lv0.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletClient get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static DatabaseProviderFactory create(BootstrapModule module,
      lv0.a_2<Application> applicationProvider) {
    return new DatabaseProviderFactory(module, applicationProvider);
  }

  public static WalletClient provideDatabase(BootstrapModule instance, Application application) {
    // A new module call runs per get(). Any single-instance guarantee must come from the binding's
    // scope.
    return ws0.h_2.e(instance.providePaymentsClient(application));
  }
}
