package injection;

import app.analytics2.AnalyticsListener;
import app.crashlog.CrashLogger;
import auth.tracking.AuthEventLogger;
import auth.tracking.IdentifyEventLogger;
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
public final class RewardsModule_AuthEventLoggerFactory implements Factory<AuthEventLogger> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<IdentifyEventLogger> identifyEventLoggerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public RewardsModule_AuthEventLoggerFactory(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<IdentifyEventLogger> identifyEventLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.identifyEventLoggerProvider = identifyEventLoggerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public AuthEventLogger get() {
    return authEventLogger(eventLoggerProvider.get(), identifyEventLoggerProvider.get(), coroutineContextsProvider.get(), crashLoggerProvider.get());
  }

  public static RewardsModule_AuthEventLoggerFactory create(
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<IdentifyEventLogger> identifyEventLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new RewardsModule_AuthEventLoggerFactory(eventLoggerProvider, identifyEventLoggerProvider, coroutineContextsProvider, crashLoggerProvider);
  }

  public static AuthEventLogger authEventLogger(AnalyticsListener eventLogger,
      IdentifyEventLogger identifyEventLogger, CoroutineContexts coroutineContexts,
      CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.authEventLogger(eventLogger, identifyEventLogger, coroutineContexts, crashLogger));
  }
}
