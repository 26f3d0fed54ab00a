/*
 * Builds the app's Compose buttons, all of which render their label through one shared ButtonBody.
 * Filled styles go through FilledButton onto Material Button, while OutlineButton and GhostButton
 * call OutlinedButton and TextButton directly. Every path takes padding, minimum size, colors and
 * icon sizes from ButtonDefaults lookups keyed by ComponentSize and ButtonVariant, and takes the
 * shape from AppTheme. While loading, the body shows a progress indicator and getClickLambda swaps
 * the click handler for a no-op, but the button keeps its enabled state and colors. The file-level
 * suppression covers the ripple-theme API, which several styles use to supply a low-alpha ripple.
 */
@file:Suppress("DEPRECATION_ERROR")

package jet.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import assets.R
import styles.ButtonBorders
import ui.compose.dropdown.ButtonDefaults
import ui.compose.dropdown.ButtonVariant
import ui.compose.dropdown.Dimension
import ui.compose.dropdown.IconPosition
import app.elevation.PieRippleTheme
import ui.compose.dropdown.ComponentSize
import app.elevation.AppTheme

/**
 * Builds the content shared by every button style: a centered label row with an optional icon on
 * one side, and a centered loading row. Both rows go to minWidthAlternateAnimatedContent together
 * with a lambda that reports the loading flag. The lambda is remembered with the flag as its key,
 * so the same instance is reused across recompositions until the flag changes, and then a new one
 * is made. The icon and the text use the color parameter, but the spinner does not.
 */
@Composable
private fun ButtonBody(
    text: String,
    leadingIcon: ImageVector?,
    iconPosition: IconPosition,
    color: Color,
    size: ComponentSize,
    variant: ButtonVariant,
    enabled: Boolean,
    showLoadingProgressIndicator: Boolean,
    animateContent: Boolean,
    maxLines: Int,
    overflow: TextOverflow,
) {
    // Shows the label row, or the progress indicator while loading.
    minWidthAlternateAnimatedContent(
        {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The parameter named leadingIcon serves both sides, and iconPosition decides
                // which one is drawn. With TRAILING only the block below the text runs, so one
                // icon is never drawn twice.
                if (leadingIcon != null && iconPosition == IconPosition.LEADING) {
                    // width and height set the leading icon's preferred size, which the Row's
                    // constraints can still shrink. The trailing icon uses required sizes instead.
                    Icon(
                        painter = rememberVectorPainter(leadingIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = ButtonDefaults.iconSpacing)
                            .width(ButtonDefaults.iconDimension(variant, size, Dimension.WIDTH))
                            .height(ButtonDefaults.iconDimension(variant, size, Dimension.HEIGHT))
                            .testTag("prefix_icon_tag"),
                        tint = color,
                    )
                }
                // With animateContent true, AnimatedContent is keyed on the text string. Changing
                // the label, for example from "Pay" to "Paid", fades the old text out and the new
                // text in over 600 ms using contentTransform. An unchanged string causes no
                // transition.
                if (animateContent) {
                    AnimatedContent(
                        targetState = text,
                        transitionSpec = { contentTransform() },
                        label = "buttons",
                    ) { innerText ->
                        Text(
                            text = innerText,
                            color = color,
                            textAlign = TextAlign.Center,
                            overflow = overflow,
                            maxLines = maxLines,
                            style = ButtonDefaults.textStyles(size),
                        )
                    }
                } else {
                    // Without animation, a change of text replaces the label at once, with the
                    // same style, alignment, maxLines and overflow as the animated branch.
                    Text(
                        text = text,
                        color = color,
                        textAlign = TextAlign.Center,
                        overflow = overflow,
                        maxLines = maxLines,
                        style = ButtonDefaults.textStyles(size),
                    )
                }
                if (leadingIcon != null && iconPosition == IconPosition.TRAILING) {
                    // Payment logos keep their own colors.
                    val iconTint = when (variant) {
                        ButtonVariant.GPAY -> Color.Unspecified
                        ButtonVariant.PAYPAL -> Color.Unspecified
                        else -> color
                    }
                    // requiredWidth and requiredHeight force the icon dimension even when the Row
                    // offers less space. This keeps trailing logos, such as those of the PayPal
                    // and Google Pay buttons, from being squeezed.
                    Icon(
                        painter = rememberVectorPainter(leadingIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = ButtonDefaults.iconSpacing)
                            .requiredWidth(ButtonDefaults.iconDimension(variant, size, Dimension.WIDTH))
                            .requiredHeight(ButtonDefaults.iconDimension(variant, size, Dimension.HEIGHT))
                            .testTag("suffix_icon_tag"),
                        tint = iconTint,
                    )
                }
            }
        },
        {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // loadingIndicatorSizes[size]!! throws NullPointerException during composition if
                // the size has no entry. The spinner color comes from buttonColors for the size,
                // variant and enabled flag, so a custom color argument does not change it.
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(ButtonDefaults.loadingIndicatorSizes[size]!!)
                        .height(ButtonDefaults.loadingIndicatorSizes[size]!!)
                        .testTag("loading_tag"),
                    color = ButtonDefaults.buttonColors(size, variant).contentColor(enabled).value,
                )
            }
        },
        remember(showLoadingProgressIndicator) { { showLoadingProgressIndicator } },
    )
}

