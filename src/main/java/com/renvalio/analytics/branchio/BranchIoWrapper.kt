package com.renvalio.analytics.branchio

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * Wrapper for the Branch deep-link and attribution SDK.
 */
interface BranchIoWrapper {
    fun enableTracking()

    suspend fun handleNewIntent(activity: FragmentActivity, intent: Intent)

    suspend fun handleStart(activity: FragmentActivity)
}
