/*
 * Shows a restaurant's details in a bottom sheet: a toolbar over a tab strip and a swipeable pager
 * with up to three pages (info, reviews, discounts). setInfoTabs supplies the restaurant and menu.
 * The tab count and which page sits at index 1 are then worked out from the rating count and from
 * whether the menu has discounts at the current server time. The pager adapter creates the child
 * fragments and keeps references to them, so that expanding the sheet can notify them. Page
 * selection, reselection and sheet state changes all feed analytics tracking calls.
 */
package com.telvinor.android.activity.content.aboutrestaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.widget.setTranslatableText
import kotlinx.android.synthetic.main.fragment_restaurant_bottom_sheet.*
import javax.inject.Inject

/**
 * Hosts the tabs in a bottom sheet; setInfoTabs must run after the view exists and before any tab
 * selection or adapter call, since those read restaurant and menu.
 */
class RestaurantBottomSheetFragment : Fragment() {

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository

    /**
     * Set only by setInfoTabs; reading either earlier throws UninitializedPropertyAccessException,
     * which the page listener, the adapter and the selectedTabPosition setter would all do.
     */
    private lateinit var restaurant: Restaurant
    private lateinit var menu: Menu

    private val infoFragment: RestaurantInfoFragment?
        get() = internalInfoFragment
    /**
     * Filled in by the adapter's instantiateItem, so it stays null until the pager has built that
     * page.
     */
    private var internalInfoFragment: RestaurantInfoFragment? = null

    internal val reviewsFragment: RestaurantReviewsFragment?
        get() = internalReviewsFragment
    private var internalReviewsFragment: RestaurantReviewsFragment? = null


    private val discountsFragment: RestaurantDiscountsFragment?
        get() = internalDiscountsFragment
    private var internalDiscountsFragment: RestaurantDiscountsFragment? = null

    /**
     * Created once on the first setup and then reused; a non-null value means the pager and its
     * page listener are already wired.
     */
    private var adapter: RestaurantInfoViewPagerAdapter? = null

    /**
     * Kept so the next setup can remove this listener before adding a new one, leaving exactly one
     * reselect listener on the tab layout.
     */
    private var tabReselectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Starts at 3 and drops by one each for a restaurant with no ratings and for a menu with no
     * current discounts, giving 1 to 3; getCount reads it live.
     */
    private var viewPagerTabsCount = 3

