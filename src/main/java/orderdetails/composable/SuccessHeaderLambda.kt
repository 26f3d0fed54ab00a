/*
 * Composable wrapper that draws the order details header from a success model that may be null. It
 * passes on the status and illustration models, the info click action, and three modifiers for the
 * container, the status-and-map area and the map image. renderHeader takes the same parameter
 * types, in the same order, as the headerContent slot in OrderDetailsLazyContent.
 */
package orderdetails.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.ui.OrderDetailsHeaderSuccessUiModel
import geometry.h_2

internal class SuccessHeaderLambda(
    private val uiModel: OrderDetailsHeaderSuccessUiModel?,
    private val action: () -> Unit
) {
    @Composable
    fun renderHeader(
        dimensionUtils: h_2,
        headerModifier: Modifier,
        statusAndIllustrationModifier: Modifier,
        mapModifier: Modifier
    ) {
        // A null model gives null for both status models, and the action is passed on unchanged.
        OrderDetailsHeaderComponent.HeaderComponent(
            orderStatusUiModel = uiModel?.orderStatusUiModel,
            orderStatusIllustrationUiModel = uiModel?.orderStatusIllustrationMapUiModel,
            onInfoActionClick = action,
            headerContainerModifier = headerModifier,
            statusAndMapModifier = statusAndIllustrationModifier,
            mapImageModifier = mapModifier,
            dimensionUtil = dimensionUtils
        )
    }
}
