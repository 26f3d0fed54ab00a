/*
 * Supplies the objects the version and upgrade screens need: the offline view model, a fake update
 * manager that reports no update, an in-app updater and the UpdateManager that wraps it. The
 * updater chosen by provideInAppUpdater is what provideInAppUpdateHandler expects to receive,
 * together with the shared DefaultCoroutineContexts and the crash logger.
 */
package app.version.injection

import android.app.Application
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsListener
import config.AppConfiguration
import app.crashlog.CrashLogger
import app.feature.BraneNexFeature
import app.offline.ui.AppOfflineViewModel
import app.upgrade.UpgradeHandler
import app.update2.GoogleInAppUpdater
import app.update2.InAppUpdater
import app.update2.NoOpInAppUpdater
import app.update2.UpdateManager
import appconfig.AppComponentConfig
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import coroutines.DefaultCoroutineContexts

object AppStartupModule {

  /**
   * Builds and returns an AppOfflineViewModel directly rather than a factory, taking the two
   * social handles from the configuration.
   */
  fun provideViewModelFactory(
    eventLogger: AnalyticsListener,
    braneNexFeatureComposite: BraneNexFeature,
    appConfiguration: AppConfiguration
  ): ViewModel {
    val facebookHandle = appConfiguration.facebookHandle
    val twitterHandle = appConfiguration.twitterHandle
    return AppOfflineViewModel(facebookHandle, twitterHandle, eventLogger, braneNexFeatureComposite)
  }

  /**
   * Builds a FakeAppUpdateManager for the given application, with no update available.
   */
  fun provideAppStartup(
    application: Application
  ): FakeAppUpdateManager {
    val appUpdateManager = FakeAppUpdateManager(application)
    appUpdateManager.setUpdateNotAvailable()
    return appUpdateManager
  }

  fun provideInAppUpdateHandler(
    inAppUpdater: InAppUpdater,
    upgradeActionNavigator: UpgradeHandler,
    crashLogger: CrashLogger
  ): UpdateManager {
    // DefaultCoroutineContexts is an object, so every UpdateManager built here shares the same
    // contexts.
    return UpdateManager(inAppUpdater, upgradeActionNavigator, DefaultCoroutineContexts, crashLogger)
  }

  fun provideInAppUpdater(
    application: Application,
    crashLogger: CrashLogger,
    appComponentConfig: AppComponentConfig,
    noOpInAppUpdater: NoOpInAppUpdater
  ): InAppUpdater {
    // During UI tests the injected no-op updater is returned and no Play Core manager is created;
    // otherwise a real AppUpdateManager is built from the application and wrapped.
    return if (appComponentConfig.isRunningUiTest) {
      noOpInAppUpdater
    } else {
      val appUpdateManager = AppUpdateManagerFactory.create(application)
      GoogleInAppUpdater(appUpdateManager, crashLogger, DefaultCoroutineContexts)
    }
  }
}
