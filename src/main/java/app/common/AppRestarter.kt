/*
 * Takes the user back into the app through a route that is built from an intent destination's
 * parent stack, followed by a deep-link menu destination for seoName. Nothing is routed when the
 * package manager returns no launch intent for this package.
 */
package app.common

import androidx.appcompat.app.AppCompatActivity
import app.menu.destination.MenuFromDeepLinkDestination
import app.nav.destination.intentDestination
import app.nav.destination.parentStack
import app.nav.destination.stackOf
import app.navigation.DestinationRouter

internal class AppRestarter(private val context: AppCompatActivity,
                            private val navigator: DestinationRouter,
                            private val seoName: String) {

    fun restartApp() {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        launchIntent?.let {
            navigator.route(context, stackOf(intentDestination { it }.parentStack(), MenuFromDeepLinkDestination(seoName)))
        }
    }
}
