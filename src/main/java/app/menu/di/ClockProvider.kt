/*
 * Supplies injected code with a system clock that reports time in UTC.
 */
package app.menu.di

import dagger.Module
import dagger.Provides
import java.time.Clock

@Module
object ClockProvider {

    @Provides
    fun getClock(): Clock {
        return Clock.systemUTC()
    }
}
