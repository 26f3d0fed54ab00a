package app.tracking3;

import android.app.Application;
import app.bootstrap.ApplicationInitializer;
import app.consumer.repository.ConsumerRepository;
import app.garsatia.GarsatiaIdProvider;
import auth.AuthStateProvider;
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
public final class AppLaunchedUseCase_Factory implements Factory<AppLaunchedUseCase> {
  private final Provider<AppLaunchEventTracker> appLaunchEventTrackerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  private final Provider<GarsatiaIdProvider> garsatiaIdProvider;

  private final Provider<ApplicationInitializer> delayingApplicationBootStrapperProvider;

  private final Provider<Application> applicationProvider;

  public AppLaunchedUseCase_Factory(Provider<AppLaunchEventTracker> appLaunchEventTrackerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CoroutineContexts> dispatchersProvider,
      Provider<GarsatiaIdProvider> garsatiaIdProvider,
      Provider<ApplicationInitializer> delayingApplicationBootStrapperProvider,
      Provider<Application> applicationProvider) {
    this.appLaunchEventTrackerProvider = appLaunchEventTrackerProvider;
    this.authStateProvider = authStateProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.garsatiaIdProvider = garsatiaIdProvider;
    this.delayingApplicationBootStrapperProvider = delayingApplicationBootStrapperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppLaunchedUseCase get() {
    return newInstance(appLaunchEventTrackerProvider.get(), authStateProvider.get(), consumerRepositoryProvider.get(), dispatchersProvider.get(), garsatiaIdProvider.get(), delayingApplicationBootStrapperProvider.get(), applicationProvider.get());
  }

  public static AppLaunchedUseCase_Factory create(
      Provider<AppLaunchEventTracker> appLaunchEventTrackerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CoroutineContexts> dispatchersProvider,
      Provider<GarsatiaIdProvider> garsatiaIdProvider,
      Provider<ApplicationInitializer> delayingApplicationBootStrapperProvider,
      Provider<Application> applicationProvider) {
    return new AppLaunchedUseCase_Factory(appLaunchEventTrackerProvider, authStateProvider, consumerRepositoryProvider, dispatchersProvider, garsatiaIdProvider, delayingApplicationBootStrapperProvider, applicationProvider);
  }

  public static AppLaunchedUseCase newInstance(AppLaunchEventTracker appLaunchEventTracker,
      AuthStateProvider authStateProvider, ConsumerRepository consumerRepository,
      CoroutineContexts dispatchers, GarsatiaIdProvider garsatiaIdProvider,
      ApplicationInitializer delayingApplicationBootStrapper, Application application) {
    return new AppLaunchedUseCase(appLaunchEventTracker, authStateProvider, consumerRepository, dispatchers, garsatiaIdProvider, delayingApplicationBootStrapper, application);
  }
}
