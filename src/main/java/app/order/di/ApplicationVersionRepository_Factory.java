package app.order.di;

import app.status.support.AppSupportLogger;
import app.versionstatus.VersionProvider;
import config.AppInfo;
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
public final class ApplicationVersionRepository_Factory implements Factory<ApplicationVersionRepository> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<VersionProvider> applicationVersionServiceProvider;

  private final Provider<ServiceInformationFileResolver> serviceInformationFileNameConfigurationProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AppSupportLogger> loggerProvider;

  public ApplicationVersionRepository_Factory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<VersionProvider> applicationVersionServiceProvider,
      Provider<ServiceInformationFileResolver> serviceInformationFileNameConfigurationProvider,
      Provider<AppInfo> appInfoProvider, Provider<AppSupportLogger> loggerProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.applicationVersionServiceProvider = applicationVersionServiceProvider;
    this.serviceInformationFileNameConfigurationProvider = serviceInformationFileNameConfigurationProvider;
    this.appInfoProvider = appInfoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ApplicationVersionRepository get() {
    return newInstance(coroutineContextsProvider.get(), applicationVersionServiceProvider.get(), serviceInformationFileNameConfigurationProvider.get(), appInfoProvider.get(), loggerProvider.get());
  }

  public static ApplicationVersionRepository_Factory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<VersionProvider> applicationVersionServiceProvider,
      Provider<ServiceInformationFileResolver> serviceInformationFileNameConfigurationProvider,
      Provider<AppInfo> appInfoProvider, Provider<AppSupportLogger> loggerProvider) {
    return new ApplicationVersionRepository_Factory(coroutineContextsProvider, applicationVersionServiceProvider, serviceInformationFileNameConfigurationProvider, appInfoProvider, loggerProvider);
  }

  public static ApplicationVersionRepository newInstance(CoroutineContexts coroutineContexts,
      VersionProvider applicationVersionService,
      ServiceInformationFileResolver serviceInformationFileNameConfiguration, AppInfo appInfo,
      AppSupportLogger logger) {
    return new ApplicationVersionRepository(coroutineContexts, applicationVersionService, serviceInformationFileNameConfiguration, appInfo, logger);
  }
}
