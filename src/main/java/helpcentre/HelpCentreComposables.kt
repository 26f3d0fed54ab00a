/*
 * Composable building blocks for a help centre screen: a heading, shimmer loading placeholders for
 * text rows and buttons, an error message with a retry button, and a resolver from Identifier to a
 * localized string. The private composition local enabledState is the shared switch. It defaults
 * to false, and when a caller provides true, the heading and error texts turn into shimmer
 * placeholders. MultilineShimmer and ActionButtonsShimmer show their shimmer whatever the switch
 * says.
 */
package helpcentre

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jet.ui.compose.SecondaryButton as ActionButton
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import kotlin.random.Random
import ui.compose.dropdown.ComponentSize
import helpcentre.res.StringIds
import app.elevation.AppTheme
import app.id.Identifier

// Whether the shimmer placeholder is shown over header and error texts
private val enabledState = staticCompositionLocalOf { false }

/**
 * Returns the local itself rather than its value, so callers can supply true through a
 * CompositionLocalProvider; outside any provider, reads give false.
 */
fun getEnabledState(): ProvidableCompositionLocal<Boolean> {
    return enabledState
}

/**
 * Placeholder comes after padding in the modifier chain, so the shimmer covers only the text area
 * inside the 16dp vertical padding.
 */
@Composable
fun HeaderText(
    title: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    val typography = AppTheme.typography
    val colors = AppTheme.colors
    Text(
        modifier = modifier.padding(vertical = 16.dp)
            .fillMaxWidth()
            .placeholder(
                visible = enabledState.current,
                shape = CircleShape,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        text = title,
        color = colors.textDefault,
        style = typography.heading,
        textAlign = textAlign,
    )
}

/**
 * Each row's width fraction is widthFraction plus a random value in [0, 1), capped at 1.0. For
 * example, 0.7 + 0.2 gives 0.9, while 0.7 + 0.5 is capped to 1.0. The random value isn't
 * remembered, so widths are redrawn on every recomposition. A count of zero or less draws no rows.
 */
@Composable
fun MultilineShimmer(count: Int = 5, widthFraction: Float = 0.7f) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(count) {
            // The text only gives each row the height of one body line, since the always-visible
            // shimmer hides it.
            Text(
                modifier = Modifier.fillMaxWidth(minOf(1.0f, widthFraction + Random.nextFloat()))
                    .placeholder(
                        visible = true,
                        shape = CircleShape,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
                // Set any random text!
                text = "Je suis un ananas",
                style = AppTheme.typography.body,
            )
        }
    }
}

/**
 * Draws count large buttons stacked 12dp apart under a permanent shimmer; clicks do nothing.
 */
@Composable
fun ActionButtonsShimmer(count: Int = 2) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(count) {
            ActionButton(
                onClick = { /* no-op */ },
                size = ComponentSize.LARGE,
                modifier = Modifier.fillMaxWidth()
                    .placeholder(
                        visible = true,
                        shape = CircleShape,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
            )
        }
    }
}

@Composable
fun HelpErrorWithRetry(
    errorMessage: String,
    modifier: Modifier = Modifier,
    onRetryButtonClicked: () -> Unit,
) {
    BoxWithConstraints(modifier = modifier.wrapContentSize(Alignment.Center)) {
        // Widths under 600dp use the full width and wider ones use 70%, so 400dp gives 1.0 and
        // 800dp gives 0.7. Keying remember on maxWidth recomputes this only when the constraints
        // change.
        val columnWidthPercentage = remember(maxWidth) { if (maxWidth < 600.dp) 1.0f else 0.7f }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
                .fillMaxWidth(columnWidthPercentage)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val colors = AppTheme.colors
            val typography = AppTheme.typography
            Text(
                modifier = Modifier.fillMaxWidth()
                    .placeholder(
                        visible = enabledState.current,
                        shape = CircleShape,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
                text = errorMessage,
                color = colors.textDefault,
                style = typography.body,
                textAlign = TextAlign.Center,
            )
            // The lambda forwards each click to the caller's retry callback.
            ActionButton(
                onClick = { onRetryButtonClicked() },
                size = ComponentSize.MEDIUM,
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                text = stringResource(StringIds.label_try_again),
            )
        }
    }
}

/**
 * The when has no else branch, so it compiles only while Identifier has exactly these two cases.
 * ParamIdentifier passes arg as the format argument for its resource.
 */
@Composable
fun displayStringResourceValue(text: Identifier): String = when (text) {
    is Identifier.IntIdentifier -> stringResource(text.resId)

    is Identifier.ParamIdentifier -> stringResource(text.resId, text.arg)
}
