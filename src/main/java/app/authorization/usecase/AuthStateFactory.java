package app.authorization.usecase;

import legacymigration.LegacyGuestProvider;
import legacymigration.LegacyUserInfoProvider;
import legacymigration.MigrationStatusDataStore;

/**
 * Provider that builds a new ClearMigrationInfoUseCase from three migration-related dependencies.
 */
public final class AuthStateFactory implements ws0.e_2<ClearMigrationInfoUseCase> {
  private final lv0.a_2<MigrationStatusDataStore> tokenStoreProvider;

  private final lv0.a_2<LegacyUserInfoProvider> configProvider;

  private final lv0.a_2<LegacyGuestProvider> profileProvider;

  public AuthStateFactory(lv0.a_2<MigrationStatusDataStore> tokenStoreProvider,
      lv0.a_2<LegacyUserInfoProvider> configProvider,
      lv0.a_2<LegacyGuestProvider> profileProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.configProvider = configProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public ClearMigrationInfoUseCase get() {
    // Providers are resolved on every get(), so each call returns a new use case instance.
    return newInstance(tokenStoreProvider.get(), configProvider.get(), profileProvider.get());
  }

  public static AuthStateFactory create(lv0.a_2<MigrationStatusDataStore> tokenStoreProvider,
      lv0.a_2<LegacyUserInfoProvider> configProvider,
      lv0.a_2<LegacyGuestProvider> profileProvider) {
    return new AuthStateFactory(tokenStoreProvider, configProvider, profileProvider);
  }

  /**
   * Argument order must match the use case constructor: data store, user info provider, guest
   * provider.
   */
  public static ClearMigrationInfoUseCase newInstance(MigrationStatusDataStore tokenStore,
      LegacyUserInfoProvider config, LegacyGuestProvider profile) {
    return new ClearMigrationInfoUseCase(tokenStore, config, profile);
  }
}
