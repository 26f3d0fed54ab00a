/*
 * Converts a restaurant search API response into the app's Restaurant2 models, one output per
 * ApiRestaurant and in the same order. For each restaurant it joins in side data from other parts
 * of the response: delivery fees looked up by restaurant id, text-search products matched by
 * restaurant id, and tag display details matched by tag key from the metadata. Availability flags
 * are reduced three ways: a combined delivery-and-collection state, a status for the service
 * chosen by the delivery toggle, and a service type. Opening times are set against a
 * caller-supplied current instant and zone to get local times and day counts. Nutrition text for
 * text-search products is built from energy ranges and serving counts.
 */
package app.search.mapper

import app.functional2.map
import app.functional2.none
import app.functional2.some
import app.functional2.toOption
import app.result2.Option
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiAvailability
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiBenefit
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiCuisine
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiDeal
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiDeliveryCollectionEtaMinutes
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiDeliveryFee
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiDeliveryFees
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiMetadata
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiRestaurant
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiRestaurantAddress
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiRestaurantDriveDistanceMeters
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiRestaurantRating
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiStatus
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiTagKey
import com.renvalio.serp.shared.api.model.textsearch.ApiEnergyContent
import com.renvalio.serp.shared.api.model.textsearch.ApiNumberOfServings
import com.renvalio.serp.shared.api.model.textsearch.ApiTextSearchRestaurant

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import app.search.model.CurrentTime
import app.search.model.CurrentTimeZone

import restaurant.model2.BannerUrl
import restaurant.model2.CaloriesInfo
import restaurant.model2.City
import restaurant.model2.CollectionOpeningTime
import restaurant.model2.Cuisine2
import restaurant.model2.CuisineName
import restaurant.model2.CuisineUniqueName
import restaurant.model2.Deal2
import restaurant.model2.Description
import restaurant.model2.DeliveryBadgeType
import restaurant.model2.DeliveryCollectionEtaMinutes2
import restaurant.model2.DeliveryEtaRange
import restaurant.model2.DeliveryFee
import restaurant.model2.DeliveryFeeBand2
import restaurant.model2.DeliveryOpeningTime
import restaurant.model2.DisplayServiceInfoMapper
import restaurant.model2.FirstLine
import restaurant.model2.IsoDayOfWeek
import restaurant.model2.Latitude
import restaurant.model2.LogoUrl
import restaurant.model2.Longitude
import restaurant.model2.PostalCode
import restaurant.model2.ProductId
import restaurant.model2.ProductPrice
import restaurant.model2.Rating2
import restaurant.model2.Restaurant2
import restaurant.model2.Restaurant2.Availability
import restaurant.model2.Restaurant2.DeliveryProvider
import restaurant.model2.Restaurant2.Label
import restaurant.model2.Restaurant2.ServiceType
import restaurant.model2.Restaurant2.Status2
import restaurant.model2.RestaurantAddress
import restaurant.model2.RestaurantDriveDistanceMeters
import restaurant.model2.RestaurantId
import restaurant.model2.RestaurantName
import restaurant.model2.RestaurantOpeningDateTimeLocal
import restaurant.model2.TextSearchProduct
import restaurant.model2.UniqueName

import restaurant.model2.TagDetails
import restaurant.model2.TagName
import restaurant.model2.TagPriority

/**
 * Builds the calories caption for one product. For example, energy entries (100–200 kcal) and (420
 * kJ) with 2 servings give "100-200 kcal/420 kJ • 2 %servings%".
 */
fun formatNutritionSummary(
    apiEnergyContents: List<ApiEnergyContent>?,
    apiNumberOfServings: ApiNumberOfServings?,
): String {
    // A null list gives "". Entries that format to "" (blank unit or no values) are dropped before
    // joining, so no empty slots appear between slashes.
    val energyContentsString =
        apiEnergyContents?.map { formatEnergyContent(it) }?.filter { it.isNotEmpty() }
            ?.joinToString("/") ?: ""
    val numberOfServings = formatServings(apiNumberOfServings)

    return when {
        // The bullet separator is used only when both parts are present. Otherwise at most one
        // part is non-empty, so concatenation yields that part alone or "".
        energyContentsString.isNotEmpty() && numberOfServings.isNotEmpty() -> "$energyContentsString • $numberOfServings"
        else -> energyContentsString + numberOfServings
    }
}

