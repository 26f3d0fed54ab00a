@file:Suppress("DEPRECATION_ERROR")

package pie.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Icon
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.platform.testTag
import app.design.semantics.iconButton
import app.design.semantics.tokenSemantics
import app.ui.screen.noOpAction

/**
 * Pie Icon Button is a compact button with a single icon. It can be used to represent an action.
 *
 * @param icon An [AccessibilityIcon] compatible resource id
 * @param variant [ButtonVariant] for color and behaviour definition
 * @param modifier The modifier for the clickable container of the button. You can use it
 * to add padding or set it to fill the empty space if it resides in a container.
 * @param size Defines the [ComponentSize] of the button that should match the other nearby icon
 * buttons and components
 * @param state Adjusts the appearance and behaviour of the button as per [LoadingState]
 * @param onClick Invoke when button is clicked
 *
 */

@Composable
fun PieIconButton(
    icon: AccessibilityIcon,
    variant: ButtonVariant,
    modifier: Modifier = Modifier,
    size: ComponentSize = ComponentSize.Medium,
    state: LoadingState = LoadingState.Enabled,
    onClick: () -> Unit = {}
) {
    val colors = PieIconButtonTokens.colors(state, variant)

    // Children of the button read the variant's ripple and icon colour from these locals rather
    // than taking them as parameters.
    CompositionLocalProvider(
        LocalRippleTheme provides PieIconButtonTokens.rippleTheme(variant),
        LocalContentColor provides colors.resolveIconColor().value
    ) {
        // Remembered so the same interaction source, which also drives the ripple, survives
        // recomposition.
        val interactionSource = remember { MutableInteractionSource() }

        // The touch target is grown to the minimum interactive size even when the drawn Surface is
        // smaller. Clicks are blocked twice: clickable is disabled and onClick is swapped for a
        // no-op whenever state is not Enabled, so Loading and disabled states never call onClick.
        val buttonModifier =
            modifier
                .minimumInteractiveComponentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(
                        bounded = false,
                        radius = PieIconButtonTokens.rippleRadius(size)
                    ),
                    enabled = state is LoadingState.Enabled,
                    role = Role.Button,
                    onClick = if (state is LoadingState.Enabled) onClick else noOpAction
                )

        // Semantics are built on the outer clickable modifier, so they cover the full touch target
        // and not just the visible Surface.
        Box(
            modifier = buttonModifier.iconButton(icon, size, state, variant),
            contentAlignment = Alignment.Center
        ) {
            // The visible size comes from the size token and does not depend on the touch-target
            // size.
            Surface(
                modifier = Modifier.size(PieIconButtonTokens.size(size)),
                shape = PieIconButtonTokens.shape,
                color = colors.resolveBackgroundColor().value,
                border = PieIconButtonTokens.outlineBorderStroke(state, variant),
            ) {
                IconBody(
                    colors = colors,
                    icon = icon,
                    size = size,
                    state = state,
                    variant = variant
                )
            }
        }
    }
}

@Composable
private fun IconBody(
    colors: PieIconButtonTokens.Colors,
    icon: AccessibilityIcon,
    size: ComponentSize,
    state: LoadingState,
    variant: ButtonVariant
) {
    // Crossfade is keyed on a Boolean, so only switches into or out of Loading animate. Moving
    // between any two non-loading states does not crossfade.
    Crossfade(targetState = state is LoadingState.Loading, label = "IconButton") { loading ->
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            if (loading) {
                PieSpinner(
                    size = PieIconButtonTokens.spinnerSize(size),
                    variant = PieIconButtonTokens.spinnerVariant(variant),
                    modifier = Modifier.testTag("Pie::IconButton::Loading")
                )
            } else {
                // contentDescription is null because the icon is already passed to the container's
                // semantics, so it is not announced a second time.
                Icon(
                    imageVector = ImageVector.vectorResource(id = icon.id),
                    contentDescription = null,
                    modifier = Modifier
                        .size(PieIconButtonTokens.iconSize(size))
                        .tokenSemantics(icon = icon.id)
                        .testTag("Pie::IconButton::Icon"),
                    tint = colors.resolveIconColor().value
                )
            }
        }
    }
}
