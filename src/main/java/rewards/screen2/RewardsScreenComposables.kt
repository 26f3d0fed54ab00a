/*
 * Holds fixed composable lambdas that plug the rewards screen into navigation, snackbar and
 * lazy-list hosts, each passing straight to one composable.
 */
package rewards.screen2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import jet.ui.compose.StatusTone
import ui.compose.showSnackbar

internal object RewardsScreenComposables {

    /**
     * The back stack entry is ignored, so the rewards content gets no route arguments from here.
     */
    val rewardsNavLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        RewardsTopLevel()
    }

    /**
     * Every snackbar passed to this lambda shows in the positive tone, whatever its message.
     */
    val rewardsSnackbarLambda: @Composable (SnackbarData) -> Unit = {
        showSnackbar(it, StatusTone.Positive)
    }

    val rewardsItemLambda: @Composable LazyItemScope.() -> Unit = {
        plusToolbar()
    }
}
