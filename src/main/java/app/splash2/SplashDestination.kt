/*
 * Starts the splash destination in a new task and clears any existing task, so earlier activities
 * drop off the back stack.
 */
package app.splash2

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class SplashDestination : NavigationDestination("splash") {
    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
