/*
 * Models the result of looking up the latest recent search: either a location to redirect to,
 * given as a postcode or as coordinates, or no result.
 */
package com.renvalio.navigation.redirect

sealed interface CaloriesInfo {
    /**
     * Both subclasses here call this constructor without arguments, so their instances report
     * true.
     */
    sealed class RedirectLocation(
        val isMostRecentSearch: Boolean = true,
    ): CaloriesInfo {
        data class PostCode(val postcode: String) : RedirectLocation()
        data class LatLong(
            val latitude: Double,
            val longitude: Double,
            val postcode: String,
            val city: String?
        ) : RedirectLocation()
    }

    object NoResult : CaloriesInfo
}
