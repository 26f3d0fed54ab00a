/*
 * Shows a searchable product list for the menu card. The menu from the activity-scoped
 * MenuViewModel is reduced to distinct product groups and handed to MenucardSearchViewModel, and
 * its filteredMenucard feeds a ProductAdapter wrapped in a slide-in animation adapter. Query
 * changes in the toolbar flow into the search view model, and each filtered result shows or hides
 * the empty-state view. Injection happens in onCreate and must finish before onViewCreated builds
 * the adapter, which also needs the country to be loaded already. Adapter product state and list
 * scroll state are saved to the bundle and read back when the screen is recreated.
 */
package com.telvinor.android.activity.content.menu.search

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter
import com.telvinor.android.ui.widget.SearchableToolbar
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

class MenucardSearchFragment : Fragment() {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository

    /**
     * Fragment-scoped and built through the injected factory; being lazy, it must not be read
     * before onCreate has injected factory.
     */
    private val viewModel: MenucardSearchViewModel by lazy {
        ViewModelProviders.of(this, factory).get(MenucardSearchViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so menu data, basket visibility and basket additions share one
     * instance with the activity's other screens.
     */
    private val menuViewModel: MenuViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MenuViewModel::class.java)
    }

    /**
     * Assigned in setupAdapter during onViewCreated; the menu observers and onSaveInstanceState
     * read it, so they depend on that having run first.
     */
    lateinit var menucardAdapter: ProductAdapter

    private var recyclerViewStateToRestore: Parcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a safe call, a missing order flow component skips injection entirely, and the first
        // read of any lateinit field above would then throw.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.menucard_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TakeawayLog.log("Menu Search Screen - onViewCreated()")
        // setupAdapter must come first because subscribeMenu and the menu observer below both use
        // menucardAdapter.
        setupAdapter(savedInstanceState)
        setupResetButton()
        subscribeMenu()
        setupToolbar()

