/*
 * Reports whether free-delivery unlinking applies: it returns true only when the feature check
 * passes and the repository lookup for a fixed provider key reports success.
 */
package app.exclusions.data

import app.feature.FreeDeliveryUnlinkingFeature
import app.feature.isSafeEnabled
import app.freedelivery.FreeDeliveryConnectionRepository
import app.result.isSuccess

class FreeDeliveryUnlinkingUseCase(
    private val feature: FreeDeliveryUnlinkingFeature,
    private val repository: FreeDeliveryConnectionRepository,
) {

    suspend operator fun invoke(): Boolean {
        // The && short-circuits, so the repository is queried only when the feature check returns
        // true.
        return feature.isSafeEnabled() && repository
            .isFreeDeliveryEnabled("amazonprime")
            .isSuccess()
    }

    companion object
}
