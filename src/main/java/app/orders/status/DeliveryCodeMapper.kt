/*
 * Wraps a delivery code into the bottom sheet model, showing the code as the header above a fixed
 * title and body explaining it.
 */
package app.orders.status

import javax.inject.Inject
import app.order.ui.DeliveryCodeBottomSheetUiModel
import app.res3.StringResources

internal class DeliveryCodeMapper @Inject constructor() {
    fun createDeliveryCodeInfo(deliveryCode: String): DeliveryCodeBottomSheetUiModel {
        return DeliveryCodeBottomSheetUiModel(
            headerText = deliveryCode,
            title = StringResources.orders_delivery_code_description_title,
            body = StringResources.orders_delivery_code_description_body,
        )
    }
}
