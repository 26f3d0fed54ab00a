package app.consumer.repository;

import app.consumer.local.RestaurantMapModule;
import app.consumer.uk.ConsumerClient;
import app.preferences.AppPreferences;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ConsumerRepository_Factory implements Factory<ConsumerRepository> {
  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<RestaurantMapModule> notificationPreferencesLocalDataSourceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ConsumerRepository_Factory(Provider<ConsumerClient> consumerClientProvider,
      Provider<RestaurantMapModule> notificationPreferencesLocalDataSourceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.consumerClientProvider = consumerClientProvider;
    this.notificationPreferencesLocalDataSourceProvider = notificationPreferencesLocalDataSourceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConsumerRepository get() {
    return newInstance(consumerClientProvider.get(), notificationPreferencesLocalDataSourceProvider.get(), coroutineContextsProvider.get(), preferencesProvider.get());
  }

  public static ConsumerRepository_Factory create(Provider<ConsumerClient> consumerClientProvider,
      Provider<RestaurantMapModule> notificationPreferencesLocalDataSourceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new ConsumerRepository_Factory(consumerClientProvider, notificationPreferencesLocalDataSourceProvider, coroutineContextsProvider, preferencesProvider);
  }

  public static ConsumerRepository newInstance(ConsumerClient consumerClient,
      RestaurantMapModule notificationPreferencesLocalDataSource,
      CoroutineContexts coroutineContexts, AppPreferences preferences) {
    return new ConsumerRepository(consumerClient, notificationPreferencesLocalDataSource, coroutineContexts, preferences);
  }
}