/** Returns a no-op click handler while the loading indicator is shown. */
@Composable
fun getClickLambda(showLoadingProgressIndicator: Boolean, onClick: () -> Unit): () -> Unit =
    if (showLoadingProgressIndicator) {
        {}
    } else {
        // With the flag false, the caller's handler passes through unchanged. With the flag true,
        // a tap on the still-enabled button shows its ripple but runs nothing.
        onClick
    }


/**
 * Both fades run at the same time through togetherWith, each 600 ms long with
 * LinearOutSlowInEasing, so the old and new labels crossfade. ButtonBody's animated branch is the
 * caller here.
 */
internal fun contentTransform(): ContentTransform =
    fadeIn(animationSpec = tween(durationMillis = 600, easing = LinearOutSlowInEasing)) togetherWith fadeOut(
        animationSpec = tween(durationMillis = 600, easing = LinearOutSlowInEasing)
    )


/** Filled button showing [ButtonBody]; clicks are ignored while loading. */
@Composable
private fun FilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    size: ComponentSize,
    variant: ButtonVariant,
    leadingIcon: ImageVector?,
    iconPosition: IconPosition = IconPosition.LEADING,
    color: Color = ButtonDefaults.buttonColors(size, variant).contentColor(enabled).value,
    showLoadingProgressIndicator: Boolean,
    animateContent: Boolean,
    maxLines: Int,
    overflow: TextOverflow,
) {
    // Callers such as SecondaryButton may already have gated onClick. Gating again gives the same
    // result: a no-op while loading, or the original handler otherwise.
    val onButtonClick: () -> Unit = getClickLambda(
        showLoadingProgressIndicator = showLoadingProgressIndicator,
        onClick = onClick,
    )
    // Every ComponentSize passed in must have an entry in contentPaddings, minWidths and minHeights. The
    // !! throws NullPointerException during composition for a size missing from any of these maps.
    val contentPadding = ButtonDefaults.contentPaddings[size]!!
    // These colors drive the Material Button's container and content colors. The color parameter
    // only reaches ButtonDefaults-independent drawing in ButtonBody, meaning the text and the
    // icons.
    val colors = ButtonDefaults.buttonColors(size, variant)
    // The same theme shape is used for the outlined Google Pay border, so that border follows the
    // button's corners.
    val shape = AppTheme.shapes.button

    // elevation = null gives the filled button no shadow. defaultMinSize only applies when
    // incoming constraints leave the minimum unset, so a size fixed by the caller's modifier takes
    // precedence. Only filled buttons carry the "button" test tag.
    Button(
        onClick = onButtonClick,
        modifier = modifier
            .defaultMinSize(
                minWidth = ButtonDefaults.minWidths[size]!!,
                minHeight = ButtonDefaults.minHeights[size]!!,
            )
            .testTag("button"),
        enabled = enabled,
        elevation = null,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            ButtonBody(
                text = text,
                leadingIcon = leadingIcon,
                iconPosition = iconPosition,
                color = color,
                size = size,
                variant = variant,
                enabled = enabled,
                showLoadingProgressIndicator = showLoadingProgressIndicator,
                animateContent = animateContent,
                maxLines = maxLines,
                overflow = overflow,
            )
        },
    )
}

/**
 * SecondaryButton is the only filled style that does not provide the low-alpha ripple, so it
 * uses whatever ripple theme is in scope at the call site.
 */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    size: ComponentSize,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    leadingIcon: ImageVector? = null,
    iconPosition: IconPosition = IconPosition.LEADING,
    color: Color = ButtonDefaults.buttonColors(size, ButtonVariant.SECONDARY).contentColor(enabled).value,
    showLoadingProgressIndicator: Boolean = false,
    animateContent: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // The gated handler is handed to FilledButton, which gates it again with the same flag. With
    // no CompositionLocalProvider here, the ripple is whatever theme the caller has in scope.
    val onButtonClick: () -> Unit = getClickLambda(
        showLoadingProgressIndicator = showLoadingProgressIndicator,
        onClick = onClick,
    )

    FilledButton(
        onClick = onButtonClick,
        modifier = modifier,
        text = text,
        enabled = enabled,
        size = size,
        variant = ButtonVariant.SECONDARY,
        leadingIcon = leadingIcon,
        iconPosition = iconPosition,
        color = color,
        showLoadingProgressIndicator = showLoadingProgressIndicator,
        animateContent = animateContent,
        maxLines = maxLines,
        overflow = overflow,
    )
}


