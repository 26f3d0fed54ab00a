/*
 * Shows a searchable list of cuisines in a popup sheet, backed by a RestaurantListViewModel shared
 * with the host activity. onViewCreated wires the toolbar and search, then the list, then the
 * empty state. Each part passes user actions (typing, clearing, item clicks, up, back) to the view
 * model and observes its LiveData to redraw. The view model's cuisine search query decides whether
 * the search toolbar is shown, and popupCuisines feeds both the adapter and the empty state.
 * Injection in onCreate must run before the view model is first read, because the lazy delegate
 * uses factory.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.ui.util.LockableLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_cuisine_popup_list.*

class CuisinePopupListFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    @Inject
    lateinit var analyticsSearchQueryMapper: AnalyticsSearchQueryMapper
    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager
    @Inject
    lateinit var trackingManager: TrackingManager

    val appbar: AppBarLayout
        get() = cuisineAppBarLayout

    val recyclerView: RecyclerView
        get() = cuisineList

    // Scoped to the activity, so other fragments of the same activity get this same instance;
    // reading it before factory is injected throws, because factory is lateinit.
    private val viewModel: RestaurantListViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(RestaurantListViewModel::class.java)
    }

    private lateinit var cuisinePopupListAdapter: CuisinePopupListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens only when the order flow component is non-null; the lateinit fields
        // and the lazy view model depend on it.
        TakeawayApplication.getOrderFlowComponent()?.let {
            it.inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cuisine_popup_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onToolbarViewCreated()
        onRecyclerViewCreated()
        onEmptyStateViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // The texts are set again on every resume, so they always take TextProvider's current
        // values.
        setToolbarText()
    }

    private fun setToolbarText() {
        cuisineToolbar.title = TextProvider.get("accessibility", "menu", "categories_button")
        cuisineSearchToolbar.hint = TextProvider.get("restaurants", "categories_filter", "search")
        cuisineToolbar.menu.findItem(R.id.menu_item_search).title =
            TextProvider.get("restaurants", "header", "nav_search")
    }

    private fun onEmptyStateViewCreated() {
        cuisineListEmptyState.apply {
            setIcon(R.drawable.ic_emptystate_search)
            setTitle("restaurants", "categories_popup", "no_categories_found")
            setButtonText("restaurants", "categories_popup", "reset_button")
            setOnButtonClickListener {
                // track the current query, then clear it so the full cuisine list is shown again
                viewModel.trackCuisineSearch(cuisineSearchToolbar.searchQuery)
                cuisineSearchToolbar.clear()
            }
        }
    }

    private fun onToolbarViewCreated() {

        cuisineToolbar.setNavigationOnClickListener {
            viewModel.closeCuisineSheet()
        }

        cuisineToolbar.inflateMenu(R.menu.menu_cuisine_popup)

        // Sets an empty but non-null query on the search toolbar; returning true marks the click
        // as handled.
        cuisineToolbar.menu.findItem(R.id.menu_item_search).setOnMenuItemClickListener {
            cuisineSearchToolbar.searchQuery = ""
            return@setOnMenuItemClickListener true
        }

        // Pads the search toolbar's top by the status bar height so it sits below the status bar,
        // then returns the insets unchanged.
        cuisineToolbar.setOnApplyWindowInsetsListener { _, insets ->
            val statusBarHeight = insets.systemWindowInsetTop

            cuisineSearchToolbar.setPadding(
                0,
                statusBarHeight,
                0,
                0
            )

            insets
        }

        cuisineSearchToolbar.setOnSearchQueryChangeListener { query, _, _, _ ->
            viewModel.onCuisineSearchQueryChanged(query)
        }

        // Each query the view model emits for tracking is mapped and sent together with whether a
        // kitchen search was completed.
        viewModel.trackCuisineSearchedQuery.observe(viewLifecycleOwner, Observer { searchQuery ->
            trackingManager.trackKitchenSelectorSearch(
                analyticsTitleManager.hasCompletedKitchenSearch,
                analyticsSearchQueryMapper.map(searchQuery)
            )
        })

        cuisineSearchToolbar.apply {
            // Typing is tracked through the debounced call, while the clear and up buttons below
            // track the query at once.
            setAfterTextChangedListener { query ->
                viewModel.trackCuisineSearchWithDebounce(query)
            }

            setClearButtonListener { query ->
                viewModel.trackCuisineSearch(query)
            }

            setOnUpButtonClickListener { query ->
                viewModel.trackCuisineSearch(query)
                // The up button also hides the search toolbar after tracking the query.
                viewModel.setCuisineSearchVisible(false)
            }
        }

        cuisineToolbar.setNavigationOnClickListener {
            viewModel.closeCuisineSheet()
        }

        // a null query hides the search toolbar, any other value shows it
        viewModel.cuisineSearchQuery.observe(viewLifecycleOwner, Observer { query ->
            if (query != null) {
                // Fades in over 350 ms and then moves focus into the search field.
                cuisineSearchToolbar.animate().alpha(1.0f)
                    .setDuration(350)
                    .setListener(ShowOnAnimationStart(cuisineSearchToolbar)).start()
                cuisineSearchToolbar.focusSearchView()
            } else {
                // Fades out over 350 ms and closes the keyboard.
                cuisineSearchToolbar.animate().alpha(0.0f)
                    .setDuration(350)
                    .setListener(HideOnAnimationEnd(cuisineSearchToolbar)).start()
                getActivity()?.dismissKeyboard()
            }

            // Copies the emitted query into the field only when the field is blank and the query
            // has text, so text already typed is kept. For example, a blank field with the query
            // "pizza" becomes "pizza", but a field holding "pi" stays unchanged.
            if (cuisineSearchToolbar.searchQuery.isBlank() && !query.isNullOrBlank()) {
                cuisineSearchToolbar.searchQuery = query
            }
        })
    }

    private fun onRecyclerViewCreated() {
        // On a click, the current query is tracked before the item, false and its position are
        // passed to the view model.
        cuisinePopupListAdapter = CuisinePopupListAdapter { item, position ->
            viewModel.trackCuisineSearch(cuisineSearchToolbar.searchQuery)
            viewModel.onCuisineListItemClicked(item, false, position)
        }
        cuisineList.apply {
            adapter = cuisinePopupListAdapter
            // The list scrolls back to the top whenever its contents change.
            LockableLayoutManager(requireContext()).apply {
                setScrollUpOnChange(true)
            }.also {
                layoutManager = it
            }

            // Scroll events let this listener adjust the app bar's elevation.
            val scrollListener = ElevationScrollListener(this, cuisineAppBarLayout)
            addOnScrollListener(scrollListener)
        }

        viewModel.popupCuisines.observe(viewLifecycleOwner, Observer {
            // An empty result is reported as a search with no kitchen types, and the empty state
            // is shown. The empty list is still submitted, so the adapter clears its old rows.
            if (it.isEmpty()) {
                viewModel.trackHasNoKitchenTypeSearchResults()
            }
            cuisineListEmptyState.apply {
                setVisible(it.isEmpty())
            }
            cuisinePopupListAdapter.submitList(it)
        })
    }

    // Needs the view and the adapter to exist, so it may only be called after onViewCreated.
    fun scrollToSelectedItem() {
        cuisineList.scrollToPosition(cuisinePopupListAdapter.getSelectedItemPosition())
    }

    // The cast requires a TakeawayActivity host; any other activity throws here. The top inset
    // becomes the toolbar's top padding, and the bottom inset becomes the root view's bottom
    // padding, which resets its other padding to zero.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (getActivity() as TakeawayActivity<*>).setWindowInsetListener { insets ->
            cuisineToolbar.setPadding(
                cuisineToolbar.paddingLeft,
                insets.systemWindowInsetTop,
                cuisineToolbar.paddingRight,
                cuisineToolbar.paddingBottom
            )
            view?.setPadding(
                0, 0, 0, insets.systemWindowInsetBottom
            )
        }
    }

    // Returns true when the search toolbar is visible, after tracking the query and hiding the
    // search, so the back press is consumed; otherwise it returns false and leaves the back press
    // to the caller.
    fun onBackPressed(): Boolean {
        if (cuisineSearchToolbar.isVisible) {
            viewModel.trackCuisineSearch(cuisineSearchToolbar.searchQuery)
            viewModel.setCuisineSearchVisible(false)
            return true
        }
        return false
    }
}
