package basketanalytics

import javax.inject.Inject

/**
 * The basket screen's analytics logger, injected into it; the screen logs its events through the
 * event logger and the basket tracker, so nothing is called on this one.
 */
class BasketAnalyticsLogger @Inject constructor()
