/*
 * Draws a design-system button: PieButton wraps a Material Button, OutlinedButton or TextButton,
 * chosen by variant, and fills it with either a row holding an optional icon and a label, or a
 * spinner while loading. Measured sizes travel back through state. PieButton stores the
 * container's laid-out size and the label's text-layout size and passes both down to ButtonBody.
 * There calculateMaxWidthConstraints turns them into width caps for the row and the label. The
 * label's height also caps the button's height through getVerticalTextSize.
 */
@file:Suppress("DEPRECATION_ERROR")

package pie.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.design.semantics.button
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.design.semantics.tokenSemantics
import app.ui.screen.MinSizeAlternateAnimatedContent
import app.ui.screen.isMaxValue
import app.ui.screen.toDpScaledInt

@Composable
private fun ButtonBody(
  icon: IconPlacement?,
  label: String,
  size: ButtonSize,
  state: AvatarState,
  overflow: LabelOverflow,
  variant: ButtonVariant2,
  containerSize: IntSize,
  maxSize: IntSize,
  onSizeChanged: (IntSize) -> Unit
) {
  // The content color depends on whether the state is enabled, so tinting the icons with it keeps
  // them matched to the label.
  val contentColor = PieButtonTokens.colors(state, size, variant).contentColor(state is AvatarState.EnabledState).value

  // Both caps start as Dp.Unspecified, whose value is NaN; the isNaN check below relies on that.
  var maxWidthDp by remember { mutableStateOf(Dp.Unspecified) }
  var maxHeightDp by remember { mutableStateOf(Dp.Unspecified) }

  // The constraints are resolved again while they are still unspecified.
  if (maxWidthDp.value.isNaN()) {
    // The first element of the pair becomes the label's cap and the second becomes the row's cap.
    // Once the width is specified, the check above fails, so these remembered values are not
    // computed again while this composition lives.
    val content = calculateMaxWidthConstraints(containerSize, size, icon, maxSize)
    maxHeightDp = content.first
    maxWidthDp = content.second
  }

  // The two lambdas are the normal content and the loading content; the trailing lambda passes
  // whether the state is LoadingState.
  MinSizeAlternateAnimatedContent(
    {
      Row(
        modifier = Modifier.widthIn(max = maxWidthDp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        if (icon != null && icon.position == Placement.Leading) {
          ButtonIcon(icon.icon.tint(contentColor), icon.position, size, "Pie::Button::LeadingIcon")
        }
        // onSizeChanged stores the label's laid-out size in PieButton's state, which feeds the
        // next constraint calculation and the button's height cap.
        ButtonLabel(label, maxHeightDp, size, overflow, onSizeChanged)
        if (icon != null && icon.position == Placement.Trailing) {
          ButtonIcon(icon.icon.tint(contentColor), icon.position, size, "Pie::Button::TrailingIcon")
        }
      }
    },
    {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        // Cleared semantics keep the spinner out of the accessibility description, leaving the button
        // semantics to describe it.
        val loadingModifier = Modifier.testTag("Pie::Button::Loading").clearAndSetSemantics {}
        PieSpinner(
          PieButtonTokens.spinnerSize(size),
          PieButtonTokens.spinnerVariant(variant),
          loadingModifier,
        )
      }
    },
  ) { state is AvatarState.LoadingState }
}

@Composable
private fun ButtonIcon(
  icon: AccessibilityIcon,
  placement: Placement,
  size: ButtonSize,
  label: String,
) {
  // Icon padding depends on placement, so leading and trailing icons get spacing suited to their
  // side of the label.
  Icon(
    icon,
    modifier = Modifier
      .padding(PieButtonTokens.iconPaddingValues(placement))
      .size(PieButtonTokens.iconSize(size))
      .testTag(label),
  )
}

