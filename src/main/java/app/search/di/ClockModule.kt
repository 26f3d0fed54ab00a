/*
 * Provides a system Clock using the default time zone at injection time.
 */
package app.search.di

import dagger.Module
import dagger.Provides
import java.time.Clock
import java.time.ZoneId

@Module
object ClockModule {

    @Provides
    fun provideClock(): Clock = Clock.system(ZoneId.systemDefault())
}
