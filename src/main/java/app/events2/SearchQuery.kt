package app.events2

import app.carousel.model.GeoCoordinates
import java.io.Serializable

/**
 * Holds the information required for a Restaurants search query
 */
data class SearchQuery(
    val postcode: String,
    val position: GeoCoordinates? = null,
    val preFilter: String? = null,
    val dishQuery: String? = null,
    val verticalId: String? = null,
    val selectedCuisines: List<String>? = null,
    val selectedFilters: List<String> = emptyList(),
    val selectedSort: SortingType? = null,
    val title: String = "",
    val isMostRecentSearch: Boolean = false,
    val isDeliveryToggleSelected: Boolean? = null
) : Serializable
