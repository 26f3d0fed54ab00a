/*
 * Shows the debug settings button only when the build's application ID matches the canary ID and
 * the dev-menu preference is enabled; otherwise it hides the button. A click opens
 * DebugSettingsActivity with a slide transition and closes the drawer.
 */
package com.telvinor.android.util

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.telvinor.android.BuildConfig
import com.telvinor.android.LegacyTools
import com.telvinor.android.activity.sidebar.DebugSettingsActivity
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft
import com.telvinor.android.ui.widget.TakeawayButton

fun setupDebugSettingsButton(activity: FragmentActivity?, settingsButton: TakeawayButton) {
    // Both conditions are checked once, at setup, so a later preference change only takes effect
    // when this function runs again.
    if (BuildConfig.APPLICATION_ID == "com.telvinor.android.canary" && Prefs.App.devMenuVisibility.get()) {
        settingsButton.visibility = View.VISIBLE
        settingsButton.setOnClickListener {
            // With a null activity, the start and transition calls are skipped.
            activity?.startActivity(Intent(activity, DebugSettingsActivity::class.java))
            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)
        }
    } else {
        settingsButton.visibility = View.GONE
    }
}
