/*
 * Exposes the MENU_GROUP_ORDERING flag as an injectable toggle, forwarding every FeatureToggle
 * call to the factory feature keyed by the private constant.
 */
package app.feature

import featureflags.FeatureFlag
import javax.inject.Inject

class MenuValviVanFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle by factory.createFeature(
    FeatureFlag.MENU_GROUP_ORDERING,
    MENU_GROUP_ORDERING_ENABLED
) {
    companion object Companion {
        private const val MENU_GROUP_ORDERING_ENABLED = "menu_group_ordering_enabled"
    }
}
