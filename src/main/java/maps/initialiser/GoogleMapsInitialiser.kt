package maps.initialiser

import android.app.Application
import app.platform.ServiceAvailabilityChecker
import coroutines.CoroutineContexts
import maps.api.f_2
import kotlinx.coroutines.withContext

/**
 * init can be replaced by the caller; by default it calls f_2.a with the application.
 */
class GoogleMapsInitialiser(

    private val mobileServicesChecker: ServiceAvailabilityChecker,
    private val application: Application,
    private val dispatchers: CoroutineContexts,
    private val init: () -> Unit = { f_2.a(application) }

) {
    /**
     * Runs [init] only when Google mobile services are available.
     */
    suspend fun initialise() = withContext(dispatchers.main) {
        // init runs on the main dispatcher, and not at all when Google services are unavailable.
        if (mobileServicesChecker.isGoogleAvailable()) init()
    }
}
