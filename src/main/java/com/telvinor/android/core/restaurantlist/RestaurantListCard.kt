/*
 * Turns repository restaurant data into card models for the restaurant list screen. Each item
 * becomes a Restaurant card holding a badge, cuisine text, rating strings, an ordered list of
 * icon-and-text details and a spoken content description. toCardList maps every item through
 * toCard, splits the cards into open and closed groups while keeping their input order, and puts a
 * SectionHeader above each group that has cards. The header titles come from
 * getAvailableRestaurantsTitle and getClosedRestaurantsTitle. All user-facing text is looked up in
 * TextProvider by key, and placeholders in it are replaced with values.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asRating
import com.telvinor.android.common.ext.asRatingString
import com.telvinor.android.common.ext.formatKilometresToString
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.addresses.AddressFormatterImpl
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Closed set of row types the list screen can show. Only Restaurant and SectionHeader are produced
 * in this file. The object variants carry no data.
 */
sealed class RestaurantListCard {

    /**
     * Display-ready card for one restaurant. details keeps the order in which toCard added
     * entries, and isClosed decides whether toCardList puts the card in the closed group.
     */
    data class Restaurant(
        val id: String,
        val name: String,
        val logoUrl: String,
        val headerImageUrl: String,
        val badge: Badge?,
        val cuisineString: String,
        val ratingStars: String,
        val totalRatings: String,
        val details: List<Detail>,
        val contentDescription: String,
        val isClosed: Boolean,
        val telleNia: Boolean
    ) : RestaurantListCard() {

        /**
         * A card gets at most one badge; toCard picks it with the priority FAVORITE, then NEW,
         * then TIP.
         */
        enum class Badge { FAVORITE, NEW, TIP }

        /**
         * One icon-plus-text line on a card. A null textColor or iconColor leaves that color
         * unset; toCard sets RED for the closed state and GREEN for free-delivery cases.
         */
        data class Detail(
            val icon: Icon,
            val text: String,
            val textColor: Color? = null,
            val iconColor: Color? = null
        ) {
            enum class Icon {
                CLOCK, BIKE, BAG, MARKER, ARROW, BOXED_ARROW, FREE_DELIVERY, STAMP_CARD
            }

            enum class Color { RED, GREEN, ORANGE }
        }
    }

    object Skeleton : RestaurantListCard()

    object SkeletonHeader : RestaurantListCard()

    data class SectionHeader(val title: String) : RestaurantListCard()

    object GroceriesBanner : RestaurantListCard()
}

/**
 * Converts a whole RestaurantList to the model which can be shown on restaurant list screen.
 *
 * @param country Country
 * @param language Language
 * @param orderMode Define which details to show
 * @param selectedCuisine Optional cuisine name to be displayed in the title
 * @return List of RestaurantListCard representing the restaurants.
 */
fun RestaurantList.toCardList(country: Country, language: Language, orderMode: OrderMode, selectedCuisine: String? = null, showFreeDeliveryFrom: Boolean = false, showEtaRanges: Boolean): List<RestaurantListCard> {
    // Final order is: open header, open cards, closed header, closed cards.
    val result: MutableList<RestaurantListCard> = mutableListOf()

    val allRestaurants: List<RestaurantListCard.Restaurant> = map {
        // The showFreeDeliveryFrom flag is passed into toCard's showMinimumDeliveryFrom parameter.
        it.toCard(country, language, orderMode, showFreeDeliveryFrom, showEtaRanges)
    }

    // Put closed ones to the bottom.
    val (openRestaurants, closedRestaurants) = allRestaurants.partition { !it.isClosed }

    // A header is added only for a group that has cards, so an empty list gives an empty result.
    // Example: 3 open and 2 closed restaurants give 7 entries, [header "3", o1, o2, o3, closed
    // header, c1, c2].
    if (openRestaurants.isNotEmpty()) {
        result.add(
            RestaurantListCard.SectionHeader(
                getAvailableRestaurantsTitle(selectedCuisine, openRestaurants.size)
            )
        )
    }

    result.addAll(openRestaurants)

    if (closedRestaurants.isNotEmpty()) {
        result.add(
            RestaurantListCard.SectionHeader(
                getClosedRestaurantsTitle(orderMode)
            )
        )
    }

    result.addAll(closedRestaurants)

    return result
}

/**
 * Chooses one of four title keys based on whether a cuisine is given and whether the count is
 * above one. Example: null cuisine and count 5 uses order_from_restaurants with every "$" replaced
 * by "5". A count of 1 (or 0) uses the _single text, which has no number.
 */
