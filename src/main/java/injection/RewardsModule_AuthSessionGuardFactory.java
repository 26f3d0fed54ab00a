package injection;

import app.auth.repository.LogoutRepository;
import app.auth.session.AuthSessionGuard;
import app.feature.FeatureToggle;
import auth.AuthStateProvider;
import auth.tracking.AuthEventLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class RewardsModule_AuthSessionGuardFactory implements Factory<AuthSessionGuard> {
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  public RewardsModule_AuthSessionGuardFactory(Provider<AuthStateProvider> authStateProvider,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<AuthEventLogger> authEventLoggerProvider) {
    this.authStateProvider = authStateProvider;
    this.factoryProvider = factoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
  }

  @Override
  public AuthSessionGuard get() {
    return authSessionGuard(authStateProvider.get(), factoryProvider.get(), logoutRepositoryProvider.get(), authEventLoggerProvider.get());
  }

  public static RewardsModule_AuthSessionGuardFactory create(
      Provider<AuthStateProvider> authStateProvider,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<AuthEventLogger> authEventLoggerProvider) {
    return new RewardsModule_AuthSessionGuardFactory(authStateProvider, factoryProvider, logoutRepositoryProvider, authEventLoggerProvider);
  }

  public static AuthSessionGuard authSessionGuard(AuthStateProvider authStateProvider,
      FeatureToggle.FeatureFlagFactory factory, LogoutRepository logoutRepository,
      AuthEventLogger authEventLogger) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.authSessionGuard(authStateProvider, factory, logoutRepository, authEventLogger));
  }
}
