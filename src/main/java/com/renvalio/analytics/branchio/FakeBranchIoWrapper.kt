package com.renvalio.analytics.branchio

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * Used under UI tests, where Branch is never initialised: every call does nothing.
 */
object FakeBranchIoWrapper : BranchIoWrapper {
    override fun enableTracking() {
    }

    override suspend fun handleNewIntent(activity: FragmentActivity, intent: Intent) {
    }

    override suspend fun handleStart(activity: FragmentActivity) {
    }
}
