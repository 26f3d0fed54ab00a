/*
 * Dagger module providing Clock.systemUTC() wherever a Clock is injected.
 */
package app.restaurantinfo.injection

import dagger.Module
import dagger.Provides
import java.time.Clock

@Module
abstract class ClockModule {
    companion object {
        @Provides
        fun clockProvider(): Clock = Clock.systemUTC()
    }
}
