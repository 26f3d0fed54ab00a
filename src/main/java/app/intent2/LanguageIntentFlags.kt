/*
 * Registers a "language" navigation destination whose intents carry single-top and clear-top
 * flags, so an existing instance is reused and anything above it is cleared.
 */
package app.intent2

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class LanguageIntentFlags : NavigationDestination("language") {
    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }
}
