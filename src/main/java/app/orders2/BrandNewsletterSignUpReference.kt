package app.orders2

import app.order.ui.SupportedBrands

class BrandNewsletterSignUpReference(
    private val viewModel: OrderDetailsViewModel
) : (SupportedBrands) -> Unit {

    /**
     * Same forwarding as SignUpBrandReference.
     */
    override fun invoke(brandId: SupportedBrands) {
        viewModel.signUpToBrandNewsletter(brandId)
    }
}
