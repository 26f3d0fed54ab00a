/*
 * Shows an order confirmation screen with the restaurant details, the order number, the ordered
 * products, a map marker at the restaurant and a bottom sheet holding the order. onCreate reads
 * the order data from the intent built by starterIntent and hands it to SuccessViewModel only on
 * first creation. It then observes the view model's current restaurant and current cart and wires
 * up the views. The observers refill the header and product list whenever LiveData emits, while
 * onMapReady reads the restaurant value once, when the map arrives. Going back clears the task and
 * returns to the restaurant list.
 */
package com.telvinor.android.newarch.success

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.R
import com.telvinor.android.core.success.SuccessViewModel
import com.telvinor.android.newarch.Toaster
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.customViews.TakeawayTextView
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.restaurants.RestaurantsActivity
import com.telvinor.android.newarch.tracking.EventTrackerManager
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.ui.util.TextProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.success_activity.*

class SuccessActivity : TakeawayActivity(), OnMapReadyCallback {
    // Assigned in initBottomSheet. The orderHeader click listener is set before that, but it can
    // only fire after initUI returns, so the field is set by then.
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var mapView: SupportMapFragment? = null
    private lateinit var orderId: String
    @Inject
    lateinit var factory: ViewModelInjectionFactory
    // Lazy so that factory is read only after injection in onCreate; touching viewModel before the
    // inject call would throw on the uninitialized lateinit factory.
    private val viewModel: SuccessViewModel by lazy {
        ViewModelProviders.of(this@SuccessActivity, factory)[SuccessViewModel::class.java]
    }

