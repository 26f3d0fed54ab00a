package app.preferences.marketing;

import app.common.di.SubscriptionStatusMapper;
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
public final class SetMarketingPreferencesFromSwitchUseCaseProd_Factory implements Factory<SetMarketingPreferencesFromSwitchUseCaseProd> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SubscriptionStatusMapper> marketingPreferencesSubscriptionMapperProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  public SetMarketingPreferencesFromSwitchUseCaseProd_Factory(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SubscriptionStatusMapper> marketingPreferencesSubscriptionMapperProvider,
      Provider<CoroutineContexts> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.marketingPreferencesSubscriptionMapperProvider = marketingPreferencesSubscriptionMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SetMarketingPreferencesFromSwitchUseCaseProd get() {
    return newInstance(repositoryProvider.get(), crashLoggerProvider.get(), marketingPreferencesSubscriptionMapperProvider.get(), dispatchersProvider.get());
  }

  public static SetMarketingPreferencesFromSwitchUseCaseProd_Factory create(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SubscriptionStatusMapper> marketingPreferencesSubscriptionMapperProvider,
      Provider<CoroutineContexts> dispatchersProvider) {
    return new SetMarketingPreferencesFromSwitchUseCaseProd_Factory(repositoryProvider, crashLoggerProvider, marketingPreferencesSubscriptionMapperProvider, dispatchersProvider);
  }

  public static SetMarketingPreferencesFromSwitchUseCaseProd newInstance(
      UserPreferenceRepository repository, CrashLogger crashLogger,
      SubscriptionStatusMapper marketingPreferencesSubscriptionMapper,
      CoroutineContexts dispatchers) {
    return new SetMarketingPreferencesFromSwitchUseCaseProd(repository, crashLogger, marketingPreferencesSubscriptionMapper, dispatchers);
  }
}
