package app.basket.presentation

import app.resources13.StringResourceIds
import com.renvalio.utilities.text.TextResource
import config.CountryCode
import config.CountryConfig
import javax.inject.Inject

/**
 * Text resources for the service-fee sheet, chosen per country through CountryConfig; every body
 * derives from one of two string ids.
 */
class ServiceFeeTexts @Inject constructor(countryCode: CountryCode) :
    CountryConfig<TextResource>(countryCode) {

    override fun deliveryOnlyText(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body_for_delivery_only
        )
    }

    /**
     * Pickup, collection, table, delivery-fee, surcharge, scheduled, express and group-order
     * bodies all start from the delivery-only string, so changing that id changes each of them.
     */
    override fun pickupBodyText(): TextResource = deliveryOnlyBodyText().toPickupBody()

    override fun collectionBodyText(): TextResource = deliveryOnlyBodyText().toCollectionBody()

    override fun tableBodyText(): TextResource = deliveryOnlyBodyText().toTableBody()

    override fun deliveryOnlyBodyText(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body_for_delivery_only
        )
    }

    override fun deliveryFeeBodyText(): TextResource = deliveryOnlyBodyText().toDeliveryFeeBody()

    /**
     * Standard, alternate, default and fallback bodies share the plain service-fee string.
     */
    override fun standardBodyText(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    override fun surchargeBodyText(): TextResource = deliveryOnlyBodyText().toSurchargeBody()

    override fun alternateBodyText(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    override fun defaultBodyText(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    override fun scheduledBodyText(): TextResource = deliveryOnlyBodyText().toScheduledBody()

    override fun expressBodyText(): TextResource = deliveryOnlyBodyText().toExpressBody()

    override fun groupOrderBodyText(): TextResource = deliveryOnlyBodyText().toGroupOrderBody()

    override fun fallbackBodyText(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body
        )
    }

    /**
     * Same string id as deliveryOnlyText and deliveryOnlyBodyText; changing one without the others
     * makes them differ.
     */
    override fun deliveryOnlyFallbackText(): TextResource {
        return TextResource.formatted(
            StringResourceIds.menu_service_fee_body_for_delivery_only
        )
    }
}
