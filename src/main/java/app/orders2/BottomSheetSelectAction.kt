/*
 * Turns a chosen informative sheet kind into dialog content and opens it as a bottom sheet.
 */
package app.orders2

import app.order.ui.InformativeBottomSheetUiModel
import app.order.ui.PromptType

class BottomSheetSelectAction(
    private val viewModel: OrderDetailsViewModel
) {

    fun onBottomSheetTypeSelected(
        informativeBottomSheetType: InformativeBottomSheetUiModel.InformativeBottomSheetKind
    ) {
        // The content is stored before the sheet opens, so the sheet reads the new model; every
        // kind opens as FindOutMore.
        viewModel.orderDetailsDialogState.value =
            viewModel.informativeBottomSheetUiModelFactory.create(
                informativeBottomSheetType
            )

        viewModel.showBottomSheet(PromptType.FindOutMore)
    }
}
