/*
 * Shows the restaurant sort options as a single-choice radio list and sends the chosen option to
 * the activity-scoped RestaurantsViewModel. onCreate injects the factory, and this must happen
 * before the lazy viewModel is first read, which happens in onItemSelected. onViewCreated builds
 * eight SortMethod entries, each pairing a SortingValue with a localized label and an icon, and
 * hands them to a SortingAdapter that reports taps back to this fragment. Choosing an option or
 * tapping outside the list closes the screen through the activity's back press. Only a selection
 * changes the sort.
 */
package com.telvinor.android.newarch.restaurants.sorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.telvinor.android.R
import com.telvinor.android.core.restaurants.RestaurantsViewModel
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.adapters.RadioRecyclerAdapter
import com.telvinor.android.newarch.general.customViews.TouchRecyclerView
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.ui.util.TextProvider

import javax.inject.Inject

class SortingFragment : TakeawayFragment(), RadioRecyclerAdapter.ItemSelectionListener<SortMethod> {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * The ViewModel is scoped to the activity, so the sort value written here lands in the same
     * RestaurantsViewModel instance that other code in that activity gets with the same call.
     * Because it is lazy, the factory is read only on first access, after injection.
     */
    private val viewModel: RestaurantsViewModel by lazy {
        ViewModelProviders.of(activity!!, factory).get(RestaurantsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component getter is nullable. If it returns null, factory is never set and the first
        // viewModel access throws UninitializedPropertyAccessException.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.restaurants_sorting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TouchRecyclerView>(R.id.sortingList).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<TouchRecyclerView>(R.id.sortingList).setHasFixedSize(true)
        // A tap outside the list items closes the screen and leaves the current sort value
        // unchanged.
        requireView().findViewById<TouchRecyclerView>(R.id.sortingList).setOnOutsideListClickListener(
            object : TouchRecyclerView.OnOutsideListClickListener {

                override fun onOutsideListClick() {
                    activity!!.onBackPressed()
                }
            })

        // Insertion order is the display order and also the order of adapter positions, so
        // RELEVANT is at position 0 and ALPHABETICAL is at position 7.
        val elements = mutableListOf<SortMethod>()
        // Each label is looked up by page, section and key resource ids through TextProvider, so
        // the text follows the app's localized strings rather than a plain getString.
        elements.add(
            SortMethod(
                SortingValue.RELEVANT,
                TextProvider.get(
                    requireContext(),
                    R.string.restaurants_page,
                    R.string.sorting_section,
                    R.string.sorting_best_match
                ),
                R.drawable.ic_ta_house
            )
        )
        elements.add(
            SortMethod(
                SortingValue.REVIEW,
                TextProvider.get(
                    requireContext(),
                    R.string.restaurants_page,
                    R.string.sorting_section,
                    R.string.sorting_reviews
                ),
                R.drawable.ic_ta_star_grey
            )
        )
        elements.add(
            SortMethod(
                SortingValue.DISTANCE,
                TextProvider.get(
                    requireContext(),
                    R.string.restaurants_page,
                    R.string.sorting_section,
                    R.string.sorting_distance
                ),
                R.drawable.ic_ta_pick_up
            )
        )
        elements.add(
            SortMethod(
                SortingValue.DELIVERY_COST,
                TextProvider.get(
                    requireContext(),
                    R.string.restaurants_page,
                    R.string.sorting_section,
                    R.string.sorting_delivery_costs
                ),
                R.drawable.ic_ta_delivery
            )
        )
        elements.add(
            SortMethod(
                SortingValue.ESTIMATED_DELIVERY_TIME,
                TextProvider.get(
                    requireContext(),
                    R.string.restaurants_page,
                    R.string.sorting_section,
                    R.string.sorting_est_delivery_time
                ),
                R.drawable.ic_ta_delivery_time_sort
            )
        )
        elements.add(
            SortMethod(
                SortingValue.AVERAGE_PRICE,
                TextProvider.get(
                    requireContext(),
                    R.string.restaurants_page,
                    R.string.sorting_section,
                    R.string.sorting_product_price
                ),
                R.drawable.ic_ta_money
            )
        )
        elements.add(
            SortMethod(
                SortingValue.MINIMAL_ORDER,
                TextProvider.get(
                    requireContext(),
                    R.string.restaurants_page,
                    R.string.sorting_section,
                    R.string.sorting_min_order_amount
                ),
                R.drawable.ic_ta_min_order
            )
        )
        elements.add(
            SortMethod(
                SortingValue.ALPHABETICAL,
                TextProvider.get(
                    requireContext(),
                    R.string.restaurants_page,
                    R.string.sorting_section,
                    R.string.sorting_alphabetical
                ),
                R.drawable.ic_ta_alphabet
            )
        )

        // SINGLE choice mode lets only one option be marked. Passing this fragment as the listener
        // routes every selection to onItemSelected.
        requireView().findViewById<TouchRecyclerView>(R.id.sortingList).adapter =
            SortingAdapter(
                context,
                elements,
                RadioRecyclerAdapter.CHOICE_MODE.SINGLE,
                this
            )
        // Nested scrolling is switched off on the list so it does not hand its scroll to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<TouchRecyclerView>(R.id.sortingList), false)
    }

    /**
     * Only item.sortingValue is used and pos is ignored. After updating the shared ViewModel, the
     * back press closes this screen.
     */
    override fun onItemSelected(item: SortMethod, pos: Int) {
        viewModel.updateSortingValue(item.sortingValue)
        activity!!.onBackPressed()
    }
}
