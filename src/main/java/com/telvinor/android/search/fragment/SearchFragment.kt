/*
 * Runs the search screen: a query toolbar, a tab layout switching between restaurant and dish
 * result lists, and an empty-state list of recent searches. All state lives in an activity-scoped
 * SearchViewModel built from an injected provider. The fragment forwards typed text, tab changes,
 * item clicks, retries and scroll positions to that view model, and collects its flows while
 * resumed to decide which list, overlay, counter and progress indicator is shown. Injection in
 * onAttach must run before anything touches the view model. The host fragment or activity must
 * implement SearchClickListener, and it shows and hides this fragment through show() and hide().
 */
package com.telvinor.android.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.databinding.FragmentSearchBinding
import com.telvinor.android.search.di.inject
import com.telvinor.android.search.epoxy.controller.DishesEpoxyController
import com.telvinor.android.search.epoxy.controller.EmptyStateEpoxyController
import com.telvinor.android.search.epoxy.controller.RestaurantsEpoxyController
import com.telvinor.android.search.mapper.TabStateUiMapper
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.SearchViewModel
import com.telvinor.android.search.presentation.models.PositionsUpdate
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import com.telvinor.android.search.utils.SearchDialogFactory
import com.telvinor.android.search.utils.SearchSpaceItemDecoration
import com.telvinor.android.ui.util.SearchClickListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

@Suppress("TooManyFunctions")
class SearchFragment : Fragment() {

    /**
     * Assigned in onCreateView, so the epoxy callbacks and show() only work once the view exists;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchBinding

    /**
     * Used only inside the factory below, which runs when the activity's ViewModelStore has no
     * SearchViewModel yet; later reads reuse the stored instance.
     */
    @Inject
    lateinit var searchViewModelProvider: Provider<SearchViewModel>

    @Inject
    lateinit var tabStateUiMapper: TabStateUiMapper

