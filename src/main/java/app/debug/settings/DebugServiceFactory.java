/*
 * Builds TokenKeys for the injector from a ServiceModule plus access and refresh key providers.
 * get() reads both providers fresh on each call and passes them to the module's create, and
 * provideDebugService turns a null result into a NullPointerException. DebugComponent wraps this
 * factory in DoubleCheck, so the keys are made once per component there.
 */
package app.debug.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import account.store.AccessTokenKeys;
import account.store.RefreshTokenKeys;
import account.store.TokenKeys;

public final class DebugServiceFactory implements Factory<TokenKeys> {
  private final ServiceModule module;

  /**
   * Supplies the access keys, which become create's first argument; settingsProvider supplies the
   * refresh keys as the second.
   */
  private final Provider<AccessTokenKeys> configProvider;

  private final Provider<RefreshTokenKeys> settingsProvider;

  public DebugServiceFactory(ServiceModule module, Provider<AccessTokenKeys> configProvider,
      Provider<RefreshTokenKeys> settingsProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TokenKeys get() {
    return provideDebugService(module, configProvider.get(), settingsProvider.get());
  }

  public static DebugServiceFactory create(ServiceModule module,
      Provider<AccessTokenKeys> configProvider, Provider<RefreshTokenKeys> settingsProvider) {
    return new DebugServiceFactory(module, configProvider, settingsProvider);
  }

  public static TokenKeys provideDebugService(ServiceModule instance, AccessTokenKeys config,
      RefreshTokenKeys settings) {
    return Preconditions.checkNotNullFromProvides(instance.create(config, settings));
  }
}
