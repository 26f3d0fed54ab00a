/*
 * Builds the flat list of view items for a restaurant results screen. The list holds an optional
 * verticals carousel, a filter carousel, and a promo banner or placeholder, then open, preorder
 * and closed restaurant sections, each with a header. When no filter is active, restaurant
 * carousels are spliced into it. The main function splits restaurants by isOpen and isOffline and
 * wraps each piece's builder as a no-argument function; combineContentCreators calls these in a
 * fixed order and concatenates their results. applyCarousels then inserts each carousel at an
 * index from computeCarouselPosition, which shifts the carousel's listPosition by the leading
 * items and section headers placed before it. The verticals and filter carousel visibility checks
 * are shared by the builders and the position math, so both agree on what is shown.
 */
package app.restaurantslist.ui

import android.content.Context
import app.carousel.model.CarouselData
import app.events2.SortingType
import app.promo.PromoCard
import app.res2.ThemeAttributes
import app.resources12.R
import app.listing.RestaurantCardFilters
import com.renvalio.serp.screen.model.models.displaydata.BrazeBannerCarousel
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.model.models.displaydata.FilterCarousel
import com.renvalio.serp.screen.model.models.displaydata.PlaceholderViewType
import com.renvalio.serp.screen.model.models.displaydata.RestaurantCarousel
import com.renvalio.serp.screen.model.models.displaydata.RestaurantListViewType
import com.renvalio.serp.screen.model.models.displaydata.SectionHeader
import com.renvalio.serp.screen.model.models.displaydata.VerticalsCarousel
import dorbenor.DisplayVertical
import dorbenor.RestaurantStatus
import io.ThemeUtils
import partial.bindAll3
import partial.bindAll4
import partial.bindAll5
import partial.bindAll6
import partial.bindAll8
import restaurant.model2.VerticalSection

/**
 * Returns the items in display order. The callbacks are invoked while the list is built, and
 * clearFiltersAction is handed to the open section header. Carousels are added only after the
 * sections are assembled, and only when filters are at their defaults.
 */
fun buildRestaurantListContent(
    restaurants: List<DisplayRestaurant>,
    carouselData: List<CarouselData>,
    verticals: List<DisplayVertical>,
    filters: RestaurantCardFilters,
    cyleRexQuery: String,
    context: Context,
    tabletMode: Boolean,
    isDeliveryToggleSelected: Boolean,
    verticalNavigationFeatureEnabled: Boolean,
    slimPromoBanners: List<PromoCard.SlimPromoBanner>,
    isV3Enabled: Boolean,
    shouldShowSerpPromoBanner: () -> Boolean,
    shouldShowSerpPromoHeader: (Boolean) -> Boolean,
    clearFiltersAction: () -> Unit
): List<RestaurantListViewType> {
    // Open restaurants keep their input order. Restaurants that are not open are split again
    // below.
    val (openRestaurantsList, closedRestaurants) = restaurants.partition { it.isOpen }
    // Among restaurants that are not open, offline ones form the closed section and the rest form
    // the preorder section.
    val (closedRestaurantsList, preorderRestaurantsList) = closedRestaurants.partition { it.isOffline }

    val verticalSections = collectVerticalSections(verticals)

    // Title index for the preorder header: 1 when that section is non-empty, after the open
    // header's title at index 0. The header is built only when the section is non-empty, so the 0
    // case is never used for a title.
    val preorderPartnersSectionHeaderIndex = countNonEmptySections(
        listOf(preorderRestaurantsList)
    )

    // Title index for the closed header counts the non-empty sections before it plus its own. With
    // both preorder and closed non-empty it is 2; with only closed non-empty it is 1.
    val closedPartnersSectionHeaderIndex = countNonEmptySections(
        listOf(preorderRestaurantsList, closedRestaurantsList)
    )

    // The supplier order here is the on-screen order, and computeCarouselPosition's offsets assume
    // exactly this sequence of leading items and headers.
    return combineContentCreators(
        listOf(
            verticalsCarouselSupplier(
                verticals,
                cyleRexQuery,
                tabletMode,
                verticalNavigationFeatureEnabled
            ),
            filterCarouselSupplier(filters, cyleRexQuery, verticalNavigationFeatureEnabled),
            slimPromoBannerSupplier(slimPromoBanners, filters.cyleRexQuery),
            cheekyTuesdayBannerSupplier(
                openRestaurantsList.size,
                filters.specialOffersFilterIsCurrentlySelected,
                filters.specialOffersFilterHasBeenUsed,
                slimPromoBanners.isNotEmpty(),
                shouldShowSerpPromoBanner
            ),
            openHeaderSupplier(
                context,
                restaurants.size,
                openRestaurantsList.size,
                filters,
                verticalSections,
                isV3Enabled,
                shouldShowSerpPromoHeader,
                clearFiltersAction
            ),
            openRestaurantsSupplier(openRestaurantsList),
            preorderHeaderSupplier(
                context,
                preorderRestaurantsList.size,
                verticalSections,
                isDeliveryToggleSelected,
                isV3Enabled,
                preorderPartnersSectionHeaderIndex
            ),
            preorderRestaurantsSupplier(preorderRestaurantsList),
            closedHeaderSupplier(
                context,
                closedRestaurantsList.size,
                verticalSections,
                isDeliveryToggleSelected,
                isV3Enabled,
                closedPartnersSectionHeaderIndex
            ),
            closedRestaurantsSupplier(closedRestaurantsList)
        )
    ).applyCarousels(restaurants, carouselData, filters, verticals, cyleRexQuery, tabletMode, verticalNavigationFeatureEnabled)
}

