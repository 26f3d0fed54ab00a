/*
 * Models one restaurant entry for a restaurant list and serves as a RestaurantListViewType,
 * decoded from JSON whose keys are mapped one by one through @SerialName. After decoding, many
 * properties are var, so ratings, ETAs, open, preorder and offline flags, opening times and cost
 * bands can be changed in place. equals, hashCode and toString are written out by hand and cover
 * every constructor property, including the transient dishes. Because equality and hashing read
 * the mutable properties, changing one changes the instance's identity in hashed collections and
 * in any list comparison.
 */
package com.renvalio.serp.screen.model.models.displaydata

import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.Restaurant
import dorbenor.DisplayDishes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DisplayRestaurant(
    @SerialName("Id")
    val id: Long,
    @SerialName("Name")
    val name: String,
    @SerialName("SeoName")
    val seoName: String,
    @SerialName("Logo")
    val logo: String? = null,
    @SerialName("Banner")
    val banner: String? = null,
    @SerialName("CuisineTypes")
    val cuisineTypes: String,
    @SerialName("Labels")
    val labels: String,
    @SerialName("IsSponsored")
    val isSponsored: Boolean,
    @SerialName("IsPremier")
    val isPremier: Boolean,
    @SerialName("IsNew")
    val isNew: Boolean,
    @SerialName("RatingStars")
    var ratingStars: Double? = null,
    @SerialName("NumberOfRatings")
    var numberOfRatings: Int? = null,
    @SerialName("DriveDistance")
    val driveDistance: Double? = null,
    @SerialName("Deals")
    val deals: List<Deal>,
    @SerialName("Tags")
    val tags: List<Restaurant.Tag>,
    @SerialName("DeliveryPostcode")
    var deliveryPostcode: String? = null,
    @SerialName("Postcode")
    var postcode: String? = null,
    @SerialName("City")
    var city: String? = null,
    @SerialName("DeliveryEtaMinutesLowerRange")
    var deliveryEtaMinutesLowerRange: Int? = null,
    @SerialName("DeliveryEtaMinutesUpperRange")
    var deliveryEtaMinutesUpperRange: Int? = null,
    @SerialName("DeliveryEtaMinutesApproximate")
    var deliveryEtaMinutesApproximate: Int? = null,

    @SerialName("CollectionEtaMinutesLowerRange")
    var collectionEtaMinutesLowerRange: Int? = null,
    @SerialName("CollectionEtaMinutesUpperRange")
    var collectionEtaMinutesUpperRange: Int? = null,
    @SerialName("CollectionEtaMinutesApproximate")
    var collectionEtaMinutesApproximate: Int? = null,

    @SerialName("IsUserRating")
    var isUserRating: Boolean = false,
    @SerialName("IsOpen")
    var isOpen: Boolean = false,
    @SerialName("IsPreorder")
    var isPreorder: Boolean = false,
    @SerialName("IsOffline")
    var isOffline: Boolean = false,
    @SerialName("IsOpenForDelivery")
    var isOpenForDelivery: Boolean = false,
    @SerialName("IsOpenForCollection")
    var isOpenForCollection: Boolean = false,
    @SerialName("IsPreorderForDelivery")
    var isPreorderForDelivery: Boolean = false,
    @SerialName("IsPreorderForCollection")
    var isPreorderForCollection: Boolean = false,
    @SerialName("IsOfflineForDelivery")
    var isOfflineForDelivery: Boolean = false,
    @SerialName("IsOfflineForCollection")
    var isOfflineForCollection: Boolean = false,
    @SerialName("CollectionOpeningDateTime")
    var collectionOpeningDateTime: Restaurant.CollectionOpeningDateTimeLocal? = null,
    @SerialName("DeliveryOpeningDateTime")
    var deliveryOpeningDateTime: Restaurant.DeliveryOpeningDateTimeLocal? = null,

    @Transient
    val dishes: DisplayDishes? = null,
    @SerialName("CuisineSeo")
    val cuisineSeo: String? = null,

    @SerialName("ShortResultText")
    val shortResultText: String? = null,
    @SerialName("DeliveryCostMinBand")
    var deliveryCostMinBand: Double? = null,
    @SerialName("DeliveryCostMaxBand")
    var deliveryCostMaxBand: Double? = null,
    @SerialName("DeliveryMinimumOrderValueBand")
    var deliveryMinimumOrderValueBand: Double? = null,
    @SerialName("Address")
    val address: String? = null,
    @SerialName("hasUnlimitedFreeDeliveryBenefit")
    val hasUnlimitedFreeDeliveryBenefit: Boolean = false
) : RestaurantListViewType() {
    // Treats two instances as equal only when every constructor property matches, so two
    // restaurants with the same id but a different isOpen or rating are different values.
    override fun equals(other: Any?): Boolean {
        // When both references are the same object, this returns true without comparing any
        // fields.
        if (this === other) return true
        // A data class cannot be subclassed, so only DisplayRestaurant instances pass this check,
        // and any other RestaurantListViewType compares unequal.
        if (other !is DisplayRestaurant) return false

        // The && chain stops at the first mismatch, so two entries with different ids stop after
        // one comparison. deals and tags are compared as Lists, element by element and in order,
        // using Deal and Tag equality. dishes is compared too, so a decoded instance and a copy
        // with dishes attached are unequal.
        return id == other.id &&
                name == other.name &&
                seoName == other.seoName &&
                logo == other.logo &&
                banner == other.banner &&
                cuisineTypes == other.cuisineTypes &&
                labels == other.labels &&
                isSponsored == other.isSponsored &&
                isPremier == other.isPremier &&
                isNew == other.isNew &&
                ratingStars == other.ratingStars &&
                numberOfRatings == other.numberOfRatings &&
                driveDistance == other.driveDistance &&
                deals == other.deals &&
                tags == other.tags &&
                deliveryPostcode == other.deliveryPostcode &&
                postcode == other.postcode &&
                city == other.city &&
                deliveryEtaMinutesLowerRange == other.deliveryEtaMinutesLowerRange &&
                deliveryEtaMinutesUpperRange == other.deliveryEtaMinutesUpperRange &&
                deliveryEtaMinutesApproximate == other.deliveryEtaMinutesApproximate &&
                collectionEtaMinutesLowerRange == other.collectionEtaMinutesLowerRange &&
                collectionEtaMinutesUpperRange == other.collectionEtaMinutesUpperRange &&
                collectionEtaMinutesApproximate == other.collectionEtaMinutesApproximate &&
                isUserRating == other.isUserRating &&
                isOpen == other.isOpen &&
                isPreorder == other.isPreorder &&
                isOffline == other.isOffline &&
                isOpenForDelivery == other.isOpenForDelivery &&
                isOpenForCollection == other.isOpenForCollection &&
                isPreorderForDelivery == other.isPreorderForDelivery &&
                isPreorderForCollection == other.isPreorderForCollection &&
                isOfflineForDelivery == other.isOfflineForDelivery &&
                isOfflineForCollection == other.isOfflineForCollection &&
                collectionOpeningDateTime == other.collectionOpeningDateTime &&
                deliveryOpeningDateTime == other.deliveryOpeningDateTime &&
                dishes == other.dishes &&
                cuisineSeo == other.cuisineSeo &&
                shortResultText == other.shortResultText &&
                deliveryCostMinBand == other.deliveryCostMinBand &&
                deliveryCostMaxBand == other.deliveryCostMaxBand &&
                deliveryMinimumOrderValueBand == other.deliveryMinimumOrderValueBand &&
                address == other.address &&
                hasUnlimitedFreeDeliveryBenefit == other.hasUnlimitedFreeDeliveryBenefit
    }

    // Combines the same properties that equals compares, in the same order, so equal instances
    // always produce equal hashes.
    override fun hashCode(): Int {
        // The seed is the Long hash of id, which folds the high and low 32 bits together, so id =
        // 5 gives 5.
        var result = id.hashCode()
        // Each step multiplies the running value by 31 and adds the next hash, with Int overflow
        // wrapping silently. For example, id = 5 and name = "A" (hash 65) give 31 * 5 + 65 = 220.
        result = 31 * result + name.hashCode()
        result = 31 * result + seoName.hashCode()
        // A null property adds 0, so a null logo turns 220 into 31 * 220 = 6820 before banner is
        // added.
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + cuisineTypes.hashCode()
        result = 31 * result + labels.hashCode()
        // On the JVM, Boolean hashes are 1231 for true and 1237 for false, so each flag still
        // changes the result when it flips.
        result = 31 * result + isSponsored.hashCode()
        result = 31 * result + isPremier.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + (ratingStars?.hashCode() ?: 0)
        result = 31 * result + (numberOfRatings?.hashCode() ?: 0)
        result = 31 * result + (driveDistance?.hashCode() ?: 0)
        // A List hash depends on element order, so the same deals in a different order usually
        // hash differently, matching the ordered comparison in equals.
        result = 31 * result + deals.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (deliveryPostcode?.hashCode() ?: 0)
        result = 31 * result + (postcode?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (deliveryEtaMinutesLowerRange?.hashCode() ?: 0)
        result = 31 * result + (deliveryEtaMinutesUpperRange?.hashCode() ?: 0)
        result = 31 * result + (deliveryEtaMinutesApproximate?.hashCode() ?: 0)
        result = 31 * result + (collectionEtaMinutesLowerRange?.hashCode() ?: 0)
        result = 31 * result + (collectionEtaMinutesUpperRange?.hashCode() ?: 0)
        result = 31 * result + (collectionEtaMinutesApproximate?.hashCode() ?: 0)
        result = 31 * result + isUserRating.hashCode()
        // isOpen and the flags around it are var, so setting one after the instance is placed in a
        // HashSet or used as a HashMap key changes its hash and leaves it unreachable under the
        // old one.
        result = 31 * result + isOpen.hashCode()
        result = 31 * result + isPreorder.hashCode()
        result = 31 * result + isOffline.hashCode()
        result = 31 * result + isOpenForDelivery.hashCode()
        result = 31 * result + isOpenForCollection.hashCode()
        result = 31 * result + isPreorderForDelivery.hashCode()
        result = 31 * result + isPreorderForCollection.hashCode()
        result = 31 * result + isOfflineForDelivery.hashCode()
        result = 31 * result + isOfflineForCollection.hashCode()
        result = 31 * result + (collectionOpeningDateTime?.hashCode() ?: 0)
        result = 31 * result + (deliveryOpeningDateTime?.hashCode() ?: 0)
        // The transient dishes field still contributes here, keeping hashCode in step with equals.
        result = 31 * result + (dishes?.hashCode() ?: 0)
        result = 31 * result + (cuisineSeo?.hashCode() ?: 0)
        result = 31 * result + (shortResultText?.hashCode() ?: 0)
        result = 31 * result + (deliveryCostMinBand?.hashCode() ?: 0)
        result = 31 * result + (deliveryCostMaxBand?.hashCode() ?: 0)
        result = 31 * result + (deliveryMinimumOrderValueBand?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + hasUnlimitedFreeDeliveryBenefit.hashCode()
        // The final value may be negative after overflow, which hash-based collections accept.
        return result
    }

    // Builds one string with every property in declaration order, including the transient dishes.
    // Nested deals, tags and opening times print through their own toString, and null properties
    // print as the text null.
    override fun toString() =
        "DisplayRestaurant(id=$id" +
                ", name=$name" +
                ", seoName=$seoName" +
                ", logo=$logo" +
                ", banner=$banner" +
                ", cuisineTypes=$cuisineTypes" +
                ", labels=$labels" +
                ", isSponsored=$isSponsored" +
                ", isPremier=$isPremier" +
                ", isNew=$isNew" +
                ", ratingStars=$ratingStars" +
                ", numberOfRatings=$numberOfRatings" +
                ", driveDistance=$driveDistance" +
                ", deals=$deals" +
                ", tags=$tags" +
                ", deliveryPostcode=$deliveryPostcode" +
                ", postcode=$postcode" +
                ", city=$city" +
                ", deliveryEtaMinutesLowerRange=$deliveryEtaMinutesLowerRange" +
                ", deliveryEtaMinutesUpperRange=$deliveryEtaMinutesUpperRange" +
                ", deliveryEtaMinutesApproximate=$deliveryEtaMinutesApproximate" +
                ", collectionEtaMinutesLowerRange=$collectionEtaMinutesLowerRange" +
                ", collectionEtaMinutesUpperRange=$collectionEtaMinutesUpperRange" +
                ", collectionEtaMinutesApproximate=$collectionEtaMinutesApproximate" +
                ", isUserRating=$isUserRating" +
                ", isOpen=$isOpen" +
                ", isPreorder=$isPreorder" +
                ", isOffline=$isOffline" +
                ", isOpenForDelivery=$isOpenForDelivery" +
                ", isOpenForCollection=$isOpenForCollection" +
                ", isPreorderForDelivery=$isPreorderForDelivery" +
                ", isPreorderForCollection=$isPreorderForCollection" +
                ", isOfflineForDelivery=$isOfflineForDelivery" +
                ", isOfflineForCollection=$isOfflineForCollection" +
                ", collectionOpeningDateTime=$collectionOpeningDateTime" +
                ", deliveryOpeningDateTime=$deliveryOpeningDateTime" +
                ", dishes=$dishes" +
                ", cuisineSeo=$cuisineSeo" +
                ", shortResultText=$shortResultText" +
                ", deliveryCostMinBand=$deliveryCostMinBand" +
                ", deliveryCostMaxBand=$deliveryCostMaxBand" +
                ", deliveryMinimumOrderValueBand=$deliveryMinimumOrderValueBand" +
                ", address=$address" +
                ", hasUnlimitedFreeDeliveryBenefit=$hasUnlimitedFreeDeliveryBenefit" +
                ")"
}
