package notificationprefs;

import android.app.Application;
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
public final class GetNotificationPrefsUseCase_Factory implements Factory<GetNotificationPrefsUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  public GetNotificationPrefsUseCase_Factory(Provider<Application> applicationProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
  }

  @Override
  public GetNotificationPrefsUseCase get() {
    return newInstance(applicationProvider.get(), consumerRepositoryProvider.get());
  }

  public static GetNotificationPrefsUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider) {
    return new GetNotificationPrefsUseCase_Factory(applicationProvider, consumerRepositoryProvider);
  }

  public static GetNotificationPrefsUseCase newInstance(Application application,
      ConsumerRepository consumerRepository) {
    return new GetNotificationPrefsUseCase(application, consumerRepository);
  }
}
