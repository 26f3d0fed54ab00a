/*
 * Draws a pill-shaped quantity stepper. It shows a decrease button, an animated count and an
 * increase button in a row, or a loading spinner in their place while isLoading is true. The
 * caller owns counter, and the stepper never changes it; presses are only reported through
 * callbacks. The decrease button takes its icon, label, enabled flag and press handling from
 * JetQuantityStepperState, while the increase button depends only on counter and maxValue. Every
 * size is looked up in StepperDimens maps keyed by StepperSize.
 */
package app.menu.shimmer

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.res2.DrawableIds
import app.resources13.StringResourceIds
import app.menu.stepper.StepperDimens
import app.menu.stepper.StepperSize
import app.elevation.JetTheme

@Composable
fun JetQuantityStepper(
    stepperSize: StepperSize,
    counter: Int,
    modifier: Modifier = Modifier,
    minValue: Int = 1,
    maxValue: Int = Int.MAX_VALUE,
    isRemoveAvailable: Boolean = false,
    isLoading: Boolean = false,
    state: JetQuantityStepperState = rememberJetQuantityStepperState(
        counter,
        minValue,
        isRemoveAvailable
    ),
    onMinReached: (Int) -> Unit = {},
    onMaxReached: (Int) -> Unit = {},
    onRemove: () -> Unit = {},
) {
    // Becomes true after the first button press, so the counter only animates on user interaction
    var shouldAnimate by remember { mutableStateOf(false) }
    // This runs on every composition, not just on presses. While counter stays below minValue,
    // onMinReached(minValue) is called again each time the stepper recomposes, so counter 0 with
    // minValue 1 reports 1 repeatedly. The else-if means at most one of the two callbacks fires
    // per pass.
    if (counter < minValue) {
        onMinReached(minValue)
    } else if (counter > maxValue) {
        onMaxReached(maxValue)
    }
    Surface {
        // The row height comes from StepperDimens.heights. The !! throws NullPointerException if
        // no height is registered for stepperSize.
        Row(
            modifier = modifier
                .background(
                    color = JetTheme.colors.backgroundSubtle,
                    shape = RoundedCornerShape(77.dp)
                )
                .height(StepperDimens.heights.get(stepperSize)!!)
                .padding(2.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            when {
                // While loading, the spinner replaces both buttons and the count, so nothing can
                // be pressed.
                isLoading -> {
                    LoadingSpinner(stepperSize)
                }

                else -> {
                    // The decrease side hands everything to state. onDecrease receives both
                    // onMaxReached and onRemove, and the state decides which one it invokes.
                    QuantityButton(
                        stepperSize = stepperSize,
                        icon = state.icon,
                        modifier = Modifier.testTag("TAG_STEPPER_DECREASE"),
                        contentDescription = stringResource(state.contentDescription),
                        enabled = state.isEnabled,
                        onClick = {
                            shouldAnimate = true
                            state.onDecrease(onMaxReached, onRemove)
                        }
                    )

                    // This is keyed on counter, so each new value runs a transition from the old
                    // Text to the new one.
                    AnimatedContent(
                        targetState = counter,
                        modifier = Modifier.semantics(mergeDescendants = true) {},
                        transitionSpec = {
                            if (!shouldAnimate) {
                                // Before the first press, changes to counter swap instantly.
                                // shouldAnimate is never reset, so after that press every later
                                // change animates, including changes made outside the stepper.
                                ContentTransform(EnterTransition.None, ExitTransition.None)
                            } else if (targetState > initialState) {
                                // When counting up, for example from 3 to 4, the new number enters
                                // from one full height below and the old one leaves upward. clip =
                                // false lets both draw outside the resized bounds during the
                                // animation.
                                slideInVertically { height -> height } + fadeIn() togetherWith
                                        slideOutVertically { height -> -height } + fadeOut() using
                                        SizeTransform(clip = false)
                            } else {
                                // When counting down, or for an equal value, the motion is
                                // mirrored: the new number drops in from above and the old one
                                // slides down and out.
                                slideInVertically { height -> -height } + fadeIn() togetherWith
                                        slideOutVertically { height -> height } + fadeOut() using
                                        SizeTransform(clip = false)
                            }
                        },
                        label = "",
                        content = { count: Int ->
                            Text(
                                text = count.toString(),
                                color = JetTheme.colors.contentDefault,
                                textAlign = TextAlign.Center,
                                style = StepperDimens.textStyle(stepperSize)
                            )
                        }
                    )

                    // This button is enabled only while counter < maxValue, so even with the
                    // default Int.MAX_VALUE, the counter + 1 passed to onMaxReached cannot
                    // overflow.
                    QuantityButton(
                        stepperSize = stepperSize,
                        icon = DrawableIds.ic_pie_functionality_plus,
                        modifier = Modifier.testTag("TAG_STEPPER_INCREASE"),
                        contentDescription = stringResource(StringResourceIds.quantity_increase_content_description),
                        enabled = counter < maxValue,
                        onClick = {
                            shouldAnimate = true
                            onMaxReached(counter + 1)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows an indeterminate progress ring sized from spinnerSizes. The Box pads it horizontally by
 * one button width plus 1.dp on each side, so the ring sits centred with a button-wide gap on both
 * sides.
 */
@Composable
private fun LoadingSpinner(
    stepperSize: StepperSize,
    modifier: Modifier = Modifier,
) {
    val dimens = StepperDimens.buttonSizes.get(stepperSize)!!
    Box(
        modifier
            .padding(horizontal = dimens + 1.dp)
    ) {
        val spinnerSize = StepperDimens.spinnerSizes.get(stepperSize)!!
        CircularProgressIndicator(
            modifier = Modifier
                .size(spinnerSize)
                .align(Alignment.Center)
                .testTag("TAG_STEPPER_CIRCULAR_PROGRESS"),
            color = JetTheme.colors.progressIndicator,
            strokeWidth = 2.dp,
            backgroundColor = JetTheme.colors.contentDisabled
        )
    }
}

/**
 * An icon-only round button that stays transparent whether enabled or disabled. Its state
 * therefore shows only through the icon tint, which switches to contentDisabled when disabled.
 * Zero content padding keeps the icon, sized from iconSizes, centred in the buttonSizes square,
 * and clipping to CircleShape keeps the press ripple inside a circle.
 */
@Composable
private fun QuantityButton(
    stepperSize: StepperSize,
    icon: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val shape = JetTheme.shapes.button
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = JetTheme.colors.contentDisabled
    )
    val contentPadding = PaddingValues(
        0.dp
    )
    Button(
        onClick = onClick,
        modifier = modifier
            .clip(CircleShape)
            .size(StepperDimens.buttonSizes.get(stepperSize)!!),
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(StepperDimens.iconSizes.get(stepperSize)!!)
        )
    }
}
