/*
 * A callback with no arguments that submits the order review through the view model.
 */
package app.orders2

class SubmitReviewReference(
    private val viewModel: OrderDetailsViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.onSubmitOrderReview()
    }
}
