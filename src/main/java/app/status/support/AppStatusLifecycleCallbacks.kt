/*
 * Watches every activity through the application lifecycle callbacks. On create it reports
 * accessibility features, and on start it records the activity's class name for logs and crash
 * reports. On resume it asks CheckForUpdateUseCase for the app status and routes to a matching
 * screen or prompt. Each check runs in a new main-thread scope held in activeJob, and
 * onActivityPaused cancels it, so a check still running when the activity pauses never navigates.
 * Activities marked with SplashFeatureMarker skip the check.
 */
package app.status.support

import javax.inject.Inject
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.util3.AccessibilityReporter
import appversion.AppVersionState
import app.crashlog.CrashLogger
import app.crashlog.LogTagHolder
import app.crashlog.logLazily
import app.crashlog.logLazilyWithError
import app.navigation.DestinationRouter
import app.prompts.PromptOtherTenantDownload
import app.prompts.UnsupportedAndroidVersionPrompt
import app.prompts.UpgradePrompt
import app.result.Result as ApiResult
import app.splash.api.SplashFeatureMarker
import app.update.CheckForUpdateUseCase
import com.renvalio.navigation.destinations.appsupport.AppOfflineDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Through interface delegation to a lambda, calling an instance as a function returns the fixed
 * string "AppStatusExtension".
 */
class AppStatusLifecycleCallbacks @Inject constructor(
    private val checkForUpdateUseCase: CheckForUpdateUseCase,
    private val kirkLogger: AppSupportLogger,
    private val navigator: DestinationRouter,
    private val crashLogger: CrashLogger,
    private val accessibility: AccessibilityReporter
) : Application.ActivityLifecycleCallbacks, () -> String by { "AppStatusExtension" } {
    // Null until the first resume, then replaced on every resume; only the scope from the latest
    // resume is reachable for cancelling.
    private var activeJob: CoroutineScope? = null

    override fun onActivityCreated(
        activity: Activity, savedInstanceState: Bundle?
    ) {
        accessibility.logAccessibilityFeatures(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        val className = activity.javaClass.simpleName
        // Passes the identity hash along with the class name, so two instances of the same
        // activity class give different values.
        LogTagHolder.setTag(className, activity.hashCode())
        // Crash reports carry the class name of the activity that started most recently.
        crashLogger.setCustomKey(CrashLogger.CrashKey.LAST_SCREEN, className)
    }

    override fun onActivityResumed(activity: Activity) {
        // The scope is created before the splash check, so a skipped activity also gets a scope
        // that pause later cancels.
        activeJob = CoroutineScope(Dispatchers.Main)

        if (activity is SplashFeatureMarker) {
            logLazily { "Skipping app status check for ${activity.javaClass.simpleName}" }
            kirkLogger.logInfo("Skipping app status check for ${activity.javaClass.simpleName}")
            return
        }

        // Runs on Main, so the route and finish calls below happen on the UI thread after the
        // suspending check returns.
        activeJob?.launch {
            when (val appsStatus = checkForUpdateUseCase.checkForUpdate()) {
                is ApiResult.Error -> {
                    val error = appsStatus.value

                    kirkLogger.logInfo("Error getting service-information: ${error.message}")
                    logLazilyWithError(error) { "Getting the app status" }
                }

                is ApiResult.Success -> {
                    val status = appsStatus.value

                    logLazily { "Apps status: $status" }

                    // Offline opens the offline screen and finishes; UpdateRequired forces an
                    // upgrade; Unknown offers an optional one; Current opens the unsupported
                    // Android version prompt; Maintenance opens the other-tenant download prompt;
                    // Loading asks the activity to reload.
                    when (status) {
                        is AppVersionState.Offline -> {
                            navigateOffline(activity, status)
                        }

                        is AppVersionState.UpdateRequired -> {
                            navigateUpdate(activity, forceUpdate = true)
                        }

                        is AppVersionState.Unknown -> {
                            navigateUpdate(activity, forceUpdate = false)
                        }

                        is AppVersionState.Current -> {
                            navigator.route(
                                context = activity,
                                destination = UnsupportedAndroidVersionPrompt()
                            )
                        }

                        is AppVersionState.Maintenance -> {
                            navigator.route(
                                context = activity,
                                destination = PromptOtherTenantDownload()
                            )
                        }

                        is AppVersionState.Loading -> {
                            reloadIfSupported(activity)
                        }
                    }
                }
            }
        }
    }

    // Activities that do not implement ReloadableActivity are left untouched.
    private fun reloadIfSupported(activity: Activity) {
        when (activity) {
            is ReloadableActivity -> {
                activity.reload()
            }
        }
    }

    private fun navigateUpdate(activity: Activity, forceUpdate: Boolean) {
        // While the flag is on, neither the forced nor the optional prompt is shown, and nothing
        // is finished.
        if (ForceUpdateFlag.isEnabled()) {
            return
        }
        navigator.route(
            context = activity,
            destination = UpgradePrompt(
                isForced = forceUpdate
            )
        )
        // A forced update also finishes the current activity, so Back cannot return to it.
        if (forceUpdate) {
            activity.finish()
        }
    }

    // Copies title, message and image URL from the status into the destination, then always
    // finishes the current activity.
    private fun navigateOffline(activity: Activity, status: AppVersionState.Offline) {
        navigator.route(
            context = activity,
            destination = AppOfflineDestination(
                status = AppOfflineDestination.OfflineStatus(
                    title = status.title,
                    message = status.message,
                    imageUrl = status.imageUrl
                )
            )
        )

        activity.finish()
    }

    override fun onActivityPaused(activity: Activity) {
        // Cancelling stops a check that has not yet answered, so it cannot navigate from a paused
        // activity.
        activeJob?.cancel()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity, outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    // Implemented by activities that can refresh themselves when the status is Loading.
    interface ReloadableActivity {
        fun reload()
    }
}