/**
 * Maps each API restaurant to exactly one Restaurant2 and keeps the input order.
 * isDeliveryToggleSelected affects only status and serviceType. A missing fee entry, text-search
 * match or next-availability time gives an empty field, not a failure.
 */
fun restaurants(
    apiMetadata: ApiMetadata,
    apiRestaurants: List<ApiRestaurant>,
    apiDeliveryFees: ApiDeliveryFees,
    apiTextSearchRestaurants: List<ApiTextSearchRestaurant>,
    currentTime: CurrentTime,
    currentTimeZone: CurrentTimeZone,
    isDeliveryToggleSelected: Boolean,
): List<Restaurant2> = apiRestaurants.map {
    // A missing next-availability time is passed to openingTime as "", which makes it return
    // none() for that service.
    Restaurant2(
        id = RestaurantId(value = it.id.value),
        name = RestaurantName(value = it.name.value),
        uniqueName = UniqueName(value = it.uniqueName.value),
        availability = combinedAvailability(it.availability),
        status = availabilityStatus(
            availability = it.availability,
            isDeliveryToggleSelected = isDeliveryToggleSelected,
        ),
        serviceType = serviceMode(
            isOpenNowForDelivery = it.availability.delivery.isOpen,
            isOpenNowForCollection = it.availability.collection.isOpen,
            canPreOrderForDelivery = it.availability.delivery.canPreOrder,
            canPreOrderForCollection = it.availability.collection.canPreOrder,
            isDeliveryToggleSelected = isDeliveryToggleSelected,
        ),
        defaultDisplayRank = it.defaultDisplayRank,
        cuisines = cuisines(it.cuisines),
        labels = newAndPremierTags(it.isNew, it.isPremier),
        tags = tagBadges(
            apiRestaurant = it,
            apiMetadata = apiMetadata,
        ),
        logoUrl = LogoUrl(value = it.logoUrl.value),
        bannerUrl = bannerUrl(it.bannerUrl?.value),
        deals = deals(it.deals),
        rating = rating(it.rating),
        deliveryOpeningTimeLocal = openingTime(
            restaurantOpeningDateTime = it.availability.delivery.nextAvailability?.from?.value ?: "",
            currentTime = currentTime,
            currentTimeZone = currentTimeZone,
        ).map { deliveryOpeningTimeLocal -> DeliveryOpeningTime(deliveryOpeningTimeLocal) },
        collectionOpeningTimeLocal = openingTime(
            restaurantOpeningDateTime = it.availability.collection.nextAvailability?.from?.value ?: "",
            currentTime = currentTime,
            currentTimeZone = currentTimeZone,
        ).map { collectionOpeningTimeLocal -> CollectionOpeningTime(collectionOpeningTimeLocal) },
        driveDistanceMeters = driveDistance(it.driveDistanceMeters),
        deliveryFee = deliveryFee(it, apiDeliveryFees),
        address = toAddress(it.address),
        deliveryType = deliveryProviderType(
            isOpenNowForDelivery = it.availability.delivery.isOpen,
            tags = it.tags,
        ),
        deliveryEtaMinutes = etaMinutes(
            apiDeliveryCollectionEtaMinutes = it.availability.delivery.etaMinutes,
        ),
        collectionEtaMinutes = etaMinutes(
            apiDeliveryCollectionEtaMinutes = it.availability.collection.etaMinutes,
        ),
        textSearchProducts = textSearchProducts(it, apiTextSearchRestaurants),
        benefits = it.activeBenefits.benefits(),
    )
}

