package help.analytics

import analytics.model.SelfDescribingEvent
import com.renvalio.analytics.tracker.JetEventTracker
import javax.inject.Inject

/**
 * The help centre's event tracker: hands the help screens' events to the app's JetEventTracker.
 */
class HelpArticleRepository @Inject constructor(private val jetEventTracker: JetEventTracker) {

    fun track(event: SelfDescribingEvent<*>) = jetEventTracker.trackEvent(event)
}
