/*
 * Crossfades between a main and an alternate composable while keeping the slot exactly the size of
 * the main content. Each crossfade frame subcomposes the main content to measure it. When the
 * alternate is shown, it is forced to that same size and placed instead, so toggling never resizes
 * the surrounding layout.
 */
package app.ui.screen

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

@Composable
fun MinSizeAlternateAnimatedContent(
    mainContent: @Composable () -> Unit,
    alternateContent: @Composable () -> Unit,
    shouldShowAlternate: () -> Boolean
) {
    // Calling the lambda here reads its state during composition, so a change recomposes and
    // starts a 400 ms linear crossfade to the new target.
    val alternate = shouldShowAlternate()
    Crossfade(
        alternate,
        animationSpec = tween(400, easing = LinearEasing),
        label = "MinWidthAlternateAnimatedContent"
    ) { content ->
        SubcomposeLayout(
            Modifier
        ) { constraints: Constraints ->
            measureAlternate(mainContent, content, alternateContent, constraints)
        }
    }
}

// The layout always takes the size of the main content; the alternate content is measured to fit it exactly
private fun SubcomposeMeasureScope.measureAlternate(
    mainContent: @Composable (() -> Unit),
    content: Boolean,
    alternateContent: @Composable (() -> Unit),
    constraints: Constraints,
): MeasureResult {
    // Constraints() is unbounded, so the main content takes its natural size. For example, if it
    // measures 120x48 px, the alternate is then measured at exactly 120x48.
    val zeroConstraints = Constraints()
    val mainPlaceable = subcompose(ContentSlot.MainContent, mainContent)
        .first()
        .measure(zeroConstraints)

    val maxMeasured = if (content) {
        subcompose(ContentSlot.Alternate) { alternateContent() }
            .first()
            .measure(
                Constraints(
                    mainPlaceable.width,
                    mainPlaceable.width,
                    mainPlaceable.height,
                    mainPlaceable.height
                )
            )
    } else {
        mainPlaceable
    }

    return layout(mainPlaceable.width, mainPlaceable.height) { maxMeasured.place(0, 0) }
}