/**
 * Fixed-layout payment button: always LARGE with the PAYPAL variant and the PayPal logo as an
 * untinted trailing icon. Lines are unlimited and overflow is clipped. The text color falls back
 * to FilledButton's default for this variant, and the raw onClick is gated inside FilledButton.
 */
@Composable
fun PayPalButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    showLoadingProgressIndicator: Boolean = false,
    animateContent: Boolean = false,
) {
    // Material's Button reads LocalRippleTheme for its press ripple, so providing it here changes
    // only this button's subtree.
    CompositionLocalProvider(LocalRippleTheme provides PieRippleTheme.LowAlphaRippleTheme) {
        FilledButton(
            onClick = onClick,
            modifier = modifier,
            text = text,
            enabled = enabled,
            size = ComponentSize.LARGE,
            variant = ButtonVariant.PAYPAL,
            leadingIcon = ImageVector.vectorResource(R.drawable.ic_logo_paypal),
            iconPosition = IconPosition.TRAILING,
            showLoadingProgressIndicator = showLoadingProgressIndicator,
            animateContent = animateContent,
            maxLines = Int.MAX_VALUE,
            overflow = TextOverflow.Clip,
        )
    }
}

/**
 * Despite the outline in its name, this draws a filled Material Button through FilledButton, with
 * a border added on top. It is fixed to LARGE, the GPAY variant and a trailing Google Pay logo
 * that is left untinted.
 */
@Composable
fun OutlinedGpayButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    showLoadingProgressIndicator: Boolean = false,
    animateContent: Boolean = false,
) {
    CompositionLocalProvider(LocalRippleTheme provides PieRippleTheme.LowAlphaRippleTheme) {
        // Loaded inside the provider block because vectorResource is composable. It is resolved on
        // each composition of this button.
        val gpayIcon = ImageVector.vectorResource(R.drawable.ic_logo_pay_with_googlepay)
        // The border modifier is appended to the caller's modifier before FilledButton adds
        // defaultMinSize and the test tag. It uses ButtonBorders.width, a fixed color literal and
        // the button's theme shape.
        FilledButton(
            onClick = onClick,
            modifier = modifier.border(
                width = ButtonBorders.width,
                color = Color(0xFF747775),
                shape = AppTheme.shapes.button,
            ),
            text = text,
            enabled = enabled,
            size = ComponentSize.LARGE,
            variant = ButtonVariant.GPAY,
            leadingIcon = gpayIcon,
            iconPosition = IconPosition.TRAILING,
            showLoadingProgressIndicator = showLoadingProgressIndicator,
            animateContent = animateContent,
            maxLines = Int.MAX_VALUE,
            overflow = TextOverflow.Clip,
        )
    }
}

/**
 * Same parameters and defaults as PrimaryButton but with the DESTRUCTIVE variant, so both its
 * colors and its default text color come from that variant's entry.
 */
@Composable
fun DestructiveButton(
    onClick: () -> Unit,
    size: ComponentSize,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    leadingIcon: ImageVector? = null,
    iconPosition: IconPosition = IconPosition.LEADING,
    color: Color = ButtonDefaults.buttonColors(size, ButtonVariant.DESTRUCTIVE).contentColor(enabled).value,
    showLoadingProgressIndicator: Boolean = false,
    animateContent: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Unlike SecondaryButton, this style supplies the low-alpha ripple itself rather than relying
    // on the caller's scope.
    CompositionLocalProvider(LocalRippleTheme provides PieRippleTheme.LowAlphaRippleTheme) {
        FilledButton(
            onClick = onClick,
            modifier = modifier,
            text = text,
            enabled = enabled,
            size = size,
            variant = ButtonVariant.DESTRUCTIVE,
            leadingIcon = leadingIcon,
            iconPosition = iconPosition,
            color = color,
            showLoadingProgressIndicator = showLoadingProgressIndicator,
            animateContent = animateContent,
            maxLines = maxLines,
            overflow = overflow,
        )
    }
}

