/*
 * Draws one list row: an optional leading indicator, a primary line with an optional secondary
 * line, optional trailing content and a bottom divider, all placed in a ConstraintLayout. ListItem
 * first asks interactiveContentOf which single ActionItem, if any, should handle taps for the
 * whole row, then adds selectable, toggleable or clickable to the row's modifier to match. The
 * leading and trailing helpers draw the controls themselves; controls that take a label get the
 * primary text as an invisible label and their modifier passes skipSemantics = true.
 */
package app.warning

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
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import pie.components.AccessibilityLabel
import pie.components.Content
import pie.components.Icon
import pie.components.Indicator
import pie.components.LineMode
import pie.components.PieCheckbox
import pie.components.PieDivider
import app.experiment.PieIcon
import pie.components.PieRadioButton
import pie.components.PieSwitch
import pie.components.PieTag
import pie.components.RadioButtonLabel
import pie.components.SwitchLabel
import pie.components.TagSize
import app.experiment.TagStyle
import app.design.semantics.listItem
import app.ui.screen.ActionItem
import app.ui.screen.applySemantics
import app.ui.screen.mergeSemantics

/**
 * Draws the trailing slot for a Content value; Content.None adds nothing to the layout, and Icon
 * is tinted and sized from ListItemTokens.
 */
@Composable
private fun DefaultListItemTrailingContent(
  content: Content,
  text: String,
  modifier: Modifier = Modifier,
) {
  when (content) {
    Content.None -> {}
    is Content.Checkbox -> {
      PieCheckbox(
        label = RadioButtonLabel.Invisible(description = text),
        modifier = modifier.applySemantics(skipSemantics = true),
        checked = content.selected,
        onCheckedChange = content.onClick,
      )
    }
    is Content.Icon -> {
      Icon(
        icon = content.icon.tint(tint = ListItemTokens.getIconTint()),
        modifier = modifier.size(size = ListItemTokens.getIconSize())
      )
    }
    is Content.RadioButton2 -> {
      // The click always reports true, so tapping a radio button selects it and never clears it.
      PieRadioButton(
        label = AccessibilityLabel.InvisibleLabel(text),
        checked = content.selected,
        onClick = { content.onClick(true) },
        modifier = modifier.applySemantics(skipSemantics = true),
      )
    }
    is Content.Toggle -> {
      PieSwitch(
        checked = content.selected,
        label = SwitchLabel.Invisible(text),
        modifier = modifier.applySemantics(skipSemantics = true),
      )
    }
    is Content.Tag -> {
      PieTag(
        label = content.text,
        modifier = modifier,
        size = TagSize.Large,
        style = TagStyle.Tone.Neutral,
      )
    }
    is Content.Text -> {
      Text(
        text = content.text,
        modifier = modifier,
        style = ListItemTokens.getMetaTextStyle(),
      )
    }
  }
}

/**
 * Draws the leading slot; Avatar draws nothing, like None, but counts as leading content for the
 * layout checks in ListItem.
 */
@Composable
private fun LeadingContent(
  content: Indicator,
  text: String,
  modifier: Modifier = Modifier,
) {
  when (content) {
    Indicator.None -> {}
    is Indicator.Checkbox -> {
      PieCheckbox(
        label = RadioButtonLabel.Invisible(description = text),
        modifier = modifier.applySemantics(skipSemantics = true),
        checked = content.selected,
        onCheckedChange = content.onClick,
      )
    }
    is Indicator.Flag -> {
      // Flag and PaymentIcon keep the icon's own colors and use larger sizes (row height and icon
      // container) than the tinted IconIndicator.
      Icon(
        icon = content.icon,
        modifier = modifier.size(size = ListItemTokens.getListItemHeight())
      )
    }
    is Indicator.IconIndicator -> {
      Icon(
        icon = content.icon.tint(tint = ListItemTokens.getIconTint()),
        modifier = modifier.size(size = ListItemTokens.getIconSize())
      )
    }
    is Indicator.PaymentIcon -> {
      Icon(
        icon = content.icon,
        modifier = modifier.size(size = ListItemTokens.getIconContainerSize())
      )
    }
    is Indicator.RadioButton2 -> {
      PieRadioButton(
        label = AccessibilityLabel.InvisibleLabel(text),
        checked = content.selected,
        onClick = { content.onClick(true) },
        modifier = modifier.applySemantics(skipSemantics = true),
      )
    }
    is Indicator.Avatar -> {}
  }
}

