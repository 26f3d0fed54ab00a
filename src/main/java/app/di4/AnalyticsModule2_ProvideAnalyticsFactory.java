package app.di4;

import app.analytics.buffer.AnalyticsEventBuffer;
import app.analytics2.Analytics;
import app.analytics2.OptionalTrackingManager;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;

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
public final class AnalyticsModule2_ProvideAnalyticsFactory implements Factory<AnalyticsEventBuffer> {
  private final AnalyticsModule2 module;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<OptionalTrackingManager> optionalTrackingManagerProvider;

  public AnalyticsModule2_ProvideAnalyticsFactory(AnalyticsModule2 module,
      Provider<CoroutineScope> scopeProvider, Provider<Analytics> analyticsProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.optionalTrackingManagerProvider = optionalTrackingManagerProvider;
  }

  @Override
  public AnalyticsEventBuffer get() {
    return provideAnalytics(module, scopeProvider.get(), analyticsProvider.get(), coroutineContextsProvider.get(), optionalTrackingManagerProvider.get());
  }

  public static AnalyticsModule2_ProvideAnalyticsFactory create(AnalyticsModule2 module,
      Provider<CoroutineScope> scopeProvider, Provider<Analytics> analyticsProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    return new AnalyticsModule2_ProvideAnalyticsFactory(module, scopeProvider, analyticsProvider, coroutineContextsProvider, optionalTrackingManagerProvider);
  }

  public static AnalyticsEventBuffer provideAnalytics(AnalyticsModule2 instance,
      CoroutineScope scope, Analytics analytics, CoroutineContexts coroutineContexts,
      OptionalTrackingManager optionalTrackingManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(scope, analytics, coroutineContexts, optionalTrackingManager));
  }
}
