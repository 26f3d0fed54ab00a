/*
 * Builds the Google Maps initialiser by passing the mobile services checker, application and
 * coroutine dispatchers straight through.
 */
package com.renvalio.di.modules

import android.app.Application
import mobileservices.MobileServicesChecker
import dispatchers.CoroutineDispatchers
import maps.GoogleMapsInitialiser

class MapsModule {
    internal fun providesGoogleMapsInitialiser(
        mobileServicesChecker: MobileServicesChecker,
        application: Application,
        dispatchers: CoroutineDispatchers,
    ) = GoogleMapsInitialiser(mobileServicesChecker, application, dispatchers)
}
