/*
 * Holds the horizontal dish showcase carousel and acts as the DishShowcaseView driven by
 * DishShowcaseBinder. setupDishAdapter must run first: it attaches a tracking layout manager,
 * installs a DishCarouselAdapter and hands that manager to two scroll-visibility callbacks.
 * bindDishes delegates to the binder and passes this holder as the view. showDishes depends on
 * both the lateinit layout manager and the adapter set during setup.
 */
package app.menu.holders

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsListener
import app.carousel.tracking.CarouselImpressionTracker
import app.carousel.tracking.SnowplowCarouselTrackingData
import app.carousel.tracking.CarouselTracker2
import app.crashlog.CrashLogger
import app.icons.IconFactory
import app.media.ImageLoader
import app.menu.binding.DishBinder
import app.menu.binding.DishShowcaseBinder
import app.menu.binding.DishShowcaseView
import app.menu.flags.MenuOneAppQuickAddHighlightsToggle
import app.resources13.DrawableRes
import app.resources13.ViewIds
import com.renvalio.analytics.carousel.TrackingLinearLayoutManager
import com.renvalio.analytics.carousel.attachTrackingLayoutManager
import com.renvalio.menu.analytics.createDishShowcaseTracking
import com.renvalio.menu.analytics.dishShowcaseCarouselEvent
import com.renvalio.menu.model.DisplayDishItem
import menu.adapter.DishCarouselAdapter

data class DishShowcaseContainerViewHolder(
    private val view: View,
    private val dishShowcaseBinder: DishShowcaseBinder
) : BaseViewHolder(view), DishShowcaseView {
    /**
     * Assigned only in setupDishAdapter; reading it in showDishes before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dishShowcaseTrackingLayoutManager: TrackingLinearLayoutManager
    private val dishRecyclerView = itemView.findViewById<RecyclerView>(ViewIds.dishRecyclerView)
    /**
     * Orientation 0 is horizontal. The divider is built once per holder with a themed drawable but
     * is attached only when the quick-add highlights toggle is on.
     */
    private val dishDivider = DividerItemDecoration(view.context, 0)
        .also { it.setDrawable(view.resources.getDrawable(DrawableRes.dish_showcase_divider, view.context.theme)) }

    fun bindDishes(
        displayDishItems: List<DisplayDishItem>,
        trackSnowplowEvent: (data: SnowplowCarouselTrackingData) -> Unit
    ) {
        dishShowcaseBinder.bindDishes(displayDishItems, this, trackSnowplowEvent)
    }

    override fun showEmptyState() {
        dishRecyclerView.visibility = View.GONE
    }

    override fun showDishes(
        displayDishItems: List<DisplayDishItem>,
        eventLogger: AnalyticsListener,
        trackSnowplowEvent: (data: SnowplowCarouselTrackingData) -> Unit
    ) {
        // The carousel event is logged only while the list is not visible, e.g. after
        // showEmptyState set it GONE; repeated calls while it is visible log nothing.
        if (dishRecyclerView.visibility != View.VISIBLE) {
            eventLogger.onEvent(dishShowcaseCarouselEvent(displayDishItems))
        }
        dishRecyclerView.visibility = View.VISIBLE
        (dishRecyclerView.adapter as DishCarouselAdapter).showDishes(displayDishItems)

        // Tracking params are rebuilt from the current dish list on every call.
        dishShowcaseTrackingLayoutManager
            .updateTrackingParams(createDishShowcaseTracking(displayDishItems, trackSnowplowEvent))
    }

    override fun setupDishAdapter(
        crashLogger: CrashLogger,
        dishBinder: DishBinder,
        imageLoader: ImageLoader,
        eventTracker: CarouselTracker2,
        clickListener: (
            dish: DisplayDishItem,
            position: Int,
        ) -> Unit,
        addToBasketListener: (dishToBeAdded: DisplayDishItem) -> Unit,
        trackDishShowcaseIsVisibleAfterAppBarScroll: (TrackingLinearLayoutManager) -> Unit,
        trackDishShowcaseIsVisibleAfterNestedScrollViewScroll: (TrackingLinearLayoutManager) -> Unit,
        menuOneAppQuickAddHighlightsFeature: MenuOneAppQuickAddHighlightsToggle,
        iconographyFormatFactory: IconFactory
    ) {
        val recyclerView = dishRecyclerView

        if (menuOneAppQuickAddHighlightsFeature.isEnabled()) {
            // Removing before adding stops the decoration from stacking when setup runs again on
            // the same holder, which would double the divider spacing.
            recyclerView.removeItemDecoration(dishDivider)
            recyclerView.addItemDecoration(dishDivider)
        }

        // Orientation 0 again means horizontal; the returned manager is kept for showDishes and
        // the two callbacks below.
        dishShowcaseTrackingLayoutManager = recyclerView.attachTrackingLayoutManager(crashLogger, 0)

        recyclerView.adapter = DishCarouselAdapter(
            dishBinder,
            imageLoader,
            CarouselImpressionTracker(dishRecyclerView, eventTracker, trackingSource = "dishShowcase"),
            clickListener = clickListener,
            addToBasketListener = addToBasketListener,
            menuOneAppQuickAddHighlightsFeature = menuOneAppQuickAddHighlightsFeature,
            iconographyFormatFactory = iconographyFormatFactory
        )

        // Runs after the adapter is set, and both callbacks receive the same layout manager
        // instance.
        trackDishShowcaseIsVisibleAfterAppBarScroll(dishShowcaseTrackingLayoutManager)
        trackDishShowcaseIsVisibleAfterNestedScrollViewScroll(dishShowcaseTrackingLayoutManager)
    }
}