/**
 * Builds the raw restaurant list in input order, not the sectioned order, with an empty carousel
 * at each listPosition. Carousels are inserted one after another, so each position counts the
 * carousels already added. For restaurants [A,B,C] with carousels at 1 then 2, the steps are
 * [A,X,B,C] and then [A,X,Y,B,C].
 */
private fun insertCarousels(
    carouselData: List<CarouselData>,
    restaurants: List<DisplayRestaurant>
): List<RestaurantListViewType> {
    var restaurantListWithCarousels: List<RestaurantListViewType> = restaurants
    carouselData.forEach { carousel ->
        restaurantListWithCarousels = restaurantListWithCarousels.toMutableList()
            .apply {
                // List.add throws IndexOutOfBoundsException if listPosition is negative or greater
                // than the current size, so positions must fit the list as it grows.
                add(
                    carousel.listPosition,
                    RestaurantCarousel(
                        emptyList(),
                        carousel.id,
                        carousel.title,
                        carousel.subtitle,
                        carousel.focusedProperties.contains("reorder"),
                        carousel.trackingId
                    )
                )
            }
    }
    return restaurantListWithCarousels
}

/**
 * Looks up each id in restaurantIds. Ids with no matching restaurant are dropped, and the carousel
 * keeps the order of restaurantIds.
 */
private fun getCarouselRestaurants(
    restaurantsMap: Map<Long, DisplayRestaurant>,
    carouselData: CarouselData
): List<DisplayRestaurant> = carouselData.restaurantIds
    .mapNotNull { index -> restaurantsMap[index] }

private val RestaurantCardFilters.hasNoFilterTags: Boolean
    get() = selectedRefinementFilters.isEmpty()

/**
 * Filters count as inactive only when no names or refinement tags are selected, both queries are
 * empty and sorting is BEST_MATCH. Any one of these blocks every carousel.
 */
private val RestaurantCardFilters.hasNoActiveFilters: Boolean
    get() = selectedPrisaFenNames.isEmpty()
        && hasNoFilterTags
        && cyleRexQuery.isEmpty()
        && filterByNameQuery.isEmpty()
        && selectedSortingType == SortingType.BEST_MATCH

/**
 * Adds one RestaurantCarousel per CarouselData, in carouselData order, to the section list. If any
 * filter is active, the list is returned unchanged.
 */
private fun List<RestaurantListViewType>.applyCarousels(
    restaurants: List<DisplayRestaurant>,
    carouselData: List<CarouselData>,
    filters: RestaurantCardFilters,
    displayVerticals: List<DisplayVertical>,
    cyleRexQuery: String,
    tabletMode: Boolean,
    verticalNavigationFeatureEnabled: Boolean
): List<RestaurantListViewType> =
    if (filters.hasNoActiveFilters) {
        // This list is used only to see which restaurant kinds come before each listPosition. Its
        // carousels are empty placeholders.
        val restaurantsAndCarousels = insertCarousels(carouselData, restaurants)
        // Each index is computed against the original section list and the placeholder list, but
        // the carousel is inserted into the accumulated list. This lines up because each
        // listPosition already counts earlier carousels.
        carouselData.fold(this) { baseList, carousel ->
            baseList.toMutableList().apply {
                add(
                    index = computeCarouselPosition(
                        this@applyCarousels,
                        carousel.listPosition,
                        restaurantsAndCarousels,
                        displayVerticals,
                        cyleRexQuery,
                        tabletMode,
                        verticalNavigationFeatureEnabled
                    ),
                    element = RestaurantCarousel(
                        getCarouselRestaurants(
                            restaurants.associateBy { it.id },
                            carousel
                        ),
                        carousel.id,
                        carousel.title,
                        carousel.subtitle,
                        carousel.focusedProperties.contains("reorder"),
                        carousel.trackingId
                    )
                )
            }
        }
    } else {
        this
    }