        // On each successful load the adapter gets the full menu, and the search view model gets
        // the menu without popular items for the current order mode, reduced to ProductGroup
        // entries with equal duplicates removed; non-success states are ignored.
        menuViewModel.getMenuPageData().observe(viewLifecycleOwner) {
            if (it is UiState.Success) {
                TakeawayLog.log("Menu Search Screen - set the Menu list to the viewModel.")
                val dataset = requireActivity().application as Dataset
                val menu = it.data.menu
                menucardAdapter.menu = menu
                viewModel.setMenucard(
                    menu.getMenuListWithoutPopular(dataset.orderMode).mapNotNull { productType ->
                        productType as? ProductGroup
                    }.distinct()
                )
            }
        }
        // Moves the toolbar below the status bar by padding its top with the system window inset,
        // and returns the insets unconsumed.
        requireView().findViewById<SearchableToolbar>(R.id.searchableToolbar).setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            return@setOnApplyWindowInsetsListener insets
        }

        menuViewModel.getBasketVisibility().observe(viewLifecycleOwner) { isBasketVisible ->
            // Adjust bottom padding depending on if the basket is visible or hidden
            requireView().findViewById<TakeawayEmptyStateView>(R.id.noResult).setPadding(
                0, 0, 0,
                if (isBasketVisible) 0 else resources.getDimensionPixelSize(R.dimen.cta_button_height)
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applies the saved layout-manager state at once to the manager that setupAdapter
        // installed, and also keeps it in recyclerViewStateToRestore.
        recyclerViewStateToRestore = savedInstanceState?.getParcelable<Parcelable>(STATE_LAYOUT_MANAGER)?.also {
            requireView().findViewById<RecyclerView>(R.id.searchList).layoutManager?.onRestoreInstanceState(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        TakeawayLog.log("Menu Search Screen - onSaveInstanceState()")
        // Read back by setupAdapter under the same key, so expanded or selected product state
        // survives recreation.
        outState.putParcelable(STATE_PRODUCT_STATE, menucardAdapter.productState)
        outState.putParcelable(STATE_LAYOUT_MANAGER, requireView().findViewById<RecyclerView>(R.id.searchList).layoutManager?.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        TakeawayLog.log("Menu Search Screen - onActivityCreated()")
        // Read once and captured by the inset listener below.
        val basePadding = resources.getDimensionPixelSize(R.dimen.padding12dp)
        val ctaButtonHeight = resources.getDimensionPixelSize(R.dimen.cta_button_height)

        (requireActivity() as TakeawayActivity<*>).setWindowInsetListener {
            requireView().findViewById<RecyclerView>(R.id.searchList).setPadding(0, basePadding, 0, ctaButtonHeight + basePadding)
            requireView().findViewById<SearchableToolbar>(R.id.searchableToolbar).parent.let { toolbarParent ->
                (toolbarParent as View).setPadding(0, 0, 0, it.systemWindowInsetBottom)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding clears the query so the next show starts empty; showing focuses the search field.
        if (hidden) {
            requireView().findViewById<SearchableToolbar>(R.id.searchableToolbar).searchQuery = ""
        } else {
            requireView().findViewById<SearchableToolbar>(R.id.searchableToolbar).focusSearchView()
        }
    }

    private fun setupToolbar() {
        // The hint text comes from TextProvider under grocery keys or menu keys, chosen by
        // isGroceryStore.
        if (isGroceryStore()) {
            requireView().findViewById<SearchableToolbar>(R.id.searchableToolbar).hint =
                TextProvider.get("groceries", "item_search", "search_bar_hint")
        } else {
            requireView().findViewById<SearchableToolbar>(R.id.searchableToolbar).hint = TextProvider.get("menu", "header", "product_search_hint")
        }
        // Each query change scrolls the list by its own scrollY and then passes the new query to
        // the search view model for filtering.
        requireView().findViewById<SearchableToolbar>(R.id.searchableToolbar).setOnSearchQueryChangeListener { searchQuery, _, _, count ->
            requireView().findViewById<RecyclerView>(R.id.searchList).smoothScrollBy(0, requireView().findViewById<RecyclerView>(R.id.searchList).scrollY)
            viewModel.updateSearchQuery(searchQuery)
            // Tracks only when the query, with leading whitespace stripped, is exactly one
            // character and count is nonzero; e.g. typing "p" after two spaces gives "  p", which
            // strips to "p" and is tracked.
            if (searchQuery.replace("^\\s+".toRegex(), "").length == 1 && count != 0) {
                trackProductKeywordSearchEvent(searchQuery)
            }
        }
        // Restores the last filter held by the view model, so the query survives recreation; null
        // becomes empty.
        requireView().findViewById<SearchableToolbar>(R.id.searchableToolbar).searchQuery = viewModel.searchFilter.value ?: ""
        // Clears the query and asks the parent to hide search; the cast throws if the parent
        // fragment is not a MenuCardContent.
        requireView().findViewById<SearchableToolbar>(R.id.searchableToolbar).setOnUpButtonClickListener {
            requireView().findViewById<SearchableToolbar>(R.id.searchableToolbar).searchQuery = ""
            (parentFragment as MenuCardContent).setMenucardSearchVisible(false)
        }
    }

    private fun setupAdapter(savedInstanceState: Bundle?) {
        // Installed before onViewStateRestored runs, so the restored scroll state lands on this
        // manager.
        requireView().findViewById<RecyclerView>(R.id.searchList).layoutManager = CardMenuSearchLockableLayoutManager(requireContext())
        // error throws IllegalStateException when the country has not been loaded yet.
        val country = configRepository.countryLiveData.value ?: error("Country must be set")
        val dataset = requireActivity().application as Dataset
        TakeawayLog.log(
            "Menu Search Screen - Setup product adapter with values: " +
                "Delivery type -${dataset.orderMode}" + "Country iso code -${country.isoCode}" + "Current language code-${configRepository.currentLanguage.iso}"
        )

        // Callbacks route into the host activity, which must be a MenuCardActivity, and into the
        // shared menu view model.
        menucardAdapter = ProductAdapter(
            orderMode = dataset.orderMode,
            country = country,
            language = configRepository.currentLanguage,
            onFoodInformationClicked = { data, view ->
                (requireActivity() as MenuCardActivity).dismissKeyboard()
                (requireActivity() as MenuCardActivity).content.showFoodInformationBottomSheet(view, data)
            },
            onProductAddedToCart = { product, position ->
                TakeawayLog.log("Add product ${product.sizeId}")
                menuViewModel.addToBasket(product, position)
            },
            showGroceryItemDetail = {
                (requireActivity() as MenuCardActivity).dismissKeyboard()
                (requireActivity() as MenuCardActivity).content.showGroceryItemDetails(it)
            },
            onSideDishVisibilityUpdateListener = { shouldFocusOnProduct, position, id, _ ->
                setFocusProduct(position)
                if (shouldFocusOnProduct) {
                    menuViewModel.trackProductDetail(productId = id)
                }
            },
            onScrollBy = {
                requireView().findViewById<RecyclerView>(R.id.searchList).smoothScrollBy(0, it)
            },
            productState = savedInstanceState?.getParcelable(STATE_PRODUCT_STATE) ?: ProductState(),
            serverTimeRepository = serverTimeRepository,
            shouldShowGroceryItemDetails = isGroceryStore()
        )

        // Wrapped so that items animate in as the list is filled.
        requireView().findViewById<RecyclerView>(R.id.searchList).adapter = SlideInBottomAnimationAdapter(menucardAdapter)
    }

    /**
     * Grocery behaviour needs both the activity flag and the menu view model to agree.
     */
    private fun isGroceryStore() = (requireActivity() as MenuCardActivity).isGroceryStore && menuViewModel.shouldShowGroceryItemDetails()

    private fun setupResetButton() {
        requireView().findViewById<TakeawayEmptyStateView>(R.id.noResult).setOnButtonClickListener {
            requireView().findViewById<SearchableToolbar>(R.id.searchableToolbar).searchQuery = ""
            TakeawayLog.log("Menu Search Screen - Reset the searchQuery.")
        }
    }

    private fun subscribeMenu() {
        // Null emissions are skipped; an empty list shows the empty state, with the grocery title
        // swapped in for grocery stores, and every non-null list is submitted to the adapter.
        viewModel.filteredMenucard.observe(viewLifecycleOwner) {
            it?.let {
                TakeawayLog.log("Menu Search Screen - Menu list is loaded. List size: ${it.size}")
                if (it.isEmpty()) {
                    if (isGroceryStore()) {
                        requireView().findViewById<TakeawayEmptyStateView>(R.id.noResult).setTitle(
                            page = "groceries",
                            section = "item_search",
                            string = "search_error_message"
                        )
                    }
                    requireView().findViewById<TakeawayEmptyStateView>(R.id.noResult).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TakeawayEmptyStateView>(R.id.noResult).visibility = View.GONE
                }
                menucardAdapter.submitList(it)
            }
        }
    }

    private fun setFocusProduct(position: Int) {
        // Smoothly scrolls the list so the product snaps to the top
        val smoothScroller = object : LinearSmoothScroller(requireActivity()) {
            // SNAP_TO_START aligns the target item's top edge with the top of the list.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        smoothScroller.targetPosition = position
        // When no layout manager is set, no scroll happens.
        requireView().findViewById<RecyclerView>(R.id.searchList).layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * @param keyword keyword of the search function
     */
    private fun trackProductKeywordSearchEvent(keyword: String) {
        // Sends the keyword together with the search title supplied by analyticsTitleManager.
        trackingManager.trackProductKeywordSearch(analyticsTitleManager.productKeywordSearch, keyword)
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState, onViewStateRestored and setupAdapter.
         */
        private const val STATE_PRODUCT_STATE = "product_state"
        private const val STATE_LAYOUT_MANAGER = "layout_manager"
    }
}
