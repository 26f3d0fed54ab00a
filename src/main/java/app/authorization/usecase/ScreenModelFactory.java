package app.authorization.usecase;

import app.auth.repository.AccountRepository;
import xs.AuthEventLogger;
import auth.AuthStateProvider;
import legacymigration.LegacyGuestProvider;
import legacymigration.LegacyPrefsSocialTypeMapper;
import legacymigration.LegacyUserInfoProvider;
import legacymigration.MigrationStatusDataStore;
import session.migration.LegacySessionMigrationTracker;
import sessionfeatures.SessionMigrationLocalFeature;

/**
 * Provider of the legacy token migration use case, built from ten dependencies resolved on every
 * get().
 */
public final class ScreenModelFactory implements ws0.e_2<LegacyTokenMigrationUseCase> {
  private final lv0.a_2<AccountRepository> accountRepositoryProvider;

  private final lv0.a_2<AuthStateProvider> authStateProvider;

  private final lv0.a_2<MigrationStatusDataStore> migrationStatusDataStoreProvider;

  private final lv0.a_2<LegacyUserInfoProvider> userInfoProvider;

  private final lv0.a_2<LegacyGuestProvider> guestProvider;

  private final lv0.a_2<LegacyPrefsSocialTypeMapper> socialTypeMapperProvider;

  private final lv0.a_2<AuthEventLogger> authEventLoggerProvider;

  private final lv0.a_2<LegacySessionMigrationTracker> migrationTrackerProvider;

  private final lv0.a_2<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider;

  private final lv0.a_2<SessionMigrationLocalFeature> sessionMigrationFeatureProvider;

  public ScreenModelFactory(lv0.a_2<AccountRepository> accountRepositoryProvider,
      lv0.a_2<AuthStateProvider> authStateProvider, lv0.a_2<MigrationStatusDataStore> migrationStatusDataStoreProvider,
      lv0.a_2<LegacyUserInfoProvider> userInfoProvider,
      lv0.a_2<LegacyGuestProvider> guestProvider,
      lv0.a_2<LegacyPrefsSocialTypeMapper> socialTypeMapperProvider,
      lv0.a_2<AuthEventLogger> authEventLoggerProvider,
      lv0.a_2<LegacySessionMigrationTracker> migrationTrackerProvider,
      lv0.a_2<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      lv0.a_2<SessionMigrationLocalFeature> sessionMigrationFeatureProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.migrationStatusDataStoreProvider = migrationStatusDataStoreProvider;
    this.userInfoProvider = userInfoProvider;
    this.guestProvider = guestProvider;
    this.socialTypeMapperProvider = socialTypeMapperProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
    this.migrationTrackerProvider = migrationTrackerProvider;
    this.clearMigrationInfoUseCaseProvider = clearMigrationInfoUseCaseProvider;
    this.sessionMigrationFeatureProvider = sessionMigrationFeatureProvider;
  }

  @Override
  public LegacyTokenMigrationUseCase get() {
    // Each provider is queried in field order, so each get() returns a new use case with current
    // dependencies.
    return newInstance(accountRepositoryProvider.get(), authStateProvider.get(), migrationStatusDataStoreProvider.get(), userInfoProvider.get(), guestProvider.get(), socialTypeMapperProvider.get(), authEventLoggerProvider.get(), migrationTrackerProvider.get(), clearMigrationInfoUseCaseProvider.get(), sessionMigrationFeatureProvider.get());
  }

  public static ScreenModelFactory create(lv0.a_2<AccountRepository> accountRepositoryProvider,
      lv0.a_2<AuthStateProvider> authStateProvider, lv0.a_2<MigrationStatusDataStore> migrationStatusDataStoreProvider,
      lv0.a_2<LegacyUserInfoProvider> userInfoProvider,
      lv0.a_2<LegacyGuestProvider> guestProvider,
      lv0.a_2<LegacyPrefsSocialTypeMapper> socialTypeMapperProvider,
      lv0.a_2<AuthEventLogger> authEventLoggerProvider,
      lv0.a_2<LegacySessionMigrationTracker> migrationTrackerProvider,
      lv0.a_2<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      lv0.a_2<SessionMigrationLocalFeature> sessionMigrationFeatureProvider) {
    return new ScreenModelFactory(accountRepositoryProvider, authStateProvider, migrationStatusDataStoreProvider, userInfoProvider, guestProvider, socialTypeMapperProvider, authEventLoggerProvider, migrationTrackerProvider, clearMigrationInfoUseCaseProvider, sessionMigrationFeatureProvider);
  }

  /**
   * Parameters are passed positionally in the constructor's order; swapping two of the same type
   * would still compile, so keep the sequence aligned.
   */
  public static LegacyTokenMigrationUseCase newInstance(AccountRepository accountRepository,
      AuthStateProvider authState, MigrationStatusDataStore migrationStatusDataStore, LegacyUserInfoProvider userInfo,
      LegacyGuestProvider guest, LegacyPrefsSocialTypeMapper socialTypeMapper, AuthEventLogger authEventLogger,
      LegacySessionMigrationTracker migrationTracker, ClearMigrationInfoUseCase clearMigrationInfoUseCase,
      SessionMigrationLocalFeature sessionMigrationFeature) {
    // The clear-migration use case arrives already built here, so its own dependencies are
    // resolved by its provider, not by this factory.
    return new LegacyTokenMigrationUseCase(accountRepository, authState, migrationStatusDataStore, userInfo, guest, socialTypeMapper, authEventLogger, migrationTracker, clearMigrationInfoUseCase, sessionMigrationFeature);
  }
}
