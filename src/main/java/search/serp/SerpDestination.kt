/*
 * Defines the "serp" navigation target, which turns search arguments into URI query parameters and
 * launch flags into intent extras. Its arguments come in two shapes, a postcode alone or a
 * postcode with coordinates, and both can carry a title, a recent-search flag, sort and filter
 * choices and a navigation type. configureUri copies whichever shape it gets into local variables,
 * then appends the parameters, adding optional ones only when they are non-null. configureIntent
 * reads only the three launch-origin booleans, which never reach the URI.
 */
package search.serp

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.NavigationDestination

/**
 * The three launch-origin booleans default to false and affect only the intent extras, never the
 * query parameters.
 */
data class SerpDestination(
    private val args: Args,
    private val fromSplash: Boolean = false,
    private val fromDeeplink: Boolean = false,
    private val fromOnboarding: Boolean = false,
) : NavigationDestination(
    path = "serp",
) {

    /**
     * Being sealed lets the when in configureUri cover both variants without an else branch;
     * LatLong differs only by its two coordinates.
     */
    sealed class Args {
        data class Postcode(
            val postcode: String,
            val title: String? = null,
            val isMostRecentSearch: Boolean = false,
            val sortAndFiltersArgs: SortAndFiltersArgs? = null,
            val navigation: Navigation? = null,
        ) : Args()

        data class LatLong(
            val latitude: Double,
            val longitude: Double,
            val postcode: String,
            val title: String? = null,
            val isMostRecentSearch: Boolean = false,
            val sortAndFiltersArgs: SortAndFiltersArgs? = null,
            val navigation: Navigation? = null,
        ) : Args()
    }

    data class Navigation(
        val type: String?,
    )

    /**
     * Each field left null omits its query parameter; shipping is only ever compared against
     * "pickup".
     */
    data class SortAndFiltersArgs(
        val textFilter: String? = null,
        val dishQuery: String? = null,
        val vertical: String? = null,
        val shipping: String? = null,
        val cuisines: List<String>? = null,
        val sortOrder: String? = null,
        val filters: List<String>? = null,
    )

    override fun configureUri(uriBuilder: Uri.Builder) {
        /**
         * Only the LatLong branch assigns these, so Postcode arguments keep them null and never
         * emit coordinates.
         */
        var latitude: Double? = null
        var longitude: Double? = null
        var postcode: String
        var title: String
        var isMostRecentSearch: Boolean
        var isDelivery: Boolean
        var textFilter: String?
        var dishQuery: String?
        var vertical: String?
        var cuisines: List<String>?
        var sortOrder: String?
        var filters: List<String>?
        var navigationType: String?

        when (args) {
            is Args.LatLong -> {
                latitude = args.latitude
                longitude = args.longitude
                postcode = args.postcode
                title = args.title ?: ""
                isMostRecentSearch = args.isMostRecentSearch
                // Any shipping value other than "pickup", including a missing sortAndFiltersArgs,
                // counts as delivery; for example, shipping "collect" gives true.
                isDelivery = args.sortAndFiltersArgs?.shipping != "pickup"
                textFilter = args.sortAndFiltersArgs?.textFilter
                dishQuery = args.sortAndFiltersArgs?.dishQuery
                vertical = args.sortAndFiltersArgs?.vertical
                cuisines = args.sortAndFiltersArgs?.cuisines
                sortOrder = args.sortAndFiltersArgs?.sortOrder
                filters = args.sortAndFiltersArgs?.filters
                navigationType = args.navigation?.type
            }

            is Args.Postcode -> {
                postcode = args.postcode
                title = args.title ?: ""
                isMostRecentSearch = args.isMostRecentSearch
                isDelivery = args.sortAndFiltersArgs?.shipping != "pickup"
                textFilter = args.sortAndFiltersArgs?.textFilter
                dishQuery = args.sortAndFiltersArgs?.dishQuery
                vertical = args.sortAndFiltersArgs?.vertical
                cuisines = args.sortAndFiltersArgs?.cuisines
                sortOrder = args.sortAndFiltersArgs?.sortOrder
                filters = args.sortAndFiltersArgs?.filters
                navigationType = args.navigation?.type
            }
        }

        // Without a title, the trimmed postcode is shown instead
        val finalTitle = title.takeIf { it.isNotEmpty() } ?: postcode.trim()

        /**
         * These four parameters are always appended, while every parameter after them is
         * conditional.
         */
        uriBuilder.appendQueryParameter("title", finalTitle)
        /**
         * The postcode is trimmed here as well as in the title fallback, so " AB1 " is sent as
         * "AB1".
         */
        uriBuilder.appendQueryParameter("postcode", postcode.trim())
        uriBuilder.appendQueryParameter("isMostRecentSearch", isMostRecentSearch.toString())
        uriBuilder.appendQueryParameter("isDeliveryToggleSelected", isDelivery.toString())

        textFilter?.let { uriBuilder.appendQueryParameter("filter", it) }
        dishQuery?.let { uriBuilder.appendQueryParameter("dish", it) }
        vertical?.let { uriBuilder.appendQueryParameter("vertical", it) }

        cuisines?.let { cuisineList ->
            val encodedJoined = cuisineList.joinToString("|") { Uri.encode(it) }
            uriBuilder.appendQueryParameter("cuisines", encodedJoined)
        }

        /**
         * Both coordinates must pass, so latitude 51.5 with longitude 0.0 appends neither, because
         * zero counts as missing.
         */
        if (latitude.isValidCoordinate() && longitude.isValidCoordinate()) {
            uriBuilder.appendQueryParameter("latitude", latitude.toString())
            uriBuilder.appendQueryParameter("longitude", longitude.toString())
        }

        sortOrder?.let { uriBuilder.appendQueryParameter("sortOrder", it) }

        filters?.let { filterList ->
            val joined = filterList.joinToString("|")
            uriBuilder.appendQueryParameter("filters", joined)
        }

        navigationType?.let { uriBuilder.appendQueryParameter("navigation", it) }
    }

    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("com.renvalio.app.extras.PLAY_REVEAL_ANIMATION", fromSplash)
        intent.putExtra("com.renvalio.app.extras.LAUNCHED_FROM_DEEPLINK", fromDeeplink)
        intent.putExtra("com.renvalio.app.extras.LAUNCHED_FROM_ONBOARDING", fromOnboarding)
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target activity in the task
        // has the activities above it removed and receives this intent instead of a new instance
        // being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
