/*
 * Dagger factory for InstallerPackageInitializer, wiring in the Application, DebugPreferences and
 * a CrashLogger. It keeps only providers, resolves them inside get, and delegates construction to
 * newInstance, so every get returns a new initializer.
 */
package app.bootstrap2;

import android.app.Application;

import app.crashlog.CrashLogger;
import app.preferences.DebugPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceFactory implements Factory<InstallerPackageInitializer> {
  private final Provider<Application> application;

  private final Provider<DebugPreferences> debugPreferences;

  private final Provider<CrashLogger> crashLogger;

  public ResourceFactory(Provider<Application> application,
      Provider<DebugPreferences> debugPreferences, Provider<CrashLogger> crashLogger) {
    this.application = application;
    this.debugPreferences = debugPreferences;
    this.crashLogger = crashLogger;
  }

  public static ResourceFactory create(Provider<Application> application,
      Provider<DebugPreferences> debugPreferences, Provider<CrashLogger> crashLogger) {
    return new ResourceFactory(application, debugPreferences, crashLogger);
  }

  // Static path that skips the providers; the argument order matches the
  // InstallerPackageInitializer constructor exactly.
  public static InstallerPackageInitializer newInstance(Application application,
      DebugPreferences debugPreferences, CrashLogger crashLogger) {
    return new InstallerPackageInitializer(application, debugPreferences, crashLogger);
  }

  @Override
  public InstallerPackageInitializer get() {
    // Provider calls run in argument order, so DebugPreferences is fetched after the Application
    // and before the CrashLogger.
    return newInstance(application.get(), debugPreferences.get(), crashLogger.get());
  }
}
