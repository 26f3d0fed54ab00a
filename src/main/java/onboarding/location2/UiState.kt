/*
 * Holds the location screen's render state: a loading flag and whether geolocation is offered.
 */
package onboarding.location2

internal data class UiState(val isLoading: Boolean = false, val isGeolocationEnabled: Boolean) {
    override fun toString(): String {
        return "UiState(isLoading=$isLoading, isGeolocationEnabled=$isGeolocationEnabled)"
    }
}
