/*
 * Supplies a ClientIdsRepository that UserModule builds from a ConfigRepository and an Android
 * BackupManager. get() resolves both providers and passes them to the module in that order, and
 * the static proxy does the same with instances the caller already has. Neither path caches, and
 * both turn a null result into a NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import android.app.backup.BackupManager;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideClientIdsRepositoryFactory implements Factory<ClientIdsRepository> {
  private final UserModule module;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<BackupManager> backupManagerProvider;

  public UserModule_ProvideClientIdsRepositoryFactory(UserModule module,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<BackupManager> backupManagerProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
    this.backupManagerProvider = backupManagerProvider;
  }

  @Override
  public ClientIdsRepository get() {
    // Java evaluates arguments left to right, so the ConfigRepository provider runs before the
    // BackupManager provider. If the first throws, the second is never asked and the module is
    // never called.
    return Preconditions.checkNotNull(module.provideClientIdsRepository(configRepositoryProvider.get(), backupManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideClientIdsRepositoryFactory create(UserModule module,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<BackupManager> backupManagerProvider) {
    return new UserModule_ProvideClientIdsRepositoryFactory(module, configRepositoryProvider, backupManagerProvider);
  }

  /**
   * Same construction and null check as get(), for code that wires the two dependencies by hand.
   */
  public static ClientIdsRepository proxyProvideClientIdsRepository(UserModule instance,
      ConfigRepository configRepository, BackupManager backupManager) {
    return Preconditions.checkNotNull(instance.provideClientIdsRepository(configRepository, backupManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
