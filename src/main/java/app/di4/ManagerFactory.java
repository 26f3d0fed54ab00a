/*
 * Supplies the ApplicationInitializer through the BootstrapModule's provideExperimentsBootstrap,
 * built from an InstallationTracker, a Kirk, an ExperimentManager, a CrashLogger and
 * CoroutineContexts. The CoroutineContexts slot matches the type StorageFactory produces, and the
 * Kirk slot the type SessionStoreFactory produces, so those factories fit these providers. Every
 * get() resolves all five dependencies and calls the module again.
 */
package app.di4;

import app.bootstrap.ApplicationInitializer;
import app.crashlog.CrashLogger;
import app.di3.InstallationTracker;
import app.experiment.ExperimentManager;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kirk.logging.Kirk;

public final class ManagerFactory implements Factory<ApplicationInitializer> {
  private final BootstrapModule module;

  /**
   * The field names differ from their types: repoProvider carries InstallationTracker,
   * sessionProvider Kirk, scopeProvider ExperimentManager and storageProvider CoroutineContexts.
   */
  private final Provider<InstallationTracker> repoProvider;

  private final Provider<Kirk> sessionProvider;

  private final Provider<ExperimentManager> scopeProvider;

  private final Provider<CrashLogger> analyticsProvider;

  private final Provider<CoroutineContexts> storageProvider;

  public ManagerFactory(BootstrapModule module, Provider<InstallationTracker> repoProvider,
      Provider<Kirk> sessionProvider, Provider<ExperimentManager> scopeProvider,
      Provider<CrashLogger> analyticsProvider, Provider<CoroutineContexts> storageProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.sessionProvider = sessionProvider;
    this.scopeProvider = scopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.storageProvider = storageProvider;
  }

  public static ManagerFactory create(BootstrapModule module,
      Provider<InstallationTracker> repoProvider, Provider<Kirk> sessionProvider,
      Provider<ExperimentManager> scopeProvider, Provider<CrashLogger> analyticsProvider,
      Provider<CoroutineContexts> storageProvider) {
    return new ManagerFactory(module, repoProvider, sessionProvider, scopeProvider, analyticsProvider, storageProvider);
  }

  public static ApplicationInitializer provideManager(BootstrapModule module,
      InstallationTracker repo, Kirk session, ExperimentManager scope, CrashLogger analytics,
      CoroutineContexts storage) {
    // A null initializer from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideExperimentsBootstrap(repo, session, scope, analytics, storage));
  }

  @Override
  public ApplicationInitializer get() {
    return provideManager(module, repoProvider.get(), sessionProvider.get(), scopeProvider.get(), analyticsProvider.get(), storageProvider.get());
  }
}
