/*
 * Converts restaurant listing models into the carousel and screen models, using only pure
 * top-level functions with no shared state, so they can be called in any order. mapVerticals
 * carries most of the work: for each partner restaurant it calls the private helpers below to fill
 * one Restaurant, while mapCarousels and mapPromotedPlacement convert the carousel and promotion
 * data directly. The same PromotedPlacement feeds both mapPromotedPlacement and
 * buildRestaurantTags, which derives the sponsored label from it. Optional inputs become null,
 * zero, false or empty defaults through mapOr or isNone checks. Fee amounts are divided by 100 in
 * DeliveryDetails but kept as raw integers in DeliveryFees.
 */
package app.result.either

import app.functional2.getOrDefault
import app.functional2.isNone
import app.functional2.mapOr
import app.result2.Option
import app.carousel.model.CarouselData
import app.carousel.model.CyleRexRestaurant
import app.carousel.model.PromotedPlacement as CarouselPromotedPlacement
import app.carousel.model.Vertical as CarouselVertical
import com.renvalio.serp.screen.model.models.apidata.ApiPromotedPlacementRestaurant
import com.renvalio.serp.screen.model.models.data.Banner
import com.renvalio.serp.screen.model.models.data.CuisineType
import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.DeliveryCollectionEtaMinutes
import com.renvalio.serp.screen.model.models.data.DeliveryDetails
import com.renvalio.serp.screen.model.models.data.DeliveryFeeBand
import com.renvalio.serp.screen.model.models.data.DeliveryFees
import com.renvalio.serp.screen.model.models.data.Dishes
import com.renvalio.serp.screen.model.models.data.Logo
import com.renvalio.serp.screen.model.models.data.Product
import com.renvalio.serp.screen.model.models.data.Rating
import com.renvalio.serp.screen.model.models.data.Restaurant
import config.CountryCode
import config.CountryConfig
import restaurant.model2.DeliveryBadgeType
import restaurant.model2.Carousel
import restaurant.model2.Cuisine2
import restaurant.model2.DeliveryCollectionEtaMinutes2
import restaurant.model2.DeliveryEtaRange
import restaurant.model2.DeliveryFee
import restaurant.model2.FreeItemHeaderView
import restaurant.model2.PromotedPlacement
import restaurant.model2.Rating2
import restaurant.model2.RestaurantAddress
import restaurant.model2.RestaurantDriveDistanceMeters
import restaurant.model2.RestaurantId
import restaurant.model2.RestaurantOpeningDateTimeLocal
import restaurant.model2.Restaurant2
import restaurant.model2.TagDetails
import restaurant.model2.TextSearchProduct
import restaurant.model2.Vertical
import restaurant.model2.VerticalSection
import restaurant.model2.Deal2

/**
 * Missing tracking ids become an empty string, while missing titles and subtitles become null; the
 * list keeps its input order.
 */
fun mapCarousels(
    carousels: List<Carousel>,
) = carousels.map {
    CarouselData(
        id = it.id.value,
        trackingId = it.trackingId.mapOr("") { it.value },
        restaurantIds = it.contentIds.map { contentId -> contentId.value.toLong() },
        title = it.title.mapOr(null) { it.value },
        subtitle = it.subtitle.mapOr(null) { it.value },
        listPosition = it.listPosition,
        verticalId = it.verticalId,
        focusedProperties = it.focusedProperties
    )
}

/**
 * Builds one Restaurant per partner, keeping the order of verticals and partners. dealDisplayRank,
 * newnessDate and carouselLayoutId are fixed constants, and deliveryPostcode comes from the same
 * deliveryArea for every restaurant. Restaurant ids are strings passed to toLong, so a non-numeric
 * id throws NumberFormatException.
 */
