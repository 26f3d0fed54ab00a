package app.di4;

import android.app.Application;
import app.crashlog.CrashLogger;
import app.language.LanguageSettings;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;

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
public final class EventTrackingModule_CreateEventTrackerFactory implements Factory<LanguageSettings> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  public EventTrackingModule_CreateEventTrackerFactory(Provider<Application> applicationProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CoroutineContexts> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.scopeProvider = scopeProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LanguageSettings get() {
    return createEventTracker(applicationProvider.get(), scopeProvider.get(), crashLoggerProvider.get(), countryCodeProvider.get(), dispatchersProvider.get());
  }

  public static EventTrackingModule_CreateEventTrackerFactory create(
      Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CountryCode> countryCodeProvider,
      Provider<CoroutineContexts> dispatchersProvider) {
    return new EventTrackingModule_CreateEventTrackerFactory(applicationProvider, scopeProvider, crashLoggerProvider, countryCodeProvider, dispatchersProvider);
  }

  public static LanguageSettings createEventTracker(Application application, CoroutineScope scope,
      CrashLogger crashLogger, CountryCode countryCode, CoroutineContexts dispatchers) {
    return Preconditions.checkNotNullFromProvides(EventTrackingModule.INSTANCE.createEventTracker(application, scope, crashLogger, countryCode, dispatchers));
  }
}
