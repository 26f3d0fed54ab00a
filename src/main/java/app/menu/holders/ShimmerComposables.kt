/*
 * Holds two composable lambdas for the menu loading shimmer: the bare shimmer, and the same
 * content wrapped in JetTheme.
 */
package app.menu.holders

import androidx.compose.runtime.Composable
import app.elevation.JetTheme
import app.menu.shimmer.MenuLandingPageShimmer

object ShimmerComposables {
    val shimmerContent = @Composable {
        MenuLandingPageShimmer()
    }

    val shimmerScaffoldContent = @Composable {
        JetTheme {
            shimmerContent()
        }
    }
}
