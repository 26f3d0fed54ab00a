/*
 * Injectable toggle for the menu restaurant reviews limit flag; every toggle call is delegated to
 * the factory-built feature.
 */
package app.feature

import javax.inject.Inject

import featureflags.FeatureFlag

class MenuRestaurantReviewsLimitFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.MENU_RESTAURANT_REVIEWS_LIMIT,
    featureKey = "menu_restaurant_reviews_limit",
) {
    companion object
}
