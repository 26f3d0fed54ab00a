/*
 * Gives injection access to the Application's Resources.
 */
package app.di4

import android.app.Application
import android.content.res.Resources
import dagger.Module
import dagger.Provides

@Module
object ResourcesProvider {
    /**
     * Returns the Application's own Resources, which follow its configuration rather than any
     * single Activity's.
     */
    @Provides
    fun provideResources(application: Application): Resources = application.resources
}