private fun driveDistance(apiRestaurantDriveDistanceMeters: ApiRestaurantDriveDistanceMeters?):
      Option<RestaurantDriveDistanceMeters> =
    apiRestaurantDriveDistanceMeters.toOption().map { RestaurantDriveDistanceMeters(it.value) }

/**
 * Gives none() for an empty string. Otherwise it gives the opening time in the current zone. For
 * example, opening at 09:05 local two calendar days after the current local date gives timeLocal
 * "09:05" and daysUntilOpen 2. month is 1–12 because Month.ordinal is zero-based.
 */
internal fun openingTime(
    restaurantOpeningDateTime: String,
    currentTime: CurrentTime,
    currentTimeZone: CurrentTimeZone,
): Option<RestaurantOpeningDateTimeLocal> {
    if (restaurantOpeningDateTime.isNotEmpty()) {
        // Both calls parse caller input. An unknown zone id or a malformed current instant makes
        // kotlinx-datetime throw here.
        val currentTimeZoneId = TimeZone.of(currentTimeZone.value)
        val currentLocalDateTime = Instant.parse(currentTime.value).toLocalDateTime(currentTimeZoneId)

        // Values without a trailing 'Z' are parsed as wall-clock times and used as they are. 'Z'
        // values are UTC instants and are shifted into the current zone, so the two forms need
        // different handling.
        val restaurantLocalDateTime = if (restaurantOpeningDateTime.isLocalTime()) {
            restaurantOpeningDateTime.toLocalDateTime()
        } else {
            restaurantOpeningDateTime.toInstant().toLocalDateTime(currentTimeZoneId)
        }

        return RestaurantOpeningDateTimeLocal(
            timeLocal = formatTime(restaurantLocalDateTime),
            dayOfWeek = IsoDayOfWeek.fromIsoDayNumber(restaurantLocalDateTime.dayOfWeek.isoDayNumber),
            dayOfMonth = restaurantLocalDateTime.dayOfMonth,
            month = restaurantLocalDateTime.month.ordinal + 1,
            daysUntilOpen = currentLocalDateTime.daysBetween(restaurantLocalDateTime),
        ).some()
    }
    return none()
}

/**
 * Zero-pads hour and minute to two digits and drops seconds. For example, 9:05:30 becomes "09:05".
 */
private fun formatTime(localDateTime: LocalDateTime): String {
    val hour =
        if (localDateTime.hour < 10) "0" + localDateTime.hour else localDateTime.hour.toString()
    val minute =
        if (localDateTime.minute < 10) "0" + localDateTime.minute else localDateTime.minute.toString()
    return "$hour:$minute"
}

/**
 * Compares only the date parts. The result is negative when other falls on an earlier date.
 */
private fun LocalDateTime.daysBetween(other: LocalDateTime): Int =
    date.daysUntil(other.date)

// Date-times without a trailing 'Z' carry no offset and are read as local date-times.
private fun String.isLocalTime(): Boolean =
    last() != 'Z'

/**
 * Returns "" unless the unit is non-blank and at least one bound is present. For example, min 350,
 * max null, unit "kcal" gives "350 kcal".
 */
private fun formatEnergyContent(apiEnergyContent: ApiEnergyContent): String {
    val formattedEnergy = formatRangeOrSingle(
        apiEnergyContent.min,
        apiEnergyContent.max,
    )
    return if (!apiEnergyContent.unit.isNullOrBlank() && formattedEnergy.isNotEmpty()) {
        "$formattedEnergy ${apiEnergyContent.unit}"
    } else {
        ""
    }
}

/**
 * Single servings values of 0 and 1 are left out, so min 1/max 1 gives "". A real range such as
 * 1–4 is kept, giving "1-4 %servings%".
 */
private fun formatServings(numberOfServings: ApiNumberOfServings?): String {
    val formattedServings = numberOfServings?.let {
        formatRangeOrSingle(
            min = it.min,
            max = it.max,
            valuesToOmit = listOf(0, 1),
        )
    } ?: ""
    return if (formattedServings.isNotEmpty()) {
        "$formattedServings %servings%"
    } else {
        ""
    }
}

