/*
 * Decides whether to show a brand sign-up banner for the current restaurant and builds it.
 */
package app.orders2

import app.checkout.model.RestaurantInfo
import app.order.ui.PromptType

private suspend fun OrderDetailsViewModel.checkBrandSignup(
    restaurantState: RestaurantInfo
) {
    // Returns without changing anything if the restaurant has no brand or no marketing info comes
    // back for it.
    val brandId = restaurantState.brandId ?: return
    val brandData = orderDetailsBrandSignupFeature.getBrandMarketingInfo(brandId) ?: return
    val isSubscribed = brandSignupRepository.isBrandEligible(brandId)

    // The banner is built only when isBrandEligible returns false; otherwise brandSignupState
    // keeps any earlier value.
    if (!isSubscribed) {
        // signUpAttempted starts false; the first callback opens the sign-up sheet and the second
        // signs up directly.
        brandSignupState.value =
            brandSignupBannerUiModelFactory.create(
                restaurantState, brandData = brandData, signUpAttempted = false, onSignUpBrand = {
                    showBottomSheet(PromptType.BrandSignup)
                }, onBrandNewsletterSignUp = this::signUpToBrandNewsletter
            )

    }
}