    companion object{
        /**
         * Builds the intent whose extras onCreate reads back under the same BundleConst keys;
         * deliveryType travels as a Serializable and is cast back in onCreate.
         */
        fun starterIntent(context: Context,
                          restaurantId: String, deliveryType: DeliveryType,
                          postcode: String, lat: Double, lon: Double, orderId: String) : Intent{
            val intent = Intent(context, SuccessActivity::class.java )
            intent.putExtra(BundleConst.RESTAURANT_ID, restaurantId)
            intent.putExtra(BundleConst.RESTAURANT_DELIVERY_METHOD, deliveryType)
            intent.putExtra(BundleConst.LOCATION_POSTCODE, postcode)
            intent.putExtra(BundleConst.LOCATION_LATITUDE, lat)
            intent.putExtra(BundleConst.LOCATION_LONGITUDE, lon)
            intent.putExtra(BundleConst.ORDER_ID, orderId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.success_activity)
        TakeawayApplication.orderFlowComponent?.inject(this@SuccessActivity)
        // needed by the cart observer also when the activity is recreated
        orderId = intent.getStringExtra(BundleConst.ORDER_ID)
        // The view model outlives recreation, so init and page tracking run once per order; after
        // a rotation the observers below just re-attach to data that already exists.
        if (savedInstanceState == null) {
             val deliveryType = intent.getSerializableExtra(BundleConst.RESTAURANT_DELIVERY_METHOD) as DeliveryType
             val restaurantId = intent.getStringExtra(BundleConst.RESTAURANT_ID)
             val postcode = intent.getStringExtra(BundleConst.LOCATION_POSTCODE)
             // Missing coordinates come back as 0.0.
             val lat = intent.getDoubleExtra(BundleConst.LOCATION_LATITUDE, 0.0)
             val lon = intent.getDoubleExtra(BundleConst.LOCATION_LONGITUDE,0.0)

            viewModel.init(restaurantId, deliveryType, postcode, lat, lon)
            EventTrackerManager.trackSuccessPage()
        }
        // Subscribed on every creation, including recreation, because observers are bound to this
        // activity instance's lifecycle.
        subscribeCurrentRestaurant()
        subscribeCurrentCart()
        initUI()
    }

    private fun subscribeCurrentRestaurant(){
        viewModel.currentRestaurant.observe(this, Observer { restaurant ->
            this.toolbarTitle.text = restaurant?.name
            Tools.loadImage(this, restaurant?.logoImageUrl, restaurantImage, R.color.white)
            restaurantName.text = restaurant?.name
            restaurantAddress.text = "${restaurant?.address?.street}, ${restaurant?.address?.city}"
            // The status template holds {restaurantname} and {edt} placeholders, which are
            // replaced with the restaurant name (empty if absent) and the estimated delivery time.
            var status = TextProvider.get(this, R.string.success_page, R.string.order_section, R.string.order_status)
            status = status.replace("{restaurantname}", restaurant?.name ?: "")
            status = status.replace("{edt}", "${restaurant?.estimatedDeliveryTime?.toString() ?: "null"}")
            orderStatus.text = status
        })
    }

    private fun subscribeCurrentCart(){
        viewModel.currentCart.observe(this, Observer { cart ->
            if (!Tools.isEmptyString(orderId)) {
                var id = TextProvider.get(this, R.string.success_page, R.string.order_section, R.string.order_number)
                id = id.replace("{orderid}", orderId)
                orderIdText.text = id
            }
            // Clearing first keeps repeated cart emissions from appending duplicate rows; products
            // is a map, and only its values are shown.
            orderContainer?.removeAllViews()
            cart?.products?.forEach { (_, product) ->
                showCartProduct(product)
            }
        })
    }

    override fun initUI() {
        closeButton.setOnClickListener { onBackPressed() }
        shareButton.setOnClickListener { Toaster.soon(this) }
        favoriteButton.setOnClickListener { Toaster.soon(this) }
        orderHeader.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
        signupButton.setOnClickListener { Toaster.soon(this) }
        helpButton.setOnClickListener { Toaster.soon(this) }

        // The cast fails if the layout's mapView fragment is not a SupportMapFragment; getMapAsync
        // calls onMapReady later, on the main thread.
        mapView = supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        mapView?.getMapAsync(this)

        initBottomSheet()
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets near zero, or negative ones while hiding, are ignored, so the alphas
                // keep their last values. For example, slideOffset 0.4 gives toolbar alpha 0.4 and
                // clock alpha 0.6.
                if (slideOffset < 0.001) {
                    return
                }
                toolbarBackground?.alpha = slideOffset
                bottomClockImage?.alpha = 1f - slideOffset
            }


        })
        // Sets the peek height to bottomPeekLayout's measured height on the first layout pass
        // where toolbarBackground has a nonzero height, then removes the listener, so later layout
        // changes leave the peek height as it is.
        bottomPeekLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // wait until the layout has been measured
                    if (toolbarBackground.measuredHeight == 0) {
                        return
                    }
                    bottomSheetBehavior.peekHeight = bottomPeekLayout.measuredHeight
                    val vto = bottomPeekLayout.viewTreeObserver
                    vto?.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    @SuppressLint("InflateParams")
    private fun showCartProduct(cartProduct: CartProduct){
        // Inflated with a null parent, so the root's XML layout params are dropped and addView
        // applies orderContainer's defaults.
        val item = layoutInflater.inflate(R.layout.success_order_item, null)
        val name = item.findViewById<TakeawayTextView>(R.id.productName)
        val additions = item.findViewById<TakeawayTextView>(R.id.productAdditions)
        val price = item.findViewById<TakeawayTextView>(R.id.productPrice)
        // The amount suffix appears only above one: amount 3 gives "Name (3x)", while amount 1
        // gives "Name " with a trailing space.
        val amount = if (cartProduct.amount > 1) "(${cartProduct.amount}x)" else ""
        name.text = "${cartProduct.productGroup.name} $amount"
        if (cartProduct.additionNames.isEmpty()) {
            additions.visibility = View.GONE
        }
        additions.text = cartProduct.additionNames
        // The price is computed with DeliveryType.DELIVERY and formatted through
        // Tools.getCurrencyInstance with the nl/NL locale arguments.
        price.text = Tools.getCurrencyInstance("nl", "NL", cartProduct.getTotalPrice(DeliveryType.DELIVERY))
        orderContainer.addView(item)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Uses the restaurant value present when the map becomes ready; if none has arrived yet,
        // the marker sits at 0.0, 0.0 and later emissions do not move it.
        val latitude = viewModel.currentRestaurant.value?.address?.latitude ?: 0.0
        val longitude = viewModel.currentRestaurant.value?.address?.longitude ?: 0.0
        val sydney = LatLng(latitude, longitude)
        googleMap.addMarker(MarkerOptions().position(sydney).title("Your Restaurant"))
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 17f))
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, then RestaurantsActivity starts fresh, so back does not return to earlier
        // screens.
        finishAffinity()
        startActivity(RestaurantsActivity.starterIntent(this@SuccessActivity))
    }
}