fun mapVerticals(
    verticals: List<Vertical>,
    promotedPlacement: PromotedPlacement,
    deliveryArea: Option<FreeItemHeaderView>,
    countryCode: CountryCode,
): List<CarouselVertical> = verticals.map { vertical ->
    CarouselVertical(
        verticalId = vertical.verticalId,
        verticalTitle = vertical.verticalTitle,
        partners = vertical.partners.map { restaurant ->
            Restaurant(
                id = restaurant.id.value.toLong(),
                name = restaurant.name.value,
                seoName = restaurant.uniqueName.value,
                availability = restaurant.availability,
                status = mapRestaurantStatus(restaurant.status),
                serviceType = mapServiceType(restaurant.serviceType),
                defaultDisplayRank = restaurant.defaultDisplayRank,
                dealDisplayRank = 0.0,
                newnessDate = "",
                cuisineTypes = mapCuisines(restaurant.cuisines),
                labels = buildRestaurantTags(restaurant.labels, promotedPlacement, restaurant.id, restaurant.deliveryFee),
                tags = mapTags(restaurant.tags),
                logo = listOf(Logo(restaurant.logoUrl.value)),
                banner = Banner(restaurant.bannerUrl.mapOr(null) { it.value }),
                deals = mapDeals(restaurant.deals),
                rating = mapRating(restaurant.rating),
                deliveryOpeningDateTime = restaurant.deliveryOpeningTimeLocal
                    .mapOr(null) { Restaurant.DeliveryOpeningDateTimeLocal(mapOpeningDateTimeLocal(it.value)) },
                collectionOpeningDateTime = restaurant.collectionOpeningTimeLocal
                    .mapOr(null) { Restaurant.CollectionOpeningDateTimeLocal(mapOpeningDateTimeLocal(it.value)) },
                driveDistance = restaurant.driveDistanceMeters
                    .let { driveDistanceMeters ->
                        mapDriveDistance(driveDistanceMeters, countryCode)
                    },
                deliveryDetails = mapDeliveryDetails(restaurant.deliveryFee),
                deliveryPostcode = deliveryArea.mapOr(null) { it.value },
                postcode = restaurant.address.postalCode.value,
                city = restaurant.address.city.value,
                deliveryType = mapDeliveryType(restaurant.deliveryType),
                shortResultText = restaurant.address.firstLine.value,
                collectionEtaMinutes = restaurant.collectionEtaMinutes.let(::mapEtaMinutes),
                deliveryEtaMinutes = restaurant.deliveryEtaMinutes.let(::mapEtaMinutes),
                dishes = restaurant.textSearchProducts.let(::mapDishes),
                deliveryFees = mapDeliveryFees(restaurant.deliveryFee),
                address = restaurant.address.let(::formatAddress),
                carouselLayoutId = "",
                carouselLayoutTitle = findSectionName(vertical.sections, restaurant.id.value),
                hasUnlimitedFreeDeliveryBenefit = hasUnlimitedFreeDelivery(restaurant.benefits)
            )
        },
        sections = vertical.sections,
    )
}

/**
 * Re-keys promoted restaurants by the plain id value and turns ranked ids into Longs; rankedIds
 * keeps its input order.
 */
fun mapPromotedPlacement(
    promotedPlacement: PromotedPlacement
) = CarouselPromotedPlacement(
    restaurants = promotedPlacement.restaurants.map { (restaurantId, data) ->
        restaurantId.value to ApiPromotedPlacementRestaurant(data.defaultPromoted)
    }.toMap(),
    filteredSearchPromotedLimit = promotedPlacement.filteredSearchPromotedLimit,
    rankedIds = promotedPlacement.rankedIds.map { it.value.toLong() },
    cyleRexPromotedPlacementInfo = promotedPlacement.textSearchRestaurants.map {
        CyleRexRestaurant(restaurantId = it.restaurantId.value, isPromoted = it.isPromoted)
    }
)

/**
 * The result lists the input labels first, then SPONSORED, then FREE_DELIVERY, and each added
 * label appears at most once.
 */
private fun buildRestaurantTags(
    labels: List<Restaurant2.Label>,
    promotedPlacement: PromotedPlacement,
    restaurantId: RestaurantId,
    deliveryFee: Option<DeliveryFee>,
): List<Restaurant.Label> {

    // When text-search promotion data is present it alone decides SPONSORED, and the restaurants
    // map is ignored even if it marks the restaurant as promoted by default.
    val sponsoredLabel =
        if (promotedPlacement.textSearchRestaurants.isNotEmpty()) {
            val promotedRestaurant = promotedPlacement.textSearchRestaurants
                .firstOrNull { it.restaurantId == restaurantId }
            // A restaurant that is absent from the text-search list gets no label, the same as one
            // with isPromoted false.
            if (promotedRestaurant?.isPromoted == true) listOf(Restaurant.Label.SPONSORED) else emptyList()
        } else {
            if (promotedPlacement.restaurants[restaurantId]?.defaultPromoted == true) {
                listOf(Restaurant.Label.SPONSORED)
            } else {
                emptyList()
            }
        }

    // Only a fee with exactly one band whose amount is 0 counts as free delivery. Two bands that
    // both cost 0, or no bands at all, add no label, and a missing fee adds none either.
    val freeDeliveryLabel = deliveryFee.mapOr(emptyList()) { fee ->
        if (fee.bands.size == 1 && fee.bands[0].amount == 0)
            listOf(Restaurant.Label.FREE_DELIVERY)
        else
            emptyList()
    }

    // The when has no else branch, so it must cover every Label value.
    return labels.map { label ->
        when (label) {
            Restaurant2.Label.NEW -> Restaurant.Label.NEW
            Restaurant2.Label.PREMIER -> Restaurant.Label.PREMIER
        }
    } + sponsoredLabel + freeDeliveryLabel
}

