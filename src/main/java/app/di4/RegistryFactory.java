package app.di4;

import android.app.Application;
import app.crashlog.CrashLogger;
import app.language.LanguageSettings;
import config.CountryCode;
import coroutines.CoroutineContexts;

/**
 * Supplies language settings through the event tracking module. It has no module field, because it
 * calls that module's singleton INSTANCE directly.
 */
public final class RegistryFactory implements ws0.e_2<LanguageSettings> {
  private final lv0.a_2<Application> applicationProvider;

  private final lv0.a_2<vy0.j0_2> dependencyProvider;

  private final lv0.a_2<CrashLogger> sessionProvider;

  private final lv0.a_2<CountryCode> trackerProvider;

  private final lv0.a_2<CoroutineContexts> preferencesProvider;

  public RegistryFactory(lv0.a_2<Application> applicationProvider,
      lv0.a_2<vy0.j0_2> dependencyProvider, lv0.a_2<CrashLogger> sessionProvider,
      lv0.a_2<CountryCode> trackerProvider,
      lv0.a_2<CoroutineContexts> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LanguageSettings get() {
    // All five dependencies are resolved eagerly in constructor order. The application comes first
    // and the coroutine contexts last, matching provideRegistry's parameters.
    return provideRegistry(applicationProvider.get(), dependencyProvider.get(), sessionProvider.get(), trackerProvider.get(), preferencesProvider.get());
  }

  public static RegistryFactory create(lv0.a_2<Application> applicationProvider,
      lv0.a_2<vy0.j0_2> dependencyProvider, lv0.a_2<CrashLogger> sessionProvider,
      lv0.a_2<CountryCode> trackerProvider,
      lv0.a_2<CoroutineContexts> preferencesProvider) {
    return new RegistryFactory(applicationProvider, dependencyProvider, sessionProvider, trackerProvider, preferencesProvider);
  }

  public static LanguageSettings provideRegistry(Application application,
      vy0.j0_2 dependency, CrashLogger session, CountryCode tracker,
      CoroutineContexts preferences) {
    // The arguments are positional and several share loose names, so keep this order in step with
    // createEventTracker's signature.
    return ws0.h_2.e(EventTrackingModule.INSTANCE.createEventTracker(application, dependency, session, tracker, preferences));
  }
}
