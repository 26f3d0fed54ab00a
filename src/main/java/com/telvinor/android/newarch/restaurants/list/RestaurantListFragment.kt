/*
 * Shows the restaurants held by a shared view model in a RecyclerView, swaps in an empty-state
 * panel when there is nothing to list, and opens a menu screen when a row is tapped. onCreate
 * injects the view model factory and then registers LiveData observers. onViewCreated builds the
 * list and its adapter. The observers write to restaurantListAdapter and requireView(), which
 * works because LiveData delivers only once the fragment is at least started, and that comes after
 * onViewCreated. The rows, the delivery type and the location all come from the activity-scoped
 * view model.
 */
package com.telvinor.android.newarch.restaurants.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.telvinor.android.R
import com.telvinor.android.safeLet
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.bridges.countries.BackwardsConfigBridge
import com.telvinor.android.bridges.restaurants.BackwardsRestaurantsBridge
import com.telvinor.android.core.restaurants.IRestaurantsViewModel
import com.telvinor.android.core.restaurants.RestaurantsViewModel
import com.telvinor.android.data.Dataset
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.HorizontalDividerItemDecoration
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.newarch.menu.MenuActivity
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.RestaurantsList
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.ui.util.TextProvider

import javax.inject.Inject

import kotlinx.android.synthetic.main.restaurants_list.view.*

class RestaurantListFragment : TakeawayFragment() {


    // Set by the injection call in onCreate, and it must be set before viewModel is first read.
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    // Scoped to the host activity, so other fragments of that activity get the same
    // RestaurantsViewModel instance. It is first read inside subscribeRestaurants during onCreate,
    // so it depends on the factory having been injected just before.
    private val viewModel by lazy {
        ViewModelProviders.of(activity as FragmentActivity, factory).get(RestaurantsViewModel::class.java)
    }

    // Assigned in onViewCreated. The observers and the row-click lambda read it afterwards.
    private lateinit var restaurantListAdapter: RestaurantListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the subscribe calls, because they trigger the lazy viewModel, and that
        // reads factory. If orderFlowComponent is null, factory stays uninitialised and that first
        // read throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
        subscribeRestaurants()
        subscribeEmptyState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.restaurants_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Row changes cannot resize the list itself, so RecyclerView can skip re-measuring its own
        // bounds when the adapter updates.
        requireView().restaurantList.setHasFixedSize(true)

        // use a linear layout manager
        val layoutManager = LinearLayoutManager(context)

