package help.analytics

import analytics.model.SelfDescribingEvent
import app.firebase.TrackerChannel
import javax.inject.Inject

/**
 * The help centre's event tracker: hands the help screens' events to the app's event tracker (TrackerChannel).
 */
class HelpArticleRepository @Inject constructor(private val trackerChannel: TrackerChannel) {

    fun track(event: SelfDescribingEvent<*>) = trackerChannel.trackEvent(event)
}
