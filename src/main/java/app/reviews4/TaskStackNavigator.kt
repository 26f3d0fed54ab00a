/*
 * Restarts the app from its launch intent, either as a fresh single-entry task stack or, when
 * seoName is set, by routing a stack that ends in a menu deep-link destination.
 */
package app.reviews4

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import app.menu.destination.MenuFromDeepLinkDestination
import app.nav.destination.intentDestination
import app.nav.destination.parentStack
import app.nav.destination.stackOf
import app.navigation.DestinationRouter

/**
 * The builder factory can be injected; the default ignores its argument and builds from the
 * constructor's activity.
 */
class TaskStackNavigator(
  private var context: AppCompatActivity,
  private val navigator: DestinationRouter,
  private val seoName: String,
  private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(context) }
) {

  fun restartApp() {
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    // Without a launch intent, nothing happens.
    if (launchIntent != null) {
      if (seoName.isBlank()) {
        val taskStackBuilder = taskStackBuilder(context)
        taskStackBuilder.addNextIntent(launchIntent)
        taskStackBuilder.startActivities()
      } else {
        navigator.route(
          context, stackOf(
            intentDestination { launchIntent }.parentStack(),
            MenuFromDeepLinkDestination(seoName)
          )
        )
      }
    }
  }
}
