package app.experiment;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class ExperimentManager_Factory implements Factory<ExperimentManager> {
  private final Provider<ExperimentApi> experimentApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FeatureFlagManager> flagManagerProvider;

  public ExperimentManager_Factory(Provider<ExperimentApi> experimentApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContexts> coroutineContextsProvider, Provider<Gson> gsonProvider,
      Provider<FeatureFlagManager> flagManagerProvider) {
    this.experimentApiProvider = experimentApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.gsonProvider = gsonProvider;
    this.flagManagerProvider = flagManagerProvider;
  }

  @Override
  public ExperimentManager get() {
    return newInstance(experimentApiProvider.get(), sharedPreferencesProvider.get(), coroutineContextsProvider.get(), gsonProvider.get(), flagManagerProvider.get());
  }

  public static ExperimentManager_Factory create(Provider<ExperimentApi> experimentApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContexts> coroutineContextsProvider, Provider<Gson> gsonProvider,
      Provider<FeatureFlagManager> flagManagerProvider) {
    return new ExperimentManager_Factory(experimentApiProvider, sharedPreferencesProvider, coroutineContextsProvider, gsonProvider, flagManagerProvider);
  }

  public static ExperimentManager newInstance(ExperimentApi experimentApi,
      SharedPreferences sharedPreferences, CoroutineContexts coroutineContexts, Gson gson,
      FeatureFlagManager flagManager) {
    return new ExperimentManager(experimentApi, sharedPreferences, coroutineContexts, gson, flagManager);
  }
}
