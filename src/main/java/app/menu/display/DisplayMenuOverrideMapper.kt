/*
 * Combines a live MenuOverride with the DomainMenu into a DisplayMenuOverride. Rating, delivery
 * adjustment and conversation id are copied straight from the override. Service options, tag,
 * service fee and delivery texts come from injected mappers. The delivery fees are converted once,
 * under the voucher feature flag. The same converted fees feed both the result and the
 * delivery-info text mapper, so the texts describe exactly the fees shown.
 */
package app.menu.display

import app.basket.DisplayMenuOverride
import app.basket2.DomainMenu
import app.feature.UnlimitedFreeDeliveryVoucherFeature
import app.menu.MenuOverride
import com.renvalio.menu.model.DisplayDeliveryInfo
import javax.inject.Inject

class DisplayMenuOverrideMapper @Inject constructor(
    private val tagMapper: TagMapper,
    private val dynamicServiceFeeMapper: ServiceFeeMapper,
    private val tempOfflineMapper: MenuServiceResolver,
    private val displayDeliveryInfoTextMapper: DeliveryInfoMapper,
    private val unlimitedFreeDeliveryVoucherFeature: UnlimitedFreeDeliveryVoucherFeature,
) {
    /**
     * The tag is chosen from the menu's tags together with the override's tag details.
     */
    fun mapDisplayOverride(menuOverride: MenuOverride, domainMenu: DomainMenu): DisplayMenuOverride {
        val serviceOptions = tempOfflineMapper.resolveServiceOptions(
            menuOverride = menuOverride,
        )

        return DisplayMenuOverride(
            temporaryOffline = serviceOptions,
            ratingAverage = menuOverride.restaurantRating.ratingAverageStars,
            ratingCount = menuOverride.restaurantRating.ratingCount,
            tag = tagMapper.selectDisplayTag(
                tags = domainMenu.tags,
                tagDetails = menuOverride.tagDetails,
            ),
            deliveryAdjustment = menuOverride.deliveryAdjustment,
            deliveryInfo = buildDeliveryInfo(menuOverride, domainMenu),
            dynamicServiceFee = dynamicServiceFeeMapper.mapMenuOverride(menuOverride),
            conversationId = menuOverride.conversationId,
        )
    }

    private fun buildDeliveryInfo(
        menuOverride: MenuOverride,
        domainMenu: DomainMenu,
    ): DisplayDeliveryInfo {
        // The voucher flag is read on every call, so the fee conversion follows the toggle's
        // current state.
        val displayDeliveryFees = menuOverride.deliveryFees.toDisplayDeliveryFees(
            unlimitedFreeDeliveryVoucherFeature.isEnabled(),
        )

        // The service type comes from the menu, not from the override.
        return DisplayDeliveryInfo(
            deliveryFees = displayDeliveryFees,
            serviceType = domainMenu.serviceType,
            deliveryInfoTexts = displayDeliveryInfoTextMapper.buildDeliveryInfo(
                displayDeliveryFees,
                domainMenu.serviceType,
            ),
        )
    }
}
