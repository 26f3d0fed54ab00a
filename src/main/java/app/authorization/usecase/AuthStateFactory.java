/*
 * Builds a ClearMigrationInfoUseCase from a MigrationStatusDataStore, a LegacyUserInfoProvider and
 * a LegacyGuestProvider. get() resolves each provider afresh and forwards the values to
 * newInstance. newInstance calls the constructor directly and can also be used alone when the
 * three dependencies are already at hand.
 */
package app.authorization.usecase;

import legacymigration.LegacyGuestProvider;
import legacymigration.LegacyUserInfoProvider;
import legacymigration.MigrationStatusDataStore;

public final class AuthStateFactory implements dagger.internal.Factory<ClearMigrationInfoUseCase> {
  /**
   * The three providers map by position onto the use case constructor: this one gives the
   * MigrationStatusDataStore, configProvider gives the LegacyUserInfoProvider and profileProvider
   * gives the LegacyGuestProvider.
   */
  private final javax.inject.Provider<MigrationStatusDataStore> tokenStoreProvider;

  private final javax.inject.Provider<LegacyUserInfoProvider> configProvider;

  private final javax.inject.Provider<LegacyGuestProvider> profileProvider;

  public AuthStateFactory(javax.inject.Provider<MigrationStatusDataStore> tokenStoreProvider,
      javax.inject.Provider<LegacyUserInfoProvider> configProvider,
      javax.inject.Provider<LegacyGuestProvider> profileProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.configProvider = configProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public ClearMigrationInfoUseCase get() {
    return newInstance(tokenStoreProvider.get(), configProvider.get(), profileProvider.get());
  }

  public static AuthStateFactory create(javax.inject.Provider<MigrationStatusDataStore> tokenStoreProvider,
      javax.inject.Provider<LegacyUserInfoProvider> configProvider,
      javax.inject.Provider<LegacyGuestProvider> profileProvider) {
    return new AuthStateFactory(tokenStoreProvider, configProvider, profileProvider);
  }

  public static ClearMigrationInfoUseCase newInstance(MigrationStatusDataStore tokenStore,
      LegacyUserInfoProvider config, LegacyGuestProvider profile) {
    // A constructor call never yields null, so unlike the module-backed factories no null check is
    // needed.
    return new ClearMigrationInfoUseCase(tokenStore, config, profile);
  }
}
