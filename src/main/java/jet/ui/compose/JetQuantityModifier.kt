/*
 * Renders a quantity stepper: a minus button, the current value shown as animated text, and a plus
 * button. The caller owns the value. Each button reports quantity minus or plus one through
 * onValueChange, and the row only changes once the caller passes the new quantity back. A
 * remembered flag, set by either button, turns on the slide animation, so the first composition
 * and any outside change before a press show no motion. QuantityButton gives both buttons the same
 * circular look.
 */
package jet.ui.compose

import androidx.annotation.DrawableRes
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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.res2.StringRes
import ui.compose.JetText

/**
 * A composable that displays a horizontal modifier for selection of quantity.
 *
 * @param quantity Value to display as current selected quantity.
 * @param min Minimum value for [quantity].
 * @param max Maximum value for [quantity].
 * @param onValueChange Callback to notify quantity changes.
 * @suppress
 */
@Composable
fun JetQuantityModifier(
    quantity: Int,
    min: Int = 1,
    max: Int = Int.MAX_VALUE,
    onValueChange: (Int) -> Unit = {},
) {

    // Kept across recompositions but starts false; once set by a press it stays true for as long
    // as this composable stays in the composition.
    val gotPressed = remember { mutableStateOf(false) }

    // An out-of-range value is reported, not clamped in place. For example, quantity 0 with min 1
    // calls onValueChange(1) during composition while 0 is still drawn. This repeats on every
    // composition until the caller supplies a value in range.
    if (quantity < min) {
        onValueChange(min)
    } else if (quantity > max) {
        onValueChange(max)
    }

    Surface {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Disabled at min, so a click here never asks for less than min. The flag is set
            // before the callback so the resulting transition animates.
            QuantityButton(
                icon = DrawableIds.ic_pie_functionality_minus,
                modifier = Modifier.testTag("decrease"),
                contentDescription = stringResource(StringRes.jet_string_quantity_decrease_content_description),
                enabled = quantity > min,
                onClick = {
                    gotPressed.flag = true
                    onValueChange(quantity - 1)
                },
            )
            // The direction follows the numbers. Going from 3 to 2 slides the new text in from
            // below and the old text out upward. Going from 2 to 3 slides the new text in from
            // above and the old text out downward. SizeTransform with clip false lets the text
            // draw past the bounds while the width changes, as from 9 to 10.
            AnimatedContent(
                targetState = quantity,
                transitionSpec = {
                    // Only animate once the user has pressed one of the buttons
                    if (!gotPressed.flag) {
                        // The text is swapped with no enter or exit motion.
                        ContentTransform(EnterTransition.None, ExitTransition.None)
                    } else if (initialState > targetState) {
                        (slideInVertically { height -> height } + fadeIn()) togetherWith
                            (slideOutVertically { height -> -height } + fadeOut()) using SizeTransform(
                            clip = false,
                        )
                    } else {
                        (slideInVertically { height -> -height } + fadeIn()) togetherWith
                            (slideOutVertically { height -> height } + fadeOut()) using SizeTransform(
                            clip = false,
                        )
                    }
                },
                content = { JetText(it.toString()) },
            )
            // Disabled at max. With the default max of Int.MAX_VALUE, quantity + 1 can only be
            // reached while quantity is below max, so a click never overflows.
            QuantityButton(
                icon = DrawableIds.ic_pie_functionality_plus,
                modifier = Modifier.testTag("increase"),
                contentDescription = stringResource(StringRes.jet_string_quantity_increase_content_description),
                enabled = quantity < max,
                onClick = {
                    gotPressed.flag = true
                    onValueChange(quantity + 1)
                },
            )
        }
    }
}

/**
 * Assigning through this writes the state's value, so readers of the state see the change just as
 * with a direct write to value.
 */
private var MutableState<Boolean>.flag: Boolean
    get() = this.value
    set(value) {
        this.value = value
    }

@Composable
private fun QuantityButton(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {

    val shape = JetTheme.shapes.button
    // The disabled colours equal the enabled ones, so a button at its limit looks unchanged and
    // only stops reacting to clicks.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = JetTheme.colors.primary,
        disabledBackgroundColor = JetTheme.colors.primary,
        disabledContentColor = JetTheme.colors.onPrimary,
    )

    // Clipping to CircleShape cuts whatever shape the theme supplies down to a circle. Zero
    // padding leaves the 24 dp icon centred in the 40 dp button, and a null elevation removes the
    // shadow.
    Button(
        onClick = onClick,
        modifier = modifier
            .clip(CircleShape)
            .size(40.dp, 40.dp),
        enabled = enabled,
        elevation = null,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(0.dp),
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp, 24.dp),
        )
    }
}
