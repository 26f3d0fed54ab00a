package app.di4;

import app.analytics.facebook.FacebookWrapper;
import appconfig.AppComponentConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import reporting.ReportSink;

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
public final class AnalyticsModule2_ProvideFacebookAnalyticsToolFactory implements Factory<ReportSink> {
  private final AnalyticsModule2 module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<FacebookWrapper> facebookWrapperProvider;

  public AnalyticsModule2_ProvideFacebookAnalyticsToolFactory(AnalyticsModule2 module,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<FacebookWrapper> facebookWrapperProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.facebookWrapperProvider = facebookWrapperProvider;
  }

  @Override
  public ReportSink get() {
    return provideFacebookAnalyticsTool(module, appComponentConfigProvider.get(), facebookWrapperProvider.get());
  }

  public static AnalyticsModule2_ProvideFacebookAnalyticsToolFactory create(AnalyticsModule2 module,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<FacebookWrapper> facebookWrapperProvider) {
    return new AnalyticsModule2_ProvideFacebookAnalyticsToolFactory(module, appComponentConfigProvider, facebookWrapperProvider);
  }

  public static ReportSink provideFacebookAnalyticsTool(AnalyticsModule2 instance,
      AppComponentConfig appComponentConfig, FacebookWrapper facebookWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAnalyticsTool(appComponentConfig, facebookWrapper));
  }
}
