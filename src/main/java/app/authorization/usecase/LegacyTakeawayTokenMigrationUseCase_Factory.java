package app.authorization.usecase;

import app.auth.repository.AccountRepository;
import app.features.SessionMigrationLocalFeature;
import auth.AuthStateProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import migration.LegacyTakeAwayUserInfoProvider;
import migration.LegacyTakeawayGuestProvider;
import migration.LegacyTakeawayPrefsSocialTypeMapper;
import migration.MigrationStatusDataStore;
import session.migration.LegacySessionMigrationTracker;
import xs.AuthEventLogger;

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
public final class LegacyTakeawayTokenMigrationUseCase_Factory implements Factory<LegacyTakeawayTokenMigrationUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<MigrationStatusDataStore> migrationStatusDataStoreProvider;

  private final Provider<LegacyTakeAwayUserInfoProvider> legacyTakeAwayUserInfoProvider;

  private final Provider<LegacyTakeawayGuestProvider> legacyTakeawayGuestProvider;

  private final Provider<LegacyTakeawayPrefsSocialTypeMapper> legacyTakeawayPrefsSocialTypeMapperProvider;

  private final Provider<AuthEventLogger> authorizationLoggerProvider;

  private final Provider<LegacySessionMigrationTracker> legacySessionMigrationTrackerProvider;

  private final Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider;

  private final Provider<SessionMigrationLocalFeature> sessionMigrationLocalFeatureProvider;

  public LegacyTakeawayTokenMigrationUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<MigrationStatusDataStore> migrationStatusDataStoreProvider,
      Provider<LegacyTakeAwayUserInfoProvider> legacyTakeAwayUserInfoProvider,
      Provider<LegacyTakeawayGuestProvider> legacyTakeawayGuestProvider,
      Provider<LegacyTakeawayPrefsSocialTypeMapper> legacyTakeawayPrefsSocialTypeMapperProvider,
      Provider<AuthEventLogger> authorizationLoggerProvider,
      Provider<LegacySessionMigrationTracker> legacySessionMigrationTrackerProvider,
      Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      Provider<SessionMigrationLocalFeature> sessionMigrationLocalFeatureProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.migrationStatusDataStoreProvider = migrationStatusDataStoreProvider;
    this.legacyTakeAwayUserInfoProvider = legacyTakeAwayUserInfoProvider;
    this.legacyTakeawayGuestProvider = legacyTakeawayGuestProvider;
    this.legacyTakeawayPrefsSocialTypeMapperProvider = legacyTakeawayPrefsSocialTypeMapperProvider;
    this.authorizationLoggerProvider = authorizationLoggerProvider;
    this.legacySessionMigrationTrackerProvider = legacySessionMigrationTrackerProvider;
    this.clearMigrationInfoUseCaseProvider = clearMigrationInfoUseCaseProvider;
    this.sessionMigrationLocalFeatureProvider = sessionMigrationLocalFeatureProvider;
  }

  @Override
  public LegacyTakeawayTokenMigrationUseCase get() {
    return newInstance(accountRepositoryProvider.get(), authStateProvider.get(), migrationStatusDataStoreProvider.get(), legacyTakeAwayUserInfoProvider.get(), legacyTakeawayGuestProvider.get(), legacyTakeawayPrefsSocialTypeMapperProvider.get(), authorizationLoggerProvider.get(), legacySessionMigrationTrackerProvider.get(), clearMigrationInfoUseCaseProvider.get(), sessionMigrationLocalFeatureProvider.get());
  }

  public static LegacyTakeawayTokenMigrationUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<MigrationStatusDataStore> migrationStatusDataStoreProvider,
      Provider<LegacyTakeAwayUserInfoProvider> legacyTakeAwayUserInfoProvider,
      Provider<LegacyTakeawayGuestProvider> legacyTakeawayGuestProvider,
      Provider<LegacyTakeawayPrefsSocialTypeMapper> legacyTakeawayPrefsSocialTypeMapperProvider,
      Provider<AuthEventLogger> authorizationLoggerProvider,
      Provider<LegacySessionMigrationTracker> legacySessionMigrationTrackerProvider,
      Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      Provider<SessionMigrationLocalFeature> sessionMigrationLocalFeatureProvider) {
    return new LegacyTakeawayTokenMigrationUseCase_Factory(accountRepositoryProvider, authStateProvider, migrationStatusDataStoreProvider, legacyTakeAwayUserInfoProvider, legacyTakeawayGuestProvider, legacyTakeawayPrefsSocialTypeMapperProvider, authorizationLoggerProvider, legacySessionMigrationTrackerProvider, clearMigrationInfoUseCaseProvider, sessionMigrationLocalFeatureProvider);
  }

  public static LegacyTakeawayTokenMigrationUseCase newInstance(AccountRepository accountRepository,
      AuthStateProvider authStateProvider, MigrationStatusDataStore migrationStatusDataStore,
      LegacyTakeAwayUserInfoProvider legacyTakeAwayUserInfoProvider,
      LegacyTakeawayGuestProvider legacyTakeawayGuestProvider,
      LegacyTakeawayPrefsSocialTypeMapper legacyTakeawayPrefsSocialTypeMapper,
      AuthEventLogger authorizationLogger,
      LegacySessionMigrationTracker legacySessionMigrationTracker,
      ClearMigrationInfoUseCase clearMigrationInfoUseCase,
      SessionMigrationLocalFeature sessionMigrationLocalFeature) {
    return new LegacyTakeawayTokenMigrationUseCase(accountRepository, authStateProvider, migrationStatusDataStore, legacyTakeAwayUserInfoProvider, legacyTakeawayGuestProvider, legacyTakeawayPrefsSocialTypeMapper, authorizationLogger, legacySessionMigrationTracker, clearMigrationInfoUseCase, sessionMigrationLocalFeature);
  }
}
