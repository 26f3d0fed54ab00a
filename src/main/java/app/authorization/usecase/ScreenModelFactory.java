/*
 * Builds a LegacyTokenMigrationUseCase from ten dependencies: the account repository, auth state,
 * migration status store, legacy user and guest info, the social-type mapper, an auth event
 * logger, a session migration tracker, a ClearMigrationInfoUseCase and a session-migration
 * feature. The constructor and create() only store providers, so nothing is resolved until get()
 * is called. get() then resolves all ten in field order and passes them by position to
 * newInstance, which calls the use case constructor. Because dagger.internal.Factory is a
 * Provider, the ClearMigrationInfoUseCase slot can be filled by AuthStateFactory.
 */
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
 * The factory holds only providers, so one instance can serve many get() calls, each returning a
 * separate use case.
 */
public final class ScreenModelFactory implements dagger.internal.Factory<LegacyTokenMigrationUseCase> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<AuthStateProvider> authStateProvider;

  private final javax.inject.Provider<MigrationStatusDataStore> migrationStatusDataStoreProvider;

  private final javax.inject.Provider<LegacyUserInfoProvider> userInfoProvider;

  private final javax.inject.Provider<LegacyGuestProvider> guestProvider;

  private final javax.inject.Provider<LegacyPrefsSocialTypeMapper> socialTypeMapperProvider;

  private final javax.inject.Provider<AuthEventLogger> authEventLoggerProvider;

  private final javax.inject.Provider<LegacySessionMigrationTracker> migrationTrackerProvider;

  /**
   * Another use case rather than a data source; get() asks this provider on each call, so its
   * binding decides whether that use case is shared with other consumers.
   */
  private final javax.inject.Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider;

  /**
   * Last in every parameter list. A new dependency has to be added at the same position in the
   * constructor, create(), get() and newInstance.
   */
  private final javax.inject.Provider<SessionMigrationLocalFeature> sessionMigrationFeatureProvider;

  public ScreenModelFactory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<AuthStateProvider> authStateProvider, javax.inject.Provider<MigrationStatusDataStore> migrationStatusDataStoreProvider,
      javax.inject.Provider<LegacyUserInfoProvider> userInfoProvider,
      javax.inject.Provider<LegacyGuestProvider> guestProvider,
      javax.inject.Provider<LegacyPrefsSocialTypeMapper> socialTypeMapperProvider,
      javax.inject.Provider<AuthEventLogger> authEventLoggerProvider,
      javax.inject.Provider<LegacySessionMigrationTracker> migrationTrackerProvider,
      javax.inject.Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      javax.inject.Provider<SessionMigrationLocalFeature> sessionMigrationFeatureProvider) {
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
    // Each provider is queried once per call, in field order; if any provider throws, no use case
    // is built.
    return newInstance(accountRepositoryProvider.get(), authStateProvider.get(), migrationStatusDataStoreProvider.get(), userInfoProvider.get(), guestProvider.get(), socialTypeMapperProvider.get(), authEventLoggerProvider.get(), migrationTrackerProvider.get(), clearMigrationInfoUseCaseProvider.get(), sessionMigrationFeatureProvider.get());
  }

  public static ScreenModelFactory create(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<AuthStateProvider> authStateProvider, javax.inject.Provider<MigrationStatusDataStore> migrationStatusDataStoreProvider,
      javax.inject.Provider<LegacyUserInfoProvider> userInfoProvider,
      javax.inject.Provider<LegacyGuestProvider> guestProvider,
      javax.inject.Provider<LegacyPrefsSocialTypeMapper> socialTypeMapperProvider,
      javax.inject.Provider<AuthEventLogger> authEventLoggerProvider,
      javax.inject.Provider<LegacySessionMigrationTracker> migrationTrackerProvider,
      javax.inject.Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      javax.inject.Provider<SessionMigrationLocalFeature> sessionMigrationFeatureProvider) {
    // Stores the ten providers without resolving any of them.
    return new ScreenModelFactory(accountRepositoryProvider, authStateProvider, migrationStatusDataStoreProvider, userInfoProvider, guestProvider, socialTypeMapperProvider, authEventLoggerProvider, migrationTrackerProvider, clearMigrationInfoUseCaseProvider, sessionMigrationFeatureProvider);
  }

  /**
   * Builds the use case without providers when all ten dependencies already exist.
   */
  public static LegacyTokenMigrationUseCase newInstance(AccountRepository accountRepository,
      AuthStateProvider authState, MigrationStatusDataStore migrationStatusDataStore, LegacyUserInfoProvider userInfo,
      LegacyGuestProvider guest, LegacyPrefsSocialTypeMapper socialTypeMapper, AuthEventLogger authEventLogger,
      LegacySessionMigrationTracker migrationTracker, ClearMigrationInfoUseCase clearMigrationInfoUseCase,
      SessionMigrationLocalFeature sessionMigrationFeature) {
    // Each call constructs a new instance with the arguments passed as given.
    return new LegacyTokenMigrationUseCase(accountRepository, authState, migrationStatusDataStore, userInfo, guest, socialTypeMapper, authEventLogger, migrationTracker, clearMigrationInfoUseCase, sessionMigrationFeature);
  }
}