// Shifts the carousel position by the items shown before it (carousels, banners and section headers).
private fun computeCarouselPosition(
    baseList: List<RestaurantListViewType>,
    carouselPositionIndex: Int,
    restaurantsAndCarousels: List<RestaurantListViewType>,
    displayVerticals: List<DisplayVertical>,
    cyleRexQuery: String,
    tabletMode: Boolean,
    verticalNavigationFeatureEnabled: Boolean
): Int {
    // Each offset is 0 or 1, matching one optional leading item or one section header that sits
    // before the carousel.
    val verticalsCarouselOffset =
        if (shouldShowVerticalsCarousel(
                displayVerticals,
                cyleRexQuery,
                tabletMode,
                verticalNavigationFeatureEnabled
            )
        ) 1 else 0
    val filterCarouselOffset =
        if (isFilterCarouselVisible(cyleRexQuery, verticalNavigationFeatureEnabled)) 1 else 0
    // The placeholder and the Braze banner carousel are detected from the list itself rather than
    // recomputed from their conditions.
    val cheekyTuesdayOffset = if (baseList.contains(PlaceholderViewType)) 1 else 0
    val brazeBannerCarouselExists = baseList.any { it is BrazeBannerCarousel }
    val brazeBannerCarouselOffset = if (brazeBannerCarouselExists) 1 else 0
    // Any restaurant before the position means the open header is also before it. With no
    // restaurant before it, the carousel lands ahead of that header.
    val accumulatedRestaurantsOffset =
        if (hasRestaurantBefore(restaurantsAndCarousels, carouselPositionIndex)) 1 else 0
    // A preorder-section restaurant before the position adds one for the preorder header.
    val accumulatedPreorderRestaurantsOffset =
        if (hasPromotedRestaurantBefore(restaurantsAndCarousels, carouselPositionIndex)) 1 else 0
    // An offline restaurant before the position adds one for the closed header.
    val accumulatedSponsoredRestaurantsOffset =
        if (hasSponsoredRestaurantBefore(restaurantsAndCarousels, carouselPositionIndex)) 1 else 0
    // For example, listPosition 3 with both carousels visible, a Braze banner, open restaurants
    // before it and no preorder or offline ones gives 3+1+1+0+1+1+0+0 = 7.
    return carouselPositionIndex +
        verticalsCarouselOffset +
        filterCarouselOffset +
        cheekyTuesdayOffset +
        brazeBannerCarouselOffset +
        accumulatedRestaurantsOffset +
        accumulatedPreorderRestaurantsOffset +
        accumulatedSponsoredRestaurantsOffset
}

/**
 * subList throws if carouselPositionIndex is beyond the list size. Because the placeholder list
 * already contains that carousel, the range always ends just before it.
 */
private fun hasRestaurantBefore(
    restaurantsAndCarousels: List<RestaurantListViewType>,
    carouselPositionIndex: Int
): Boolean = restaurantsAndCarousels
    .subList(0, carouselPositionIndex)
    .any { it is DisplayRestaurant }

private fun hasPromotedRestaurantBefore(
    restaurantsAndCarousels: List<RestaurantListViewType>,
    carouselPositionIndex: Int
): Boolean = restaurantsAndCarousels
    .subList(0, carouselPositionIndex)
    .any {
        // This test uses the same open/offline split that builds the preorder section, not the
        // restaurant's own isPreorder flag.
        it is DisplayRestaurant && !it.isOpen && !it.isOffline
    }

private fun hasSponsoredRestaurantBefore(
    restaurantsAndCarousels: List<RestaurantListViewType>,
    carouselPositionIndex: Int
): Boolean = restaurantsAndCarousels
    .subList(0, carouselPositionIndex)
    .any {
        // Matches offline restaurants, which the main split places in the closed section.
        it is DisplayRestaurant && it.isOffline
    }

