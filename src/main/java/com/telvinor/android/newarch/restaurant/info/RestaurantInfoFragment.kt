/*
 * Shows a restaurant's rating, address, delivery time, accepted payment icons and its location on
 * a map. onCreate reads the restaurant id and location from the host activity's intent, injects
 * the factory and initialises the activity-scoped RestaurantViewModel on a fresh start.
 * onCreateView then finds the child map fragment and observes the restaurant. Each restaurant
 * emission fills the text views, appends payment icons and requests the map. The map's onMapReady
 * callback observes the address LiveData to place a marker and zoom to it, and restaurantName
 * carries the name from the restaurant observer to that marker's title.
 */
package com.telvinor.android.newarch.restaurant.info

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.telvinor.android.R
import com.telvinor.android.core.location.model.GeoNominatim
import com.telvinor.android.core.restaurant.RestaurantViewModel
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.customViews.TakeawayTextView
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.repositories.enums.PaymentMethodType
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import java.util.LinkedHashMap
import javax.inject.Inject

class RestaurantInfoFragment : TakeawayFragment(), OnMapReadyCallback {

    /**
     * Written by the restaurant observer before getMapAsync is called, so the marker title uses
     * the latest name. It stays empty until the first emission.
     */
    private var restaurantName: String = ""

    /**
     * Must be injected before viewModel is first read, because the lazy delegate passes it to
     * ViewModelProviders.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    private val viewModel by lazy {
        ViewModelProviders.of(activity as FragmentActivity, factory).get(RestaurantViewModel::class.java)
    }

    /**
     * Assigned in onCreateView and read in the restaurant observer; it is null until the view has
     * been created.
     */
    private var mapFragment: SupportMapFragment? = null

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

            // The activity-scoped model keeps its state across recreation, so init runs only on
            // first creation.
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

        val view = inflater.inflate(R.layout.menu_restaurant_information, container, false)
        // The inflated layout must hold a SupportMapFragment with id mapView, otherwise this
        // non-null cast throws.
        mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment

        subscribeRestaurant()

        return view
    }

    private fun subscribeRestaurant() {
        // Observed with the view's lifecycle, so the observer stops with the view and requireView
        // is valid while it runs.
        viewModel.getRestaurant().observe(viewLifecycleOwner, androidx.lifecycle.Observer { restaurant ->
            restaurant?.let {
                this.restaurantName = it.name
                requireView().findViewById<TakeawayTextView>(R.id.rating).text = it.rating.toString()
                requireView().findViewById<TakeawayTextView>(R.id.address).text = StringBuilder().append(it.address.street).append(", ").append(it.address.city)
                requireView().findViewById<TakeawayTextView>(R.id.deliveryTime).text = it.estimatedDeliveryTime.toString()
                // Called on every restaurant emission, and each call ends in onMapReady replacing
                // the address observer.
                mapFragment?.getMapAsync(this)
                // Appends to the payment container without clearing it, so each emission adds its
                // icons after those already there.
                setPaymentMethods(it.paymentMethods)
            }
        })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Clearing first keeps a single address observer however many times onMapReady runs.
        // Otherwise each address emission would add one marker per earlier call.
        viewModel.getRestaurantAddress().removeObservers(this)
        viewModel.getRestaurantAddress().observe(this, androidx.lifecycle.Observer { address ->
            address?.let {
                val restaurant = LatLng(address.latitude, address.longitude)
                // Each non-null address emission adds a new marker, and earlier markers stay on
                // the map.
                googleMap.addMarker(MarkerOptions()
                        .position(restaurant)
                        .title(this.restaurantName))
                // The instant move centres the map on the point, then the animation zooms to level
                // 17 on the same point.
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(restaurant))
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(restaurant, 17f))
            }
        })
    }

    private fun setPaymentMethods(paymentMethods: LinkedHashMap<Int, PaymentMethodAbstract>) {
        // Keys iterate in the map's insertion order, which sets the icon order. For example,
        // entries CASH, an unlisted type, then PAYPAL give two icons: cash, then PayPal.
        for (i in paymentMethods.keys) {
            val paymentMethod = paymentMethods[i]

            var doShowPaymentMethod = true
            val imageView = AppCompatImageView(activity as Context)
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            // Each icon is 40 dp square with an 8 dp right margin, converted to pixels by
            // Tools.dpToPx using the display metrics read above.
            val layoutParams = LinearLayout.LayoutParams(Tools.dpToPx(40, displayMetrics), Tools.dpToPx(40, displayMetrics))
            layoutParams.rightMargin = Tools.dpToPx(8, displayMetrics)

            imageView.layoutParams = layoutParams

            // A null entry or a type with no case here sets doShowPaymentMethod to false, so no
            // view is added for it.
            when (paymentMethod?.type) {
                PaymentMethodType.PAYPAL -> imageView.setImageResource(R.drawable.payment_paypal)
                PaymentMethodType.MR_CASH -> imageView.setImageResource(R.drawable.payment_mrcash)
                PaymentMethodType.KLARNA -> imageView.setImageResource(R.drawable.payment_sofort)
                PaymentMethodType.VOUCHER -> imageView.setImageResource(R.drawable.payment_voucher)
                PaymentMethodType.CASH -> imageView.setImageResource(R.drawable.payment_cash)
                PaymentMethodType.CREDIT_CARD -> imageView.setImageResource(R.drawable.payment_creditcard)
                PaymentMethodType.CREDIT_CARD_HOME -> imageView.setImageResource(R.drawable.payment_creditcard_home)
                PaymentMethodType.PIN_HOME -> imageView.setImageResource(R.drawable.payment_pin_home)
                PaymentMethodType.BANCONTACT_HOME -> imageView.setImageResource(R.drawable.payment_bancontact_home)
                PaymentMethodType.GOOGLE_PAY -> imageView.setImageResource(R.drawable.payment_google_pay)
                PaymentMethodType.IDEAL -> imageView.setImageResource(R.drawable.payment_ideal)
                PaymentMethodType.PAY_U -> imageView.setImageResource(R.drawable.payment_payu)
                else -> doShowPaymentMethod = false
            }

            if (doShowPaymentMethod) {
                requireView().findViewById<LinearLayout>(R.id.paymentContainer).addView(imageView)
            }
        }
    }
}
