package braze

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import javax.inject.Inject

/**
 * Logs a named custom event to Braze, with the given attributes as its properties.
 */
class BrazeEventTrackingLogger @Inject constructor(private val braze: Braze) {

    fun trackEvent(name: String, attributes: Map<String, Any?>) {
        braze.logCustomEvent(name, BrazeProperties(attributes))
    }
}