/**
 * Filled button with the PRIMARY variant and the low-alpha ripple. Every ButtonBody option is
 * exposed, and the defaults are no line limit and clipped overflow.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    size: ComponentSize,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    leadingIcon: ImageVector? = null,
    iconPosition: IconPosition = IconPosition.LEADING,
    color: Color = ButtonDefaults.buttonColors(size, ButtonVariant.PRIMARY).contentColor(enabled).value,
    showLoadingProgressIndicator: Boolean = false,
    animateContent: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    CompositionLocalProvider(LocalRippleTheme provides PieRippleTheme.LowAlphaRippleTheme) {
        FilledButton(
            onClick = onClick,
            modifier = modifier,
            text = text,
            enabled = enabled,
            size = size,
            variant = ButtonVariant.PRIMARY,
            leadingIcon = leadingIcon,
            iconPosition = iconPosition,
            color = color,
            showLoadingProgressIndicator = showLoadingProgressIndicator,
            animateContent = animateContent,
            maxLines = maxLines,
            overflow = overflow,
        )
    }
}


/**
 * Builds Material's OutlinedButton directly instead of going through FilledButton. It therefore
 * has no test tag, no supplied ripple theme and no elevation argument. It keeps OutlinedButton's
 * own default border, because the ButtonDefaults imported here is the app's, not Material's.
 */
@Composable
fun OutlineButton(
    onClick: () -> Unit,
    size: ComponentSize,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    leadingIcon: ImageVector? = null,
    iconPosition: IconPosition = IconPosition.LEADING,
    color: Color = ButtonDefaults.buttonColors(size, ButtonVariant.OUTLINE).contentColor(enabled).value,
    showLoadingProgressIndicator: Boolean = false,
    animateContent: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    val onButtonClick = getClickLambda(
        showLoadingProgressIndicator = showLoadingProgressIndicator,
        onClick = onClick,
    )
    // Like the filled path, the padding, minWidths and minHeights lookups throw
    // NullPointerException for a size missing from any of these maps.
    val contentPadding = ButtonDefaults.contentPaddings[size]!!
    // The OUTLINE entry supplies the container and content colors. The color parameter still only
    // tints the text and icon inside ButtonBody.
    val colors = ButtonDefaults.buttonColors(size, ButtonVariant.OUTLINE)
    val shape = AppTheme.shapes.button

    OutlinedButton(
        onClick = onButtonClick,
        modifier = modifier.defaultMinSize(
            minWidth = ButtonDefaults.minWidths[size]!!,
            minHeight = ButtonDefaults.minHeights[size]!!,
        ),
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            ButtonBody(
                text = text,
                leadingIcon = leadingIcon,
                iconPosition = iconPosition,
                color = color,
                size = size,
                variant = ButtonVariant.OUTLINE,
                enabled = enabled,
                showLoadingProgressIndicator = showLoadingProgressIndicator,
                animateContent = animateContent,
                maxLines = maxLines,
                overflow = overflow,
            )
        },
    )
}


/**
 * Text-only style built on Material's TextButton with the GHOST variant. Sizing, padding, loading
 * behavior and click gating match the other styles. There is no supplied ripple theme and no test
 * tag.
 */
@Composable
fun GhostButton(
    onClick: () -> Unit,
    size: ComponentSize,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    leadingIcon: ImageVector? = null,
    iconPosition: IconPosition = IconPosition.LEADING,
    color: Color = ButtonDefaults.buttonColors(size, ButtonVariant.GHOST).contentColor(enabled).value,
    showLoadingProgressIndicator: Boolean = false,
    animateContent: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {

    val onButtonClick: () -> Unit = getClickLambda(
        showLoadingProgressIndicator = showLoadingProgressIndicator,
        onClick = onClick,
    )
    // If size is missing from any ButtonDefaults map, this throws before anything is drawn.
    val contentPadding = ButtonDefaults.contentPaddings[size]!!
    // The GHOST colors are passed straight to TextButton, so the container and disabled colors
    // depend entirely on that ButtonDefaults entry.
    val colors = ButtonDefaults.buttonColors(size, ButtonVariant.GHOST)
    val shape = AppTheme.shapes.button

    // Because ButtonBody receives ButtonVariant.GHOST, the spinner color and the icon dimensions
    // are also looked up for the ghost variant.
    TextButton(
        onClick = onButtonClick,
        modifier = modifier.defaultMinSize(
            minWidth = ButtonDefaults.minWidths[size]!!,
            minHeight = ButtonDefaults.minHeights[size]!!,
        ),
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            ButtonBody(
                text = text,
                leadingIcon = leadingIcon,
                iconPosition = iconPosition,
                color = color,
                size = size,
                variant = ButtonVariant.GHOST,
                enabled = enabled,
                showLoadingProgressIndicator = showLoadingProgressIndicator,
                animateContent = animateContent,
                maxLines = maxLines,
                overflow = overflow,
            )
        },
    )
}