    // Activity-scoped view model created through the injected provider
    internal val searchViewModel: SearchViewModel by activityViewModels {
        // The factory ignores modelClass and returns the provider's instance; the unchecked cast
        // holds because this delegate only ever requests SearchViewModel.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = searchViewModelProvider.get() as T
        }
    }

    /**
     * The four callbacks are, in order: item click, retry of a failed page, jump to the dishes
     * tab, and back. They read searchViewModel only when invoked, so building the controller at
     * construction, before injection, is fine. A click is routed to the parent fragment if it
     * implements SearchClickListener, otherwise to the activity; if neither implements it, the
     * cast throws ClassCastException.
     */
    internal val restaurantsEpoxyController = RestaurantsEpoxyController(
        { restaurant, text, position ->
            searchViewModel.addRecentSearch(text)
            (parentFragment as? SearchClickListener ?: activity as SearchClickListener)
                .onRestaurantItemClick(id = restaurant.id)
            // The fourth argument is a restaurant id in both callbacks; here the item is itself a
            // restaurant, so its id fills both slots.
            searchViewModel.searchTracking
                .trackSelectItem(
                    position,
                    restaurant.id,
                    restaurant.name,
                    restaurant.id
                )
            searchViewModel.searchTracking.sendItemListViewEvent(false)
        },
        { page -> searchViewModel.retryRestaurantsPage(page) },
        { searchViewModel.selectPage(TabStatePresentationEnum.DISHES) },
        { requireActivity().onBackPressed() }
    )

    /**
     * Mirrors the restaurants controller. A click opens the dish's restaurant with the dish id,
     * and the third callback jumps to the restaurants tab.
     */
    internal val dishesEpoxyController = DishesEpoxyController(
        { dish, text, position ->
            searchViewModel.addRecentSearch(text)
            (parentFragment as? SearchClickListener ?: activity as SearchClickListener)
                .onDishItemClick(id = dish.restaurantId, dishId = dish.id)
            searchViewModel.searchTracking.sendItemListViewEvent(false)
            searchViewModel.searchTracking.trackSelectItem(position, dish.id, dish.dishName, dish.restaurantId)
        },
        { page -> searchViewModel.retryDishesPage(page) },
        { searchViewModel.selectPage(TabStatePresentationEnum.RESTAURANTS) },
        { requireActivity().onBackPressed() }
    )

    /**
     * Picking a recent search copies its text into the toolbar and reports it to the view model.
     * The other two callbacks only open confirmation dialogs and remove nothing; they do nothing
     * while the fragment has no activity.
     */
    internal val emptyStateEpoxyController = EmptyStateEpoxyController(
        { recentSearchUiModel ->
            binding.searchToolbar.searchQuery = recentSearchUiModel.text
            searchViewModel.recentSearchSelected(recentSearchUiModel.text)
            // The collectors below set the clear button back to GONE on their next emission (tab
            // results or recent-search updates).
            binding.searchToolbar.setClearButtonVisibility(View.VISIBLE)
        },
        { activity?.let { SearchDialogFactory.run { it.showClearRecentSearchesDialog() } } },
        { recentSearch ->
            activity?.let { SearchDialogFactory.run { it.showDeleteRecentSearchDialog(recentSearch.text) } }
        }
    )

    /**
     * The hint is set on every resume rather than once, so text from TextProvider is re-read each
     * time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        setupSearchHintTranslation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must follow super.onAttach and precede any searchViewModel access, because the
        // view-model factory calls the injected provider.
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and controllers are wired before the collectors start, so the first emissions find
        // controllers already attached to their RecyclerViews.
        initViews()
        listenToViewModel()
    }

    private fun initViews() {
        setupToolbar()
        setupTabLayout()
        setupRestaurantsView()
        setupDishesView()
        binding.emptyStateRecyclerView.setController(emptyStateEpoxyController)
    }

    private fun setupTabLayout() {
        // The cast requires tabState to already hold a TabStatePresentationEnum when the view is
        // created.
        binding.tabLayout.selectSearchMode(
            tabStateUiMapper.mapToUi((searchViewModel.tabState.value as TabStatePresentationEnum))
        )
        // A tab selection goes through the view model rather than switching lists directly; the
        // visible list changes only when tabState emits.
        binding.tabLayout.setOnSearchTabSelectedListener {
            searchViewModel.selectPage(tabStateUiMapper.mapToPresentation(it))
        }
    }

    private fun setupSearchHintTranslation() {
        binding.searchToolbar.hint = TextProvider.get("search", "search_bar", "placeholder")
    }

    /**
     * Restores the view model's current query on a recreated view. The post defers setSelection
     * until the toolbar has applied the text, so for "pizza" the cursor lands at index 5.
     */
    private fun setupToolbar() {
        (searchViewModel.currentSearch.value as SearchInput).text.let { currentSearch ->
            binding.searchToolbar.searchQuery = currentSearch
            // move the cursor to the end of the query once the toolbar has applied it
            binding.searchToolbar.post { binding.searchToolbar.searchInput.setSelection(currentSearch.length) }
        }
        binding.searchToolbar.setSearchModeEnabled(true, false, false)
        binding.searchToolbar.setOnUpButtonClickListener { activity?.onBackPressed() }

        // Only the text argument is used, and it is trimmed, so "  sushi " reaches the view model
        // as "sushi".
        binding.searchToolbar.setOnSearchQueryChangeListener { text, _, _, _ ->
            searchViewModel.onNewTextInput(text.trim())
        }

        // This listener only records tracking; it does not change the query or the view model
        // state.
        binding.searchToolbar.setClearButtonListener {
            searchViewModel.searchTracking.trackHasResetSearching()
        }
    }

    private fun setupRestaurantsView() {
        binding.restaurantsRecyclerView.setController(restaurantsEpoxyController)

        binding.restaurantsRecyclerView.addItemDecoration(
            SearchSpaceItemDecoration(resources.getDimensionPixelSize(com.telvinor.android.ui.R.dimen.search_spacing))
        )
        // Reports scroll position for paging. Both positions come from "last" lookups: for 20
        // adapter items with item 17 fully shown and 18 cut off, it sends PositionsUpdate(17, 18,
        // 20). An empty list yields -1 positions. The cast requires a LinearLayoutManager.
        binding.restaurantsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, x: Int, y: Int) {
                val firstCompleteVisiblePosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Skipped while a model build is pending, since the adapter's itemCount would not
                // yet reflect the latest models.
                if (!restaurantsEpoxyController.hasPendingModelBuild()) {
                    searchViewModel.restaurantPositionsUpdate(
                        PositionsUpdate(
                            lastFullyVisiblePosition = firstCompleteVisiblePosition,
                            lastPartiallyVisiblePosition = lastVisiblePosition,
                            totalItems = restaurantsEpoxyController.adapter.itemCount
                        )
                    )
                }
            }
        })
    }

    private fun setupDishesView() {
        binding.dishesRecyclerView.setController(dishesEpoxyController)
        binding.dishesRecyclerView.addItemDecoration(
            SearchSpaceItemDecoration(resources.getDimensionPixelSize(com.telvinor.android.ui.R.dimen.search_spacing))
        )

        // Same reporting as for restaurants, sent to dishPositionUpdate with counts from the
        // dishes adapter.
        binding.dishesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, x: Int, y: Int) {
                val firstCompleteVisiblePosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (!dishesEpoxyController.hasPendingModelBuild()) {
                    searchViewModel.dishPositionUpdate(
                        PositionsUpdate(
                            lastFullyVisiblePosition = firstCompleteVisiblePosition,
                            lastPartiallyVisiblePosition = lastVisiblePosition,
                            totalItems = dishesEpoxyController.adapter.itemCount
                        )
                    )
                }
            }
        })
    }

    private fun listenToViewModel() {
        // Collectors live in the view lifecycle scope, so they are cancelled in onDestroyView.
        // launchWhenResumed suspends them while the fragment is not resumed, so updates arriving
        // then are applied only on resume.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.launchWhenResumed {
            searchViewModel.favoriteIds.collect {
                // Null emissions are ignored, and the controller keeps its previous favorites.
                it?.let {
                    restaurantsEpoxyController.favorites = it
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            // combine emits only after all three flows have emitted once, then on any change.
            // Counters update on every emission, but only the visible tab's controller receives
            // its resource; the hidden tab keeps its last data until it is selected.
            combine(
                searchViewModel.restaurantResource,
                searchViewModel.dishesResource,
                searchViewModel.tabState
            ) { restaurantsResource, dishesResource, pageSelected ->
                val (restaurantCount, dishesCount) = getItemCounters(dishesResource, restaurantsResource, pageSelected)
                binding.tabLayout.updateRestaurantsCounter(restaurantCount)
                binding.tabLayout.updateDishesCounter(dishesCount)
                when (pageSelected) {
                    TabStatePresentationEnum.RESTAURANTS -> {
                        restaurantsEpoxyController.restaurantsResource = restaurantsResource
                        binding.searchToolbar.setClearButtonVisibility(View.GONE)
                        binding.restaurantsRecyclerView.isInvisible = false
                        binding.dishesRecyclerView.isInvisible = true
                        binding.emptyStateRecyclerView.isInvisible = true
                    }
                    TabStatePresentationEnum.DISHES -> {
                        dishesEpoxyController.dishesResource = dishesResource
                        binding.searchToolbar.setClearButtonVisibility(View.GONE)
                        binding.restaurantsRecyclerView.isInvisible = true
                        binding.dishesRecyclerView.isInvisible = false
                        binding.emptyStateRecyclerView.isInvisible = true
                    }
                    else -> {
                        // Any other tab state hides both result lists here; the empty-state list
                        // and no-results overlay are left to the tabState collector below.
                        binding.restaurantsRecyclerView.isInvisible = true
                        binding.dishesRecyclerView.isInvisible = true
                    }
                }
            }.collect()
        }

        lifecycleScope.launchWhenResumed {
            searchViewModel.searchVisible.collect { searchVisible ->
                binding.progress.visibility = if (searchVisible) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            searchViewModel.recentSearches.collect { recentSearches ->
                binding.recentSearchListGroup.visibility = if (recentSearches.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                emptyStateEpoxyController.uiRecentSearches = recentSearches
                binding.searchToolbar.setClearButtonVisibility(View.GONE)
            }
        }

        lifecycleScope.launchWhenResumed {
            // Runs alongside the combine collector and owns the empty-state and no-results
            // overlays; for DISPLAY_NO_RESULTS the result lists are hidden by the combine
            // collector's else branch.
            searchViewModel.tabState.collect {
                when (it) {
                    TabStatePresentationEnum.INITIALIZE_RECENT_SEARCHES -> {
                        binding.emptyStateRecyclerView.isInvisible = false
                        binding.noResultsGroup.isInvisible = true
                        binding.restaurantsRecyclerView.isInvisible = true
                        binding.dishesRecyclerView.isInvisible = true
                    }
                    TabStatePresentationEnum.DISPLAY_NO_RESULTS -> {
                        binding.noResultsGroup.isInvisible = false
                        binding.emptyStateRecyclerView.isInvisible = true
                    }
                    TabStatePresentationEnum.DISHES,
                    TabStatePresentationEnum.RESTAURANTS ->
                        binding.noResultsGroup.isInvisible = true
                    else -> {
                        // no - op
                    }
                }
            }
        }
    }

    /**
     * Returns (restaurants, dishes), though the parameters arrive dishes first. Only the selected
     * tab's resource is read, and only its first page, when it is a PagesUpdate whose first page
     * is Success. Example: on RESTAURANTS with restaurantCount 12 and dishesCount 30, the result
     * is (12, 30); a null dishesCount gives (12, 0). A loading or failed first page, or any other
     * tab, gives (0, 0).
     */
    internal fun getItemCounters(
        dishesResource: SearchResourceState<DishesPageUiModel, CommonError>,
        restaurantResource: SearchResourceState<RestaurantPageUiModel, CommonError>,
        pageSelectedState: TabStatePresentationEnum
    ): Pair<Int, Int> {
        return when (pageSelectedState) {
            TabStatePresentationEnum.RESTAURANTS -> {
                val restaurantsResponse = (restaurantResource as? SearchResourceState.PagesUpdate)
                    ?.pages
                    ?.list
                    ?.firstOrNull() as? PageState.Success
                restaurantsResponse?.let {
                    val restaurantsCount = restaurantsResponse.page.restaurantCount
                    val dishesCount = restaurantsResponse.page.dishesCount ?: 0
                    restaurantsCount to dishesCount
                }
            }
            TabStatePresentationEnum.DISHES -> {
                val dishesResponse = (dishesResource as? SearchResourceState.PagesUpdate)
                    ?.pages
                    ?.list
                    ?.firstOrNull() as? PageState.Success
                dishesResponse?.let {
                    val restaurantsCount = dishesResponse.page.restaurantCount ?: 0
                    val dishesCount = dishesResponse.page.dishesCount
                    restaurantsCount to dishesCount
                }
            }
            else -> null
        } ?: (0 to 0)
    }

    fun setSearchVisible(visible: Boolean) {
        searchViewModel.setSearchVisible(visible)
    }

    /**
     * The transaction is committed asynchronously, so tracking and focusing the search field run
     * before the fragment is actually shown. binding must already exist.
     */
    fun show() {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(com.telvinor.android.ui.R.animator.slide_up_animator, 0)
            .show(this)
            .commit()
        searchViewModel.searchTracking.trackCyleRexScreen()

        binding.searchToolbar.focusSearchView()
    }

    fun hide() {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(0, com.telvinor.android.ui.R.animator.slide_down_animator)
            .hide(this)
            .commit()
        // The tab is reset so the next show() starts on the restaurants tab.
        searchViewModel.selectPage(TabStatePresentationEnum.RESTAURANTS)
    }

    /**
     * The dialogs opened by emptyStateEpoxyController do not call the view model themselves;
     * removal goes through these two forwarding methods.
     */
    fun clearRecentSearches() {
        searchViewModel.clearRecentSearches()
    }

    fun removeRecentSearch(recentSearch: String) {
        searchViewModel.removeRecentSearch(recentSearch)
    }

    /**
     * Forwards the country change to the view model; the fragment updates nothing here and waits
     * for the flows to emit.
     */
    fun countryChanged() {
        searchViewModel.countryChanged()
    }

    companion object {
        const val TAG = "SearchFragment"

        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }
}
