/*
 * Adapts newsletter sign-up into a BrandId callback that calls the same view model method as
 * BrandNewsletterSignUpReference.
 */
package app.orders2

import app.order.ui.BrandId

class SignUpBrandReference(
    private val viewModel: OrderDetailsViewModel
) : (BrandId) -> Unit {

    override fun invoke(brandId: BrandId) {
        viewModel.signUpToBrandNewsletter(brandId)
    }
}
