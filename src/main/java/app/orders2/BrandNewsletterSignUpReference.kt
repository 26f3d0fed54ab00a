/*
 * Adapts the view model's brand newsletter sign-up into a plain function taking a BrandId, so it
 * can be passed as a callback.
 */
package app.orders2

import app.order.ui.BrandId

class BrandNewsletterSignUpReference(
    private val viewModel: OrderDetailsViewModel
) : (BrandId) -> Unit {

    override fun invoke(brandId: BrandId) {
        viewModel.signUpToBrandNewsletter(brandId)
    }
}
