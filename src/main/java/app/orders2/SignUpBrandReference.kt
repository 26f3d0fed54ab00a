package app.orders2

import app.order.ui.SupportedBrands

class SignUpBrandReference(
    private val viewModel: OrderDetailsViewModel
) : (SupportedBrands) -> Unit {

    /**
     * Forwards the chosen brand to the newsletter signup.
     */
    override fun invoke(brandId: SupportedBrands) {
        viewModel.signUpToBrandNewsletter(brandId)
    }
}