@Composable
fun ListItem(
  primaryText: String,
  modifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  leadingContent: Indicator = Indicator.None,
  secondaryText: String? = null,
  enabled: Boolean = true,
  trailingContent: TrailingContent = TrailingContent.ContentItem(Content.None),
  backgroundColor: Color = ListItemTokens.getBackgroundColor(),
  lineMode: LineMode = LineMode.SingleLine,
) {

  // At most one control can drive the row; a null result leaves the row without an interaction
  // modifier.
  val interactiveContent: ActionItem? = interactiveContentOf(
    leadingContent = leadingContent,
    trailingContent = trailingContent,
  )

  // One ripple is built up front so that whichever of the three interaction modifiers is chosen
  // shows the same feedback.
  val rippleIndication = rememberRipple(color = ListItemTokens.getRippleColor())
  val horizontalPadding = ListItemTokens.getContentPaddingHorizontal()
  val verticalPadding = ListItemTokens.contentPaddingVertical(lineMode = lineMode)

  var targetModifier = modifier
    .fillMaxWidth()
    .background(
      color = backgroundColor
    )
    .mergeSemantics()

  if (interactiveContent != null) {
    // ToggleItem uses selectable and always sends true, so tapping an already selected row keeps
    // it selected; SwitchItem uses toggleable, which sends the flipped value, so a selected switch
    // row tapped once gets onValueChange(false).
    targetModifier = when (interactiveContent) {
      is ActionItem.ToggleItem -> targetModifier.selectable(
        selected = interactiveContent.selected,
        interactionSource = interactionSource,
        indication = rippleIndication,
        role = interactiveContent.role,
        onClick = { interactiveContent.onValueChange(true) })
      is ActionItem.SwitchItem -> targetModifier.toggleable(
        value = interactiveContent.selected,
        interactionSource = interactionSource,
        indication = rippleIndication,
        role = interactiveContent.role,
        onValueChange = interactiveContent.onValueChange,
      )
      is ActionItem.ClickItem -> targetModifier.clickable(
        interactionSource = interactionSource,
        indication = rippleIndication,
        role = interactiveContent.role,
        onClick = interactiveContent.onClick,
      )
    }
  }

  targetModifier = targetModifier.listItem(lineMode)

  ConstraintLayout(modifier = targetModifier) {

    val (
      leadingContentRef,
      textContentRef,
      trailingContentRef,
      dividerContentRef,
    ) = createRefs()

    LeadingContent(
      content = leadingContent,
      text = primaryText,
      modifier = Modifier
        .constrainAs(leadingContentRef) {
          // Leading content is pinned to the start edge and centered vertically by linking to both
          // top and bottom.
          start.linkTo(parent.start)
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)
        }
        .padding(
          horizontal = horizontalPadding
        )
        .testTag("TAG_LIST_ITEM_LEADING_CONTENT")
    )

    ListItemContent(
      primaryText = primaryText,
      secondaryText = secondaryText,
      lineMode = lineMode,
      targetModifier = Modifier
        .constrainAs(textContentRef) {
          // Without leading content the text starts at the row edge, and its own horizontal
          // padding further down supplies the inset that the leading element's padding would
          // otherwise give.
          if (leadingContent == Indicator.None) {
            start.linkTo(parent.start)
          } else {
            start.linkTo(leadingContentRef.end)
          }
          // The text runs to the row's end when the trailing content equals an empty ContentItem;
          // in every other case it stops at the trailing element's start.
          if (trailingContent == TrailingContent.ContentItem(Content.None)) {
            end.linkTo(parent.end)
          } else {
            end.linkTo(trailingContentRef.start)
          }
          top.linkTo(parent.top)
          // In MultiLine the bottom is left unlinked so the column is anchored at the top and can
          // grow downward; other modes link both edges to center the text vertically.
          if (lineMode != LineMode.MultiLine) {
            bottom.linkTo(parent.bottom)
          }
          // fillToConstraints makes the text take exactly the width between its start and end
          // links, so long text wraps rather than running under the trailing content.
          width = Dimension.fillToConstraints
        }
        .padding(vertical = verticalPadding)
        .then(
          if (leadingContent == Indicator.None) {
            Modifier.padding(horizontal = horizontalPadding)
          } else {
            Modifier
          }
        )

    )


    TrailingContent(
      trailingContent = trailingContent,
      text = primaryText,
      modifier = Modifier
        .constrainAs(trailingContentRef) {
          // Trailing content mirrors the leading slot: pinned to the end edge and vertically
          // centered.
          end.linkTo(parent.end)
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)
        }
        .padding(horizontal = horizontalPadding)
        .testTag("TAG_LIST_ITEM_TRAILING_CONTENT"),
    )

    // The divider is drawn only when enabled is true.
    if (enabled) {
      PieDivider(
        modifier = Modifier
          .constrainAs(dividerContentRef) {
            if (leadingContent == Indicator.None) {
              start.linkTo(parent.start)
            } else {
              // With leading content the divider starts where the text starts, so it is inset past
              // the leading element rather than spanning the full row.
              start.linkTo(textContentRef.start)
            }
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
          }
          .testTag("TAG_LIST_ITEM_DIVIDER"),
      )
    }
  }
}

