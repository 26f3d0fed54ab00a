/*
 * Shows a filter screen for the restaurant list, backed by the RestaurantListViewModel held at
 * activity scope, so filter state is shared with other screens of the same activity. Dependencies
 * are injected in onCreate, before the lazily created view model is first read, because the view
 * model needs the injected factory. onViewCreated wires the toolbar, the filter list and the
 * confirm button, then observes view model LiveData to refresh the adapter and button and to
 * report sorting changes. Closing is done by telling the view model to hide the fragment.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.asCurrencyString
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.restaurantlist.addFiltersTitle
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.setTranslatableText
import com.telvinor.android.ui.widget.setTranslatableTextValueReplacement
import java.math.BigDecimal
import javax.inject.Inject

class RestaurantFilterFragment : Fragment() {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Looked up on each access; requireView() throws if called before onCreateView or after the
     * view is destroyed.
     */
    val appbar: AppBarLayout get() = requireView().findViewById(R.id.filterAppBarLayout)
    /**
     * Scoped to requireActivity(), so every fragment of that activity gets the same instance; lazy
     * because factory is only set once onCreate has injected it.
     */
    private val viewModel: RestaurantListViewModel by lazy {
        ViewModelProviders.of(
                requireActivity(), factory
        )[RestaurantListViewModel::class.java]
    }

    val recyclerView: RecyclerView get() = requireView().findViewById(R.id.filterList)

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        // The safe call skips injection when no order flow component exists, leaving every
        // lateinit field unset.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.fragment_restaurant_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.filterToolbar).setTranslatableText("restaurants", "header", "nav_filter")

        requireView().findViewById<Toolbar>(R.id.filterToolbar).setNavigationOnClickListener {
            viewModel.setFilterFragmentVisible(false)
        }

        // Prices are formatted for the configured country and current language; with no country
        // the plain BigDecimal string is used, e.g. 7.50 becomes "7.50".
        var adapter = RestaurantFilterAdapter(viewModel, { amount: BigDecimal -> configRepository.country?.let { amount.asCurrencyString(it, configRepository.currentLanguage) } ?: amount.toString() })

        requireView().findViewById<RecyclerView>(R.id.filterList).run {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            // With no item animator, resubmitted lists update rows without change animations.
            itemAnimator = null

            val appBar = requireView().findViewById<View>(R.id.filterAppBarLayout)
            addOnScrollListener(ElevationScrollListener(this, appBar))
        }

        viewModel.filterButtonText.observe(viewLifecycleOwner) {
            requireView().findViewById<TakeawayButton>(R.id.filterConfirmButton).apply {
                // Only a positive result count enables confirming.
                isEnabled = it.resultCount > 0
            }


            // The key follows the count: 0 gives no_matching_restaurants, 1 gives show_one_result,
            // and 12 gives show_x_results, whose "$" is replaced by "12" just below.
            requireView().findViewById<View>(R.id.filterConfirmButton).setTranslatableText("restaurants", "filter", when (it.resultCount) {
                0 -> "no_matching_restaurants"
                1 -> "show_one_result"
                else -> "show_x_results"
            })

            requireView().findViewById<View>(R.id.filterConfirmButton).setTranslatableTextValueReplacement("$", it.resultCount.toString())
        }

        // addFiltersTitle is applied to each emitted list before it reaches the adapter.
        viewModel.filterPageFilters.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list.addFiltersTitle())
        }

        requireView().findViewById<TakeawayButton>(R.id.filterConfirmButton).setOnClickListener {
            // Filters are confirmed before the fragment is hidden, so the list sees the new
            // choice.
            viewModel.confirmFilters()
            viewModel.setFilterFragmentVisible(false)
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and each view recreation keeps only one.
        viewModel.filterSortingValueChanged.observe(viewLifecycleOwner) {
            // Both counts fall back to 0 if filterButtonText has not emitted yet; the order mode
            // is sent as its lowercased enum name.
            trackingManager.trackSortingRestaurantList(
                    analyticsTitleManager.sortRestaurantList,
                    it,
                    viewModel.filterButtonText.value?.resultCount ?: 0,
                    viewModel.filterButtonText.value?.openRestaurantCount ?: 0,
                    viewModel.orderMode.name.lowercase())
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as TakeawayActivity<*>).setWindowInsetListener {
            // Each inset change pushes the toolbar down by the top system inset; the cast above
            // throws if the host is not a TakeawayActivity.
            requireView().findViewById<Toolbar>(R.id.filterToolbar).updatePadding(top = it.systemWindowInsetTop)
        }
    }
}
