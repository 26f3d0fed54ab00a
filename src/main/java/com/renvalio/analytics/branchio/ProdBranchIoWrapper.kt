/*
 * Configures Branch attribution with request metadata, starts its session on the first started
 * activity, and passes later activity events to that session. Call enableTracking first: it
 * attaches metadata, registers a one-shot lifecycle callback that starts the session and sets the
 * shared initialised flag, then returns. handleStart and handleNewIntent suspend on that flag and
 * then switch to the IO dispatcher. handleStart initialises the session with the activity's intent
 * data and logs the outcome. handleNewIntent replaces the activity's intent and re-initialises
 * only when a force flag is set.
 */
package com.renvalio.analytics.branchio

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import config.CountryCode
import com.renvalio.analytics.AnalyticsLogger
import app.crashlog.logDebug
import logging.logError
import logging.logInfo
import io.branch.referral.Branch
import io.branch.referral.i_2
import io.branch.referral.r_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import dispatchers.CoroutineDispatchers

private const val KEY_COUNTRY_CODE = "countryCode"
/**
 * The backslash escapes the dollar sign, so the key begins with a literal "$" rather than being
 * read as a string template.
 */
private const val KEY_BRAZE_DEVICE_ID = "\$braze_install_id"
private const val KEY_INSTALLATION_ID = "anonymousUserId"

class ProdBranchIoWrapper(
    private val dispatchers: CoroutineDispatchers,
    private val debug: Boolean,
    private val application: Application,
    private val countryCode: CountryCode,
    private val branchIoApiKeyPackageNameConfig: BranchIoApiKeyPackageNameConfig,
    private val installationId: String?,
    private val brazeDeviceId: () -> String = {
        "non_existent_braze_device_id"
    },
    private val logger: AnalyticsLogger
) : BranchIoWrapper, () -> String by { "ProdBranchIoWrapper" } {

    // Starts false and becomes true once, on the first started activity; handleStart and
    // handleNewIntent wait for true, so without enableTracking they stay suspended.
    private val initialised by lazy { MutableStateFlow(false) }

    override fun enableTracking() {
        Branch.y(true)
        if (debug) {
            Branch.v(i_2.a_2.VERBOSE)
        }
        // The same key is reused for each metadata call below so all three entries target one
        // configuration.
        val apiKey = branchIoApiKeyPackageNameConfig.get()
        Branch.F(application, apiKey)
            .setRequestMetadata(KEY_COUNTRY_CODE, countryCode.toString())
        Branch.F(application, apiKey)
            .setRequestMetadata(KEY_BRAZE_DEVICE_ID, brazeDeviceId())

        // The installation id is optional; when it is null, the metadata entry is left out rather
        // than sent empty.
        if (installationId != null) {
            Branch.F(application, apiKey)
                .setRequestMetadata(KEY_INSTALLATION_ID, installationId)
        }

        Branch.getInstance().q0(
            r_2.FULL
        ) { trackingDisabled, _, error ->
            if (error != null) {
                val message =
                    "Branch.IO tracking enabled: ${!trackingDisabled}; error: ${error.a()}"
                logger.log(message)
            }
        }

        initialiseBranchSession()
    }

    // Starts the Branch session on the first started activity, then stops listening
    private fun initialiseBranchSession() {
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                // Runs for whichever activity starts first after registration, not a specific
                // screen.
                Branch.sessionBuilder(activity).init()
                initialised.value = true
                // Unregistering right after the first start keeps the session from being
                // initialised again on later starts.
                application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}
        })
    }

    override suspend fun handleNewIntent(activity: FragmentActivity, intent: Intent) {
        // Wait until the Branch session has been initialised
        initialised.first { it }
        withContext(dispatchers.io) {
            // Replacing the intent lets a later handleStart read this intent's data through
            // activity.intent.
            activity.intent = intent

            // Re-initialisation happens only when the extra exists and is true; a missing extra or
            // false leaves the session untouched.
            if (intent.hasExtra("branch_force_new_session") &&
                intent.getBooleanExtra("branch_force_new_session", false)
            ) {
                Branch.sessionBuilder(activity)
                    .withCallback { referringParams, error ->
                        if (error != null) {
                            logError(this@ProdBranchIoWrapper) { "BranchSDK_Tester: " + error.a() }
                        } else {
                            // A successful callback with null params logs nothing.
                            referringParams?.let {
                                logDebug(this@ProdBranchIoWrapper) { "BranchSDK_Tester: $it" }
                            }
                        }
                    }
                    .reInit()
            }
        }
    }

    override suspend fun handleStart(activity: FragmentActivity) {
        initialised.first { it }
        withContext(dispatchers.io) {
            Branch.sessionBuilder(activity)
                .withCallback { referringParams, linkProperties, error ->
                    if (error != null) {
                        logError(this@ProdBranchIoWrapper) {
                            "BranchSDK_Tester: branch init failed. Caused by - ${error.a()}"
                        }
                    } else {
                        logInfo("BranchSDK_Tester", "branch init complete!")
                        referringParams?.let {
                            logDebug(this@ProdBranchIoWrapper) { "BranchSDK_Tester: title ${it.title}" }
                            logDebug(this@ProdBranchIoWrapper) { "BranchSDK_Tester: CanonicalIdentifier ${it.canonicalIdentifier}" }
                            logDebug(this@ProdBranchIoWrapper) { "BranchSDK_Tester: metadata ${it.contentMetadata.b()}" }
                        }
                        linkProperties?.let {
                            logDebug(this@ProdBranchIoWrapper) { "BranchSDK_Tester: Channel ${it.channel}" }
                            logDebug(this@ProdBranchIoWrapper) { "BranchSDK_Tester: control params ${it.controlParams}" }
                        }
                    }
                }
                .withData(activity.intent.data)
                .init()
        }
    }
}
