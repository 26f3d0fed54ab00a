/*
 * Shows a restaurant's reviews screen, which for now only displays a placeholder message. In
 * onCreate the restaurant id and location are read from the host activity's intent, the view model
 * factory is injected, and the activity-scoped RestaurantViewModel is initialised once;
 * onCreateView then inflates the layout.
 */
package com.telvinor.android.newarch.restaurant.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.telvinor.android.R
import com.telvinor.android.core.location.model.GeoNominatim
import com.telvinor.android.core.restaurant.RestaurantViewModel
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.general.view.TakeawayFragment

import javax.inject.Inject

class ReviewsFragment : TakeawayFragment() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    /**
     * Resolved lazily on first use, so it needs factory injected and the fragment attached; scoped
     * to the host activity, so other fragments of that activity get the same instance.
     */
    private val viewModel: RestaurantViewModel by lazy { ViewModelProviders.of(activity!!, factory).get(RestaurantViewModel::class.java) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as TakeawayActivity?
        val intent = activity?.intent
        if (intent != null) {
            val restaurantId = intent.getStringExtra(BundleConst.RESTAURANT_ID)
            // extras!! throws if the intent has no extras; a missing latitude or longitude reads
            // as 0.0.
            val postCode = intent.extras!!.getString(BundleConst.LOCATION_POSTCODE)
            val latitude = intent.extras!!.getDouble(BundleConst.LOCATION_LATITUDE)
            val longitude = intent.extras!!.getDouble(BundleConst.LOCATION_LONGITUDE)
            val geoNominatim = GeoNominatim(postCode, latitude, longitude, "", "")

            TakeawayApplication.orderFlowComponent?.inject(this)
            // Creates the fragment-scoped view model instance
            ViewModelProviders.of(this, factory).get(RestaurantViewModel::class.java)

            // Init runs only on first creation; after recreation the retained view model keeps its
            // state.
            if (savedInstanceState == null)
                viewModel.init(restaurantId, geoNominatim)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.menu_restaurant_reviews, container, false)
        view.findViewById<TextView>(R.id.availableSoon).text = "This feature will be available soon!"
        return view
    }
}
