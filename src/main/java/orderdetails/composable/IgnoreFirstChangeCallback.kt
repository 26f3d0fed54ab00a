/*
 * Discards any DefaultDeliveryTime it receives, and a single shared instance serves every caller.
 */
package orderdetails.composable

import app.order.ui.ReviewFormUiModel.DefaultDeliveryTime

@Suppress("FunctionName")
internal object IgnoreFirstChangeCallback : (DefaultDeliveryTime) -> Unit {
    override fun invoke(value: DefaultDeliveryTime) {
        // No-op.
    }
}
