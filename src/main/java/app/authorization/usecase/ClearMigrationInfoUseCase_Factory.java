package app.authorization.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import migration.LegacyTakeAwayUserInfoProvider;
import migration.LegacyTakeawayGuestProvider;
import migration.MigrationStatusDataStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ClearMigrationInfoUseCase_Factory implements Factory<ClearMigrationInfoUseCase> {
  private final Provider<MigrationStatusDataStore> migrationStatusDataStoreProvider;

  private final Provider<LegacyTakeAwayUserInfoProvider> legacyTakeAwayUserInfoProvider;

  private final Provider<LegacyTakeawayGuestProvider> legacyTakeawayGuestClientIdProvider;

  public ClearMigrationInfoUseCase_Factory(
      Provider<MigrationStatusDataStore> migrationStatusDataStoreProvider,
      Provider<LegacyTakeAwayUserInfoProvider> legacyTakeAwayUserInfoProvider,
      Provider<LegacyTakeawayGuestProvider> legacyTakeawayGuestClientIdProvider) {
    this.migrationStatusDataStoreProvider = migrationStatusDataStoreProvider;
    this.legacyTakeAwayUserInfoProvider = legacyTakeAwayUserInfoProvider;
    this.legacyTakeawayGuestClientIdProvider = legacyTakeawayGuestClientIdProvider;
  }

  @Override
  public ClearMigrationInfoUseCase get() {
    return newInstance(migrationStatusDataStoreProvider.get(), legacyTakeAwayUserInfoProvider.get(), legacyTakeawayGuestClientIdProvider.get());
  }

  public static ClearMigrationInfoUseCase_Factory create(
      Provider<MigrationStatusDataStore> migrationStatusDataStoreProvider,
      Provider<LegacyTakeAwayUserInfoProvider> legacyTakeAwayUserInfoProvider,
      Provider<LegacyTakeawayGuestProvider> legacyTakeawayGuestClientIdProvider) {
    return new ClearMigrationInfoUseCase_Factory(migrationStatusDataStoreProvider, legacyTakeAwayUserInfoProvider, legacyTakeawayGuestClientIdProvider);
  }

  public static ClearMigrationInfoUseCase newInstance(
      MigrationStatusDataStore migrationStatusDataStore,
      LegacyTakeAwayUserInfoProvider legacyTakeAwayUserInfoProvider,
      LegacyTakeawayGuestProvider legacyTakeawayGuestClientIdProvider) {
    return new ClearMigrationInfoUseCase(migrationStatusDataStore, legacyTakeAwayUserInfoProvider, legacyTakeawayGuestClientIdProvider);
  }
}
