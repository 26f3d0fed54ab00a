/*
 * Opening the debug destination reuses an existing activity and clears the activities above it
 * instead of stacking a copy.
 */
package debug

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class DebugIntentFlagger : NavigationDestination("debug") {
  override fun configureIntent(context: Context, intent: Intent) {
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
  }
}
