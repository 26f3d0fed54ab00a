package model

/** One-off navigation of the country switcher, cleared by the screen once handled. */
sealed class CountrySwitchEvent {
    sealed class CountrySelected : CountrySwitchEvent() {
        /** Open the website of a country served by another app. */
        data class External(val country: DisplayCountry.External) : CountrySelected()

        /** Ask the user to confirm switching to another country of this app. */
        data class Confirm(val country: DisplayCountry.Internal) : CountrySelected()
    }

    /** The country was switched; the app restarts. */
    data object Done : CountrySwitchEvent()

    /** Confirm screen: the country was switched; the app restarts. */
    data object ShowRestartDialog : CountrySwitchEvent()

    /** Confirm screen: the app restarts after showing [message]. */
    data class ShowMessage(val message: String) : CountrySwitchEvent()

    /** Confirm screen: closed without switching. */
    data object Dismiss : CountrySwitchEvent()
}
