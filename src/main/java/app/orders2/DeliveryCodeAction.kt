/*
 * Opens the delivery code sheet for the current order when that order has a code.
 */
package app.orders2

import app.order.ui.PromptType

class DeliveryCodeAction(
    private val viewModel: OrderDetailsViewModel
) : (() -> Unit) {

    override fun invoke() {
        val orderState = viewModel.currentOrder

        val deliveryCode = orderState.information.deliveryCode

        // A null code does nothing; the state is set before the sheet is shown, so the sheet gets
        // the new code.
        deliveryCode?.let {
            viewModel.deliveryCodeBottomSheetState.value =
                viewModel.deliveryCodeBottomSheetUiModelFactory.create(deliveryCode)

            viewModel.showBottomSheet(PromptType.DeliveryCode)
        }
    }
}
