/*
 * Describes one restaurant entry decoded with kotlinx.serialization, mapping the PascalCase keys
 * of the incoming JSON onto camelCase properties. Properties without a default must be present in
 * the input, while those defaulting to null or false may be absent. Nested enums and classes give
 * the shape of status, service, labels, tags and opening times, and delivery and collection
 * opening times share one inner shape, each wrapped under a "Value" key.
 */
package com.renvalio.serp.screen.model.models.data

import restaurant.model2.IsoDayOfWeek
import restaurant.model2.Restaurant2.Availability
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last property has no SerialName, so its JSON key is its own name,
 * hasUnlimitedFreeDeliveryBenefit, and it reads false when missing; the keys LayoutId and
 * LayoutTitle fill carouselLayoutId and carouselLayoutTitle.
 */
@Serializable
data class Restaurant(
    @SerialName("Id")
    val id: Long,
    @SerialName("Name")
    val name: String,
    @SerialName("SeoName")
    val seoName: String? = null,
    @SerialName("Availability")
    val availability: Availability,
    @SerialName("Status")
    val status: Status,
    @SerialName("ServiceType")
    val serviceType: ServiceType,
    @SerialName("DefaultDisplayRank")
    val defaultDisplayRank: Int,
    @SerialName("DealDisplayRank")
    val dealDisplayRank: Double,
    @SerialName("NewnessDate")
    val newnessDate: String,
    @SerialName("CuisineTypes")
    val cuisineTypes: List<CuisineType>,
    @SerialName("Labels")
    val labels: List<Label>,
    @SerialName("Tags")
    val tags: List<Tag>,
    @SerialName("Logo")
    val logo: List<Logo>? = null,
    @SerialName("Banner")
    val banner: Banner? = null,
    @SerialName("Deals")
    val deals: List<Deal>,
    @SerialName("Rating")
    val rating: Rating? = null,
    @SerialName("DeliveryOpeningDateTime")
    val deliveryOpeningDateTime: DeliveryOpeningDateTimeLocal? = null,
    @SerialName("CollectionOpeningDateTime")
    val collectionOpeningDateTime: CollectionOpeningDateTimeLocal? = null,
    @SerialName("DriveDistance")
    val driveDistance: Double? = null,
    @SerialName("DeliveryDetails")
    val deliveryDetails: DeliveryDetails,
    @SerialName("DeliveryPostcode")
    val deliveryPostcode: String? = null,
    @SerialName("Postcode")
    val postcode: String? = null,
    @SerialName("City")
    val city: String? = null,
    @SerialName("DeliveryType")
    val deliveryType: DeliveryType,
    @SerialName("ShortResultText")
    val shortResultText: String? = null,
    @SerialName("DeliveryEtaMinutes")
    val deliveryEtaMinutes: DeliveryCollectionEtaMinutes,
    @SerialName("CollectionEtaMinutes")
    val collectionEtaMinutes: DeliveryCollectionEtaMinutes,
    @SerialName("Dishes")
    val dishes: Dishes? = null,
    @SerialName("DeliveryFees")
    val deliveryFees: DeliveryFees? = null,
    @SerialName("Address")
    val address: String? = null,
    @SerialName("LayoutId")
    val carouselLayoutId: String? = null,
    @SerialName("LayoutTitle")
    val carouselLayoutTitle: String? = null,
    val hasUnlimitedFreeDeliveryBenefit: Boolean = false
) {
    // These enums carry no SerialName, so by default the JSON string must equal the constant name
    // exactly, for example "OPEN".
    enum class Status {
        OPEN, PREORDER, OFFLINE,
    }

    enum class DeliveryType {
        COMPANY, RESTAURANT, ALL
    }

    enum class ServiceType {
        DELIVERY_ONLY, COLLECTION_ONLY, DELIVERY_AND_COLLECTION
    }

    // Labels arrive as a list, so a restaurant may carry none or several of these at once.
    enum class Label {
        SPONSORED, NEW, PREMIER, FREE_DELIVERY, HALAL, MENU_OF_THE_DAY
    }

    // Both wrappers hold the same RestaurantOpeningDateTimeLocal, so a change to that class
    // affects delivery and collection alike.
    @Serializable
    data class CollectionOpeningDateTimeLocal(
        @SerialName("Value")
        val value: RestaurantOpeningDateTimeLocal
    )

    @Serializable
    data class DeliveryOpeningDateTimeLocal(
        @SerialName("Value")
        val value: RestaurantOpeningDateTimeLocal
    )

    // Every field here is required; timeLocal stays a raw string, and the day, month and
    // days-until-open values come as plain integers with no range check here.
    @Serializable
    data class RestaurantOpeningDateTimeLocal(
        @SerialName("TimeLocal")
        val timeLocal: String,
        @SerialName("DayOfWeek")
        val dayOfWeek: IsoDayOfWeek,
        @SerialName("DayOfMonth")
        val dayOfMonth: Int,
        @SerialName("Month")
        val month: Int,
        @SerialName("DaysUntilOpen")
        val daysUntilOpen: Int,
    )

    // Each Tag field is optional and becomes null when its key is absent, so a tag may have no
    // name, colours or priority.
    @Serializable
    data class Tag(
        @SerialName("DisplayName")
        val displayName: String? = null,
        @SerialName("Colour")
        val colour: String? = null,
        @SerialName("BackgroundColour")
        val backgroundColour: String? = null,
        @SerialName("Priority")
        val priority: Int? = null
    )
}