/**
 * Only selected verticals contribute, and their sections are concatenated in vertical order.
 * Header titles are looked up by index in this list.
 */
private fun collectVerticalSections(displayVerticals: List<DisplayVertical>): List<VerticalSection> =
    displayVerticals
        .filter(DisplayVertical::selected)
        .flatMap(DisplayVertical::sections)

private fun getSectionTitle(
    verticalSections: List<VerticalSection>,
    sectionIndex: Int
): String = if (verticalSections.size >= sectionIndex + 1) {
    verticalSections[sectionIndex].title.value
} else {
    ""
}

/**
 * Counts the lists with at least one restaurant. For example, [[], [r]] gives 1.
 */
private fun countNonEmptySections(partnerSections: List<List<DisplayRestaurant>>): Int =
    partnerSections
        .filter { it.isNotEmpty() }
        .size

private fun shouldShowVerticalsCarousel(
    displayVerticals: List<DisplayVertical>,
    cyleRexQuery: String,
    tabletMode: Boolean,
    verticalNavigationFeatureEnabled: Boolean
): Boolean =
    !tabletMode
        && verticalNavigationFeatureEnabled
        && displayVerticals.size > 2
        && cyleRexQuery.isEmpty()

private fun isFilterCarouselVisible(
    cyleRexQuery: String,
    verticalNavigationFeatureEnabled: Boolean
): Boolean =
    verticalNavigationFeatureEnabled && cyleRexQuery.isEmpty()

private fun shouldShowSpecialOffersBanner(
    isSpecialOffersFilterCurrentlySelected: Boolean,
    isSpecialOffersFilterHasBeenUsed: Boolean,
    shouldShowSerpPromoBanner: () -> Boolean
): Boolean =
    shouldShowSerpPromoBanner() && !isSpecialOffersFilterCurrentlySelected && !isSpecialOffersFilterHasBeenUsed

private fun combineContentCreators(
    contentCreators: List<() -> List<RestaurantListViewType>>
): List<RestaurantListViewType> {
    var contentCreator: List<RestaurantListViewType> = emptyList()
    // Each function is invoked exactly once, in list order. plus creates a new list each time, so
    // earlier results are never mutated.
    contentCreators.forEach { function -> contentCreator = contentCreator.plus(function()) }
    return contentCreator
}

/**
 * At most one FilterCarousel, built from the cuisine types and selections carried in filters.
 */
private fun createFilterCarousel(
    filters: RestaurantCardFilters,
    cyleRexQuery: String,
    verticalNavigationFeatureEnabled: Boolean
): List<RestaurantListViewType> = if (isFilterCarouselVisible(cyleRexQuery, verticalNavigationFeatureEnabled)) {
    listOf(
        FilterCarousel(
            cuisineTypes = filters.displayCuisineTypes,
            prisaFenThatWereSelected = filters.prisaFenThatWereSelected,
            refineScreenFilters = filters.refineScreenFilters
        )
    )
} else {
    emptyList()
}

/**
 * Each section supplier returns its pre-split list, so the restaurants keep the order from the
 * split.
 */
private fun openRestaurantsSupplier(openRestaurantsList: List<DisplayRestaurant>): () -> List<RestaurantListViewType> =
    { openRestaurantsList }

private fun preorderRestaurantsSupplier(preorderRestaurantsList: List<DisplayRestaurant>): () -> List<RestaurantListViewType> =
    { preorderRestaurantsList }

private fun closedRestaurantsSupplier(closedRestaurantsList: List<DisplayRestaurant>): () -> List<RestaurantListViewType> =
    { closedRestaurantsList }

private fun openHeaderSupplier(
    context: Context,
    restaurantsNumber: Int,
    openRestaurantsNumber: Int,
    filters: RestaurantCardFilters,
    verticalSections: List<VerticalSection>,
    isV3Enabled: Boolean,
    shouldShowSerpPromoHeader: (Boolean) -> Boolean,
    clearFiltersAction: () -> Unit
): () -> List<RestaurantListViewType> = (::createOpenRestaurantsSectionHeader).bindAll8(
    context,
    restaurantsNumber,
    openRestaurantsNumber,
    filters,
    verticalSections,
    isV3Enabled,
    shouldShowSerpPromoHeader,
    clearFiltersAction
)