/**
 * The id is computed from uniqueName's hashCode rather than read from the input, and isTopCuisine
 * is always false.
 */
private fun mapCuisines(cuisines: List<Cuisine2>) = cuisines.map {
    CuisineType(
        id = it.uniqueName.hashCode(),
        name = it.name.value,
        seoName = it.uniqueName.value,
        isTopCuisine = false
    )
}

/**
 * The count decides the field layout. With a count, ratingStars and numberOfRatings are set and
 * usersAverageRating is null. Without one, only usersAverageRating holds starRating. The 0 default
 * is never reached, because count is known to be present.
 */
private fun mapRating(rating: Rating2) = Rating(
    ratingStars = if (rating.count.isNone()) null else rating.starRating,
    numberOfRatings = if (rating.count.isNone()) null else rating.count.getOrDefault(0),
    usersAverageRating = if (rating.count.isNone()) rating.starRating else null,
)

/**
 * The two middle Tag fields are always null, and each tag keeps only its name and priority.
 */
private fun mapTags(tags: List<TagDetails>) = tags.map {
    Restaurant.Tag(it.name.value, null, null, it.priority.value)
}

private fun mapDeliveryType(deliveryType: Restaurant2.DeliveryProvider): Restaurant.DeliveryType {
    return when(deliveryType) {
        Restaurant2.DeliveryProvider.COMPANY -> Restaurant.DeliveryType.COMPANY
        Restaurant2.DeliveryProvider.RESTAURANT -> Restaurant.DeliveryType.RESTAURANT
        // A NONE provider maps to ALL, not to a matching "none" value.
        Restaurant2.DeliveryProvider.NONE -> Restaurant.DeliveryType.ALL
    }
}

private fun mapServiceType(serviceType: Restaurant2.ServiceType): Restaurant.ServiceType {
    return when(serviceType) {
        Restaurant2.ServiceType.DELIVERY_ONLY -> Restaurant.ServiceType.DELIVERY_ONLY
        Restaurant2.ServiceType.COLLECTION_ONLY -> Restaurant.ServiceType.COLLECTION_ONLY
        Restaurant2.ServiceType.DELIVERY_AND_COLLECTION -> Restaurant.ServiceType.DELIVERY_AND_COLLECTION
    }
}

private fun mapRestaurantStatus(status: Restaurant2.Status2): Restaurant.Status {
    return when(status) {
        Restaurant2.Status2.OPEN -> Restaurant.Status.OPEN
        Restaurant2.Status2.PREORDER -> Restaurant.Status.PREORDER
        Restaurant2.Status2.OFFLINE -> Restaurant.Status.OFFLINE
    }
}

private fun mapOpeningDateTimeLocal(openingDateTime: RestaurantOpeningDateTimeLocal) = Restaurant.RestaurantOpeningDateTimeLocal(
    timeLocal = openingDateTime.timeLocal,
    dayOfWeek = openingDateTime.dayOfWeek,
    dayOfMonth = openingDateTime.dayOfMonth,
    month = openingDateTime.month,
    daysUntilOpen = openingDateTime.daysUntilOpen,
)

// Converts the drive distance to the unit used in the given country (miles in the US, kilometres elsewhere)
@Suppress("MagicNumber")
fun mapDriveDistance(
    driveDistanceMeters: Option<RestaurantDriveDistanceMeters>,
    countryCode: CountryCode,
): Double? = driveDistanceMeters
    .mapOr(null) { distance ->
        val converter = CountryConfig.select<(Double) -> Double>(
            countryCode,
            IE = Double::metersToKilometers,
            UK = Double::metersToKilometers,
            AT = Double::metersToKilometers,
            AU = Double::metersToKilometers,
            CA = Double::metersToKilometers,
            CH = Double::metersToKilometers,
            CZ = Double::metersToKilometers,
            DE = Double::metersToKilometers,
            DK = Double::metersToKilometers,
            HR = Double::metersToKilometers,
            FR = Double::metersToKilometers,
            IT = Double::metersToKilometers,
            NO = Double::metersToKilometers,
            PL = Double::metersToKilometers,
            US = Double::metersToMiles,
        ).get()
        // Applies the selected converter to the raw metre value. For example, 2500 m becomes 2.5
        // km, or 2500 × 0.000621371 = 1.553 miles for US.
        converter(distance.value)
    }

@Suppress("MagicNumber")
private fun Double.metersToKilometers() = this / 1000

@Suppress("MagicNumber")
private fun Double.metersToMiles() = this * 0.000621371

/**
 * Amounts are divided by 100.0, so a minimum order of 1250 becomes 12.5. The lowest and highest
 * band amounts give the charge range, and a missing fee or an empty band list gives 0.0.
 */
