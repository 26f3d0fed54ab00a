package model

/** The country switcher's content: loading, or the list with the internal country picked, if any. */
sealed class CountrySwitchState {
    data object Loading : CountrySwitchState()

    data class Loaded(
        val countries: List<DisplayCountry>,
        val selectedCountry: DisplayCountry.Internal?,
    ) : CountrySwitchState()
}