fun getAvailableRestaurantsTitle(cuisineName: String?, restaurantsCount: Int): String {
    return if (cuisineName == null) {
        if (restaurantsCount > 1) {
            TextProvider["restaurants", "header", "order_from_restaurants"].replace("\$", restaurantsCount.toString())
        } else {
            TextProvider["restaurants", "header", "order_from_restaurants_single"]
        }
    } else if (restaurantsCount > 1) {
        // "$cuisine" is replaced before "$number". If the cuisine name itself contained "$number",
        // the count would also be substituted inside it.
        TextProvider["restaurants", "header", "order_cuisine_from_number_restaurants"].replace("\$cuisine", cuisineName).replace("\$number", restaurantsCount.toString())
    } else {
        TextProvider["restaurants", "header", "order_cuisine_from_restaurants_single"].replace("\$cuisine", cuisineName)
    }
}

// Closed restaurants at the bottom of restaurant list.
// The title depends on the orderMode:
// - closed for pickup if in pickup mode
// - closed for delivery otherwise
fun getClosedRestaurantsTitle(orderMode: OrderMode): String {
    // Every mode other than PICKUP, including DINE_IN, gets the delivery wording.
    return if (orderMode == OrderMode.PICKUP) {
        TextProvider["restaurants", "general", "closed_for_pickup"]
    } else {
        TextProvider["restaurants", "general", "closed_for_delivery"]
    }
}

/**
 * JvmOverloads generates Java overloads for the two trailing default flags. Java callers can then
 * leave them out.
 */