        requireView().restaurantList.addItemDecoration(HorizontalDividerItemDecoration(requireView().restaurantList.context))
        requireView().restaurantList.layoutManager = layoutManager
        // Starts with DELIVERY. Each later submitList passes the view model's current delivery
        // type instead. The click lambda gets a row position and looks up the item in the
        // adapter's current contents.
        restaurantListAdapter = RestaurantListAdapter(DeliveryType.DELIVERY, activity as Context) {
            openNewerNewMenu(restaurantListAdapter.contents[it])
        }
        requireView().restaurantList.adapter = restaurantListAdapter
    }

    private fun subscribeRestaurants() {
        viewModel.filteredRestaurants.observe(this, Observer<RestaurantsList> {
            // An update is shown only when a delivery type is known, so a list that arrives while
            // deliveryType is null is dropped. After each new list the view returns to the top, so
            // a new filter result starts at its first row.
            viewModel.deliveryType.value?.let { deliveryType ->
                restaurantListAdapter.submitList(it, deliveryType)
                requireView().restaurantList.scrollToPosition(0)
            }
        })

        // Observed so the error stream has an active observer, but no error reaches the screen
        // from here.
        viewModel.requestError.observe(this, Observer<RequestError> {
            // request errors are not handled here
        })
    }

    private fun subscribeEmptyState() {

        viewModel.emptyState.observe(this, Observer { emptyState ->
            requireView().emptyLayout.visibility = when (emptyState) {
                // Null and NONE hide the panel. Every other state shows it, and the block below
                // fills in its content.
                null, IRestaurantsViewModel.EmptyState.NONE -> View.GONE
                else -> View.VISIBLE
            }

            // Each handled state sets an image, a title and a subtitle from the
            // restaurants_page/list_section strings. NO_SEARCH_RESULTS and NO_REQUEST_RESULTS
            // share a title but differ in image and subtitle, so the user can tell a name search
            // apart from a location request.
            emptyState?.let {
                when (it) {
                    IRestaurantsViewModel.EmptyState.NO_LOCATION -> {
                        requireView().emptyImage.setImageDrawable(
                            VectorDrawableCompat.create(resources, R.drawable.empty_state_location_not_found, null)
                        )

                        requireView().emptyTitle.text = TextProvider.get(requireContext(),
                            R.string.restaurants_page, R.string.list_section, R.string.list_no_location_found)

                        requireView().emptySubtitle.text = TextProvider.get(requireContext(),
                            R.string.restaurants_page, R.string.list_section, R.string.list_no_location_found_subtitle)
                    }

                    IRestaurantsViewModel.EmptyState.NO_SEARCH_RESULTS -> {
                        requireView().emptyImage.setImageDrawable(
                            VectorDrawableCompat.create(resources, R.drawable.empty_state_no_results_for_this_restaurant, null)
                        )

                        requireView().emptyTitle.text = TextProvider.get(requireContext(),
                            R.string.restaurants_page, R.string.list_section, R.string.list_no_restaurants_found)

                        requireView().emptySubtitle.text = TextProvider.get(requireContext(),
                            R.string.restaurants_page, R.string.list_section, R.string.list_no_restaurants_found_name_subtitle)
                    }

                    IRestaurantsViewModel.EmptyState.NO_REQUEST_RESULTS -> {
                        requireView().emptyImage.setImageDrawable(
                            VectorDrawableCompat.create(resources, R.drawable.empty_state_no_results_for_location, null)
                        )

                        requireView().emptyTitle.text = TextProvider.get(requireContext(),
                            R.string.restaurants_page, R.string.list_section, R.string.list_no_restaurants_found)

                        requireView().emptySubtitle.text = TextProvider.get(requireContext(),
                            R.string.restaurants_page, R.string.list_section, R.string.list_no_restaurants_found_address_subtitle)
                    }

                    else -> {}
                }
            }
        })
    }

    // Lets the host change whether the list takes part in nested scrolling. It may be called only
    // while the view exists, because requireView() throws before onCreateView and after the view
    // is destroyed.
    fun setNestedScrollingEnabled(enabled: Boolean) {
        if (requireView().restaurantList != null) {
            ViewCompat.setNestedScrollingEnabled(requireView().restaurantList, enabled)
        }
    }

    // Each safeLet builds its bridge only when all of its arguments are non-null. MenuCardActivity
    // is started either way.
    private fun openLegacyMenu(restaurant: RestaurantListItem) {
        val dataset = activity.application as Dataset
        safeLet(viewModel.currentNominatim.value, viewModel.restaurants.value, viewModel.deliveryType.value)
        { nominatim, restaurants, deliveryType -> BackwardsRestaurantsBridge(dataset, nominatim, restaurants, restaurant, deliveryType) }
        safeLet(viewModel.currentCountry_2, viewModel.currentConfig)
        { country, config -> BackwardsConfigBridge(dataset, country, config)}

        startActivity(Intent(activity, MenuCardActivity::class.java))
    }

    // Opens the menu only when both a location and a delivery type are known. Otherwise the tap
    // does nothing. The postcode and coordinates are passed from the same location result.
    private fun openNewerNewMenu(restaurant: RestaurantListItem) {
        viewModel.currentNominatim.value?.let { nominatim ->
            viewModel.deliveryType.value?.let { deliveryType ->
                startActivity(MenuActivity.starterIntent(activity as Context,
                    restaurant.id, restaurant.name, deliveryType,
                    nominatim.postcode, nominatim.latitude, nominatim.longitude))
            }
        }
    }

}
