/*
 * Shows the restaurant's discounts by watching menu page data from a MenuViewModel shared with the
 * host activity. When that data arrives as a Success, initUI picks the order mode and server time,
 * filters the menu's discounts with them and puts a new adapter on the list. Loading and error
 * states are ignored, so the list keeps whatever it showed before.
 */
package com.telvinor.android.activity.content.aboutrestaurant.discounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.aboutrestaurant.BaseAboutRestaurantFragment
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.uimodel.UiState

import kotlinx.android.synthetic.main.menu_discount_information.*

@Suppress("DEPRECATION")
class RestaurantDiscountsFragment : BaseAboutRestaurantFragment() {
    // Scoped to the activity, so this fragment shares the instance with the activity's other
    // users; lazy defers requireActivity until first use.
    private val viewModel: MenuViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MenuViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips injection when the order-flow component is null.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.menu_discount_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so observation stops when the view is destroyed; each
        // Success rebuilds the adapter.
        viewModel.getMenuPageData().observe(viewLifecycleOwner) {
            if (it is UiState.Success) {
                initUI(it.data.menu)
            }
        }
    }

    override fun onShown() {}

    private fun initUI(menu: Menu) {
        // Falls back to DELIVERY when the application is not a Dataset or has no order mode.
        val orderMode = (activity?.application as? Dataset)?.orderMode ?: OrderMode.DELIVERY
        (viewModel.getServerTime())?.let {
            val discounts = menu.getDiscounts(it)
            val adapter = DiscountListAdapter(discounts, orderMode)
            discountsList.layoutManager = LinearLayoutManager(context)
            discountsList.setHasFixedSize(true)
            discountsList.adapter = adapter
        }
    }
}
