package app.di4;

import android.content.SharedPreferences;
import app.experiments.ExperimentHeaderInterceptor;
import app.experiments.ExperimentSplitter;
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
public final class NetworkModule_ProvideExperimentsRequestInterceptorFactory implements Factory<ExperimentHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ExperimentSplitter> getExperimentValuesUseCaseProvider;

  private final Provider<FeatureFlagManager> flagManagerProvider;

  public NetworkModule_ProvideExperimentsRequestInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ExperimentSplitter> getExperimentValuesUseCaseProvider,
      Provider<FeatureFlagManager> flagManagerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.getExperimentValuesUseCaseProvider = getExperimentValuesUseCaseProvider;
    this.flagManagerProvider = flagManagerProvider;
  }

  @Override
  public ExperimentHeaderInterceptor get() {
    return provideExperimentsRequestInterceptor(module, preferencesProvider.get(), getExperimentValuesUseCaseProvider.get(), flagManagerProvider.get());
  }

  public static NetworkModule_ProvideExperimentsRequestInterceptorFactory create(
      NetworkModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<ExperimentSplitter> getExperimentValuesUseCaseProvider,
      Provider<FeatureFlagManager> flagManagerProvider) {
    return new NetworkModule_ProvideExperimentsRequestInterceptorFactory(module, preferencesProvider, getExperimentValuesUseCaseProvider, flagManagerProvider);
  }

  public static ExperimentHeaderInterceptor provideExperimentsRequestInterceptor(
      NetworkModule instance, SharedPreferences preferences,
      ExperimentSplitter getExperimentValuesUseCase, FeatureFlagManager flagManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsRequestInterceptor(preferences, getExperimentValuesUseCase, flagManager));
  }
}
