/*
 * Registers the "exclusions" navigation destination and adds the single-top flag to each intent
 * built for it.
 */
package app.exclusions

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class ExclusionIntentModifier : NavigationDestination("exclusions") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
