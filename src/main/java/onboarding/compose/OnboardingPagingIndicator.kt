/*
 * Draws a row of pageCount outlined dots with the dot at currentPage filled, over a background
 * whose color depends on currentRoute. Both the background and each dot animate color changes over
 * 300 ms, so moving between pages or routes fades rather than jumps. The whole row exposes one
 * spoken description built from the page position, and the container and each dot carry test tags.
 */
package onboarding.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import ui.dimens.R

@Suppress("LongMethod")
@Composable
fun OnboardingPagingIndicator(
    currentPage: Int,
    currentRoute: String,
    pageCount: Int,
    modifier: Modifier = Modifier,
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = 16.dp,
    shape: Shape = CircleShape,
) {
    // Adjust the background color based on the currentRoute
    val backgroundColor =
        animateColorAsState(
            targetValue =
                when (currentRoute) {
                    "welcome" -> Color(0xFFEFEDEA)
                    "ltkwymigration" -> JetTheme.colors.secondary
                    else -> JetTheme.colors.onSurface
                },
            animationSpec = tween(durationMillis = 300),
            label = "backgroundColorAnim"
        )

    // currentPage is zero-based, so it is shifted for the description, for example page 0 of 3 is
    // formatted with 1 and 3.
    val indicatorContentDescription =
        stringResource(
            id = R.string.onboarding_welcome_indicator_description,
            (currentPage + 1),
            pageCount,
        )

    Box(
        modifier = modifier
            .background(backgroundColor.value)
            .semantics(mergeDescendants = false) {
                // The position is announced from this container rather than from each dot.
                this.contentDescription = indicatorContentDescription
            }
            .testTag("TAG_INDICATOR"),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This shadows the modifier parameter, so the caller's modifier applies only to the
            // outer Box, and every dot shares this one fixed-size modifier with a 1 dp primary
            // border.
            val modifier = Modifier
                .size(width = indicatorWidth, height = indicatorHeight)
                .border(BorderStroke(1.dp, JetTheme.colors.primary), shape)

            // A pageCount of zero or less draws no dots, and a currentPage outside 0 until
            // pageCount leaves every dot unfilled while the description still reports it.
            for (i in 0 until pageCount) {
                IndicatorItem(
                    selectedPage = currentPage,
                    index = i,
                    shape = shape,
                    modifier = modifier,
                    currentRoute = currentRoute
                )
            }
        }
    }
}

@Suppress("LongMethod")
@Composable
private fun IndicatorItem(
    selectedPage: Int,
    index: Int,
    currentRoute: String,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    val color =
        when {
            // Selection is checked first, so the current dot is primary on every route.
            selectedPage == index -> {
                JetTheme.colors.primary
            }
            // Here and in the else branch, unselected dots take the same color as the container
            // background for that route, so only their outline shows, except on the
            // "ltkwymigration" route, where the background is secondary.
            currentRoute == "welcome" -> {
                Color(0xFFEFEDEA)
            }
            else -> {
                JetTheme.colors.onSurface
            }
        }

    val backgroundColor =
        animateColorAsState(
            targetValue = color,
            animationSpec = tween(durationMillis = 300)
        )

    // Keyed by index, so the tag is rebuilt only when the position changes, and the third dot is
    // tagged INDICATOR_ITEM_TAG2.
    val indicatorItemText by remember(index) { mutableStateOf("INDICATOR_ITEM_TAG$index") }

    Box(
        modifier = modifier
            .background(
                color = backgroundColor.value,
                shape = shape,
            )
            .testTag(indicatorItemText),
    )
}
