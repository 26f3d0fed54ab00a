package app.preferences.marketing;

import app.common.di.SubscriptionStatusMapper;
import app.crashlog.CrashLogger;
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
public final class GetMarketingPreferencesChannelsUseCaseProd_Factory implements Factory<GetMarketingPreferencesChannelsUseCaseProd> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SubscriptionStatusMapper> marketingPreferencesSubscriptionMapperProvider;

  public GetMarketingPreferencesChannelsUseCaseProd_Factory(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SubscriptionStatusMapper> marketingPreferencesSubscriptionMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.marketingPreferencesSubscriptionMapperProvider = marketingPreferencesSubscriptionMapperProvider;
  }

  @Override
  public GetMarketingPreferencesChannelsUseCaseProd get() {
    return newInstance(repositoryProvider.get(), crashLoggerProvider.get(), marketingPreferencesSubscriptionMapperProvider.get());
  }

  public static GetMarketingPreferencesChannelsUseCaseProd_Factory create(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SubscriptionStatusMapper> marketingPreferencesSubscriptionMapperProvider) {
    return new GetMarketingPreferencesChannelsUseCaseProd_Factory(repositoryProvider, crashLoggerProvider, marketingPreferencesSubscriptionMapperProvider);
  }

  public static GetMarketingPreferencesChannelsUseCaseProd newInstance(
      UserPreferenceRepository repository, CrashLogger crashLogger,
      SubscriptionStatusMapper marketingPreferencesSubscriptionMapper) {
    return new GetMarketingPreferencesChannelsUseCaseProd(repository, crashLogger, marketingPreferencesSubscriptionMapper);
  }
}
