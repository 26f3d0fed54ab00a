/*
 * Exposes the menu basket substitution flag by delegating every FeatureToggle member to the
 * factory-created feature.
 */
package app.feature

import featureflags.FeatureFlag
import javax.inject.Inject

class MenuBasketSubstitutionFeature @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by factory.createFeature(
    FeatureFlag.MENU_BASKET_SUBSTITUTION, "menu_basket_substitutions"
) {
    companion object
}