@Composable
private fun ButtonLabel(
  text: String,
  lineHeight: Dp,
  size: ButtonSize,
  overflow: LabelOverflow,
  onTextLayout: (IntSize) -> Unit,
) {
  val style = PieButtonTokens.labelTextStyle(size)
  // The same token style drives both the rendered text and its token semantics.
  Text(
    text = text,
    modifier = Modifier
      .testTag("Pie::Button::Label")
      .widthIn(max = lineHeight)
      .tokenSemantics(typography = style),
    textAlign = TextAlign.Center,
    maxLines = when (overflow) {
      // Wrap allows unlimited lines with visible overflow; Ellipsis keeps one line and truncates
      // it.
      LabelOverflow.Wrap -> Int.MAX_VALUE
      LabelOverflow.Ellipsis -> 1
    },
    overflow = when (overflow) {
      LabelOverflow.Wrap -> TextOverflow.Visible
      LabelOverflow.Ellipsis -> TextOverflow.Ellipsis
    },
    onTextLayout = { textLayoutResult -> onTextLayout(textLayoutResult.size) },
    style = style,
  )
}

/**
 * Picks the Material button type for the variant and applies the shared token colors, padding and
 * shape, with elevation removed. Only EnabledState enables the button.
 */
@Composable
private fun ButtonSkeleton(
  state: AvatarState,
  onClick: () -> Unit,
  size: ButtonSize,
  variant: ButtonVariant2,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  val colors = PieButtonTokens.colors(state, size, variant)
  val contentPadding = PieButtonTokens.paddingValues(size)
  val shape = PieButtonTokens.shape
  // Any variant not listed in these branches falls to the empty else branch and draws no button.
  when (variant) {
    ButtonVariant2.Primary,
    ButtonVariant2.Secondary,
    ButtonVariant2.Destructive,
    ButtonVariant2.Inverse -> {
      Button(
        onClick = onClick,
        modifier = modifier,
        enabled = state is AvatarState.EnabledState,
        elevation = null,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        content = { content() }
      )
    }

    ButtonVariant2.Outline,
    ButtonVariant2.InverseOutline -> {
      OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = state is AvatarState.EnabledState,
        elevation = null,
        shape = shape,
        border = PieButtonTokens.outlineBorderStroke(state),
        colors = colors,
        contentPadding = contentPadding,
        content = { content() })
    }

    ButtonVariant2.Ghost,
    ButtonVariant2.GhostDark,
    ButtonVariant2.DestructiveGhost,
    ButtonVariant2.InverseGhost,
    ButtonVariant2.InverseGhostLight -> {
      TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = state is AvatarState.EnabledState,
        elevation = null,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        content = { content() })
    }

    else -> {}
  }
}

// PIE Button Composable
@Composable
fun PieButton(
  text: String, // label of the button
  variant: ButtonVariant2, // button color variant; uses constants
  modifier: Modifier = Modifier, // Any modifiers applied to the button
  icon: IconPlacement? = null, // Used for displaying icons around label.
  size: ButtonSize = ButtonSize.Medium, // Button size options
  state: AvatarState = AvatarState.EnabledState, // Used to show loading state & disabled state
  overflow: LabelOverflow = LabelOverflow.Wrap, // Used to handle labels that overflow.
  sizeMode: SizeMode = SizeMode.Fixed, // Used to handle sizing of the button; Fluid fills the available width.
  onClick: () -> Unit = {}
) {
  // Disabled and loading states pass NoOpAction.instance instead of the caller's onClick.
  val action = if (state is AvatarState.EnabledState) onClick else NoOpAction.instance
  val minHeight = PieButtonTokens.minHeight(size)

  val (containerSize, onContainerSizeChanged) = remember {
    // Int.MAX_VALUE marks an unmeasured size; calculateMaxWidthConstraints treats it as invalid
    // through isMaxValue.
    mutableStateOf(IntSize(Int.MAX_VALUE, Int.MAX_VALUE))
  }
  // Holds the label's size, as reported by the Text's onTextLayout in ButtonLabel, and starts at
  // the same unmeasured marker.
  val (labelSize, onLabelSizeChanged) = remember {
    mutableStateOf(IntSize(Int.MAX_VALUE, Int.MAX_VALUE))
  }

  // The maximum height is the label's height plus vertical padding, so the button grows with
  // wrapped text but no further.
  var sizedModifier = modifier.sizeIn(
    minWidth = PieButtonTokens.minWidth(size),
    minHeight = minHeight,
    maxHeight = getVerticalTextSize(labelSize, size)
  )
  // Fluid mode appends fillMaxWidth after the size limits, so the minimum width still applies.
  if (sizeMode == SizeMode.Fluid) {
    sizedModifier = sizedModifier.fillMaxWidth()
  }
  // onGloballyPositioned comes after the sizing modifiers, so the size it reports is the
  // constrained one; ButtonBody uses it as the container width.
  val modifier2 = sizedModifier
    .onGloballyPositioned { onContainerSizeChanged(it.size) }
    .button(
      label = text,
      size = size,
      state = state,
      variant = variant,
      sizeMode = sizeMode
    )

  // The ripple theme is provided around the skeleton so that the Material button it draws picks up
  // the ripple for this variant.
  CompositionLocalProvider(LocalRippleTheme provides PieButtonTokens.rippleTheme(variant)) {
    ButtonSkeleton(
      state,
      action,
      size,
      variant,
      modifier2
    ) {
      ButtonBody(
        icon, // leading icon
        text, // Label
        size, // size
        state, // state enum
        overflow,
        variant, // variant enum
        containerSize,
        labelSize,
        onLabelSizeChanged,
      )
    }
  }
}

