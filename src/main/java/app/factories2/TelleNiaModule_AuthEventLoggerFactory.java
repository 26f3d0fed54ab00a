package app.factories2;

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
public final class TelleNiaModule_AuthEventLoggerFactory implements Factory<AuthEventLogger> {
  private final TelleNiaModule module;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<IdentifyEventLogger> identifyEventLoggerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public TelleNiaModule_AuthEventLoggerFactory(TelleNiaModule module,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<IdentifyEventLogger> identifyEventLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
    this.identifyEventLoggerProvider = identifyEventLoggerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public AuthEventLogger get() {
    return authEventLogger(module, eventLoggerProvider.get(), identifyEventLoggerProvider.get(), coroutineContextsProvider.get(), crashLoggerProvider.get());
  }

  public static TelleNiaModule_AuthEventLoggerFactory create(TelleNiaModule module,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<IdentifyEventLogger> identifyEventLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new TelleNiaModule_AuthEventLoggerFactory(module, eventLoggerProvider, identifyEventLoggerProvider, coroutineContextsProvider, crashLoggerProvider);
  }

  public static AuthEventLogger authEventLogger(TelleNiaModule instance,
      AnalyticsListener eventLogger, IdentifyEventLogger identifyEventLogger,
      CoroutineContexts coroutineContexts, CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(instance.authEventLogger(eventLogger, identifyEventLogger, coroutineContexts, crashLogger));
  }
}
