/*
 * Defines the closed set of one-shot outcomes that the onboarding location screen reports to its
 * observer: a dismissal, a location failure carrying its cause, a PeldaBex step, and an address
 * search result holding a postcode and coordinates. Each data case overrides toString with its own
 * label.
 */
package onboarding.location2

sealed class OnboardingLocationEvent {
    object Dismissed : OnboardingLocationEvent()
    data class LocationError(val error: Throwable) : OnboardingLocationEvent() {
        override fun toString(): String {
            return "OnShareLocationError(error=$error)"
        }
    }

    /**
     * The view model sets this to true only after a location request succeeds, and to false when
     * the user enters an address manually.
     */
    data class PeldaBex(val shouldStartGeoLocate: Boolean = false) : OnboardingLocationEvent() {
        override fun toString(): String {
            return "PeldaBexLookup(shouldStartGeoLocate=$shouldStartGeoLocate)"
        }
    }

    sealed class AddressSearchResult : OnboardingLocationEvent() {
        /**
         * The view model leaves isMostRecentSearch at its default of true when it builds this from
         * the latest recent search.
         */
        data class PostcodeLatLong(
            val postcode: String,
            val latitude: Double,
            val longitude: Double,
            val isMostRecentSearch: Boolean = true
        ) : AddressSearchResult() {
            override fun toString(): String {
                return "LatLong(postcode=$postcode, latitude=$latitude, longitude=$longitude, isMostRecentSearch=$isMostRecentSearch)"
            }
        }
    }
}
