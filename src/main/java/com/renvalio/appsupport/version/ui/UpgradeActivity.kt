/*
 * Shows the upgrade prompt as a Compose screen and passes each user action to UpdateManager.
 * Fields are injected from VersionComponent at the start of onCreate, and the view model is then
 * built from the injected factory plus the IS_FORCED intent extra. Screen callbacks and onResume
 * launch UpdateManager calls in lifecycleScope, while onActivityResult only logs results for
 * request code 555.
 */
package com.renvalio.appsupport.version.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.crashlog.DebugLogger
import app.di3.AppComponent
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import app.version.injection.VersionComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.upgrade.UpgradeActivityTag.tag
import app.splash.api.SplashFeatureMarker
import app.elevation.JetTheme
import app.update2.UpdateManager
import upgrade.compose.UpgradeScreen
import upgrade.compose.UpgradeViewModel
import app.ui.compose.WindowSizeClass
import windowsize.rememberWindowSizeClass

class UpgradeActivity : AppCompatActivity(), SplashFeatureMarker {

    @Inject
    internal lateinit var upgradeViewmodelFactory: UpgradeViewModel.Factory

    @Inject
    internal lateinit var updateManager: UpdateManager

    /**
     * Read once, on first use by the view model factory; a missing extra counts as not forced.
     */
    private val isForced by lazy {
        intent.getBooleanExtra("IS_FORCED", false)
    }

    private val viewModel by viewModels<UpgradeViewModel> {
        UpgradeViewModel.factory(upgradeViewmodelFactory, isForced)
    }

    private val injector by managedComponent {
        VersionComponent
            .builder()
            .activity(this)
            .appComponent(application.unwrapValue<AppComponent>())
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent composes the screen, because reading viewModel there calls
        // the factory lambda, which would throw on the uninitialized lateinit
        // upgradeViewmodelFactory.
        injector.injectUpgrade(this)

        super.onCreate(savedInstanceState)

        setContent {
            JetTheme {
                // Any size class other than Compact selects the wide layout.
                val wideScreen = rememberWindowSizeClass(this@UpgradeActivity) != WindowSizeClass.Compact
                UpgradeScreen(
                    viewModel = viewModel,
                    finish = ::finish,
                    startUpgrade = ::startUpdateProcess,
                    startWebsite = ::startWebsiteProcess,
                    wideScreen = wideScreen
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, and asks UpdateManager to continue an update
        // it considers stalled.
        continueUpdateIfStalled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleUpdateResult(requestCode, resultCode)
    }

    // Only logs the outcome of the in-app update flow (request code 555)
    private fun handleUpdateResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 555) {
            when (resultCode) {
                RESULT_OK -> DebugLogger.logError(tag, "RESULT_OK, will probably never see this with immediate updates")
                RESULT_CANCELED -> DebugLogger.logError(tag, "RESULT_CANCELED")
                1 -> DebugLogger.logError(tag, "RESULT_IN_APP_UPDATE_FAILED")
            }
        }
    }

    private fun continueUpdateIfStalled() {
        // lifecycleScope cancels these coroutines when the activity is destroyed, so an unfinished
        // UpdateManager call is abandoned along with it.
        lifecycleScope.launch {
            updateManager.continueUpdateIfStalled(this@UpgradeActivity)
        }
    }

    private fun startUpdateProcess() {
        lifecycleScope.launch {
            updateManager.startUpdateProcess(this@UpgradeActivity)
        }
    }

    private fun startWebsiteProcess() {
        lifecycleScope.launch {
            // The website action opens nothing here and only calls closeUpdateFlow on
            // UpdateManager.
            updateManager.closeUpdateFlow(this@UpgradeActivity)
        }
    }
}
