package app.di4;

import app.analytics2.AnalyticsListener;
import app.experiments.LoggingInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class NetworkModule_ProvideLogIntoAnalyticsInterceptorFactory implements Factory<LoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  public NetworkModule_ProvideLogIntoAnalyticsInterceptorFactory(NetworkModule module,
      Provider<AnalyticsListener> eventLoggerProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LoggingInterceptor get() {
    return provideLogIntoAnalyticsInterceptor(module, eventLoggerProvider.get());
  }

  public static NetworkModule_ProvideLogIntoAnalyticsInterceptorFactory create(NetworkModule module,
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new NetworkModule_ProvideLogIntoAnalyticsInterceptorFactory(module, eventLoggerProvider);
  }

  public static LoggingInterceptor provideLogIntoAnalyticsInterceptor(NetworkModule instance,
      AnalyticsListener eventLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogIntoAnalyticsInterceptor(eventLogger));
  }
}