@Composable
private fun ListItemContent(
  primaryText: String,
  secondaryText: String?,
  lineMode: LineMode,
  targetModifier: Modifier = Modifier,
) = Column(
  modifier = targetModifier,
) {
  Text(
    modifier = Modifier.testTag("TAG_LIST_ITEM_PRIMARY_TEXT"),
    text = primaryText,
    style = ListItemTokens.getPrimaryTextStyle(),
  )

  // Secondary text shows only when it is non-null and the row is MultiLine; in SingleLine it is
  // dropped even if given.
  if (secondaryText != null && lineMode == LineMode.MultiLine) {
    Text(
      modifier = Modifier.testTag("TAG_LIST_ITEM_SECONDARY_TEXT"),
      text = secondaryText,
      style = ListItemTokens.getSecondaryTextStyle(),
    )
  }
}

@Composable
private fun TrailingContent(
  trailingContent: TrailingContent,
  text: String,
  modifier: Modifier = Modifier,
) {
  when (trailingContent) {
    is TrailingContent.ContentItem -> DefaultListItemTrailingContent(
      content = trailingContent.content,
      text = text,
      modifier = modifier
    )
    is TrailingContent.IconItem -> Icon(
      icon = trailingContent.icon.tint(tint = ListItemTokens.getIconTint()),
      modifier = modifier.size(size = ListItemTokens.getIconSize())
    )
  }
}

/**
 * Picks the control whose state drives the whole row, checking the leading indicator and the
 * content inside a TrailingContent.ContentItem for being an ActionItem; a TrailingContent.IconItem
 * is never interactive.
 */
private fun interactiveContentOf(
  leadingContent: Indicator,
  trailingContent: TrailingContent
): ActionItem? {
  val isLeadingInteractive = leadingContent is ActionItem

  if (isLeadingInteractive && trailingContent is TrailingContent.ContentItem &&
    trailingContent.content is ActionItem
  ) {
    // When both sides are interactive, for example a leading checkbox with a trailing radio button
    // if both types implement ActionItem, this is logged through Log.wtf and the trailing control
    // wins.
    Log.wtf(
      "ListItem",
      "Both leading and trailing content are interactive!\n" +
          "This is not supported, defaulting to just trailing content being interactive."
    )
    return trailingContent.content as ActionItem
  }

  return when {
    // Only one side can be interactive at this point, so leading is returned if it qualifies, then
    // trailing, otherwise null.
    isLeadingInteractive -> leadingContent as ActionItem
    trailingContent is TrailingContent.ContentItem && trailingContent.content is ActionItem ->
      trailingContent.content as ActionItem
    else -> null
  }
}

/** Returns a copy of this icon drawn with the given [tint]. */
fun PieIcon.tint(tint: Color): PieIcon.Tinted =
  PieIcon.Tinted(id, contentDescription, tint)
