/*
 * A callback that closes the order details bottom sheet through the view model.
 */
package app.orders2

class DismissSheetReference(
    private val viewModel: OrderDetailsViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.dismissBottomSheetModal()
    }
}
