/*
 * Each value says where the rewards screen should go next: a typed destination, a raw URL, or a
 * modal bound to a card id.
 */
package rewards.screen

import app.navigation.Destination
import app.promo.DisplayModal
import kotlin.jvm.JvmInline

sealed interface RewardsNavigation {
    @JvmInline
    value class LaunchDestination(val destination: Destination) : RewardsNavigation

    @JvmInline
    value class LaunchDeeplink(val url: String) : RewardsNavigation

    data class LaunchModal(
        val cardId: String,
        val displayModal: DisplayModal,
    ) : RewardsNavigation
}
