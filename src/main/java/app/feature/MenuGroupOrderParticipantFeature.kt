/*
 * Toggle for MENU_GROUP_ORDERING_PARTICIPANT, built without @Inject, forwarding every
 * FeatureToggle call to the factory feature keyed by the private constant.
 */
package app.feature

import featureflags.FeatureFlag

class MenuGroupOrderParticipantFeature(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle by factory.createFeature(
    FeatureFlag.MENU_GROUP_ORDERING_PARTICIPANT,
    MENU_GROUP_ORDERING_PARTICIPANT_ENABLED
) {
    companion object Companion {
        private const val MENU_GROUP_ORDERING_PARTICIPANT_ENABLED = "menu_group_order_participant"
    }
}
