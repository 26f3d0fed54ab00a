/*
 * Calls showDeclaration only when the REVIEWS_DECLARATION feature flag is enabled; otherwise the
 * view is left untouched.
 */
package app.reviews4

import featureflags.FeatureFlagManager
import featureflags.FeatureFlag

class ReviewsDeclarationPresenter(
    private val featureFlagManager: FeatureFlagManager
) {

    fun present(view: DeclarationView) =
        if (featureFlagManager.isEnabled(FeatureFlag.REVIEWS_DECLARATION)) {
            view.showDeclaration()
        } else {
            /* Ignored */
        }
}
