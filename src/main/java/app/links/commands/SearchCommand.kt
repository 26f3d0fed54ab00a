/*
 * Turns a search deep link into a search results destination. Subclasses supply the search query,
 * cuisine and categories, and the remaining options come from query parameters. The context block
 * maps flag and code values to filter names, merges them with the refine list and bundles the sort
 * and filter options. It then picks latitude and longitude arguments or postcode arguments before
 * routing.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import search.serp.SerpDestination
import search.serp.SerpDestination.Navigation
import search.serp.SerpDestination.SortAndFiltersArgs

abstract class SearchCommand(
    private val navigator: DestinationRouter,
) : DeepLinkHandler() {

    abstract val searchQuery: String?
    abstract val cuisine: String?
    abstract val categories: String?

    private val lat by queryParam()
    private val long by queryParam()
    private val refine by queryParam()
    private val sort by queryParam()
    private val vertical by queryParam()
    private val shipping by queryParam()
    private val navigation by queryParam()
    private val freeDelivery by queryParam()
    private val offerTypes by queryParam()
    private val availability by queryParam()
    private val rating by queryParam()

    private fun buildFilters(
        freeDeliveryFilter: String?,
        offerTypeFilter: String?,
        availabilityFilter: String?,
        ratingFilter: String?,
    ): List<String>? {
        // For example, refine "a,,b" with freeDelivery "true" and rating "4" yields [a, b,
        // free_delivery, four_star]. Empty pieces from doubled commas are dropped, and the added
        // filters keep the order of the parameters.
        val filters = refine?.split(",")?.filter { it.isNotEmpty() }.orEmpty().toMutableList()
        if (freeDeliveryFilter != null) filters.add(freeDeliveryFilter)
        if (offerTypeFilter != null) filters.add(offerTypeFilter)
        if (availabilityFilter != null) filters.add(availabilityFilter)
        if (ratingFilter != null) filters.add(ratingFilter)
        // An empty list becomes null, so the caller can tell that no filter was requested.
        return filters.ifEmpty { null }
    }

    /**
     * Unknown or missing values map to null, so they add no filter.
     */
    private fun toOfferTypeFilter(offerTypes: String?) = when (offerTypes) {
        "offers" -> "with_discounts"
        "telleNia" -> "tellenia"
        else -> null
    }

    private fun toRatingFilter(rating: String?) = when (rating) {
        "4" -> "four_star"
        else -> null
    }

    override fun handle() {
        setContextBlock { context ->
            val freeDeliveryFilter = if (freeDelivery == "true") "free_delivery" else null
            val openNowFilter = if (availability == "true") "open_now" else null
            val ratingFilter = toRatingFilter(rating)
            val offerTypeFilter = toOfferTypeFilter(offerTypes)
            val latitudeValue = lat?.toDoubleOrNull()
            val longitudeValue = long?.toDoubleOrNull()

            // The open-now value is passed as the availability filter.
            val filters = buildFilters(freeDeliveryFilter, offerTypeFilter, openNowFilter, ratingFilter)

            val postcode = searchQuery.orEmpty()
            val categoriesList = categories?.split(",")
            val navigation = Navigation(navigation.orEmpty())
            // Sort and filter arguments are left out only when all six inputs are absent; any
            // single one, such as a sort value alone, creates them.
            val sortAndFilters = if (filters == null && categoriesList == null && sort == null && cuisine == null && vertical == null && shipping == null) {
                null
            } else {
                SortAndFiltersArgs(
                    dishQuery = cuisine,
                    cuisines = categoriesList,
                    sortOrder = sort,
                    vertical = vertical,
                    shipping = shipping,
                    filters = filters,
                )
            }
            // Coordinates are used only when both parse as numbers. For example, lat "52.1" with
            // long "abc" falls back to postcode arguments.
            val destination = if (latitudeValue != null && longitudeValue != null) {
                SerpDestination(
                    SerpDestination.Args.LatLong(
                        latitudeValue,
                        longitudeValue,
                        postcode,
                        sortAndFiltersArgs = sortAndFilters,
                        navigation = navigation,
                    ),
                    fromDeeplink = true
                )
            } else {
                SerpDestination(
                    SerpDestination.Args.Postcode(
                        postcode,
                        sortAndFiltersArgs = sortAndFilters,
                        navigation = navigation,
                    ),
                    fromDeeplink = true
                )
            }
            navigator.route(context, destination)
        }
    }
}
