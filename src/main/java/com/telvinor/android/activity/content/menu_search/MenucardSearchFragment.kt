/*
 * Shows a searchable list of menu products and keeps it in step with the typed query. The menu
 * from the activity-scoped MenuViewModel goes both to the ProductAdapter and, reduced to distinct
 * product groups, to MenucardSearchViewModel. Each toolbar query change updates that view model,
 * and its filteredMenucard result is submitted to the adapter and also toggles the empty-state
 * view. The adapter's product state and the list's scroll state are saved to the bundle and
 * rebuilt from it. setupAdapter must run before the observers are attached, because they use
 * menucardAdapter.
 */
package com.telvinor.android.activity.content.menu_search

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.MenuCardContent
import com.telvinor.android.activity.content.menu.ProductAdapter
import com.telvinor.android.activity.content.menu.ProductState
import com.telvinor.android.analytics.CurrentAddress
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.analytics.consts.AnalyticsConst
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.menu.MenuViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter
import com.telvinor.android.ui.util.LockableLayoutManager
import com.telvinor.android.ui.widget.SearchableToolbar
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import kotlinx.android.synthetic.main.menucard_search.*
import javax.inject.Inject

class MenucardSearchFragment : Fragment() {

    /**
     * Lazy because the injected factory only exists after onCreate has run; the instance is scoped
     * to this fragment.
     */
    private val viewModel: MenucardSearchViewModel by lazy {
        ViewModelProviders.of(this, factory).get(MenucardSearchViewModel::class.java)
    }

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for MenuViewModel
     * gets this instance and its menu.
     */
    private val menuViewModel: MenuViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MenuViewModel::class.java)
    }

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    lateinit var menucardAdapter: ProductAdapter
    /**
     * Non-null after a restore; setupToolbar reads it to decide whether a query callback may
     * scroll the list back to the top.
     */
    private var recyclerViewStateToRestore: Parcelable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit fields are filled here, and onViewCreated reads them, so this must come
        // first.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.menucard_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        TakeawayLog.log("Menu Search Screen - onViewCreated()")

        // The adapter is created first because the observers below and the toolbar listener all
        // call menucardAdapter.
        setupAdapter(savedInstanceState)
        setupResetButton()
        subscribeMenu()
        setupToolbar()

        menuViewModel.menu.observe(
            viewLifecycleOwner,
            Observer { menu ->

                TakeawayLog.log("Menu Search Screen - set the Menu list to the viewModel.")

                val dataset: Dataset = activity?.application as Dataset

                menucardAdapter.setMenu(menu)
                // The popular section is dropped, only ProductGroup entries are kept and
                // duplicates are removed by equals before the search view model filters them.
                viewModel.setMenucard(menu.getMenuListWithoutPopular(dataset.orderMode).filterIsInstance<ProductGroup>().distinct())
            }
        )

        // Pushes the toolbar below the status bar and returns the insets unconsumed, so other
        // views still receive them.
        searchableToolbar.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val layoutManagerSavedState = savedInstanceState?.getParcelable<Parcelable>(STATE_LAYOUT_MANAGER)
        layoutManagerSavedState?.let {
            searchList.layoutManager?.onRestoreInstanceState(it)
        }
        // Stored even when null, so a state without a saved layout re-enables scroll-to-top on
        // query changes.
        recyclerViewStateToRestore = layoutManagerSavedState
    }

    override fun onSaveInstanceState(outState: Bundle) {
        TakeawayLog.log("Menu Search Screen - onSaveInstanceState()")

        // setupAdapter reads this back to rebuild the adapter with the same product state.
        outState.putParcelable(STATE_PRODUCT_STATE, menucardAdapter.productState)
        outState.putParcelable(STATE_LAYOUT_MANAGER, searchList.layoutManager?.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        TakeawayLog.log("Menu Search Screen - onActivityCreated()")

        val padding12dp = resources.getDimensionPixelSize(R.dimen.padding12dp)
        val basketButtonHeight = resources.getDimensionPixelSize(R.dimen.cta_button_height)

        (activity as TakeawayActivity<*>).setWindowInsetListener {
            // The bottom padding leaves room for the basket button, e.g. button height 48px and
            // 12dp = 36px gives 84px at the bottom.
            searchList.setPadding(0, padding12dp, 0, basketButtonHeight + padding12dp)
            noResult.setPadding(0, 0, 0, basketButtonHeight)
            (searchableToolbar.parent as View).setPadding(0, 0, 0, it.systemWindowInsetBottom)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            // Clearing the query while hidden means the search opens empty next time and the
            // filter resets through the query listener.
            searchableToolbar.setSearchQuery("")
        } else {
            searchableToolbar.focusSearchView()
        }
    }

    override fun onResume() {
        super.onResume()

        if (!isHidden) {
            setSearchStatusBarColor(true)
        }
    }

    fun setSearchStatusBarColor(isSearchViewVisible: Boolean) {
        activity?.apply {
            // Gray while the search is visible, dark orange otherwise; nothing happens when the
            // fragment has no activity.
            this.window?.statusBarColor =
                ContextCompat.getColor(this, if (isSearchViewVisible) R.color.gray_opacity else R.color.takeaway_orange_dark)
        }
    }

    private fun setupToolbar() {
        searchableToolbar.setOnSearchQueryChangeListener { query: String, _: Int, before: Int, count: Int ->
            viewModel.updateSearchQuery(query)
            // Leading whitespace is stripped, so the event fires once the first visible character
            // is typed: " p" gives "p", length 1, count 1, tracked; deleting "pi" down to "p" has
            // count 0 and is not tracked.
            if (query.replace(Regex("^\\s+"), "").length == 1 && count != 0) {
                trackProductKeywordSearchEvent(query)
            }
            // Scrolls to the top when text is inserted or removed; only a callback with no change
            // (before 0, count 0) keeps a restored scroll position.
            if (count != 0 || before > count || recyclerViewStateToRestore == null) {
                setFocusProduct(0)
            }
        }
        // Puts back the query the view model still holds, such as one typed before the view was
        // recreated.
        searchableToolbar.setSearchQuery(viewModel.searchFilter.value ?: "")
        searchableToolbar.setOnUpButtonClickListener {
            searchableToolbar.setSearchQuery("")
            (parentFragment as MenuCardContent).setMenucardSearchVisible(false)
        }


        if (!isHidden) {
            searchableToolbar.focusSearchView()
        }
    }

    private fun setupAdapter(savedInstanceState: Bundle?) {

        searchList.layoutManager = LockableLayoutManager(requireContext()).apply {
            setScrollUpOnChange(true)
        }

        // Building the adapter needs a country, so a missing one stops here with an exception.
        val country = configRepository.country.value ?: throw IllegalStateException("Country must be set")
        val dataset = activity?.application as Dataset
        // The safe cast yields null for a missing or foreign value, and the adapter then starts
        // with a new ProductState.
        val productState = savedInstanceState?.getParcelable<Parcelable>(STATE_PRODUCT_STATE) as? ProductState
        TakeawayLog.log("Menu Search Screen - Setup product adapter with values: " +
                "${StringBuilder().append("Delivery type -").append(dataset.orderMode).append("Country iso code -").append(country.isoCode).append("Current language code-").append(configRepository.currentLanguage.iso)}")
        // Callbacks in order: food info closes the keyboard and then opens the bottom sheet,
        // add-to-cart goes to the activity, a selection scrolls that position to the top, and a dy
        // scrolls the list by that many pixels. The activity casts throw if the host is not a
        // MenuCardActivity.
        menucardAdapter = ProductAdapter(
            dataset.orderMode,
            country,
            configRepository.currentLanguage,
            { foodInformationProvider, view ->
                (activity as MenuCardActivity).apply {
                    dismissKeyboard()
                    showFoodInformationBottomSheet(view, foodInformationProvider)
                }
            },
            { product, quantity ->
                (activity as MenuCardActivity).addProductToCart(product, quantity)
            },
            { _, position -> setFocusProduct(position) },
            { dy -> searchList.smoothScrollBy(0, dy) },
            productState ?: ProductState(),
            serverTimeRepository
        )
        // Only the wrapper is set on the list; menucardAdapter is kept so lists can be submitted
        // to it directly.
        searchList.adapter = SlideInBottomAnimationAdapter(menucardAdapter)
    }

    private fun setupResetButton() {
        noResult.setOnButtonClickListener {
            // Clearing the query re-runs the filter through the toolbar listener, so the full list
            // comes back.
            searchableToolbar.setSearchQuery("")
            TakeawayLog.log("Menu Search Screen - Reset the searchQuery.")
        }
    }

    private fun subscribeMenu() {
        // Observes with the view lifecycle owner, like the menu observer, so both observers end
        // when the view is destroyed.
        viewModel.filteredMenucard.observe(viewLifecycleOwner, Observer {
            it?.let { menucard ->
                TakeawayLog.log("Menu Search Screen - Menu list is loaded. List size: ${menucard.size}")
                menucardAdapter.submitList(menucard)
                // The empty-state view is shown only when the filter leaves no products.
                noResult.visibility = if (menucard.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    private fun setFocusProduct(index: Int) {
        // SNAP_TO_START lines up the top of the target item with the top of the list, not just
        // making it visible.
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(activity) {

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        smoothScroller.targetPosition = index
        searchList.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     *   Send ProductKeywordSearchEvent data.
     */
    private fun trackProductKeywordSearchEvent(keyword: String) {

        val event = AnalyticsConst.EVENT_PRODUCT_KEYWORD_SEARCH
        val latitude = dataset.selectedLatitude
        val longitude = dataset.selectedLongitude
        val city = dataset.currentCity
        val zip = dataset.currentPostcode
        // The event carries the chosen delivery location along with the keyword.
        val currentAddress = CurrentAddress(latitude, longitude, city, zip)
        trackingManager.trackProductKeywordSearch(event, currentAddress, keyword)
    }


    companion object {
        /**
         * Bundle keys, shared by the save and restore code above.
         */
        private const val STATE_LAYOUT_MANAGER = "layout_manager"
        private const val STATE_PRODUCT_STATE = "product_state"
    }

}