/**
 * When both bounds are present they go to formatRange. When only one is present it is shown alone
 * unless listed in valuesToOmit. When neither is present the result is "".
 */
private fun formatRangeOrSingle(
    min: Int?,
    max: Int?,
    valuesToOmit: List<Int> = emptyList(),
): String = when {
    min != null && max != null -> formatRange(min, max, valuesToOmit)
    min != null || max != null -> {
        // At least one bound is non-null on this branch, so v takes whichever is set, preferring
        // min.
        val v = min ?: max
        if (v !in valuesToOmit) v.toString() else ""
    }
    else -> ""
}

/**
 * Equal bounds collapse to one value, which is then subject to valuesToOmit. Unequal bounds are
 * always printed as "min-max", even when they appear in valuesToOmit.
 */
private fun formatRange(
    min: Int,
    max: Int,
    valuesToOmit: List<Int>,
): String =
    if (min != max) "$min-$max" else if (max !in valuesToOmit) max.toString() else ""


/**
 * Delivery state is checked first, then collection state, each in the order open, pre-order,
 * unavailable. So isOpen takes precedence over canPreOrder and over the temporarily-offline flag.
 * For example, delivery open while collection is open and temporarily offline gives
 * OPEN_FOR_DELIVERY_OPEN_FOR_COLLECTION.
 */
fun combinedAvailability(availability: ApiAvailability): Availability = when {
    availability.delivery.isOpen && availability.collection.isOpen -> Availability.OPEN_FOR_DELIVERY_OPEN_FOR_COLLECTION
    availability.delivery.isOpen && availability.collection.canPreOrder -> Availability.OPEN_FOR_DELIVERY_PREORDER_FOR_COLLECTION
    availability.delivery.isOpen && availability.collection.isUnavailable() -> Availability.OPEN_FOR_DELIVERY_OFFLINE_FOR_COLLECTION

    availability.delivery.canPreOrder && availability.collection.isOpen -> Availability.PREORDER_FOR_DELIVERY_OPEN_FOR_COLLECTION
    availability.delivery.canPreOrder && availability.collection.canPreOrder -> Availability.PREORDER_FOR_DELIVERY_PREORDER_FOR_COLLECTION
    availability.delivery.canPreOrder && availability.collection.isUnavailable() -> Availability.PREORDER_FOR_DELIVERY_OFFLINE_FOR_COLLECTION

    availability.delivery.isUnavailable() && availability.collection.isOpen -> Availability.OFFLINE_FOR_DELIVERY_OPEN_FOR_COLLECTION
    availability.delivery.isUnavailable() && availability.collection.canPreOrder -> Availability.OFFLINE_FOR_DELIVERY_PREORDER_FOR_COLLECTION
    else -> Availability.OFFLINE_FOR_DELIVERY_OFFLINE_FOR_COLLECTION
}

/**
 * Reads only the service chosen by the toggle: delivery when selected, collection otherwise. Open
 * beats pre-order, and anything else is OFFLINE. For example, toggle off with collection
 * pre-orderable gives PREORDER, whatever delivery's state is.
 */
fun availabilityStatus(
    availability: ApiAvailability,
    isDeliveryToggleSelected: Boolean,
): Status2 = when {
    isDeliveryToggleSelected && availability.delivery.isOpen -> Status2.OPEN
    isDeliveryToggleSelected && availability.delivery.canPreOrder -> Status2.PREORDER
    isDeliveryToggleSelected -> Status2.OFFLINE
    !isDeliveryToggleSelected && availability.collection.isOpen -> Status2.OPEN
    !isDeliveryToggleSelected && availability.collection.canPreOrder -> Status2.PREORDER
    else -> Status2.OFFLINE
}

// Offline, or neither open nor available for pre-order.
private fun ApiStatus.isUnavailable(): Boolean =
    isTemporarilyOffline || !isOpen && !canPreOrder && !isTemporarilyOffline

