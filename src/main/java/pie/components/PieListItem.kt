/*
 * Renders one list row made of an optional leading indicator, primary and optional secondary text,
 * optional trailing content and an optional bottom divider, all placed in a ConstraintLayout.
 * PieListItem first picks at most one interactive item from the leading and trailing slots. It
 * turns that item into a selectable, toggleable or clickable modifier on the whole row, then
 * constrains the slots according to LineMode. The answer from isCompactLayout is reused by
 * LeadingContent, by the text's start anchor and padding, and by the divider's start, so those
 * parts agree on whether a leading slot takes space.
 */
@file:Suppress("DEPRECATION_ERROR")

package pie.components

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.design.semantics.listItem
import app.ui.screen.ActionItem
import app.ui.screen.applySemantics
import app.ui.screen.mergeSemantics

@Composable
fun PieListItem(
    primaryText: String,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingContent: Indicator = Indicator.None,
    onClick: (() -> Unit)? = null,
    secondaryText: String? = null,
    showDivider: Boolean = true,
    trailingContent: Content = Content.None,
    lineMode: LineMode = LineMode.SingleLine,
) {
    // Only one slot may drive the row's interaction. When both slots are ActionItem, the trailing
    // one is used and the leading one's row-level handling is dropped.
    val interactiveContent = resolveInteractiveContent(leadingContent, trailingContent)

    // The ripple is built once and passed to every interaction branch, so row feedback always uses
    // the token ripple color.
    val indication = rememberRipple(color = PieListItemTokens.colors.rippleColor)

    val padding = PieListItemTokens.contentPaddingHorizontal
    // The value depends on LineMode. It serves both as the text's vertical padding and as the top
    // margin of the leading and trailing slots in MultiLine, which keeps them level with the first
    // text line.
    val verticalPadding = PieListItemTokens.contentPaddingVertical(lineMode)

    // The interaction covers the whole row, not just the inner control. A ToggleItem uses
    // selectable and always reports true, so tapping an already selected row never deselects it. A
    // SwitchItem uses toggleable, which reports the negated isChecked on each tap.
    val interactionModifier = when (interactiveContent) {
        is ActionItem.ToggleItem -> Modifier.selectable(
            selected = interactiveContent.isChecked,
            interactionSource = interactionSource,
            indication = indication,
            role = interactiveContent.uniqueId,
            onClick = { interactiveContent.onValueChange(true) }
        )

        is ActionItem.SwitchItem -> Modifier.toggleable(
            value = interactiveContent.isChecked,
            interactionSource = interactionSource,
            indication = indication,
            role = interactiveContent.uniqueId,
            onValueChange = interactiveContent.onValueChange
        )

        is ActionItem.ClickItem -> Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            role = interactiveContent.uniqueId,
            onClick = interactiveContent.onClick
        )

        else -> if (onClick != null) {
            // The row-level onClick is used only when neither slot resolved to an ActionItem.
            // Otherwise it is ignored.
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            )
        } else {
            // With no interactive slot and no onClick, the row gets no click handling at all.
            Modifier
        }
    }

    // The caller's modifier comes first in the chain, so any size or padding it sets applies
    // outside the background and the interaction area.
    val finalModifier = modifier
        .fillMaxWidth()
        .background(PieListItemTokens.colors.backgroundColor)
        .mergeSemantics()
        .then(interactionModifier)
        .listItem(lineMode)

    // finalModifier already carries the row's click, selection and semantics, so the children only
    // need their own constraints.
    ConstraintLayout(finalModifier) {
        val (leadingContentRef, primaryTextRef, trailingContentRef, divider) = createRefs()

        LeadingContent(
            leadingContent = leadingContent,
            lineMode = lineMode,
            modifier = Modifier
                .constrainAs(leadingContentRef) {
                    start.linkTo(parent.start)
                    // In MultiLine, the leading slot is pinned to the top with the text's vertical
                    // padding as margin. In the other modes, linking both top and bottom centres
                    // it vertically.
                    if (lineMode == LineMode.MultiLine) top.linkTo(parent.top, margin = verticalPadding)
                    else {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                }
                .padding(horizontal = padding)
                .testTag("Pie::ListItem::LeadingContent"),
        )

        val primaryTextModifier = Modifier
            .constrainAs(primaryTextRef) {
                when {
                    // When the leading slot renders nothing, the text starts at the row edge
                    // instead of after an empty reference.
                    leadingContent.isCompactLayout(lineMode) -> start.linkTo(parent.start)
                    else -> start.linkTo(leadingContentRef.end)
                }

                // With Content.None the text runs to the parent's end, so no space is reserved for
                // a trailing slot.
                when (trailingContent) {
                    Content.None -> end.linkTo(parent.end)
                    else -> end.linkTo(trailingContentRef.start)
                }

                top.linkTo(parent.top)
                // Leaving bottom unlinked in MultiLine lets the row's height follow the text. In
                // the other modes the text is centred between top and bottom.
                if (lineMode != LineMode.MultiLine) {
                    bottom.linkTo(parent.bottom)
                }
                // fillToConstraints bounds the text's width by its start and end anchors instead
                // of its own measured width.
                width = Dimension.fillToConstraints
            }
            .padding(vertical = verticalPadding)

        PieListItemContent(
            primaryText = primaryText,
            secondaryText = secondaryText,
            lineMode = lineMode,
            // Without own leading content, the text takes over the leading horizontal padding.
            modifier = if (leadingContent.isCompactLayout(lineMode)) {
                primaryTextModifier.padding(horizontal = padding)
            } else {
                primaryTextModifier
            },
        )

        TrailingContent(
            trailingContent = trailingContent,
            modifier = Modifier
                .constrainAs(trailingContentRef) {
                    end.linkTo(parent.end)
                    // The trailing slot uses the same vertical rule as the leading slot, so both
                    // sit at the same height in every LineMode.
                    if (lineMode == LineMode.MultiLine) top.linkTo(parent.top, margin = verticalPadding)
                    else {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                }
                .padding(horizontal = padding)
                .testTag("Pie::ListItem::TrailingContent")
        )

        if (showDivider) {
            PieDivider(
                modifier = Modifier
                    .constrainAs(divider) {
                        // When a leading slot takes space, the divider starts under the text and
                        // is indented past it. In a compact layout it spans the full width.
                        if (leadingContent.isCompactLayout(lineMode)) start.linkTo(parent.start)
                        else start.linkTo(primaryTextRef.start)

                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        // The divider's width spans from its chosen start anchor to the parent's
                        // end.
                        width = Dimension.fillToConstraints
                    }
                    .testTag("Pie::ListItem::Divider")
            )
        }
    }
}

/**
 * Returns the single ActionItem that should drive row interaction, or null when neither slot is
 * one. For example, leading None with a trailing ActionItem returns the trailing item.
 */
private fun resolveInteractiveContent(
    leadingContent: Indicator,
    trailingContent: Content,
): ActionItem? = when {
    leadingContent is ActionItem && trailingContent is ActionItem -> {
        // The conflict is reported through Log.wtf and execution then continues with the trailing
        // item.
        Log.wtf(
            "PieListItem",
            "Both leading and trailing content are interactive!\n" +
                "This is not supported, defaulting to just trailing content being interactive."
        )
        trailingContent
    }

    leadingContent is ActionItem -> leadingContent // in case it's an interactive item
    trailingContent is ActionItem -> trailingContent // in case it's an interactive item
    else -> null
}

@Composable
private fun PieListItemContent(
    primaryText: String,
    secondaryText: String?,
    lineMode: LineMode,
    modifier: Modifier = Modifier,
) = Column(modifier = modifier) {
    // The primary text is always shown, whatever the LineMode.
    Text(
        text = primaryText,
        modifier = Modifier.testTag("Pie::ListItem::PrimaryText"),
        style = PieListItemTokens.primaryTextStyle,
    )
    // Secondary text appears only in MultiLine. A non-null secondaryText passed with SingleLine or
    // Compact is not shown.
    if (secondaryText != null && lineMode == LineMode.MultiLine) Text(
        text = secondaryText,
        modifier = Modifier.testTag("Pie::ListItem::SecondaryText"),
        style = PieListItemTokens.secondaryTextStyle,
    )
}

@Composable
private fun LeadingContent(
    leadingContent: Indicator,
    lineMode: LineMode,
    modifier: Modifier = Modifier,
) {
    // Returning early means a compact Marker or None emits nothing here, which matches the start
    // anchor and divider choices made in PieListItem.
    if (leadingContent.isCompactLayout(lineMode)) return

    when (leadingContent) {
        is Indicator.Avatar -> PieAvatar(
            variant = leadingContent.variant,
            modifier = modifier,
            brandColor = leadingContent.color,
            textEmphasis = leadingContent.emphasis,
            size = leadingContent.size,
        )

        is Indicator.PaymentIcon -> Icon(
            modifier = modifier.size(PieListItemTokens.paymentIconSize),
            icon = leadingContent.icon
        )

        is Indicator.Flag -> Icon(
            modifier = modifier.size(PieListItemTokens.flagSize),
            icon = leadingContent.icon
        )

        is Indicator.Checkbox -> PieCheckbox(
            modifier = modifier.applySemantics(true),
            label = RadioButtonLabel.Empty,
            checked = leadingContent.selected,
            onCheckedChange = leadingContent.onClick
        )

        is Indicator.RadioButton -> run {
            val finalModifier = modifier.applySemantics(true)

            // The radio callback is remembered per leadingContent, so the same lambda is reused
            // while the indicator stays equal. It always passes true, so a radio only ever reports
            // selection.
            val listItemRadioOnClick: () -> Unit = remember(leadingContent) {
                { leadingContent.onClick(true) }
            }
            PieRadioButton(modifier = finalModifier,
                label = AccessibilityLabel.EmptyLabel,
                checked = leadingContent.selected,
                onClick = listItemRadioOnClick
            )
        }

        is Indicator.Icon -> Icon(
            modifier = modifier.size(PieListItemTokens.getLeadingIconSize),
            icon = tint(
                icon = leadingContent.icon,
                color = PieListItemTokens.colors.iconTint
            )
        )

        // None and any indicator type not matched above emit nothing.
        Indicator.None -> {}

        else -> {}
    }
}

/**
 * Draws one widget per Content variant. The checkbox, radio and toggle variants get their own
 * callbacks, independent of the row-level modifier chosen in PieListItem.
 */
@Composable
private fun TrailingContent(trailingContent: Content, modifier: Modifier = Modifier) {
    when (trailingContent) {
        is Content.Text -> Text(
            text = trailingContent.text,
            modifier = modifier,
            style = PieListItemTokens.metaTextStyle,
        )

        is Content.Tag -> PieTag(
            modifier = modifier,
            size = TagSize.Large,
            label = trailingContent.text,
            variant = AvatarTypes.AvatarVariant.Neutral,
        )

        is Content.Icon -> Icon(
            modifier = modifier.size(PieListItemTokens.getTrailingIconSize),
            icon = tint(
                icon = trailingContent.icon,
                color = PieListItemTokens.colors.iconTint
            )
        )

        is Content.Checkbox -> PieCheckbox(
            modifier = modifier.applySemantics(true),
            label = RadioButtonLabel.Empty,
            checked = trailingContent.selected,
            onCheckedChange = trailingContent.onClick
        )

        is Content.RadioButton -> PieRadioButton(
            modifier = modifier.applySemantics(true),
            label = AccessibilityLabel.EmptyLabel,
            checked = trailingContent.selected,
            onClick = remember(trailingContent) {
                { trailingContent.onClick(true) }
            }
        )

        is Content.Toggle -> PieSwitch(
            modifier = modifier.applySemantics(true),
            label = SwitchLabel.Empty,
            checked = trailingContent.selected,
            onCheckedChange = trailingContent.onClick
        )

        // None draws nothing. PieListItem then also links the text's end to the parent.
        Content.None -> {}

        else -> {}
    }
}

/**
 * True when the leading content renders nothing of its own: [Indicator.None],
 * or a [Marker] in the [LineMode.Compact] variant.
 */
private fun Indicator.isCompactLayout(lineMode: LineMode) =
    (this is Marker && lineMode == LineMode.Compact) || this is Indicator.None
