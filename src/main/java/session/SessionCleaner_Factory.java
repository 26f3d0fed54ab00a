package session;

import android.app.Application;
import app.analytics.facebook.FacebookWrapper;
import app.crashlog.CrashLogger;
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
public final class SessionCleaner_Factory implements Factory<SessionCleaner> {
  private final Provider<Application> contextProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<FacebookWrapper> facebookWrapperProvider;

  public SessionCleaner_Factory(Provider<Application> contextProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<FacebookWrapper> facebookWrapperProvider) {
    this.contextProvider = contextProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.facebookWrapperProvider = facebookWrapperProvider;
  }

  @Override
  public SessionCleaner get() {
    return newInstance(contextProvider.get(), crashLoggerProvider.get(), facebookWrapperProvider.get());
  }

  public static SessionCleaner_Factory create(Provider<Application> contextProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<FacebookWrapper> facebookWrapperProvider) {
    return new SessionCleaner_Factory(contextProvider, crashLoggerProvider, facebookWrapperProvider);
  }

  public static SessionCleaner newInstance(Application context, CrashLogger crashLogger,
      FacebookWrapper facebookWrapper) {
    return new SessionCleaner(context, crashLogger, facebookWrapper);
  }
}