/**
 * Returns (contentOffset, maxContentWidth)
 */
@Composable
private fun calculateMaxWidthConstraints(
  containerSize: IntSize,
  size: ButtonSize,
  iconPlacement: IconPlacement?,
  maxSize: IntSize
): Pair<Dp, Dp> {
  // maxHeightDp is taken from maxSize's width, which is the label's measured width.
  val maxWidthDp = containerSize.width.toDpScaledInt(LocalDensity.current)
  val maxHeightDp = maxSize.width.toDpScaledInt(LocalDensity.current)
  val hasValidConstraints = !maxHeightDp.isMaxValue && !maxWidthDp.isMaxValue
  val horizontalContentSize = getHorizontalContentSize(containerSize, size)
  val contentOffset = horizontalContentSize - calculateWidth(iconPlacement, size)
  // Example: if the content width is 168 dp and the icon takes 24 dp, contentOffset is 144 dp. A
  // 150 dp label gives 6 dp, more than 1 dp, so the result is (144 dp, 168 dp). A 100 dp label
  // leaves both values unspecified.
  val noLabelSpace = (maxHeightDp - contentOffset) > 1.dp
  val resolved = hasValidConstraints && noLabelSpace

  val pair = if (resolved) {
    contentOffset to horizontalContentSize
  } else {
    Dp.Unspecified to Dp.Unspecified
  }
  return pair
}

@Composable
private fun calculateWidth(iconPlacement: IconPlacement?, size: ButtonSize): Dp = iconPlacement?.let {
  val iconPadding = PieButtonTokens.iconPaddingValues(it.position)
  val hArrangement = PieButtonTokens.iconSize(size) +
      iconPadding.calculateStartPadding(LocalLayoutDirection.current) +
      iconPadding.calculateEndPadding(LocalLayoutDirection.current)
  hArrangement
} ?: 0.dp

@Composable
private fun getHorizontalContentSize(containerSize: IntSize, size: ButtonSize): Dp {
  val density = LocalDensity.current
  val horizontalPadding = PieButtonTokens.paddingValues(size)
  val layoutDirection = LocalLayoutDirection.current
  // Subtracts the button's start and end padding from the container width. A container width of
  // 200 dp with 16 dp of padding on each side gives 168 dp.
  val width = containerSize.width.toDpScaledInt(density) -
      horizontalPadding.calculateStartPadding(layoutDirection) -
      horizontalPadding.calculateEndPadding(layoutDirection)
  return width
}

@Composable
private fun getVerticalTextSize(containerSize: IntSize, size: ButtonSize): Dp {
  val density = LocalDensity.current
  val verticalPadding = PieButtonTokens.paddingValues(size)
  // Adds the top and bottom padding to the label height. A 20 dp label with 8 dp of padding above
  // and below gives 36 dp.
  val height = containerSize.height.toDpScaledInt(density) +
      verticalPadding.calculateTopPadding() +
      verticalPadding.calculateBottomPadding()
  return height
}
