/*
 * Holds a shared log tag taken from TrackingLinearLayoutManager's simple class name.
 */
package app.carousel.tracking

import com.renvalio.analytics.carousel.TrackingLinearLayoutManager

internal val TAG: String = TrackingLinearLayoutManager::class.java.simpleName
