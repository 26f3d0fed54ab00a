/*
 * A callback with no arguments that opens the brand sign-up bottom sheet.
 */
package app.orders2

import app.order.ui.PromptType

class BrandSignupAction(
    private val viewModel: OrderDetailsViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.showBottomSheet(PromptType.BrandSignup)
    }
}
