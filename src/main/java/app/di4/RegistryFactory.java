/*
 * Creates LanguageSettings from five inputs (Application, a kotlinx CoroutineScope, CrashLogger,
 * CountryCode and CoroutineContexts) through EventTrackingModule.INSTANCE.createEventTracker.
 * Unlike the other factories here it holds no module field, because it calls the module's shared
 * INSTANCE directly. get() resolves all five providers each time and passes them, in the order
 * listed, to the static provideRegistry. A null result throws rather than being returned.
 */
package app.di4;

import android.app.Application;
import app.crashlog.CrashLogger;
import app.language.LanguageSettings;
import config.CountryCode;
import coroutines.CoroutineContexts;

public final class RegistryFactory implements dagger.internal.Factory<LanguageSettings> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dependencyProvider;

  private final javax.inject.Provider<CrashLogger> sessionProvider;

  private final javax.inject.Provider<CountryCode> trackerProvider;

  private final javax.inject.Provider<CoroutineContexts> preferencesProvider;

  /**
   * Arguments go in the same order as the fields, and create and provideRegistry use this order
   * too; since all five types differ, a misordered call does not compile.
   */
  public RegistryFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dependencyProvider, javax.inject.Provider<CrashLogger> sessionProvider,
      javax.inject.Provider<CountryCode> trackerProvider,
      javax.inject.Provider<CoroutineContexts> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LanguageSettings get() {
    return provideRegistry(applicationProvider.get(), dependencyProvider.get(), sessionProvider.get(), trackerProvider.get(), preferencesProvider.get());
  }

  public static RegistryFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dependencyProvider, javax.inject.Provider<CrashLogger> sessionProvider,
      javax.inject.Provider<CountryCode> trackerProvider,
      javax.inject.Provider<CoroutineContexts> preferencesProvider) {
    return new RegistryFactory(applicationProvider, dependencyProvider, sessionProvider, trackerProvider, preferencesProvider);
  }

  public static LanguageSettings provideRegistry(Application application,
      kotlinx.coroutines.CoroutineScope dependency, CrashLogger session, CountryCode tracker,
      CoroutineContexts preferences) {
    // The CountryCode passed as tracker is the type TrackerProviderFactory produces.
    return dagger.internal.Preconditions.checkNotNullFromProvides(EventTrackingModule.INSTANCE.createEventTracker(application, dependency, session, tracker, preferences));
  }
}
