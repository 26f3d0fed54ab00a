package braze

import android.app.Application
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import javax.inject.Inject

/**
 * Logs a named custom event to Braze, with the given attributes as its properties.
 */
class BrazeEventTrackingLogger @Inject constructor(private val application: Application) {

    fun trackEvent(name: String, attributes: Map<String, Any?>) {
        Braze.getInstance(application).logCustomEvent(name, BrazeProperties(attributes))
    }
}
