/*
 * Declares injection into the four version-related activities, with a builder that is given the
 * app component and the host activity before build creates the injector.
 */
package app.version.injection

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.appsupport.version.ui.PromptOtherTenantDownloadActivity
import com.renvalio.appsupport.version.ui.UnsupportedAndroidVersionActivity
import com.renvalio.appsupport.version.ui.UpgradeActivity
import com.renvalio.appsupport.version.ui.offline.AppOfflineActivity

interface UpgradeActivityInjector {
  fun injectPromptOtherTenantDownload(activity: PromptOtherTenantDownloadActivity)

  fun injectAppOffline(activity: AppOfflineActivity)

  fun injectUpgrade(activity: UpgradeActivity)

  fun injectUnsupportedAndroidVersion(activity: UnsupportedAndroidVersionActivity)

  /**
   * Each setter returns the builder so the calls can be chained, ending with build.
   */
  interface ActivityInjectorBuilder {

    fun appComponent(appComponent: AppComponent): ActivityInjectorBuilder

    fun activity(activity: Activity): ActivityInjectorBuilder

    fun build(): UpgradeActivityInjector
  }
}
