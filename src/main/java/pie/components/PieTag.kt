/*
 * Renders a tag as a Compose Row holding a label and an optional icon, with colors, shape, sizes
 * and text style taken from PieTagTokens by size and variant. The outer modifier is built in a
 * fixed order: height, width, clip, alpha and background, then an optional clickable, then an
 * optional border. Padding and the tag semantics are applied last on the Row. A non-null action
 * makes the tag clickable, using its uniqueId as the role and a ripple tinted with the variant's
 * overlay color. The file-level suppression permits calls to APIs deprecated at error level.
 */
@file:Suppress("DEPRECATION_ERROR")

package pie.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import app.design.semantics.tag
import app.ui.screen.ScreenAction

@Composable
fun PieTag(
    label: String,
    modifier: Modifier = Modifier,
    action: ScreenAction? = null,
    enabled: Boolean = true,
    icon: TagIcon? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size : TagSize = TagSize.Large,
    variant : AvatarTypes = AvatarTypes.AvatarColor.Neutral,
    ) {

    val colors = PieTagTokens.colors(variant)
    val shape = PieTagTokens.shape(size)
    val ripple = rememberRipple(color = colors.activeOverlayColor)
    val labelStyle = PieTagTokens.labelTextStyle(size)


    // Clipping before the background keeps the fill inside the tag's shape, while wrapContentWidth
    // lets the width follow the content under a height fixed per size.
    val tagModifier = modifier.height(PieTagTokens.height(size))
        .wrapContentWidth()
        .clip(shape)
        .alpha(PieTagTokens.alphaFor(enabled))
        .background(colors.backgroundColor)

    // Without an action no clickable is applied, so there is no ripple or click semantics, and
    // enabled=false leaves the tag drawn but unclickable.
    val clickableModifier = if (action != null) {
        tagModifier.clickable(
            interactionSource = interactionSource,
            indication = ripple,
            enabled = enabled,
            role = action.uniqueId,
            onClick = action.onClick
        )
    } else {
        tagModifier
    }

    // The border is only drawn for variants that define a border color
    val borderColor = colors.borderColor
    val borderedModifier = if (borderColor != null) {
        // The border reuses the clip shape so its outline follows the tag's edge.
        clickableModifier.border(PieTagTokens.strokeWidth, borderColor, shape)
    } else {
        clickableModifier
    }

    // Padding comes after the border, so it insets the content inside the stroke rather than
    // outside it.
    Row(
        modifier = borderedModifier
            .padding(PieTagTokens.paddingValues(size))
            .tag(
                enabled = enabled,
                size = size,
                variant = variant
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Small tags drop the icon entirely, and a Trailing icon is skipped here and drawn after
        // the label instead.
        if (icon != null && size == TagSize.Large) {
            if (icon is TagIcon.Leading) {
                Icon(
                    icon = icon.icon.tint(colors.iconColor),
                    modifier = Modifier
                        .padding(PieTagTokens.iconPaddingValues(icon))
                        .size(PieTagTokens.iconSize)
                        .testTag("Pie::Tag::Icon::Leading"),
                )
            }
        }

        // The label sits between the leading and trailing icon slots.
        Text(
            text = label,
            modifier = Modifier.testTag("Pie::Tag::Label"),
            color = colors.labelColor,
            style = labelStyle
        )

        if (icon != null && size == TagSize.Large) {
            if (icon is TagIcon.Trailing) {
                Icon(
                    icon = icon.icon.tint(colors.iconColor),
                    modifier = Modifier
                        .padding(PieTagTokens.iconPaddingValues(icon))
                        .size(PieTagTokens.iconSize)
                        .testTag("Pie::Tag::Icon::Trailing"),
                )
            }
        }
    }

}
