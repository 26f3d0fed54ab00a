/*
 * Sets up a dish carousel on a DishShowcaseView and then fills it with dishes. bind first hands
 * the view everything it needs to build its adapter: the DishBinder used for each card, image
 * loading, carousel tracking, crash logging, icon formatting, the quick-add toggle, and the click,
 * add and scroll-visibility callbacks. It then calls bindDishes. bindDishes picks between the
 * empty state and the dish list. Because setupDishAdapter runs first inside bind, showDishes
 * always follows adapter setup on that path.
 */
package app.menu.binding

import app.analytics2.AnalyticsListener
import app.carousel.tracking.CarouselTracker2
import app.carousel.tracking.SnowplowCarouselTrackingData
import app.crashlog.CrashLogger
import app.icons.IconFactory
import app.media.ImageLoader
import app.menu.flags.MenuOneAppQuickAddHighlightsToggle
import com.renvalio.analytics.carousel.TrackingLinearLayoutManager
import com.renvalio.menu.model.DisplayDishItem
import javax.inject.Inject

class DishShowcaseBinder @Inject constructor(
    private val dishBinder: DishBinder,
    private val imageLoader: ImageLoader,
    private val eventLogger: AnalyticsListener,
    private val eventTracker: CarouselTracker2,
    private val crashLogger: CrashLogger,
    private val iconographyFormatFactory: IconFactory,
    private val menuOneAppQuickAddHighlightsFeature: MenuOneAppQuickAddHighlightsToggle

) {
    fun bind(
        view: DishShowcaseView,
        displayDishItems: List<DisplayDishItem>,
        clickListener: (DisplayDishItem, Int) -> Unit,
        addToBasketListener: (DisplayDishItem) -> Unit,
        trackDishShowcaseIsVisibleAfterAppBarScroll: (TrackingLinearLayoutManager) -> Unit,
        trackDishShowcaseIsVisibleAfterNestedScrollViewScroll: (TrackingLinearLayoutManager) -> Unit,
        trackSnowplowEvent:  (SnowplowCarouselTrackingData) -> Unit
    ) {
        with(view) {
            setupDishAdapter(
                crashLogger,
                dishBinder,
                imageLoader,
                eventTracker,
                clickListener,
                addToBasketListener,
                trackDishShowcaseIsVisibleAfterAppBarScroll,
                trackDishShowcaseIsVisibleAfterNestedScrollViewScroll,
                menuOneAppQuickAddHighlightsFeature,
                iconographyFormatFactory
            )
        }
        bindDishes(displayDishItems, view, trackSnowplowEvent)
    }

    fun bindDishes(
        displayDishItems: List<DisplayDishItem>,
        view: DishShowcaseView,
        trackSnowplowEvent: (SnowplowCarouselTrackingData) -> Unit
    ) {
        // An empty list shows only the empty state. In that case eventLogger and
        // trackSnowplowEvent are not passed to the view at all.
        if (displayDishItems.isEmpty()) view.showEmptyState()
        else view.showDishes(displayDishItems, eventLogger, trackSnowplowEvent)
    }
}