/**
 * For each of the restaurant's tag keys, keeps the first metadata entry with that key. Keys with
 * no metadata are dropped, and the output follows the restaurant's tag order.
 */
private fun tagBadges(
    apiRestaurant: ApiRestaurant,
    apiMetadata: ApiMetadata,
): List<TagDetails> = apiRestaurant.tags.mapNotNull { apiTagKey ->
    apiMetadata.tagDetails.filter {
        // Scans all metadata entries for every tag, so the work grows with tags × metadata
        // entries.
        it.key == apiTagKey
    }.map { tagDetails ->
        TagDetails(
            name = TagName(value = tagDetails.displayName.value),
            priority = TagPriority(value = tagDetails.priority.value),
        )
    }.firstOrNull()
}

/**
 * Fees are keyed by restaurant id. A restaurant with no entry gets none(). Bands keep their API
 * order, with minimumAmount becoming each band's lower bound.
 */
private fun deliveryFee(
    apiRestaurant: ApiRestaurant,
    apiDeliveryFees: ApiDeliveryFees,
): Option<DeliveryFee> {
    val apiDeliveryFee: ApiDeliveryFee? =
        apiDeliveryFees.restaurants[apiRestaurant.id]
    return if (apiDeliveryFee != null) {
        DeliveryFee(
            minimumOrderValue = apiDeliveryFee.minimumOrderValue,
            bands = apiDeliveryFee.bands.map {
                DeliveryFeeBand2(
                    rangeLower = it.minimumAmount,
                    amount = it.fee,
                )
            },
        ).some()
    } else {
        none()
    }
}

/**
 * Latitude and longitude both come from the same optional location. Both are present or both are
 * none().
 */
private fun toAddress(apiAddress: ApiRestaurantAddress) =
    RestaurantAddress(
        city = City(value = apiAddress.city.value),
        firstLine = FirstLine(value = apiAddress.firstLine.value),
        postalCode = PostalCode(value = apiAddress.postalCode.value),
        latitude = apiAddress.location?.let {
            Latitude(value = it.latitude.value).some()
        } ?: none(),
        longitude = apiAddress.location?.let {
            Longitude(value = it.longitude.value).some()
        } ?: none(),
    )

/**
 * A restaurant not open for delivery right now gets NONE, even if it is tagged or accepts
 * pre-orders. The "branded-delivery" tag is compared by whole key equality.
 */
fun deliveryProviderType(
    isOpenNowForDelivery: Boolean,
    tags: List<ApiTagKey>,
): DeliveryProvider = when {
    !isOpenNowForDelivery -> DeliveryProvider.NONE
    tags.any { it == ApiTagKey("branded-delivery") } -> DeliveryProvider.COMPANY
    else -> DeliveryProvider.RESTAURANT
}

/**
 * Each of approximate, rangeLower and rangeUpper is wrapped on its own. A null ETA object leaves
 * all three unset, while a partial one keeps only the fields it has.
 */
private fun etaMinutes(
    apiDeliveryCollectionEtaMinutes: ApiDeliveryCollectionEtaMinutes?,
): DeliveryCollectionEtaMinutes2 =
    DeliveryCollectionEtaMinutes2(
        approximate = apiDeliveryCollectionEtaMinutes?.approximate.toOption()
            .map { DeliveryEtaRange(it.value) },
        rangeLower = apiDeliveryCollectionEtaMinutes?.rangeLower.toOption()
            .map { DeliveryEtaRange(it.value) },
        rangeUpper = apiDeliveryCollectionEtaMinutes?.rangeUpper.toOption()
            .map { DeliveryEtaRange(it.value) },
    )

private fun bannerUrl(apiRestaurantBannerUrl: String?): Option<BannerUrl> =
    apiRestaurantBannerUrl.toOption().map { BannerUrl(it) }

/**
 * Uses the first text-search entry whose restaurant id matches. No match, or a match with null
 * products, gives an empty list.
 */
