/*
 * Confirmation-screen events. Error carries the text for its label; the tracker takes the country
 * from its own configuration rather than from Confirm.
 */
package app.tracking4

import config.CountryCode
import dev.drewhamilton.poko.Poko

sealed class ConfirmTrackingEvent {

    object Start : ConfirmTrackingEvent()

    object Success : ConfirmTrackingEvent()

    object Cancel : ConfirmTrackingEvent()

    data class Error(
        val description: String
    ) : ConfirmTrackingEvent()

    @Poko
    class Confirm(
        private val countryCode: CountryCode
    ) : ConfirmTrackingEvent()
}
