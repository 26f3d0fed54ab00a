/*
 * Shows a restaurant's menu discounts as a vertical list. onCreate reads the restaurant id and
 * location from the host activity's intent, injects the factory and, on a fresh start only,
 * initialises the RestaurantViewModel. onCreateView then subscribes to that model's discount
 * LiveData and fills a RecyclerView on each emission. The model comes from the activity's
 * ViewModelProviders scope, so RestaurantInfoFragment in the same activity gets the same instance.
 */
package com.telvinor.android.newarch.restaurant.discounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.core.location.model.GeoNominatim
import com.telvinor.android.core.restaurant.RestaurantViewModel
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.newarch.menu.list.DiscountListAdapter
import javax.inject.Inject

class DiscountsFragment : TakeawayFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy delegate below passes it
     * to ViewModelProviders.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    private val viewModel by lazy {
        ViewModelProviders.of(activity as FragmentActivity, factory).get(RestaurantViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = getActivity() as TakeawayActivity?

        (activity as? TakeawayActivity)?.intent?.let { intent ->
            val restaurantId = intent.getStringExtra(BundleConst.RESTAURANT_ID)
            // The intent must carry extras and a postcode, or this throws. Missing coordinates
            // come back from Bundle.getDouble as 0.0.
            val postcode = intent.extras!!.getString(BundleConst.LOCATION_POSTCODE)
            val latitude = intent.extras!!.getDouble(BundleConst.LOCATION_LATITUDE)
            val longitude = intent.extras!!.getDouble(BundleConst.LOCATION_LONGITUDE)
            val location = GeoNominatim(postcode!!, latitude, longitude, "", "")
            TakeawayApplication.getOrderFlowComponent()?.inject(this)
            ViewModelProviders.of(this, this.factory).get(RestaurantViewModel::class.java)

            // On recreation the activity-scoped model keeps its state, so init runs only on first
            // creation.
            if (savedInstanceState == null) {
                viewModel.init(restaurantId!!, location)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.menu_discount_information, container, false)

        subscribeRestaurantMenu()

        return view
    }

    private fun subscribeRestaurantMenu() {
        // LiveData delivers only once this owner is started, after onCreateView has returned, so
        // requireView finds the inflated layout. Each non-null list builds a new adapter that
        // replaces the previous one. An empty list shows no rows, and null is ignored.
        viewModel.getRestaurantMenuDiscounts().observe(this, androidx.lifecycle.Observer { discounts ->
            discounts?.let { discountItems ->
                val customListAdapter = DiscountListAdapter(discountItems)
                requireView().findViewById<RecyclerView>(R.id.discountsList).layoutManager = LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.discountsList).setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(R.id.discountsList).adapter = customListAdapter
            }
        })
    }
}
