/*
 * Discards any MarketplaceDeliveryTime it receives, and a single shared instance serves every
 * caller.
 */
package orderdetails.composable

import app.order.ui.ReviewFormUiModel.MarketplaceDeliveryTime

@Suppress("FunctionName")
internal object IgnoreThirdChangeCallback : (MarketplaceDeliveryTime) -> Unit {
    override fun invoke(value: MarketplaceDeliveryTime) {
        // No-op.
    }
}
