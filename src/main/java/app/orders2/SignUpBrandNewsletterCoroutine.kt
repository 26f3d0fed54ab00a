/*
 * Signs the user up to a brand newsletter. A submitting flag and sign-up logs are kept around the
 * repository call.
 */
package app.orders2

import app.order.ui.BrandId
import app.result.Result as Result2

private suspend fun OrderDetailsViewModel.signUpToBrandNewsletter(brandId: BrandId) {
    val id = brandId.brandId
    // The flag is raised before the call and cleared on both outcomes.
    isReviewSubmittingState.value = true
    signupEventLogger.logStart(id)
    when (val brandSignUpResult = brandSignupRepository.refreshBrand(id)) {
        is Result2.Success<*> -> {
            isReviewSubmittingState.value = false
            signupEventLogger.logSuccess(id)
            // On success, updateBrandSignupBanner runs after the success log.
            updateBrandSignupBanner()
        }
        is Result2.Error -> {
            val error = brandSignUpResult.value
            isReviewSubmittingState.value = false
            // On error, the error's message is logged together with the brand id.
            signupEventLogger.logError(id, error.message)
            setReviewSuccessVisible(true)
        }
    }
}
