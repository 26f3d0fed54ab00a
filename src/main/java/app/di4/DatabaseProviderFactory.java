/*
 * Obtains a WalletClient from BootstrapModule.providePaymentsClient, feeding it the Application
 * taken from the provider on each get(). A null result is not passed on; checkNotNullFromProvides
 * throws instead. The static provideDatabase lets the step run without a factory instance.
 */
package app.di4;

import android.app.Application;
import app.wallet.WalletClient;

public final class DatabaseProviderFactory implements dagger.internal.Factory<WalletClient> {
  private final BootstrapModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public DatabaseProviderFactory(BootstrapModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletClient get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static DatabaseProviderFactory create(BootstrapModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new DatabaseProviderFactory(module, applicationProvider);
  }

  /**
   * Takes an already resolved Application, so callers of this static form supply it themselves.
   */
  public static WalletClient provideDatabase(BootstrapModule instance, Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePaymentsClient(application));
  }
}
