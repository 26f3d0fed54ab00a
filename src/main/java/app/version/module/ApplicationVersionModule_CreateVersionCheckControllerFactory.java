package app.version.module;

import app.order.di.ApplicationVersionRepository;
import app.order.di.PromptOtherTenantDownloadRepository;
import app.status.support.AppSupportLogger;
import app.status.support.BuildDateVersionCheckDelegate;
import app.update.CheckForUpdateUseCase;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ApplicationVersionModule_CreateVersionCheckControllerFactory implements Factory<CheckForUpdateUseCase> {
  private final Provider<BuildDateVersionCheckDelegate> buildDateVersionCheckDelegateProvider;

  private final Provider<ApplicationVersionRepository> applicationVersionRepositoryProvider;

  private final Provider<PromptOtherTenantDownloadRepository> promptOtherTenantDownloadRepositoryProvider;

  private final Provider<AppSupportLogger> loggerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public ApplicationVersionModule_CreateVersionCheckControllerFactory(
      Provider<BuildDateVersionCheckDelegate> buildDateVersionCheckDelegateProvider,
      Provider<ApplicationVersionRepository> applicationVersionRepositoryProvider,
      Provider<PromptOtherTenantDownloadRepository> promptOtherTenantDownloadRepositoryProvider,
      Provider<AppSupportLogger> loggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.buildDateVersionCheckDelegateProvider = buildDateVersionCheckDelegateProvider;
    this.applicationVersionRepositoryProvider = applicationVersionRepositoryProvider;
    this.promptOtherTenantDownloadRepositoryProvider = promptOtherTenantDownloadRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public CheckForUpdateUseCase get() {
    return createVersionCheckController(buildDateVersionCheckDelegateProvider.get(), applicationVersionRepositoryProvider.get(), promptOtherTenantDownloadRepositoryProvider.get(), loggerProvider.get(), coroutineContextsProvider.get());
  }

  public static ApplicationVersionModule_CreateVersionCheckControllerFactory create(
      Provider<BuildDateVersionCheckDelegate> buildDateVersionCheckDelegateProvider,
      Provider<ApplicationVersionRepository> applicationVersionRepositoryProvider,
      Provider<PromptOtherTenantDownloadRepository> promptOtherTenantDownloadRepositoryProvider,
      Provider<AppSupportLogger> loggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new ApplicationVersionModule_CreateVersionCheckControllerFactory(buildDateVersionCheckDelegateProvider, applicationVersionRepositoryProvider, promptOtherTenantDownloadRepositoryProvider, loggerProvider, coroutineContextsProvider);
  }

  public static CheckForUpdateUseCase createVersionCheckController(
      BuildDateVersionCheckDelegate buildDateVersionCheckDelegate,
      ApplicationVersionRepository applicationVersionRepository,
      PromptOtherTenantDownloadRepository promptOtherTenantDownloadRepository,
      AppSupportLogger logger, CoroutineContexts coroutineContexts) {
    return Preconditions.checkNotNullFromProvides(ApplicationVersionModule.INSTANCE.createVersionCheckController(buildDateVersionCheckDelegate, applicationVersionRepository, promptOtherTenantDownloadRepository, logger, coroutineContexts));
  }
}
