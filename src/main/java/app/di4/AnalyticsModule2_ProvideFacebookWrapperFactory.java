package app.di4;

import android.app.Application;
import app.analytics.facebook.FacebookWrapper;
import appconfig.AppComponentConfig;
import appconfig.JetBuildConfig;
import config.AppConfiguration;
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
public final class AnalyticsModule2_ProvideFacebookWrapperFactory implements Factory<FacebookWrapper> {
  private final AnalyticsModule2 module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public AnalyticsModule2_ProvideFacebookWrapperFactory(AnalyticsModule2 module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public FacebookWrapper get() {
    return provideFacebookWrapper(module, applicationProvider.get(), appConfigurationProvider.get(), jetBuildConfigProvider.get(), appComponentConfigProvider.get());
  }

  public static AnalyticsModule2_ProvideFacebookWrapperFactory create(AnalyticsModule2 module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new AnalyticsModule2_ProvideFacebookWrapperFactory(module, applicationProvider, appConfigurationProvider, jetBuildConfigProvider, appComponentConfigProvider);
  }

  public static FacebookWrapper provideFacebookWrapper(AnalyticsModule2 instance,
      Application application, AppConfiguration appConfiguration, JetBuildConfig jetBuildConfig,
      AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookWrapper(application, appConfiguration, jetBuildConfig, appComponentConfig));
  }
}
