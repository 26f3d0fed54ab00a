/*
 * Navigation target for "settings-ui". SINGLE_TOP with CLEAR_TOP reuses an existing settings
 * instance and drops the activities above it instead of stacking a new one.
 */
package settings.destination

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class SettingsDestination : NavigationDestination("settings-ui") {
    override fun configureIntent(
        context: Context,
        intent: Intent,
    ) {
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
        )
    }
}
