/*
 * Declares the carousel view contract that DishShowcaseBinder drives. setupDishAdapter receives
 * the binder, loaders, trackers, toggle and callbacks that the adapter needs. showDishes and
 * showEmptyState are the two outcomes of binding a list. DishShowcaseBinder.bind always calls
 * setupDishAdapter before either of them.
 */
package app.menu.binding

import app.analytics2.AnalyticsListener
import app.carousel.tracking.SnowplowCarouselTrackingData
import app.crashlog.CrashLogger
import app.icons.IconFactory
import app.media.ImageLoader
import app.carousel.tracking.CarouselTracker2
import app.menu.flags.MenuOneAppQuickAddHighlightsToggle
import com.renvalio.analytics.carousel.TrackingLinearLayoutManager
import com.renvalio.menu.model.DisplayDishItem

interface DishShowcaseView {
    fun showEmptyState()

    /**
     * Receives the list only when it is non-empty, together with the analytics listener and the
     * Snowplow event callback.
     */
    fun showDishes(
        displayDishItems: List<DisplayDishItem>,
        eventLogger: AnalyticsListener,
        trackSnowplowEvent: (SnowplowCarouselTrackingData) -> Unit
    )

    fun setupDishAdapter(
        crashLogger: CrashLogger,
        dishBinder: DishBinder,
        imageLoader: ImageLoader,
        eventTracker: CarouselTracker2,
        clickListener: (DisplayDishItem, Int) -> Unit,
        addToBasketListener: (DisplayDishItem) -> Unit,
        trackDishShowcaseIsVisibleAfterAppBarScroll: (TrackingLinearLayoutManager) -> Unit,
        trackDishShowcaseIsVisibleAfterNestedScrollViewScroll: (TrackingLinearLayoutManager) -> Unit,
        menuOneAppQuickAddHighlightsFeature: MenuOneAppQuickAddHighlightsToggle,
        iconographyFormatFactory: IconFactory
    )
}