private fun textSearchProducts(
    apiRestaurant: ApiRestaurant,
    apiTextSearchRestaurants: List<ApiTextSearchRestaurant>,
): List<TextSearchProduct> {
    val apiTextSearchProducts =
        apiTextSearchRestaurants.find { it.restaurantId == apiRestaurant.id }?.products.orEmpty()

    return apiTextSearchProducts.map {
        TextSearchProduct(
            productId = ProductId(it.productId.value),
            fullName = DisplayServiceInfoMapper(it.fullName.value),
            price = ProductPrice(it.price.value),
            caloriesInfo = CaloriesInfo(
                formatNutritionSummary(
                    it.energyContent,
                    it.numberOfServings,
                ),
            ),
        )
    }
}

/**
 * With the toggle on, the result is DELIVERY_AND_COLLECTION if collection is open or
 * pre-orderable, and DELIVERY_ONLY otherwise; the delivery flags are not read. With it off, the
 * delivery flags decide between DELIVERY_AND_COLLECTION and COLLECTION_ONLY.
 */
fun serviceMode(
    isOpenNowForDelivery: Boolean,
    isOpenNowForCollection: Boolean,
    canPreOrderForDelivery: Boolean,
    canPreOrderForCollection: Boolean,
    isDeliveryToggleSelected: Boolean,
): ServiceType = when {
    isDeliveryToggleSelected && (isOpenNowForCollection || canPreOrderForCollection) ->
        ServiceType.DELIVERY_AND_COLLECTION
    isDeliveryToggleSelected -> ServiceType.DELIVERY_ONLY
    !isDeliveryToggleSelected && (isOpenNowForDelivery || canPreOrderForDelivery) ->
        ServiceType.DELIVERY_AND_COLLECTION
    else -> ServiceType.COLLECTION_ONLY
}

/**
 * One Deal2 per API deal, in the same order. offerType is passed through unchanged.
 */
private fun deals(apiDeals: List<ApiDeal>): List<Deal2> {
    return apiDeals
        .map {
            Deal2(
                description = Description(value = it.description.value),
                offerType = it.offerType,
            )
        }
}

/**
 * A user's own rating replaces the aggregate star rating and drops the review count. Without one,
 * the aggregate rating and count are used.
 */
fun rating(apiRating: ApiRestaurantRating): Rating2 {
    return when (val userRating = apiRating.userRating) {
        null -> Rating2(
            count = apiRating.count.some(),
            starRating = apiRating.starRating,
        )
        else -> Rating2(
            count = none(),
            starRating = userRating,
        )
    }
}

/**
 * One Cuisine2 per API cuisine, keeping order and both names.
 */
private fun cuisines(apiCuisines: List<ApiCuisine>): List<Cuisine2> {
    return apiCuisines.map {
        Cuisine2(
            name = CuisineName(value = it.name.value),
            uniqueName = CuisineUniqueName(value = it.uniqueName.value),
        )
    }
}

/**
 * NEW always comes before PREMIER. With both flags false the result is empty.
 */
internal fun newAndPremierTags(isNew: Boolean, isPremier: Boolean): List<Label> {
    val new = if (isNew) listOf(Label.NEW) else emptyList<Label>()
    val premier = if (isPremier) listOf(Label.PREMIER) else emptyList<Label>()

    return new.plus(premier)
}

/**
 * For a null list the safe call skips mapping and toOption receives null. Otherwise each benefit
 * maps one-to-one in order, and the when covers both ApiBenefit values handled here.
 */
fun List<ApiBenefit>?.benefits(): Option<List<DeliveryBadgeType>> =
    this?.map {
        when (it) {
            ApiBenefit.UNLIMITED_FREE_DELIVERY -> DeliveryBadgeType.UNLIMITED_FREE_DELIVERY
            ApiBenefit.UNKNOWN -> DeliveryBadgeType.UNKNOWN
        }
    }.toOption()
