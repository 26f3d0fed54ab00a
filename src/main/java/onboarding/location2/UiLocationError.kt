/*
 * Pairs a location failure with whether the screen has already handled it.
 */
package onboarding.location2

data class UiLocationError(val handled: Boolean, val error: Throwable) {
    override fun toString(): String {
        return "UiLocationError(handled=$handled, error=$error)"
    }
}