/**
 * Unlike the other headers, this one is always emitted, even with zero open restaurants. The top
 * divider appears only when there are open restaurants.
 */
private fun createOpenRestaurantsSectionHeader(
    context: Context,
    restaurantsNumber: Int,
    openRestaurantsNumber: Int,
    filters: RestaurantCardFilters,
    verticalSections: List<VerticalSection>,
    isV3Enabled: Boolean,
    shouldShowSerpPromoHeader: (Boolean) -> Boolean,
    clearFiltersAction: () -> Unit
): List<RestaurantListViewType> {
    // The message uses the total restaurant count across all sections, the first vertical section
    // title, and a copy of four filter fields. The promo header flag comes from the callback,
    // given whether the special offers filter is selected.
    val sectionHeader = buildSectionHeader(
        context.resources,
        restaurantsNumber,
        getSectionTitle(verticalSections, 0),
        RestaurantFilters(
            selectedPrisaFenNames = filters.selectedPrisaFenNames,
            cyleRexQuery = filters.cyleRexQuery,
            filterByNameQuery = filters.filterByNameQuery,
            selectedRefinementFilters = filters.selectedRefinementFilters
        ),
        shouldShowSerpPromoHeader(filters.specialOffersFilterIsCurrentlySelected),
        isV3Enabled,
        clearFiltersAction
    )
    return listOf(
        SectionHeader(
            message = sectionHeader.message,
            backgroundColor = ThemeUtils.resolveAttributeData(context, ThemeAttributes.jetColorContainerDefault),
            sectionHeaderType = RestaurantStatus.OPEN_RESTAURANTS,
            hasTopDivider = openRestaurantsNumber > 0,
            messageClickablePart = sectionHeader.messageClickablePart
        )
    )
}

private fun closedHeaderSupplier(
    context: Context,
    closedRestaurantsNumber: Int,
    verticalSections: List<VerticalSection>,
    isDeliveryToggleSelected: Boolean,
    isV3Enabled: Boolean,
    closedPartnersSectionHeaderIndex: Int
): () -> List<RestaurantListViewType> = (::createClosedRestaurantsSectionHeader).bindAll6(
    context,
    closedRestaurantsNumber,
    verticalSections,
    isDeliveryToggleSelected,
    isV3Enabled,
    closedPartnersSectionHeaderIndex
)

/**
 * Emits a header only when the closed section has restaurants, otherwise nothing.
 */
private fun createClosedRestaurantsSectionHeader(
    context: Context,
    closedRestaurantsNumber: Int,
    verticalSections: List<VerticalSection>,
    isDeliveryToggleSelected: Boolean,
    isV3Enabled: Boolean,
    closedPartnersSectionHeaderIndex: Int
): List<RestaurantListViewType> = if (closedRestaurantsNumber > 0) {
    listOf(
        SectionHeader(
            message = if (isV3Enabled) {
                // In V3 the title comes from the vertical sections at the computed index.
                // Otherwise it is a fixed string chosen by delivery or collection mode.
                getSectionTitle(verticalSections, closedPartnersSectionHeaderIndex)
            } else {
                context.resources.getString(
                    if (isDeliveryToggleSelected) {
                        R.string.offline_for_delivery_header
                    } else {
                        R.string.offline_for_collection_header
                    }
                )
            },
            backgroundColor = ThemeUtils.resolveAttributeData(context, ThemeAttributes.jetColorContainerStrong),
            sectionHeaderType = RestaurantStatus.CLOSED_RESTAURANTS,
            hasTopDivider = true
        )
    )
} else {
    emptyList()
}

private fun preorderHeaderSupplier(
    context: Context,
    preorderRestaurantsNumber: Int,
    verticalSections: List<VerticalSection>,
    isDeliveryToggleSelected: Boolean,
    isV3Enabled: Boolean,
    preorderPartnersSectionHeaderIndex: Int
): () -> List<RestaurantListViewType> = (::createPreorderRestaurantsSectionHeader).bindAll6(
    context,
    preorderRestaurantsNumber,
    verticalSections,
    isDeliveryToggleSelected,
    isV3Enabled,
    preorderPartnersSectionHeaderIndex
)

/**
 * Same shape as the closed header: emitted only for a non-empty preorder section, with the title
 * chosen by V3 and delivery mode.
 */
