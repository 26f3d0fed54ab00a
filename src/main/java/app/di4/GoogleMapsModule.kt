/*
 * Supplies the GoogleMapsInitialiser that BootstrapModule passes into
 * BootstrapDependenciesThatNeedDorreRioReady.
 */
package app.di4

import dagger.Module
import dagger.Provides
import android.app.Application
import app.platform.ServiceAvailabilityChecker
import coroutines.CoroutineContexts
import maps.initialiser.GoogleMapsInitialiser

@Module
class GoogleMapsModule {
    /**
     * Unscoped, so each request constructs a new initialiser from the services checker,
     * application and dispatchers.
     */
    @Provides
    fun createGoogleMapsInitialiser(
        mobileServicesChecker: ServiceAvailabilityChecker,
        application: Application,
        dispatchers: CoroutineContexts,
    ): GoogleMapsInitialiser = GoogleMapsInitialiser(mobileServicesChecker, application, dispatchers)
}