private fun mapDeliveryDetails(deliveryFee: Option<DeliveryFee>) = DeliveryDetails(
    minimumDeliveryValue = deliveryFee.mapOr(0.0) { it.minimumOrderValue / 100.0 },
    deliveryChargeMin = deliveryFee.mapOr(0.0) { fee ->
        fee.bands.minOfOrNull { it.amount / 100.0 } ?: 0.0
    },
    deliveryChargeMax = deliveryFee.mapOr(0.0) { fee ->
        fee.bands.maxOfOrNull { it.amount / 100.0 } ?: 0.0
    },
)

private fun mapDeals(deals: List<Deal2>) = deals.map {

    // For example, an offer type named FREE_ITEM becomes "free_item", then "Free_Item" after
    // toCamelCase, then "FreeItem" once the underscores are removed. qualifyingValue is always
    // 0.0.
    Deal(
        offerType = it.offerType.name.lowercase().toCamelCase().replace("_", ""),
        qualifyingValue = 0.0,
        description = it.description.value
    )
}

/**
 * A missing fee gives null, not an empty DeliveryFees. The mapOr default is never used because the
 * None case has already returned.
 */
private fun mapDeliveryFees(deliveryFee: Option<DeliveryFee>): DeliveryFees? {
    return when {
        deliveryFee.isNone() -> null
        else -> deliveryFee.mapOr(DeliveryFees(null, null)) { fee ->
            DeliveryFees(
                minimumOrderValue = fee.minimumOrderValue,
                bands = fee.bands.map {
                    // Keeps rangeLower and amount as raw integers, unlike mapDeliveryDetails,
                    // which divides by 100.
                    DeliveryFeeBand(
                        minimumAmount = it.rangeLower,
                        fee = it.amount,
                    )
                },
            )
        }
    }
}

/**
 * Returns false when the benefits are absent as well as when the list lacks the badge.
 */
private fun hasUnlimitedFreeDelivery(benefits: Option<List<DeliveryBadgeType>>) =
    benefits.mapOr(false) { it.contains(DeliveryBadgeType.UNLIMITED_FREE_DELIVERY) }

/**
 * Each of the three bounds is null when absent and otherwise carries its minutes; the
 * DeliveryEtaRange(0) fallback is never reached, because each bound is checked with isNone first.
 */
private fun mapEtaMinutes(etaMinutes: DeliveryCollectionEtaMinutes2) = DeliveryCollectionEtaMinutes(
    rangeLower = if (etaMinutes.rangeLower.isNone()) null else etaMinutes.rangeLower.getOrDefault(DeliveryEtaRange(0)).minutes,
    rangeUpper = if (etaMinutes.rangeUpper.isNone()) null else etaMinutes.rangeUpper.getOrDefault(DeliveryEtaRange(0)).minutes,
    approximate = if (etaMinutes.approximate.isNone()) null else etaMinutes.approximate.getOrDefault(DeliveryEtaRange(0)).minutes,
)

/**
 * An empty product list gives null, not an empty Dishes. Every product goes into bestProducts, and
 * similarProducts is always empty.
 */
private fun mapDishes(textSearchProducts: List<TextSearchProduct>): Dishes? {
    return when {
        textSearchProducts.isNotEmpty() -> Dishes(
            bestProducts = textSearchProducts.map {
                Product(
                    productId = it.productId.value,
                    fullName = it.fullName.value,
                    price = it.price.value.toLong(),
                    caloriesInfo = it.caloriesInfo.value,
                )
            },
            similarProducts = emptyList(),
        )

        else -> null
    }
}

/**
 * Produces "postcode, first line, city". For example, "1 High\nStreet" becomes "1 High Street",
 * and any run of whitespace shrinks to one space.
 */
private fun formatAddress(address: RestaurantAddress) =
    "${address.postalCode.value}, ${address.firstLine.value}, ${address.city.value}"
        // Strip newlines, stray spaces
        .replace("\n", " ")
        .replace("""\s+""".toRegex(), " ")

/**
 * Every section is checked, so when a partner appears in several sections the last one's title
 * wins. For example, with A holding ids 1 and 2 and B holding 2, partner "2" gives B's title. A
 * partner in no section gives an empty string.
 */
private fun findSectionName(sections: List<VerticalSection>, partnerId: String): String =
    sections.fold("") { acc, section ->
        val isInSection = section.restaurantIds.map { it.value }.contains(partnerId)
        if (isInSection) section.title.value else acc
    }

// Upper-cases the first character and every character that follows an underscore
private fun String.toCamelCase() =
    fold("") { acc, it ->
        val last = acc.lastOrNull()
        // A leading underscore is kept, and the character after it is upper-cased; an empty string
        // returns an empty string.
        if (last != null && last != '_') "$acc$it" else "$acc${it.uppercaseChar()}"
    }
