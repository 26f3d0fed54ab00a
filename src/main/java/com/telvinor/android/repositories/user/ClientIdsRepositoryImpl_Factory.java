/*
 * Supplies ClientIdsRepositoryImpl objects to Dagger from a config-repository provider and an
 * Android BackupManager provider. get resolves both providers and hands the results to
 * newInstance, which performs the constructor call; create only stores the providers.
 */
package com.telvinor.android.repositories.user;

import android.app.backup.BackupManager;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientIdsRepositoryImpl_Factory implements Factory<ClientIdsRepositoryImpl> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<BackupManager> backupManagerProvider;

  public ClientIdsRepositoryImpl_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<BackupManager> backupManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.backupManagerProvider = backupManagerProvider;
  }

  @Override
  public ClientIdsRepositoryImpl get() {
    // Builds a new repository on each call; nothing is cached in this factory.
    return newInstance(configRepositoryProvider.get(), backupManagerProvider.get());
  }

  public static ClientIdsRepositoryImpl_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<BackupManager> backupManagerProvider) {
    return new ClientIdsRepositoryImpl_Factory(configRepositoryProvider, backupManagerProvider);
  }

  /**
   * Argument order matches the constructor: the config repository first, then the backup manager.
   */
  public static ClientIdsRepositoryImpl newInstance(ConfigRepository configRepository,
      BackupManager backupManager) {
    return new ClientIdsRepositoryImpl(configRepository, backupManager);
  }
}
