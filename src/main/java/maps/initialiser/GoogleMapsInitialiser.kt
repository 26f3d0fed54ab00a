package maps.initialiser

import android.app.Application
import app.platform.ServiceAvailabilityChecker
import coroutines.CoroutineContexts
import com.google.android.gms.maps.MapsInitializer
import kotlinx.coroutines.withContext

/**
 * init can be replaced by the caller; by default it initialises the Maps SDK with the application.
 */
class GoogleMapsInitialiser(

    private val mobileServicesChecker: ServiceAvailabilityChecker,
    private val application: Application,
    private val dispatchers: CoroutineContexts,
    private val init: () -> Unit = { MapsInitializer.initialize(application) }

) {
    /**
     * Runs [init] only when Google mobile services are available.
     */
    suspend fun initialise() = withContext(dispatchers.mainContext) {
        // init runs on the main dispatcher, and not at all when Google services are unavailable.
        if (mobileServicesChecker.isGoogleAvailable()) init()
    }
}
