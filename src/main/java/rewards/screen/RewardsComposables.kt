package rewards.screen

import androidx.compose.runtime.Composable
import app.elevation.JetTheme
import rewards.screen2.RewardsTopLevel

// Shared composable lambdas for the rewards screen content.
object RewardsComposables {

    // region lambda - 1
    val lambda1: @Composable () -> Unit = {
        RewardsTopLevel()
    }
    // endregion lambda - 1

    // region lambda - 2
    val lambda2: @Composable () -> Unit = {
        JetTheme(content = lambda1)
    }
    // endregion lambda - 2
}
