/*
 * Obtains an InAppUpdater from the AppStartupModule singleton, given the application, the crash
 * logger, the component config and a NoOpInAppUpdater. It throws NullPointerException rather than
 * return null.
 */
package app.version.injection;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.app.Application;

import app.crashlog.CrashLogger;
import app.update2.InAppUpdater;
import app.update2.NoOpInAppUpdater;

import appconfig.AppComponentConfig;

public final class InAppUpdaterFactory {
  public static InAppUpdater provideInAppUpdater(Application application, CrashLogger crashLogger,
      AppComponentConfig appComponentConfig, NoOpInAppUpdater noOpInAppUpdater) {
    return checkNotNullFromProvides(AppStartupModule.INSTANCE.provideInAppUpdater(application, crashLogger, appComponentConfig, noOpInAppUpdater));
  }
}
