package app.menu.di

import java.time.Clock

object ClockProvider {

    /**
     * Always UTC, so times from this clock never depend on the device zone.
     */
    fun getClock(): Clock {
        return Clock.systemUTC()
    }
}
