/*
 * Upgrade destination whose intent carries the IS_FORCED flag.
 */
package app.prompts

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class UpgradePrompt(private val isForced: Boolean) : NavigationDestination("upgrade") {
    override fun configureIntent(context: Context, intent: Intent) {
        // CLEAR_TOP with SINGLE_TOP reuses an existing target activity and removes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("IS_FORCED", isForced)
    }

    companion object
}
