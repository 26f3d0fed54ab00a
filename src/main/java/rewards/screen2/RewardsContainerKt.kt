/*
 * Hands rememberContainer a factory that builds the rewards container from the application context
 * and logs how long construction took.
 */
package rewards.screen2

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.crashlog.logLazily
import compose.remember.rememberContainer
import kotlin.time.measureTimedValue

@Composable
internal fun rememberRewardsContainer(): RewardsContainer {
  val context = LocalContext.current
  return rememberContainer(context) {
    // measureTimedValue returns the container together with its Duration; inWholeMilliseconds
    // truncates, so 12.7ms is logged as 12ms.
    val (rewardsContainer, time) = measureTimedValue {
      RewardsContainer(
        application = context.applicationContext as Application,
      )
    }
    rewardsContainer.logLazily { "RewardsContainer took ${time.inWholeMilliseconds}ms to initialise" }
    rewardsContainer
  }
}
