package app.tracking4

import config.CountryCode
import dev.drewhamilton.poko.Poko

sealed class SwitcherTrackingEvent {

    /**
     * Poko gives Click value equality on countryCode.
     */
    @Poko
    class Click(
        val countryCode: CountryCode
    ) : SwitcherTrackingEvent()

    /**
     * Start carries no data, so a single instance serves.
     */
    object Start : SwitcherTrackingEvent()
}