private fun createPreorderRestaurantsSectionHeader(
    context: Context,
    preorderRestaurantsNumber: Int,
    verticalSections: List<VerticalSection>,
    isDeliveryToggleSelected: Boolean,
    isV3Enabled: Boolean,
    preorderPartnersSectionHeaderIndex: Int
): List<RestaurantListViewType> = if (preorderRestaurantsNumber > 0) {
    listOf(
        SectionHeader(
            message = if (isV3Enabled) {
                getSectionTitle(verticalSections, preorderPartnersSectionHeaderIndex)
            } else {
                context.resources.getString(
                    if (isDeliveryToggleSelected) {
                        R.string.preorder_for_delivery_header
                    } else {
                        R.string.preorder_for_collection_header
                    }
                )
            },
            backgroundColor = ThemeUtils.resolveAttributeData(context, ThemeAttributes.jetColorContainerStrong),
            sectionHeaderType = RestaurantStatus.PREORDER_RESTAURANTS,
            hasTopDivider = true
        )
    )
} else {
    emptyList()
}

private fun cheekyTuesdayBannerSupplier(
    openRestaurantsNumber: Int,
    isSpecialOffersFilterCurrentlySelected: Boolean,
    isSpecialOffersFilterHasBeenUsed: Boolean,
    isBrazeBannerCarouselDataAvailable: Boolean,
    shouldShowSerpPromoBanner: () -> Boolean
): () -> List<RestaurantListViewType> = (::createCheekyTuesdayBanner).bindAll5(
    openRestaurantsNumber,
    isSpecialOffersFilterCurrentlySelected,
    isSpecialOffersFilterHasBeenUsed,
    isBrazeBannerCarouselDataAvailable,
    shouldShowSerpPromoBanner
)

private fun createCheekyTuesdayBanner(
    openRestaurantsNumber: Int,
    isSpecialOffersFilterCurrentlySelected: Boolean,
    isSpecialOffersFilterHasBeenUsed: Boolean,
    isBrazeBannerCarouselDataAvailable: Boolean,
    shouldShowSerpPromoBanner: () -> Boolean
): List<RestaurantListViewType> = if (openRestaurantsNumber != 0 &&
    shouldShowSpecialOffersBanner(
        isSpecialOffersFilterCurrentlySelected,
        isSpecialOffersFilterHasBeenUsed,
        shouldShowSerpPromoBanner
    ) &&
    !isBrazeBannerCarouselDataAvailable
) {
    // computeCarouselPosition looks for this object in the list to offset carousels.
    listOf(PlaceholderViewType)
} else {
    emptyList()
}

private fun filterCarouselSupplier(
    filters: RestaurantCardFilters,
    cyleRexQuery: String,
    verticalNavigationFeatureEnabled: Boolean
): () -> List<RestaurantListViewType> =
    (::createFilterCarousel).bindAll3(filters, cyleRexQuery, verticalNavigationFeatureEnabled)

private fun slimPromoBannerSupplier(
    slimPromoBanners: List<PromoCard.SlimPromoBanner>,
    cyleRexQuery: String
): () -> List<RestaurantListViewType> = {
    if (slimPromoBanners.isNotEmpty() && cyleRexQuery.isEmpty()) {
        listOf(BrazeBannerCarousel(slimPromoBanners))
    } else {
        emptyList()
    }
}

/**
 * Binds the same four inputs that computeCarouselPosition passes to shouldShowVerticalsCarousel,
 * so the offset matches what is shown.
 */
private fun verticalsCarouselSupplier(
    verticals: List<DisplayVertical>,
    cyleRexQuery: String,
    tabletMode: Boolean,
    verticalNavigationFeatureEnabled: Boolean
): () -> List<RestaurantListViewType> = (::createVerticalsCarousel).bindAll4(
    verticals,
    cyleRexQuery,
    tabletMode,
    verticalNavigationFeatureEnabled
)

private fun createVerticalsCarousel(
    verticals: List<DisplayVertical>,
    cyleRexQuery: String,
    tabletMode: Boolean,
    verticalNavigationFeatureEnabled: Boolean
): List<RestaurantListViewType> = if (shouldShowVerticalsCarousel(
        verticals,
        cyleRexQuery,
        tabletMode,
        verticalNavigationFeatureEnabled
    )
) {
    // The carousel receives every vertical, not only the selected ones.
    listOf(VerticalsCarousel(verticals))
} else {
    emptyList()
}