@JvmOverloads
fun RestaurantListItem.toCard(
    country: Country,
    language: Language,
    orderMode: OrderMode,
    showMinimumDeliveryFrom: Boolean = false,
    showEtaRanges: Boolean = false,
): RestaurantListCard.Restaurant {
    // details feeds the visible lines and contentDescription the accessibility text. Both are
    // built in the same branches, so their content stays in step.
    val details: MutableList<RestaurantListCard.Restaurant.Detail> = mutableListOf()
    val contentDescription = StringBuilder()
    // At most one badge word opens the description, using the same priority as the badge chosen at
    // the end.
    if (isFavorite) {
        contentDescription.append(TextProvider["restaurants", "restaurant", "favorite"])
        contentDescription.append(". ")
    } else if (isNew) {
        contentDescription.append(TextProvider["restaurants", "restaurant", "new"])
        contentDescription.append(". ")
    } else if (isTip) {
        contentDescription.append(TextProvider["restaurants", "restaurant", "tip"])
        contentDescription.append(". ")
    }

    // Computed once and used both in the description and as the card's cuisineString.
    val cuisinesText = getSubCuisinesText(language, 3)
    contentDescription.append(name)
    contentDescription.append(". ")
    contentDescription.append(cuisinesText)
    contentDescription.append(".")

    // A rating of exactly 0.0 is treated as "no rating", and the review count is then left out of
    // the description. DecimalFormat here uses the default locale's decimal separator.
    if (rating == 0.0f) {
        contentDescription.append(TextProvider["accessibility", "review", "no_rating"])
        contentDescription.append(". ")
    } else {
        contentDescription.append(
            TextProvider["accessibility", "restaurant_list", "rating"]
                .replace("\$stars", DecimalFormat("#.#").format(rating)), // to show stars like 4.6 and 5 (not 5.0)
        )
        contentDescription.append(", ")

        contentDescription.append(
            TextProvider["menu", "review", "total_reviews"].replace("\$number", ratingCount.toString()),
        )
        contentDescription.append(". ")
    }

    // The status decides the clock detail below, and the later cost, distance and promotion
    // details are skipped entirely for CLOSED.
    val openingStatus = getOpeningStatus(orderMode)
    when (openingStatus) {
        OpeningStatus.OPEN -> {
            // Only open delivery cards get an ETA clock line; open pickup and dine-in cards get
            // none.
            if (orderMode == OrderMode.DELIVERY) {
                // With ranges enabled and a range present, e.g. min 20 and max 35, "$" becomes
                // "20-35 ". Otherwise it becomes the single estimate plus a trailing space.
                val estimatedDeliveryTimeMinutesText = if (showEtaRanges && this.estimatedDeliveryTimeRange != null) {
                    TextProvider["restaurants", "restaurant", "minutes_abbreviation"].replace("\$", "${this.estimatedDeliveryTimeRange?.let { "${it.min}-${it.max}" }} ")
                } else {
                    TextProvider["restaurants", "restaurant", "minutes_abbreviation"].replace("\$", "$estimatedDeliveryTime ")
                }

                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                        text = estimatedDeliveryTimeMinutesText,
                    ),
                )
            }
        }
        OpeningStatus.PREORDER -> {
            // Opening times are parsed as "HH:mm:ss" and shown as "HH:mm", so "17:30:00" becomes
            // "17:30". Locale.ENGLISH keeps the pattern letters and digits independent of the
            // device locale.
            val sourceFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            val nextOpeningTimeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val openingTimeValue = getOpeningTime(orderMode)
            val nextOpeningTime = openingTimeValue
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    try {
                        // parseObject throws ParseException on text it cannot read. The catch
                        // turns that into null, so bad input falls back to the generic preorder
                        // text instead of failing the card.
                        nextOpeningTimeFormat.format(sourceFormat.parseObject(getOpeningTime(orderMode)))
                    } catch (exception: ParseException) {
                        null
                    }
                }

            // A null time covers three cases: no opening time, a blank one, or one that could not
            // be parsed.
            if (nextOpeningTime == null) {
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                        text = TextProvider["restaurants", "restaurant", "preorder"],
                    ),
                )

                contentDescription.append(TextProvider["accessibility", "restaurant_list", "order_ahead_unknown"])
                contentDescription.append(". ")
            } else {
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                        text = TextProvider["restaurants", "restaurant", "preorder_time"].replace("\$time", nextOpeningTime),
                    ),
                )

                contentDescription.append(
                    TextProvider["accessibility", "restaurant_list", "order_ahead"]
                        .replace("\$time", nextOpeningTime),
                )
                contentDescription.append(". ")
            }
        }
        OpeningStatus.CLOSED -> {
            // The same key selects both the visible text and the accessibility text, so the two
            // always describe the same mode.
            val closedStringKey =
                when (orderMode) {
                    OrderMode.PICKUP -> "closed_for_pickup"
                    else -> "closed_for_delivery"
                }

            // The closed state is the only detail drawn in red, and for a closed card it is the
            // only detail at all.
            details.add(
                RestaurantListCard.Restaurant.Detail(
                    icon = RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                    text = TextProvider["restaurants", "general", closedStringKey],
                    textColor = RestaurantListCard.Restaurant.Detail.Color.RED,
                    iconColor = RestaurantListCard.Restaurant.Detail.Color.RED,
                ),
            )

            contentDescription.append(TextProvider["accessibility", "general", closedStringKey])
            contentDescription.append(". ")
        }
    }

    // Closed restaurants skip all cost, distance, address, promotion and free-delivery details.
    if (openingStatus != OpeningStatus.CLOSED) {
        when (orderMode) {
            OrderMode.DELIVERY -> {
                // Formatted even when zero, but the description uses it only when the cost is
                // above zero.
                val localizedCurrencyMinimumDeliveryCosts = minimumDeliveryCosts.asCurrencyString(country, language)
                // compareTo is used instead of equals because BigDecimal.equals also compares
                // scale, so 0.00 would not equal ZERO.
                val minimumDeliveryCost = if (minimumDeliveryCosts.compareTo(BigDecimal.ZERO) == 0) {
                    // With the flag on, a zero cost shows the single-word free text in green;
                    // otherwise it shows the basket's free text with default colors.
                    if (showMinimumDeliveryFrom) {
                        TextProvider["restaurants", "restaurant_card", "free_single_word"]
                    } else {
                        TextProvider["basket", "basket", "free"]
                    }
                } else {
                    localizedCurrencyMinimumDeliveryCosts
                }
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.BIKE,
                        text = minimumDeliveryCost,
                        textColor = if (showMinimumDeliveryFrom && minimumDeliveryCosts.compareTo(BigDecimal.ZERO) == 0) RestaurantListCard.Restaurant.Detail.Color.GREEN else null,
                        iconColor = if (showMinimumDeliveryFrom && minimumDeliveryCosts.compareTo(BigDecimal.ZERO) == 0) RestaurantListCard.Restaurant.Detail.Color.GREEN else null,
                    ),
                )

                // The description uses the same choice as the clock line: the range when enabled
                // and present, otherwise the average minutes.
                if (showEtaRanges && this.estimatedDeliveryTimeRange != null) {
                    contentDescription.append(
                        TextProvider["accessibility", "restaurant_list", "eta_range"]
                            .replace("\$min", this.estimatedDeliveryTimeRange?.min.toString())
                            .replace("\$max", this.estimatedDeliveryTimeRange?.max.toString()),
                    )
                    contentDescription.append(". ")
                } else {
                    contentDescription.append(
                        TextProvider["accessibility", "restaurant_list", "average_delivery_time"]
                            .replace("\$minutes", estimatedDeliveryTime.toString()),
                    )
                    contentDescription.append(". ")
                }

                // Delivery costs are spoken only when above zero. The visual detail above still
                // shows a free label at zero.
                if (minimumDeliveryCosts > BigDecimal.ZERO) {
                    contentDescription.append(", ")
                    contentDescription.append(
                        TextProvider["accessibility", "restaurant_list", "delivery_costs"]
                            .replace("\$costs", localizedCurrencyMinimumDeliveryCosts),
                    )
                    contentDescription.append(". ")
                }

                // Both the bag detail and its description are added only for a positive minimum
                // order.
                if (minimumOrderCosts > BigDecimal.ZERO) {
                    val minimumOrderCostBeautified = minimumOrderCosts.asCurrencyString(country, language)

                    details.add(
                        RestaurantListCard.Restaurant.Detail(
                            icon = RestaurantListCard.Restaurant.Detail.Icon.BAG,
                            text = "${TextProvider["menu", "header", "minimum_costs"]} $minimumOrderCostBeautified",
                        ),
                    )

                    contentDescription.append(", ")
                    contentDescription.append(
                        TextProvider["accessibility", "restaurant_list", "minimum_order_amount"]
                            .replace("\$costs", minimumOrderCostBeautified),
                    )
                    contentDescription.append(". ")
                }
            }
            OrderMode.DINE_IN, OrderMode.PICKUP -> {
                // Dine-in distance arrives in metres and is divided by 1000, so 1500 becomes 1.5.
                // Pickup uses the item's distance value as is; both are passed to the same
                // kilometre formatter.
                val distance = when (orderMode) {
                    OrderMode.DINE_IN -> {
                        dineInDistanceFromUserLocationMetres.toDouble() / 1000 // Convert from meters to kilometers
                    }
                    else -> {
                        distance
                    }
                }
                val distanceFormatted = distance.formatKilometresToString(language.iso)
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.ARROW,
                        text = distanceFormatted,
                    ),
                )

                // The arrow detail is always added, but a zero distance is left out of the
                // description.
                if (distance > 0) {
                    contentDescription.append(distanceFormatted)
                    contentDescription.append(". ")
                }

                // The formatter may return null. The marker detail then shows an empty string, and
                // the address is not spoken.
                val formattedAddress = AddressFormatterImpl().invoke(
                    streetName = address.street,
                    houseNumber = address.houseNumber,
                    city = address.city,
                    countryIso = country.isoCode,
                )

                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.MARKER,
                        text = formattedAddress ?: "",
                    ),
                )

                if (formattedAddress?.isNotBlank() == true) {
                    contentDescription.append(TextProvider["accessibility", "checkout", "address_button"])
                    contentDescription.append(", ")
                    contentDescription.append(formattedAddress)
                    contentDescription.append(". ")
                }
            }
            // The mapping works on one concrete mode only, so callers must resolve the combined
            // mode before calling.
            OrderMode.DELIVERY_AND_PICKUP -> {
                throw IllegalStateException("delivery type should not be DELIVERY_AND_PICKUP")
            }
        }

        // The promoted line comes after the mode-specific details for every non-closed card.
        if (isPromoted()) {
            details.add(
                RestaurantListCard.Restaurant.Detail(
                    icon = RestaurantListCard.Restaurant.Detail.Icon.BOXED_ARROW,
                    text = TextProvider["restaurants", "restaurant", "promoted"],
                ),
            )
        }

        // The free-delivery threshold label appears only in delivery mode, only with the flag on,
        // and only when the threshold is non-zero. Zero is checked with compareTo for the same
        // scale reason as above.
        if (orderMode == OrderMode.DELIVERY && showMinimumDeliveryFrom && minimumDeliveryCostFrom.compareTo(BigDecimal.ZERO) != 0) {
            details.add(
                RestaurantListCard.Restaurant.Detail(
                    icon = RestaurantListCard.Restaurant.Detail.Icon.FREE_DELIVERY,
                    text = TextProvider["restaurants", "restaurant_card", "free_delivery_label"].replace("\$costs", minimumDeliveryCostFrom.asCurrencyString(country, language)),
                    textColor = RestaurantListCard.Restaurant.Detail.Color.GREEN,
                    iconColor = RestaurantListCard.Restaurant.Detail.Color.GREEN,
                ),
            )
        }
    }

    // isClosed calls getOpeningStatus again instead of reusing openingStatus. The card's group in
    // toCardList matches the branch taken above only if both calls return the same status.
    return RestaurantListCard.Restaurant(
        id = id,
        name = name,
        logoUrl = logoImageUrl,
        headerImageUrl = headerImageUrl,
        badge = when {
            // The first matching flag wins, so a restaurant that is both favorite and new shows
            // only FAVORITE.
            isFavorite -> RestaurantListCard.Restaurant.Badge.FAVORITE
            isNew -> RestaurantListCard.Restaurant.Badge.NEW
            isTip -> RestaurantListCard.Restaurant.Badge.TIP
            else -> null
        },
        cuisineString = cuisinesText,
        ratingStars = rating.asRating(language.iso),
        totalRatings = ratingCount.asRatingString(language.iso),
        details = details,
        contentDescription = contentDescription.toString(),
        isClosed = (getOpeningStatus(orderMode) == OpeningStatus.CLOSED),
        telleNia = this.hasTelleNia,
    )
}
