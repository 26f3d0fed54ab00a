/*
 * Injects the receipt screen's ViewModel factory. Placing a new order returns to the restaurant
 * list with a slide-down exit animation.
 */
package com.telvinor.android.activity.orderdetails

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.receipt.ReceiptFragment
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import javax.inject.Inject

class ReceiptFragmentImpl : ReceiptFragment() {
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun placeNewOrder() {
        val restaurantIntent = Intent(requireActivity().applicationContext, RestaurantListActivity::class.java)
        // If a restaurant list already exists, CLEAR_TOP finishes the activities above it instead
        // of adding a second copy.
        restaurantIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(restaurantIntent)

        // Runs on the host activity after startActivity. requireActivity throws if the fragment is
        // detached.
        requireActivity().transitionExitSlideDownEnterFromScrim()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
