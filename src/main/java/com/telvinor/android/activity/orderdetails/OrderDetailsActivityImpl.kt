/*
 * Backs the order details screen with app-specific behaviour: dependencies are injected before the
 * base activity starts, Up goes back to order history, and a reorder copies the order's delivery
 * location into the application-wide Dataset and then opens the restaurant list. The restaurant
 * list is given the order's restaurant, formatted products and order mode. The class also supplies
 * the tipping return URL, the screen name for tracking and the concrete tip fragments.
 */
package com.telvinor.android.activity.orderdetails

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.deprecateddata.DeliveryArea
import com.telvinor.android.orderdetails.OrderDetailsActivity
import com.telvinor.android.orderdetails.ReorderData
import com.telvinor.android.repositories.orderdetails.model.format
import com.telvinor.android.tipping.TipDriverFragment
import com.telvinor.android.tipping.TipDriverInfoFragment
import com.telvinor.android.util.putParcelableExtra
import javax.inject.Inject

internal class OrderDetailsActivityImpl : OrderDetailsActivity() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingManager: TrackingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are already set during base
        // setup; if getFeatureComponent() returns null nothing is injected, and any later read of
        // these fields throws UninitializedPropertyAccessException.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onUpButtonClicked() {
        // With CLEAR_TOP, an order history activity already in the back stack is brought forward
        // and everything above it is finished, rather than a second copy being stacked.
        startActivity(
            Intent(this, OrderHistoryActivityImpl::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        )
    }

    override fun reorder(orderDetails: ReorderData) {
        // Save location data
        val dataset = (application as Dataset).apply {
            // Cleared first so no stale values from an earlier area stay in the fixed delivery
            // area before the order's fields are written below.
            fixDeliveryArea.clear()
            currentFormattedAddress = orderDetails.customerLocation.formattedAddress
            // Street, city and house number are nulled because the reorder data carries only a
            // formatted address, coordinates and a postcode, so older parts would not match it.
            currentStreet = null
            currentCity = null
            // Coordinates are overwritten only when present; a null latitude or longitude leaves
            // the previously selected value in place.
            orderDetails.customerLocation.latitude?.let { selectedLatitude = it }
            orderDetails.customerLocation.longitude?.let { selectedLongitude = it }
            currentHouseNumber = null
            currentPostcode = orderDetails.postcode
            // The plain postcode and the polygon postcode both take the order's postcode, so the
            // two stay in step.
            currentPolygonPostcode = orderDetails.postcode
            currentDeliveryArea = DeliveryArea().apply {
                id = orderDetails.deliveryAreaId
                name = orderDetails.deliveryAreaName
            }
            fixDeliveryArea.postcode = orderDetails.postcode
            fixDeliveryArea.deliveryAreaId = orderDetails.deliveryAreaId
            fixDeliveryArea.deliveryAreaName = orderDetails.deliveryAreaName
        }

        // Launch
        val intent = Intent(this, RestaurantListActivity::class.java).apply {
            putExtra("postcode", orderDetails.deliveryAreaId)
            putExtra("restaurant_id", orderDetails.restaurantId)
            putExtra(
                "order_list",
                orderDetails.orderProducts.format()
            )
            putParcelableExtra("order_mode", orderDetails.orderMode)
            // CLEAR_TOP finishes any activities above an existing restaurant list instead of
            // stacking another one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        startActivity(intent)
    }

    override fun getTippingPaymentReturnUrl(): String {
        return "${getString(R.string.tipping_scheme_orderdetails)}://"
    }

    override fun trackScreenName() {
        trackingManager.trackScreenName("ordernumber")
    }

    override fun newTipDriverInfoFragment(): TipDriverInfoFragment = TipDriverInfoFragmentImpl()

    override fun createTipDriverFragment(): TipDriverFragment = TipDriverFragmentImpl.create()
}
