package app.settings.nav

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

/**
 * Opens the screen keyed "main-settings-ui" and adjusts the launch intent so the existing settings
 * screen is reused.
 */
class MainSettingsDestination : NavigationDestination("main-settings-ui") {
    override fun configureIntent(context: Context, intent: Intent) {
        // Reuse an existing instance on the back stack instead of stacking a new one
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
