/*
 * Shows one snackbar message as a toast card centered in a full-width box. ConstraintLayout
 * arranges an optional severity icon, the message, an optional action button and an optional close
 * button. The message's onTextLayout callback writes the lineMode state, and each recomposition
 * reads it to pick the constraints. If the text wraps past one line, the icon aligns to the
 * message top and the action button drops below a barrier under the message and close button.
 * ToastTokens supply colors, spacing, shape and shadow per severity, and the two buttons forward
 * clicks to performAction and dismiss on the snackbar data.
 */
package pie.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.privomex.pie.utils.applyShadows
import app.design.semantics.toast

/**
 * Pie Design System toast component.
 *
 * @param snackbarData snackbar data to display.
 * @param modifier modifier applied to the toast content.
 * @param closeOption optional close button behavior.
 * @param severity severity variant for the toast.
 */
@Composable
fun PieToast(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    closeOption: CloseOption = CloseOption.None,
    severity: Severity = Severity.SeverityOrNeutral.Neutral,
) {
    // Decide the line-mode for the text
    // Tracks whether the message text wrapped past one line in its last layout.
    var lineMode by remember { mutableStateOf(LineMode2.OneLine) }
    // Resolved once per composition from severity and shared by the background, the icon tint and
    // the message text, so all three stay in the same severity palette.
    val colors = ToastTokens.colors(severity)
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The caller's modifier goes on the card, not on the outer Box; the card takes 85% of the
        // box width and is centered, so a 400dp box gives a 340dp card.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth(0.85f)
                .align(Alignment.Center)
                .heightIn(min = ToastTokens.minHeight)
                .applyShadows(ToastTokens.getShadows(), ToastTokens.getShape())
                .background(
                    color = colors.backgroundColor,
                    shape = ToastTokens.getShape(),
                )
                .toast(variant = severity),
        ) {
            val (icon, message, button, close) = createRefs()

            val paddingDp = ToastTokens.getContentPadding()
            // Below the message and the close button; the action button moves here in multi-line mode
            val barrier = createBottomBarrier(message, close, margin = paddingDp)

            val horizontalPaddingDp = ToastTokens.getPaddingHorizontal()

            val verticalPaddingDp = ToastTokens.getPaddingVertical()


            // Icon
            val iconRes = ToastTokens.getIcon(variant = severity)
            // When getIcon returns null no icon is composed, and the message constraints below
            // then link to the parent start instead of the icon.
            iconRes?.let {
                // Icon decorative for accessibility
                Icon(
                    icon = AccessibilityIcon.DecorativeIcon(iconRes).tint(colors.iconColor),
                    modifier = Modifier
                        .constrainAs(icon) {
                            start.linkTo(parent.start, margin = horizontalPaddingDp)
                            // One-line mode centers the icon vertically between equal top and
                            // bottom padding; multi-line mode aligns its top with the first text
                            // line instead of centering it against a taller block.
                            if (lineMode == LineMode2.OneLine) {
                                top.linkTo(parent.top, margin = verticalPaddingDp)
                                bottom.linkTo(parent.bottom, margin = verticalPaddingDp)
                            } else {
                                top.linkTo(message.top)
                            }
                        }
                        .size(PieIconButtonTokens.iconSize(ToastTokens.defaultTextSize))
                        .testTag("Pie::Toast::Icon"),
                )
            }

            // Message
            Text(
                text = snackbarData.message,
                modifier = Modifier
                    .constrainAs(message) {
                        top.linkTo(parent.top, margin = verticalPaddingDp)
                        if (iconRes != null) {
                            start.linkTo(icon.end, margin = paddingDp)
                        } else {
                            start.linkTo(parent.start, margin = horizontalPaddingDp)
                        }
                        // The message stops at the action button only while it fits on one line;
                        // otherwise it ends at the close button if shown, else at the parent end,
                        // so a two-line message with an action and a close button ends at
                        // close.start.
                        if (lineMode == LineMode2.OneLine && snackbarData.hasActionLabel()) {
                            end.linkTo(button.start, margin = paddingDp)
                        } else if (closeOption is CloseOption.Visible) {
                            end.linkTo(close.start, margin = paddingDp)
                        } else {
                            end.linkTo(parent.end, margin = horizontalPaddingDp)
                        }
                        // The bottom link is left off only for multi-line text with an action,
                        // because then the button below the barrier holds the toast's bottom edge.
                        if (lineMode == LineMode2.OneLine || !snackbarData.hasActionLabel()) {
                            bottom.linkTo(parent.bottom, margin = verticalPaddingDp)
                        }
                        // Width spans exactly the gap between the start and end links, so wrapping
                        // and the ellipsis after three lines happen inside that gap.
                        width = Dimension.fillToConstraints
                    }
                    .testTag("Pie::Toast::Message"),
                color = colors.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                onTextLayout = { layoutResult ->
                    lineMode =
                        if (layoutResult.lineCount > 1) LineMode2.MultiLine else LineMode2.OneLine
                },
                style = ToastTokens.getTextStyle()
            )

            // Action button
            if (snackbarData.hasActionLabel()) {
                // The non-null assertion on actionLabel holds because this block runs only when
                // hasActionLabel returned true.
                PieButton(
                    text = snackbarData.actionLabel!!,
                    variant = ToastTokens.backgroundStyle(severity = severity),
                    modifier = Modifier
                        .constrainAs(button) {
                            // One-line mode sets only top and end, placing the button beside the
                            // message; multi-line mode sets top, bottom and end so the button sits
                            // in its own row at the bottom right.
                            when (lineMode) {
                                LineMode2.OneLine -> {
                                    top.linkTo(parent.top, margin = verticalPaddingDp)
                                    if (closeOption is CloseOption.Visible) {
                                        end.linkTo(close.start)
                                    } else {
                                        end.linkTo(parent.end, margin = horizontalPaddingDp)
                                    }
                                }
                                LineMode2.MultiLine -> {
                                    // No extra margin is needed here because the barrier already
                                    // carries the content padding below the message and close
                                    // button.
                                    top.linkTo(barrier)
                                    bottom.linkTo(parent.bottom, margin = verticalPaddingDp)
                                    end.linkTo(parent.end, margin = horizontalPaddingDp)
                                }
                            }
                        }
                        .testTag("Pie::Toast::Action"),
                    size = ToastTokens.defaultSize,
                    onClick = { snackbarData.performAction() },
                )
            }

            // Close icon
            if (closeOption is CloseOption.Visible) {
                // Pinned to the parent's top-end corner with no margin, so the message and the
                // one-line action button line up against its start edge.
                PieIconButton(
                    icon = AccessibilityIcon.AccessibleIcon(ToastTokens.closeIconRes, closeOption.contentDescription),
                    variant = ToastTokens.buttonStyle(severity = severity),
                    modifier = Modifier
                        .constrainAs(close) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .testTag("Pie::Toast::Close"),
                    size = ToastTokens.defaultTextSize,
                    onClick = { snackbarData.dismiss() },
                )
            }
        }
    }
}

/**
 * Private to this file; used to choose the message's end and bottom links and whether to compose
 * the action button.
 */
private fun SnackbarData.hasActionLabel() = actionLabel != null
