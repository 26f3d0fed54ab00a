/*
 * Models one restaurant as an immutable data class holding its identity, state, ranking, listing
 * content, fees, address and delivery and collection timing. Nested enums give closed value sets
 * for availability, status, service type, labels and delivery provider. Option fields, including
 * the Option-wrapped benefits list, sit beside plain lists, which must be supplied but may be
 * empty.
 */
package restaurant.model2

import app.result2.Option

/**
 * Generated equals, hashCode and copy cover all 24 constructor properties, so adding or removing
 * one changes all three.
 */
public data class Restaurant2(
    val id:                       RestaurantId,
    val name:                     RestaurantName,
    val uniqueName:               UniqueName,
    val availability:             Availability,
    val status:                   Status2,
    val serviceType:              ServiceType,
    val defaultDisplayRank:       Int,
    val cuisines:                 List<Cuisine2>,
    val labels:                   List<Label>,
    val tags:                     List<TagDetails>,
    val logoUrl:                  LogoUrl,
    val bannerUrl:                Option<BannerUrl>,
    val deals:                    List<Deal2>,
    val rating:                   Rating2,
    val deliveryOpeningTimeLocal: Option<DeliveryOpeningTime>,
    val collectionOpeningTimeLocal: Option<CollectionOpeningTime>,
    val driveDistanceMeters:      Option<RestaurantDriveDistanceMeters>,
    val deliveryFee:              Option<DeliveryFee>,
    val address:                  RestaurantAddress,
    val deliveryType:             DeliveryProvider,
    val deliveryEtaMinutes:       DeliveryCollectionEtaMinutes2,
    val collectionEtaMinutes:     DeliveryCollectionEtaMinutes2,
    val textSearchProducts:       List<TextSearchProduct>,
    val benefits:                 Option<List<DeliveryBadgeType>>,
) {
    /** Delivery state combined with collection state, one constant per pair. */
    enum class Availability {
        /**
         * Declaration order fixes each ordinal, with delivery state outer and collection state
         * inner, so PREORDER_FOR_DELIVERY_OFFLINE_FOR_COLLECTION is ordinal 5, and reordering
         * shifts every ordinal.
         */
        OPEN_FOR_DELIVERY_OPEN_FOR_COLLECTION,
        OPEN_FOR_DELIVERY_PREORDER_FOR_COLLECTION,
        OPEN_FOR_DELIVERY_OFFLINE_FOR_COLLECTION,

        PREORDER_FOR_DELIVERY_OPEN_FOR_COLLECTION,
        PREORDER_FOR_DELIVERY_PREORDER_FOR_COLLECTION,
        PREORDER_FOR_DELIVERY_OFFLINE_FOR_COLLECTION,

        OFFLINE_FOR_DELIVERY_OPEN_FOR_COLLECTION,
        OFFLINE_FOR_DELIVERY_PREORDER_FOR_COLLECTION,
        OFFLINE_FOR_DELIVERY_OFFLINE_FOR_COLLECTION,
    }

    enum class DeliveryProvider {
        COMPANY,
        RESTAURANT,
        NONE,
    }

    enum class Label { NEW, PREMIER }

    enum class ServiceType { DELIVERY_ONLY, COLLECTION_ONLY, DELIVERY_AND_COLLECTION }

    /**
     * Its three values match the per-side states named in Availability constants, but nothing in
     * this class ties status to availability.
     */
    enum class Status2 { OPEN, PREORDER, OFFLINE }
}
