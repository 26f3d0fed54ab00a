/*
 * Draws a circular avatar from PieAvatarTokens lookups keyed by brand color, text emphasis,
 * variant and size. The container color is painted as a filled circle behind the content. The same
 * modifier chain then carries either a clickable action with an unbounded ripple or plain
 * semantics. Avatar semantics describing all those inputs come last.
 */
@file:Suppress("DEPRECATION_ERROR")

package pie.components

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextAlign
import app.design.semantics.avatar
import app.ui.screen.ScreenAction
import app.ui.screen.applySemantics
import app.ui.screen.actionClickable

@Composable
fun PieAvatar(
    variant: AvatarVariant,
    modifier: Modifier = Modifier,
    brandColor: BrandColor = BrandColor.Neutral,
    textEmphasis: TextEmphasis = TextEmphasis.Strong,
    enabled: Boolean = true,
    action: ScreenAction? = null,
    size: AvatarSize = AvatarSize.Large,
) {
    val colors = PieAvatarTokens.colors(brandColor, textEmphasis, variant)
    val containerColor = colors.containerColorState(enabled).value
    val diameter = PieAvatarTokens.size(size)

    // Half the diameter makes the unbounded ripple reach the circle's edge; a 40.dp avatar gets a
    // 20.dp ripple radius.
    val rippleIndication = rememberRipple(
        bounded = false,
        radius = diameter / 2,
        color = colors.getActiveOverlayColor()
    )

    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on containerColor, so the draw lambda is rebuilt only when the resolved color changes,
    // such as when the enabled state flips.
    val draw: DrawScope.() -> Unit = remember(containerColor) {
        {
            drawCircle(color = containerColor)
        }
    }

    // Size comes before drawBehind so the circle spans the full diameter, and padding comes after
    // it so only the content is inset.
    val actualModifier = modifier
        .size(diameter)
        .drawBehind(draw)
        .padding(PieAvatarTokens.paddingValues(size))
        .let {
            if (action != null) {
                it.actionClickable(action, enabled, rippleIndication, interactionSource)
            } else {
                it.applySemantics(true)
            }
        }
        .let {
            it.avatar(
                brandColor,
                textEmphasis,
                enabled,
                size,
                variant
            )
        }

    // Only the initials variant renders text
    if (variant is AvatarVariant.Initials) {
        Text(
            text = variant.text.take(2).uppercase(),
            modifier = actualModifier.fillMaxHeight(),
            color = colors.contentColorState(enabled).value,
            textAlign = TextAlign.Center,
            style = PieAvatarTokens.textStyle(size)
        )
    }
}
