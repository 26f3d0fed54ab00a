package app.braze

import android.app.Application

/**
 * Identifies the user with Braze again whenever an activity resumes, so a sign-in or sign-out made
 * since the last one reaches Braze.
 */
class BrazeActivityLifecycleCallback(
    brazeManager: BrazeManager,
    environmentProvider: BrazeEnvironmentProvider,
) : Application.ActivityLifecycleCallbacks by ResumePauseCallbacks(
    onResumed = { brazeManager.identifyUser(environmentProvider) },
    onPaused = {},
)
