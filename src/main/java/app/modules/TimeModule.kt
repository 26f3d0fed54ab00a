/*
 * Provides the zone id provider and a system java.time Clock reporting in UTC.
 */
package app.modules

import app.datetime.ZoneIdProvider
import app.datetime.ZoneIdStringProvider
import dagger.Module
import dagger.Provides

@Module
object TimeModule {

    @Provides
    fun provideTimeProvider(): ZoneIdProvider = ZoneIdStringProvider()

    @Provides
    fun provideClock(): java.time.Clock = java.time.Clock.systemUTC()
}
