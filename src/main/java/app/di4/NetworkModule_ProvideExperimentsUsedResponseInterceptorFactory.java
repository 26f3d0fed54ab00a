package app.di4;

import app.experiments.ExperimentInterceptor;
import app.experiments.ExperimentStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class NetworkModule_ProvideExperimentsUsedResponseInterceptorFactory implements Factory<ExperimentInterceptor> {
  private final NetworkModule module;

  private final Provider<ExperimentStore> logExperimentAndAddToCacheUseCaseProvider;

  private final Provider<FeatureFlagManager> flagManagerProvider;

  public NetworkModule_ProvideExperimentsUsedResponseInterceptorFactory(NetworkModule module,
      Provider<ExperimentStore> logExperimentAndAddToCacheUseCaseProvider,
      Provider<FeatureFlagManager> flagManagerProvider) {
    this.module = module;
    this.logExperimentAndAddToCacheUseCaseProvider = logExperimentAndAddToCacheUseCaseProvider;
    this.flagManagerProvider = flagManagerProvider;
  }

  @Override
  public ExperimentInterceptor get() {
    return provideExperimentsUsedResponseInterceptor(module, logExperimentAndAddToCacheUseCaseProvider.get(), flagManagerProvider.get());
  }

  public static NetworkModule_ProvideExperimentsUsedResponseInterceptorFactory create(
      NetworkModule module, Provider<ExperimentStore> logExperimentAndAddToCacheUseCaseProvider,
      Provider<FeatureFlagManager> flagManagerProvider) {
    return new NetworkModule_ProvideExperimentsUsedResponseInterceptorFactory(module, logExperimentAndAddToCacheUseCaseProvider, flagManagerProvider);
  }

  public static ExperimentInterceptor provideExperimentsUsedResponseInterceptor(
      NetworkModule instance, ExperimentStore logExperimentAndAddToCacheUseCase,
      FeatureFlagManager flagManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsUsedResponseInterceptor(logExperimentAndAddToCacheUseCase, flagManager));
  }
}
