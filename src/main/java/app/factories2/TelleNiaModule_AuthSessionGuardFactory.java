package app.factories2;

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
public final class TelleNiaModule_AuthSessionGuardFactory implements Factory<AuthSessionGuard> {
  private final TelleNiaModule module;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  public TelleNiaModule_AuthSessionGuardFactory(TelleNiaModule module,
      Provider<AuthStateProvider> authStateProvider,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<AuthEventLogger> authEventLoggerProvider) {
    this.module = module;
    this.authStateProvider = authStateProvider;
    this.factoryProvider = factoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
  }

  @Override
  public AuthSessionGuard get() {
    return authSessionGuard(module, authStateProvider.get(), factoryProvider.get(), logoutRepositoryProvider.get(), authEventLoggerProvider.get());
  }

  public static TelleNiaModule_AuthSessionGuardFactory create(TelleNiaModule module,
      Provider<AuthStateProvider> authStateProvider,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<AuthEventLogger> authEventLoggerProvider) {
    return new TelleNiaModule_AuthSessionGuardFactory(module, authStateProvider, factoryProvider, logoutRepositoryProvider, authEventLoggerProvider);
  }

  public static AuthSessionGuard authSessionGuard(TelleNiaModule instance,
      AuthStateProvider authStateProvider, FeatureToggle.FeatureFlagFactory factory,
      LogoutRepository logoutRepository, AuthEventLogger authEventLogger) {
    return Preconditions.checkNotNullFromProvides(instance.authSessionGuard(authStateProvider, factory, logoutRepository, authEventLogger));
  }
}
