package app.preferences.marketing;

import app.crashlog.CrashLogger;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import preferences.UserPreferenceRepository;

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
public final class SetMarketingPreferencesUseCase_Factory implements Factory<SetMarketingPreferencesUseCase> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  public SetMarketingPreferencesUseCase_Factory(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CoroutineContexts> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SetMarketingPreferencesUseCase get() {
    return newInstance(repositoryProvider.get(), crashLoggerProvider.get(), dispatchersProvider.get());
  }

  public static SetMarketingPreferencesUseCase_Factory create(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CoroutineContexts> dispatchersProvider) {
    return new SetMarketingPreferencesUseCase_Factory(repositoryProvider, crashLoggerProvider, dispatchersProvider);
  }

  public static SetMarketingPreferencesUseCase newInstance(UserPreferenceRepository repository,
      CrashLogger crashLogger, CoroutineContexts dispatchers) {
    return new SetMarketingPreferencesUseCase(repository, crashLogger, dispatchers);
  }
}
