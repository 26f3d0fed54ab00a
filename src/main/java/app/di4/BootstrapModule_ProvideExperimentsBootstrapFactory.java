package app.di4;

import app.bootstrap.ApplicationInitializer;
import app.crashlog.CrashLogger;
import app.di3.InstallationTracker;
import app.experiment.ExperimentManager;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class BootstrapModule_ProvideExperimentsBootstrapFactory implements Factory<ApplicationInitializer> {
  private final BootstrapModule module;

  private final Provider<InstallationTracker> bootstrapPreferencesProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<ExperimentManager> experimentApiManagerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public BootstrapModule_ProvideExperimentsBootstrapFactory(BootstrapModule module,
      Provider<InstallationTracker> bootstrapPreferencesProvider, Provider<Kirk> kirkProvider,
      Provider<ExperimentManager> experimentApiManagerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.module = module;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
    this.kirkProvider = kirkProvider;
    this.experimentApiManagerProvider = experimentApiManagerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public ApplicationInitializer get() {
    return provideExperimentsBootstrap(module, bootstrapPreferencesProvider.get(), kirkProvider.get(), experimentApiManagerProvider.get(), crashLoggerProvider.get(), coroutineContextsProvider.get());
  }

  public static BootstrapModule_ProvideExperimentsBootstrapFactory create(BootstrapModule module,
      Provider<InstallationTracker> bootstrapPreferencesProvider, Provider<Kirk> kirkProvider,
      Provider<ExperimentManager> experimentApiManagerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new BootstrapModule_ProvideExperimentsBootstrapFactory(module, bootstrapPreferencesProvider, kirkProvider, experimentApiManagerProvider, crashLoggerProvider, coroutineContextsProvider);
  }

  public static ApplicationInitializer provideExperimentsBootstrap(BootstrapModule instance,
      InstallationTracker bootstrapPreferences, Kirk kirk, ExperimentManager experimentApiManager,
      CrashLogger crashLogger, CoroutineContexts coroutineContexts) {
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsBootstrap(bootstrapPreferences, kirk, experimentApiManager, crashLogger, coroutineContexts));
  }
}