    /**
     * The new state is stored before it is acted on, so the child fragments' onShown callbacks see
     * the updated value.
     */
    var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED
        set(value) {
            field = value
            when (value) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // Only pages that have already been instantiated are notified; null references
                    // are skipped by the safe calls.
                    reviewsFragment?.onShown()
                    infoFragment?.onShown()
                    discountsFragment?.onShown()
                }
                // Hiding the sheet returns analytics to the menu screen; any other state is only
                // stored.
                BottomSheetBehavior.STATE_HIDDEN -> trackScreenName(analyticsScreenNameManager.menu)
            }
        }

    /**
     * Reads null when the tab layout view is not available.
     */
    var selectedTabPosition: Int?
        get() = restaurantBottomSheetTabLayout?.selectedTabPosition
        set(value) {
            value?.also { position ->
                if (restaurantBottomSheetTabLayout.tabCount <= position) {
                    return@also
                }

                // The current item is captured before the move, because afterwards it cannot show
                // whether the page actually changed.
                val previousPosition = restaurantBottomSheetTabsPager?.currentItem
                restaurantBottomSheetTabsPager?.setCurrentItem(position, true)

                // Staying on the same page fires no page change, so it is tracked here
                when (position) {
                    // Only the tabs at index 0 and 1 are re-tracked when the page does not change.
                    // Discounts at index 2 is not re-tracked here.
                    TAB_INDEX_0 -> if (previousPosition == TAB_INDEX_0) {
                        trackRestaurantInfo()
                    }
                    TAB_INDEX_1 -> if (previousPosition == TAB_INDEX_1) {
                        // Index 1 holds reviews when the restaurant has ratings
                        // (getReviewsPosition returns 1), otherwise discounts.
                        if (position == getReviewsPosition(restaurant)) trackRestaurantReviews() else trackRestaurantDiscounts()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens only when the order flow component is non-null; otherwise the injected
        // fields stay uninitialized.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_restaurant_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restaurantBottomSheetToolbar.setTranslatableText("restaurants", "restaurant", "about_restaurant")
        restaurantBottomSheetToolbar.setNavigationOnClickListener { close() }
        // Binds the tabs to the pager so tab titles come from the adapter's getPageTitle once an
        // adapter is attached.
        restaurantBottomSheetTabLayout.setupWithViewPager(restaurantBottomSheetTabsPager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as TakeawayActivity<*>).setWindowInsetListener { insets ->
            with(restaurantBottomSheetToolbar) {
                // The toolbar's top padding takes the system window top inset, so the toolbar
                // content sits below the status bar while its other paddings are kept.
                setPadding(paddingLeft, insets.systemWindowInsetTop, paddingRight, paddingBottom)
            }
        }
    }

    /**
     * Entry point for the data; it stores both models before setup, because every position helper
     * reads them.
     */
    fun setInfoTabs(menuPageData: MenuPageData) {
        restaurant = menuPageData.restaurant
        menu = menuPageData.menu
        setupRestaurantInfoTabs()
    }

    private fun setupRestaurantInfoTabs() {
        // The old count is remembered so a changed count can be detected after recomputing, which
        // triggers an adapter refresh.
        val previousTabsCount = viewPagerTabsCount
        viewPagerTabsCount = 3
        activity?.let {
            // Looked up before the count is applied to the adapter, so these tabs can be null
            // (e.g. getTabAt(-1) when there are no ratings), and the null checks below allow for
            // that.
            val reviewsTab = restaurantBottomSheetTabLayout.getTabAt(getReviewsPosition(restaurant))
            val discountsTab = restaurantBottomSheetTabLayout.getTabAt(getDiscountsPosition())

            // No ratings removes the reviews tab; otherwise its accessibility text says "selected"
            // when it is the current tab, else a hint.
            if (restaurant.ratingCount == 0) {
                viewPagerTabsCount--
            } else {
                val description = "${it.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_reviews_button)}, " +
                        (if (reviewsTab != null && (restaurantBottomSheetTabLayout.selectedTabPosition == reviewsTab.position)) {
                            it.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)
                        } else {
                            it.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_reviews_hint)
                        })

                reviewsTab?.contentDescription = description
            }

            // Discounts are checked against the current server time, so a menu whose discounts are
            // all inactive counts as having none.
            if ((menu.getDiscounts(serverTimeRepository.getServerTime()).isEmpty())) {
                viewPagerTabsCount--
            } else {
                val description = "${it.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_discounts_button)}, " +
                        (if (discountsTab != null && (restaurantBottomSheetTabLayout.selectedTabPosition == discountsTab.position)) {
                            it.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)
                        } else {
                            it.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_discounts_hint)
                        })
                discountsTab?.contentDescription = description
            }

            // In pickup mode the info tab gets a single fixed description; in other modes it is
            // marked selected when tab 0 is current.
            val description = if ((it.application as Dataset).orderMode == OrderMode.PICKUP) {
                it.getString(R.string.menu_page, R.string.header_section, R.string.menu_header_info_tab_pickup)
            } else {
                val selectedTabPosition = restaurantBottomSheetTabLayout.selectedTabPosition
                "${it.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_info_button)}, " +
                        (if (selectedTabPosition == 0) {
                            it.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected)
                        } else {
                            it.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_info_hint)
                        })
            }

            restaurantBottomSheetTabLayout.getTabAt(TAB_INDEX_0)?.contentDescription = description

            // Only reselection matters here: tapping the already selected reviews tab scrolls the
            // reviews list back to the top. The tab is compared with the one captured at setup, so
            // a null reviewsTab never matches.
            val listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {}
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {
                    if (tab == reviewsTab) {
                        reviewsFragment?.scrollToTop()
                    }
                }
            }
            // Removing the previous listener first keeps repeated setups from stacking listeners
            // that would each scroll on reselect.
            tabReselectedListener?.let { previous -> restaurantBottomSheetTabLayout.removeOnTabSelectedListener(previous) }
            tabReselectedListener = listener
            restaurantBottomSheetTabLayout.addOnTabSelectedListener(listener)
        }

        // ViewPager does not keep a limit below 1, so neighbouring pages are still kept alive.
        restaurantBottomSheetTabsPager.offscreenPageLimit = 0
        // The adapter and page listener are attached only once. Later calls change the count and
        // descriptions, and refresh the adapter when the count changes.
        if (adapter == null) {
            adapter = RestaurantInfoViewPagerAdapter()
            restaurantBottomSheetTabsPager?.adapter = adapter
            restaurantBottomSheetTabsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    if (position == getReviewsPosition(restaurant)) {
                        trackRestaurantReviews()
                    } else if (position == getDiscountsPosition()) {
                        trackRestaurantDiscounts()
                    } else {
                        trackRestaurantInfo()
                    }
                }
            })
            // Tabs exist only now, so descriptions and the reselect listener are applied again.
            setupRestaurantInfoTabs()
        } else if (viewPagerTabsCount != previousTabsCount) {
            // A changed count rebuilds the tabs; the recursive call then reapplies descriptions to
            // them, and it stops because the count no longer differs.
            adapter?.notifyDataSetChanged()
            setupRestaurantInfoTabs()
        }
    }

    /**
     * Discounts come after reviews: index 2 when there are ratings, index 1 when only discounts
     * exist, otherwise -1. Example: ratingCount 0 with active discounts gives 1.
     */
    private fun getDiscountsPosition(): Int {
        return when {
            // With ratings this returns 2 even when the count has dropped to 2 because there are
            // no discounts; getTabAt(2) then yields null.
            restaurant.ratingCount != 0 -> TAB_INDEX_2
            menu.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isNotEmpty() -> TAB_INDEX_1
            else -> INVALID_POSITION
        }
    }

    private fun close() {
        // The fragment's view parent is taken to be the view carrying the BottomSheetBehavior;
        // BottomSheetBehavior.from throws if it has none.
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        // Hiding is allowed before the state change, because a sheet that is not hideable does not
        // accept STATE_HIDDEN.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Inner class, so it reads the fragment's live tab count, restaurant and menu each time the
     * pager asks.
     */
    inner class RestaurantInfoViewPagerAdapter :
            FragmentPagerAdapter(childFragmentManager) {

        override fun getCount(): Int {
            return viewPagerTabsCount
        }

        /**
         * Each child gets the same arguments bundle as this fragment. Index 1 repeats the rating
         * and discount checks from setup, so its content matches the tab count.
         */
        override fun getItem(position: Int): BaseAboutRestaurantFragment {
            return when (position) {
                TAB_INDEX_0 -> {
                    RestaurantInfoFragment().apply { arguments = this@RestaurantBottomSheetFragment.arguments }
                }

                // Reaching the else branch means two or more pages were requested with neither
                // ratings nor discounts, which the tab count rules out when the data has not
                // changed since setup.
                TAB_INDEX_1 -> when {
                    restaurant.ratingCount != 0 -> RestaurantReviewsFragment().apply {
                        arguments = this@RestaurantBottomSheetFragment.arguments
                    }

                    menu.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isNotEmpty() -> RestaurantDiscountsFragment().apply {
                        arguments = this@RestaurantBottomSheetFragment.arguments
                    }

                    else -> throw IllegalArgumentException("Unable to create RestaurantBottomSheetFragment - Restaurant contains invalid arguments")
                }

                TAB_INDEX_2 -> RestaurantDiscountsFragment().apply { arguments = this@RestaurantBottomSheetFragment.arguments }

                else -> throw IllegalArgumentException("Position $position is not within range (0..${count - 1})")
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
            // FragmentPagerAdapter reuses a fragment already held by the child fragment manager
            // and calls getItem only when none exists, so references are captured here rather than
            // in getItem.
            val fragment = super.instantiateItem(container, position) as Fragment
            when (position) {
                TAB_INDEX_0 -> internalInfoFragment = fragment as RestaurantInfoFragment
                // The same condition order as getItem decides whether index 1 is stored as the
                // reviews or the discounts fragment.
                TAB_INDEX_1 -> when {
                    restaurant.ratingCount != 0 -> internalReviewsFragment = fragment as RestaurantReviewsFragment
                    menu.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isNotEmpty() -> {
                        internalDiscountsFragment = fragment as RestaurantDiscountsFragment
                    }
                }
                TAB_INDEX_2 -> internalDiscountsFragment = fragment as RestaurantDiscountsFragment
            }
            return fragment
        }

        /**
         * Supplies the tab labels used by setupWithViewPager; the label for index 1 follows the
         * same reviews-before-discounts rule.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                // Only delivery mode uses the standard info label; pickup and an unknown mode use
                // the pickup label, and a missing activity yields an empty title.
                TAB_INDEX_0 -> (activity as? TakeawayActivity<*>)?.run {
                    when ((application as? Dataset)?.orderMode) {
                        OrderMode.DELIVERY -> getString(R.string.menu_page, R.string.menu_header_section, R.string.menu_header_info_tab)
                        else -> getString(R.string.menu_page, R.string.menu_header_section, R.string.menu_header_info_tab_pickup)
                    }
                }.orEmpty()

                TAB_INDEX_1 -> when {
                    restaurant.ratingCount != 0 -> (activity as TakeawayActivity<*>).getString(R.string.menu_page, R.string.menu_header_section, R.string.menu_header_reviews_tab)
                    menu.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isNotEmpty() -> (activity as TakeawayActivity<*>).getString(R.string.menu_page, R.string.menu_header_section, R.string.menu_header_deals_tab)
                    else -> throw IllegalArgumentException("Position $position is not within range (0..${count - 1})")
                }.orEmpty()

                TAB_INDEX_2 -> (activity as TakeawayActivity<*>).getString(R.string.menu_page, R.string.menu_header_section, R.string.menu_header_deals_tab)
                else -> ""
            }
        }
    }

    /**
     * Each tab tracker sends a tab event and then a screen name; the page listener, and the
     * selectedTabPosition setter when the page does not change, call them.
     */
    private fun trackRestaurantInfo() {
        trackingManager.trackRestaurantInfoTab(analyticsTitleManager.showRestaurantInfo)
        trackScreenName(analyticsScreenNameManager.info)
    }

    private fun trackRestaurantReviews() {
        trackingManager.trackRestaurantReviewTab(analyticsTitleManager.showRestaurantReview)
        trackScreenName(analyticsScreenNameManager.reviews)
    }

    private fun trackRestaurantDiscounts() {
        trackingManager.trackRestaurantDiscountTab(analyticsTitleManager.showRestaurantDiscounts)
        trackScreenName(analyticsScreenNameManager.discounts)
    }

    /**
     * The screen name is passed on unchanged as an Int taken from AnalyticsScreenNameManager.
     */
    private fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }

    companion object {
        private const val TAB_INDEX_0 = 0
        private const val TAB_INDEX_1 = 1
        private const val TAB_INDEX_2 = 2
        private const val INVALID_POSITION = -1

        /**
         * Reviews, when present, always occupy index 1; a rating count of 0 or less gives
         * INVALID_POSITION.
         */
        @JvmStatic
        fun getReviewsPosition(restaurant: Restaurant): Int {
            return if (restaurant.ratingCount > 0) {
                TAB_INDEX_1
            } else {
                INVALID_POSITION
            }
        }
    }
}
