/*
 * Asks the AppStartupModule singleton's provideInAppUpdateHandler to combine an InAppUpdater, an
 * UpgradeHandler and a CrashLogger into an UpdateManager, and rejects a null result with
 * NullPointerException.
 */
package app.version.injection;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.crashlog.CrashLogger;
import app.update2.InAppUpdater;
import app.update2.UpdateManager;
import app.upgrade.UpgradeHandler;

public final class UpdateManagerFactory {
  public static UpdateManager provideUpdateManager(InAppUpdater inAppUpdater,
      UpgradeHandler upgradeHandler, CrashLogger crashLogger) {
    return checkNotNullFromProvides(AppStartupModule.INSTANCE.provideInAppUpdateHandler(inAppUpdater, upgradeHandler, crashLogger));
  }
}
