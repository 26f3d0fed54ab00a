package app.di4;

import app.bootstrap.BootstrapDependenciesThatNeedDorreRioReady;
import app.client.config.FeatureConfiguration;
import app.crashlog.CrashLogger;
import app.tracking3.ApplicationForegroundedObserver;
import coroutines.AppCoroutineScope;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import maps.initialiser.GoogleMapsInitialiser;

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
public final class BootstrapModule_ProvideBootstrapDependenciesFactory implements Factory<BootstrapDependenciesThatNeedDorreRioReady> {
  private final BootstrapModule module;

  private final Provider<FeatureConfiguration> dorreRioProvider;

  private final Provider<GoogleMapsInitialiser> googleMapsInitialiserProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AppCoroutineScope> applicationScopeProvider;

  private final Provider<ApplicationForegroundedObserver> applicationForegroundedObserverProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public BootstrapModule_ProvideBootstrapDependenciesFactory(BootstrapModule module,
      Provider<FeatureConfiguration> dorreRioProvider,
      Provider<GoogleMapsInitialiser> googleMapsInitialiserProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppCoroutineScope> applicationScopeProvider,
      Provider<ApplicationForegroundedObserver> applicationForegroundedObserverProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.dorreRioProvider = dorreRioProvider;
    this.googleMapsInitialiserProvider = googleMapsInitialiserProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.applicationForegroundedObserverProvider = applicationForegroundedObserverProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public BootstrapDependenciesThatNeedDorreRioReady get() {
    return provideBootstrapDependencies(module, dorreRioProvider.get(), googleMapsInitialiserProvider.get(), coroutineContextsProvider.get(), applicationScopeProvider.get(), applicationForegroundedObserverProvider.get(), crashLoggerProvider.get());
  }

  public static BootstrapModule_ProvideBootstrapDependenciesFactory create(BootstrapModule module,
      Provider<FeatureConfiguration> dorreRioProvider,
      Provider<GoogleMapsInitialiser> googleMapsInitialiserProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppCoroutineScope> applicationScopeProvider,
      Provider<ApplicationForegroundedObserver> applicationForegroundedObserverProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new BootstrapModule_ProvideBootstrapDependenciesFactory(module, dorreRioProvider, googleMapsInitialiserProvider, coroutineContextsProvider, applicationScopeProvider, applicationForegroundedObserverProvider, crashLoggerProvider);
  }

  public static BootstrapDependenciesThatNeedDorreRioReady provideBootstrapDependencies(
      BootstrapModule instance, FeatureConfiguration dorreRio,
      GoogleMapsInitialiser googleMapsInitialiser, CoroutineContexts coroutineContexts,
      AppCoroutineScope applicationScope,
      ApplicationForegroundedObserver applicationForegroundedObserver, CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapDependencies(dorreRio, googleMapsInitialiser, coroutineContexts, applicationScope, applicationForegroundedObserver, crashLogger));
  }
}
