package notificationprefs;

import android.app.Application;
import app.consumer.local.RestaurantMapModule;
import app.consumer.repository.ConsumerRepository;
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
public final class UpdateNotificationPrefUseCase_Factory implements Factory<UpdateNotificationPrefUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<RestaurantMapModule> localDataSourceProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  public UpdateNotificationPrefUseCase_Factory(Provider<Application> applicationProvider,
      Provider<RestaurantMapModule> localDataSourceProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
  }

  @Override
  public UpdateNotificationPrefUseCase get() {
    return newInstance(applicationProvider.get(), localDataSourceProvider.get(), consumerRepositoryProvider.get());
  }

  public static UpdateNotificationPrefUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<RestaurantMapModule> localDataSourceProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider) {
    return new UpdateNotificationPrefUseCase_Factory(applicationProvider, localDataSourceProvider, consumerRepositoryProvider);
  }

  public static UpdateNotificationPrefUseCase newInstance(Application application,
      RestaurantMapModule localDataSource, ConsumerRepository consumerRepository) {
    return new UpdateNotificationPrefUseCase(application, localDataSource, consumerRepository);
  }
}
