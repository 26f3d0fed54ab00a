package app.di4;

import app.analytics.providers.FirebaseAnalyticsProvider;
import app.analytics.providers.SnowplowAnalyticsProvider;
import app.analytics2.AnalyticsProviderRegistry;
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
public final class AnalyticsModule2_ProvideAnalyticsToolsFactory implements Factory<AnalyticsProviderRegistry> {
  private final AnalyticsModule2 module;

  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsToolProvider;

  private final Provider<ReportSink> facebookAnalyticsToolProvider;

  private final Provider<SnowplowAnalyticsProvider> snowplowAnalyticsToolProvider;

  public AnalyticsModule2_ProvideAnalyticsToolsFactory(AnalyticsModule2 module,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsToolProvider,
      Provider<ReportSink> facebookAnalyticsToolProvider,
      Provider<SnowplowAnalyticsProvider> snowplowAnalyticsToolProvider) {
    this.module = module;
    this.firebaseAnalyticsToolProvider = firebaseAnalyticsToolProvider;
    this.facebookAnalyticsToolProvider = facebookAnalyticsToolProvider;
    this.snowplowAnalyticsToolProvider = snowplowAnalyticsToolProvider;
  }

  @Override
  public AnalyticsProviderRegistry get() {
    return provideAnalyticsTools(module, firebaseAnalyticsToolProvider.get(), facebookAnalyticsToolProvider.get(), snowplowAnalyticsToolProvider.get());
  }

  public static AnalyticsModule2_ProvideAnalyticsToolsFactory create(AnalyticsModule2 module,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsToolProvider,
      Provider<ReportSink> facebookAnalyticsToolProvider,
      Provider<SnowplowAnalyticsProvider> snowplowAnalyticsToolProvider) {
    return new AnalyticsModule2_ProvideAnalyticsToolsFactory(module, firebaseAnalyticsToolProvider, facebookAnalyticsToolProvider, snowplowAnalyticsToolProvider);
  }

  public static AnalyticsProviderRegistry provideAnalyticsTools(AnalyticsModule2 instance,
      FirebaseAnalyticsProvider firebaseAnalyticsTool, ReportSink facebookAnalyticsTool,
      SnowplowAnalyticsProvider snowplowAnalyticsTool) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTools(firebaseAnalyticsTool, facebookAnalyticsTool, snowplowAnalyticsTool));
  }
}
