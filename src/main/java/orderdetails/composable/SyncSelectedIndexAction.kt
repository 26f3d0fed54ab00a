package orderdetails.composable

import androidx.compose.runtime.MutableState
import kotlin.math.abs

internal class SyncSelectedIndexAction(
    private val enabled: Boolean,
    private val height: Int,
    private val state: MutableState<Int?>
) : () -> Unit {
    /**
     * Does nothing when disabled, leaving the stored height untouched.
     */
    override fun invoke() {
        if (enabled) {
            // The clamped height, not the raw one, is compared and stored.
            val sh = height.getClampedSheetHeight()
            val max = OrderDetailsHeaderLambda.getSheetHeight(state)
            // With no stored value the new height itself is compared against the threshold
            val diff = if (max != null) abs(max - sh) else sh
            // Updates only on changes above 5: stored 100 and new 104 keeps 100, new 106 stores
            // 106.
            if (diff > 5f) {
                OrderDetailsHeaderLambda.setSheetHeight(state, sh)
            }
        }
    }
}
