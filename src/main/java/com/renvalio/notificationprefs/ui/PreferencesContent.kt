/*
 * Supplies the activity's Compose content: a navigation host given the injected view model factory
 * and an exit callback.
 */
package com.renvalio.notificationprefs.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.notificationprefs.navigation.NotificationNavHost

internal class PreferencesContent(
    private val activity: NotificationPreferencesActivity
) {
    @Composable
    fun Content() {
        val viewModelFactory = remember { activity.viewModelFactory }
        NotificationNavHost(viewModelFactory) {
            // The caller receives RESULT_CANCELED whenever this callback closes the screen.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
