/*
 * Shows the order history list by plugging injected dependencies into the OrderHistoryActivity
 * base and turning its callbacks into screen navigation. Injection runs before the base onCreate.
 * On a fresh start only, an adapter observer then reports tracking events per page of PAGE_SIZE
 * orders. The callbacks open an order's details, return to the restaurant list, or restart from
 * the splash screen when no country is configured.
 */
package com.telvinor.android.activity.orderhistory

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.orderhistory.OrderHistoryActivity

import javax.inject.Inject

/**
 * Number of orders per tracked page; inserted and changed ranges are turned into page indices with
 * this size.
 */
private const val PAGE_SIZE = 10

class OrderHistoryActivityImpl : OrderHistoryActivity() {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var dataset: Dataset

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection happens before super.onCreate so that the injected fields, including the
        // overridden viewModelFactory, are already set while the base onCreate runs.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)

        // The observer is registered only when there is no saved state, so a recreated activity
        // does not register another one.
        if (savedInstanceState == null) {
            orderAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // The inserted count is split into page 0 (at most 10 items) and page 1 (at
                    // most 10 more). For example, 15 items give (0, 10) and (1, 5), 25 give (0,
                    // 10) and (1, 10), and 7 give only (0, 7).
                    if (itemCount > 0) {
                        // Split qty of all items to first and second part
                        val qtyFirstPart = if (itemCount > PAGE_SIZE) PAGE_SIZE else itemCount
                        viewModel.trackHasScrolledOrders(0, qtyFirstPart)
                        // Clamp second part qty to PAGE_SIZE
                        val qtySecondPart = if (itemCount > PAGE_SIZE * 2)
                            PAGE_SIZE else itemCount - PAGE_SIZE
                        // Has 2nd part
                        if (itemCount > PAGE_SIZE) {
                            viewModel.trackHasScrolledOrders(1, qtySecondPart)
                        }
                    }
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    // A changed range is tracked on the page that holds positionStart, with the
                    // changed count. For example, start 23 with 4 items reports (2, 4).
                    viewModel.trackHasScrolledOrders(positionStart / PAGE_SIZE, itemCount)
                }
            })
        }
    }

    override fun openOrderDetails(orderNumber: String) {
        startActivity(
            RevampedOrderDetailsActivityImpl.newIntent(
                context = this,
                orderNumber = orderNumber,
                referralScreen = OrderDetailsReferralScreen.ORDER_HISTORY
            )
        )
    }

    override fun browseRestaurants() {
        // CLEAR_TOP finishes the activities above an existing RestaurantListActivity in the task
        // instead of stacking another copy on top.
        val intent = Intent(this, RestaurantListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun restartApp(): Boolean {
        // With no configured country, the app is restarted from Splash, every activity in this
        // task's affinity is finished, and true is returned. Otherwise nothing happens and false
        // is returned.
        return if (configRepository.country == null) {
            val splashIntent = Intent(applicationContext, Splash::class.java)
            startActivity(splashIntent)
            finishAffinity()
            true
        } else {
            false
        }
    }

    override fun onUpButtonClicked() {
        // Same navigation as browseRestaurants, run from the up button.
        val intent = Intent(this, RestaurantListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
