package auth.tracking;

import app.analytics.buffer.AnalyticsEventBuffer;
import app.analytics2.AnalyticsListener;
import app.consumer.repository.ConsumerRepository;
import app.crashlog.CrashLogger;
import auth.AuthStateProvider;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class IdentifyEventLogger_Factory implements Factory<IdentifyEventLogger> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<AnalyticsEventBuffer> analyticsEventBufferProvider;

  public IdentifyEventLogger_Factory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CoroutineScope> applicationScopeProvider,
      Provider<AnalyticsEventBuffer> analyticsEventBufferProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.authStateProvider = authStateProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.analyticsEventBufferProvider = analyticsEventBufferProvider;
  }

  @Override
  public IdentifyEventLogger get() {
    return newInstance(coroutineContextsProvider.get(), eventLoggerProvider.get(), authStateProvider.get(), consumerRepositoryProvider.get(), crashLoggerProvider.get(), applicationScopeProvider.get(), analyticsEventBufferProvider.get());
  }

  public static IdentifyEventLogger_Factory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CoroutineScope> applicationScopeProvider,
      Provider<AnalyticsEventBuffer> analyticsEventBufferProvider) {
    return new IdentifyEventLogger_Factory(coroutineContextsProvider, eventLoggerProvider, authStateProvider, consumerRepositoryProvider, crashLoggerProvider, applicationScopeProvider, analyticsEventBufferProvider);
  }

  public static IdentifyEventLogger newInstance(CoroutineContexts coroutineContexts,
      AnalyticsListener eventLogger, AuthStateProvider authStateProvider,
      ConsumerRepository consumerRepository, CrashLogger crashLogger,
      CoroutineScope applicationScope, AnalyticsEventBuffer analyticsEventBuffer) {
    return new IdentifyEventLogger(coroutineContexts, eventLogger, authStateProvider, consumerRepository, crashLogger, applicationScope, analyticsEventBuffer);
  }
}
