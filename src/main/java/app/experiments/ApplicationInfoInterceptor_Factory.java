package app.experiments;

import config.AppConfiguration;
import config.AppInfo;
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
public final class ApplicationInfoInterceptor_Factory implements Factory<ApplicationInfoInterceptor> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AppInfo> appInfoProvider;

  public ApplicationInfoInterceptor_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppInfo> appInfoProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ApplicationInfoInterceptor get() {
    return newInstance(appConfigurationProvider.get(), appInfoProvider.get());
  }

  public static ApplicationInfoInterceptor_Factory create(
      Provider<AppConfiguration> appConfigurationProvider, Provider<AppInfo> appInfoProvider) {
    return new ApplicationInfoInterceptor_Factory(appConfigurationProvider, appInfoProvider);
  }

  public static ApplicationInfoInterceptor newInstance(AppConfiguration appConfiguration,
      AppInfo appInfo) {
    return new ApplicationInfoInterceptor(appConfiguration, appInfo);
  }
}
