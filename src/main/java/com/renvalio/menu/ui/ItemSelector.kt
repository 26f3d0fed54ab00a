package com.renvalio.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.basket2.SwitchServiceType
import app.format.MoneyFormatter
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.model.ProductItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import viewmodels.sharedViewModel

/**
 * The product sheet: the product's name, price and options (variations), a quantity, and a button
 * that puts the chosen variation in the basket through the menu's view model.
 */
@AndroidEntryPoint
class ItemSelector : Hilt_ItemSelector() {

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    private val viewModel: MenuViewModel by sharedViewModel { menuViewModelFactory }

    private var quantity = 1
    private var variationId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val product = viewModel.productItem(requireArguments().getString(ARG_PRODUCT_ID).orEmpty())
        if (product == null) {
            dismiss()
            return root
        }
        quantity = savedInstanceState?.getInt(ARG_QUANTITY) ?: 1
        variationId = savedInstanceState?.getString(ARG_VARIATION_ID) ?: product.variations.firstOrNull()?.id
        root.addView(TextView(context).apply { text = product.name })
        product.description?.let { description -> root.addView(TextView(context).apply { text = description }) }
        val addButton = Button(context)
        val quantityText = TextView(context)
        fun refresh() {
            quantityText.text = quantity.toString()
            addButton.text = moneyFormatter.format2(unitPrice(product) * quantity, true)
        }
        if (product.variations.size > 1) {
            val options = RadioGroup(context)
            product.variations.forEach { variation ->
                options.addView(RadioButton(context).apply {
                    id = View.generateViewId()
                    text = "${variation.name} ${moneyFormatter.format2(variation.price, true)}"
                    isChecked = variation.id == variationId
                    setOnClickListener { variationId = variation.id; refresh() }
                })
            }
            root.addView(options)
        }
        val quantityRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        quantityRow.addView(Button(context).apply {
            text = "-"
            setOnClickListener { if (quantity > 1) quantity--; refresh() }
        })
        quantityRow.addView(quantityText)
        quantityRow.addView(Button(context).apply {
            text = "+"
            setOnClickListener { quantity++; refresh() }
        })
        root.addView(quantityRow)
        addButton.setOnClickListener {
            viewModel.addToBasket(product, variationId, quantity)
            dismiss()
        }
        root.addView(addButton)
        refresh()
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_QUANTITY, quantity)
        outState.putString(ARG_VARIATION_ID, variationId)
    }

    private fun unitPrice(product: ProductItem): Double =
        product.variations.firstOrNull { it.id == variationId }?.price ?: product.price

    companion object {
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_RESTAURANT_ID = "restaurantId"
        private const val ARG_SERVICE_TYPE = "serviceType"
        private const val ARG_BASKET_ID = "basketId"
        private const val ARG_MENU_GROUP_ID = "menuGroupId"
        private const val ARG_ORIGIN = "origin"
        private const val ARG_QUANTITY = "quantity"
        private const val ARG_VARIATION_ID = "variationId"

        fun newInstance(
            productId: String,
            restaurantId: String,
            serviceType: SwitchServiceType,
            basketId: String?,
            menuGroupId: String,
            origin: BasketActionOriginTracking
        ): ItemSelector = ItemSelector().apply {
            arguments = Bundle().apply {
                putString(ARG_PRODUCT_ID, productId)
                putString(ARG_RESTAURANT_ID, restaurantId)
                putSerializable(ARG_SERVICE_TYPE, serviceType)
                putString(ARG_BASKET_ID, basketId)
                putString(ARG_MENU_GROUP_ID, menuGroupId)
                putParcelable(ARG_ORIGIN, origin)
            }
        }
    }
}
