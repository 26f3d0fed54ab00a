/*
 * Discards any OrderDeliveryTiming it receives, and a single shared instance serves every caller.
 */
package orderdetails.composable

import app.order.ui.ReviewFormUiModel.OrderDeliveryTiming

@Suppress("FunctionName")
internal object IgnoreSecondChangeCallback : (OrderDeliveryTiming) -> Unit {
    override fun invoke(value: OrderDeliveryTiming) {
        // No-op.
    }
}
