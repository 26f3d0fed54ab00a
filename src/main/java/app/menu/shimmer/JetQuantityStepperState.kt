/*
 * Decides how the decrease button of a quantity stepper looks and acts. At the minimum, with
 * removal allowed, it becomes a remove action with a trash icon; otherwise it lowers the count by
 * one. The state never changes after construction: decrement reports the new count or the removal
 * through callbacks, and rememberJetQuantityStepperState builds a new instance when counter,
 * minValue or isRemoveAvailable change.
 */
package app.menu.shimmer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.designsystem.R as DesignR
import app.menu.R

class JetQuantityStepperState(
    counter: Int,
    minValue: Int,
    isRemoveAvailable: Boolean,
) {

    private val counter: Int = counter
    private val minValue: Int = minValue
    private val isRemoveAvailable: Boolean = isRemoveAvailable

    val iconResId: Int
        @DrawableRes get() = if (isTrashAction()) DesignR.drawable.ic_pie_functionality_trash
        else DesignR.drawable.ic_pie_functionality_minus

    /**
     * Uses the same condition as isRemoveAction, so the icon and the content description always
     * switch together.
     */
    private fun isTrashAction(): Boolean {
        return counter == minValue && isRemoveAvailable
    }

    private fun isRemoveAction(): Boolean {
        return counter == minValue && isRemoveAvailable
    }

    val contentDescriptionResId: Int
        @StringRes get() = if (isRemoveAction()) R.string.remove_from_order
        else R.string.quantity_decrease_content_description

    /**
     * False when counter is below minValue, or equal to it with removal not allowed; e.g. counter
     * 1, minValue 1 and no removal gives false.
     */
    val canDecrement: Boolean
        get() = counter > minValue || (counter == minValue && isRemoveAvailable)

    /**
     * Example: counter 1, minValue 1 and removal allowed calls onRemove; counter 3 calls
     * onCounterChange(2). canDecrement is not consulted here.
     */
    fun decrement(onCounterChange: (Int) -> Unit, onRemove: () -> Unit) {
        if (isRemoveAction()) {
            onRemove()
        } else {
            onCounterChange(counter - 1)
        }
    }
}

@Composable
internal fun rememberJetQuantityStepperState(
    counter: Int,
    minValue: Int,
    isRemoveAvailable: Boolean,
) = remember(counter, minValue, isRemoveAvailable) {
    JetQuantityStepperState(
        counter = counter,
        minValue = minValue,
        isRemoveAvailable = isRemoveAvailable,
    )
}
