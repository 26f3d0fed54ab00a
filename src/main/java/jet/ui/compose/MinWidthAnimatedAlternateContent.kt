/*
 * Cross-fades between a main and an alternate composable while keeping the main content's size.
 * Each crossfade frame runs a SubcomposeLayout that measures the main content with unbounded
 * constraints to get its width and height. When the alternate is shown, it is measured at exactly
 * that width, and the frame's layout takes the main content's dimensions. The shouldShowAlternate
 * lambda is read on each recomposition to pick the crossfade's target state.
 */
package jet.ui.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * Based on a [shouldShowAlternate] switches between [mainContent] and [alternateContent]. When the
 * [alternateContent] is shown, it is measured at exactly the width of [mainContent] so that
 * [minWidthAlternateAnimatedContent] keeps the bounds of [mainContent].
 */
@Composable
fun minWidthAlternateAnimatedContent(
    mainContent: @Composable () -> Unit,
    alternateContent: @Composable () -> Unit,
    shouldShowAlternate: () -> Boolean,
) {
    Crossfade(
        targetState = shouldShowAlternate(),
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
        label = "MinWidthAlternateAnimatedContent",
    ) { isShowingAlternate ->
        SubcomposeLayout { constraints ->
            val mainContentPlaceable = subcompose(
                MultiContentAlternateContentChoice.MainContent,
                mainContent,
            ).first().measure(constraints = Constraints())

            // The main content is subcomposed and measured in both branches but placed only when
            // the alternate is hidden, so its size alone fixes the bounds.
            val placeable = if (isShowingAlternate) {
                subcompose(MultiContentAlternateContentChoice.Alternate) {
                    alternateContent()
                }.first().measure(
                    constraints = Constraints(
                        minWidth = mainContentPlaceable.width,
                        maxWidth = mainContentPlaceable.width,
                    ),
                )
            } else {
                mainContentPlaceable
            }

            // The height comes from the main content even when the alternate is shown, and the
            // alternate's height is left unbounded, so it can draw past these bounds.
            layout(width = mainContentPlaceable.width, height = mainContentPlaceable.height) {
                placeable.placeRelative(0, 0)
            }
        }
    }
}
