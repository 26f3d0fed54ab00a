package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.basket.MenuListItem
import app.basket.OfferType
import app.basket2.BasketModifier
import app.basket2.BasketModifierGroup
import app.basket2.SwitchServiceType
import app.format.MoneyFormatter
import app.icons.IconFactory
import app.media.ImageLoader
import app.menu.event.AllergensSelectedEvent
import app.menu.itemselector.ItemSelectorBinder3
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.weblinks.BrowserLauncher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItemSelectorOffers
import com.renvalio.menu.model.DisplayItemSelectorVariationOfferMessage
import com.renvalio.menu.model.ProductItem
import com.renvalio.menu.productinfo.ui.ProductInfoFragment
import menu.adapter.ItemSelectorAdapter
import javax.inject.Inject
import viewmodels.sharedViewModel

/**
 * The product sheet: the item selector list (the product's name, price, variations and choice groups, drawn by
 * the item selector's rows and binders), a quantity, and a button that puts the chosen variation in the basket
 * through the menu's view model.
 */
class ItemSelector : BottomSheetDialogFragment() {

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var itemSelectorBinder: ItemSelectorBinder3

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var iconFactory: IconFactory

    @Inject
    lateinit var browserLauncher: BrowserLauncher

    private val viewModel: MenuViewModel by sharedViewModel { menuViewModelFactory }

    private var quantity = 1
    private var variationId: String? = null
    private val choices = mutableMapOf<String, String>() // choice group id -> chosen option id

    /** Injected from the menu screen's component, as the menu's other sheets are. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MenuActivity).component.injectItemSelector(this)
    }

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
        savedInstanceState?.getBundle(ARG_CHOICES)?.let { saved -> saved.keySet().forEach { key -> saved.getString(key)?.let { choices[key] = it } } }
        val addButton = Button(context)
        val quantityText = TextView(context)
        lateinit var refresh: () -> Unit
        val rows = ItemSelectorAdapter(
            imageLoader, itemSelectorBinder, itemMissingReminderListener = {}, deleteClickListener = {},
            clickListener = { row ->
                if (row is MenuListItem.Variation && !row.isOffline) variationId = row.itemId
                if (row is MenuListItem.Modifier) choices[row.groupId] = row.itemId
                refresh()
            },
            moreInfoClickListener = { row -> showProductInfo(product, row) },
            // The header row's allergen info (flag menu_display_allergen_info_button_on_item_selector): the restaurant's allergen dialog.
            allergenInfoClickListener = { viewModel.displayMenu?.let { viewModel.dispatch(AllergensSelectedEvent(it.restaurantPhoneNumber, it.allergenUrl)) } },
            iconographyFormatFactory = iconFactory, launchInDefaultBrowser = browserLauncher
        )
        refresh = {
            rows.submitItems(listItems(product))
            quantityText.text = quantity.toString()
            addButton.text = moneyFormatter.format2(unitPrice(product) * quantity, true)
            // A group that asks for a choice keeps the add button off until one is made.
            addButton.isEnabled = viewModel.modifierGroups(product.id, variationId).all { it.minChoices == 0 || it.id in choices }
        }
        root.addView(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = rows })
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
            val chosen = viewModel.modifierGroups(product.id, variationId).filter { it.id in choices }
            viewModel.addToBasket(product, variationId, quantity, chosen.map { BasketModifierGroup(it.id, listOf(BasketModifier(choices.getValue(it.id), 1))) })
            dismiss()
        }
        root.addView(addButton)
        refresh()
        return root
    }

    /** A row's "more info": the product info sheet of that variation or choice, or of the product from the header. */
    private fun showProductInfo(product: ProductItem, row: MenuListItem) {
        val (id, name) = when (row) {
            is MenuListItem.Variation -> row.itemId to row.name
            is MenuListItem.Modifier -> row.itemId to row.name
            is MenuListItem.DealVariation -> row.itemId to row.name
            else -> product.id to product.name
        }
        ProductInfoFragment.newInstance(
            requireArguments().getString(ARG_RESTAURANT_ID).orEmpty(), id, name, product.name, row is MenuListItem.Header, ""
        ).show(parentFragmentManager, null)
    }

    /** The sheet's rows as the item selector list draws them: the product's header, then its variations to choose from. */
    private fun listItems(product: ProductItem): List<MenuListItem> {
        val header = MenuListItem.Header(
            product.id, DisplayItemSelectorOffers(false, false), product.name, product.description, product.labels,
            product.price, product.priceBeforeDiscount, product.hasVariablePrice, product.variations.size > 1,
            requireArguments().getString(ARG_RESTAURANT_ID).orEmpty(), (product as? DisplayCategoryProductItem)?.images.orEmpty(),
            product.isComplex, product.caloriesAndServings, product.initialProductInformation, OfferType.NoOffer, "", 1L
        )
        if (product.variations.size < 2) return listOf(header) + choiceRows(product)
        val selected = product.variations.firstOrNull { it.id == variationId }
        return listOf(
            header,
            MenuListItem.VariationHeader("", selected?.price ?: 0.0, 1, if (selected != null) 1 else 0, selected != null, false, false, false, 3L)
        ) + product.variations.map { variation ->
            MenuListItem.Variation(
                variation.id, variation.name, variation.price, variation.id == variationId, product.isOffline, false,
                product.caloriesAndServings, product.initialProductInformation, false, DisplayItemSelectorVariationOfferMessage.None,
                variation.id.hashCode().toLong(), null
            )
        } + choiceRows(product)
    }

    /** The chosen variation's choice groups: each group's header, then its options (a single pick where it asks for exactly one). */
    private fun choiceRows(product: ProductItem): List<MenuListItem> = viewModel.modifierGroups(product.id, variationId).flatMap { group ->
        val single = group.minChoices == 1 && group.maxChoices == 1
        listOf<MenuListItem>(
            MenuListItem.ModifierHeader(
                group.id, "", group.name, 0.0, group.minChoices, group.maxChoices, if (group.id in choices) 1 else 0, group.id in choices,
                false, false, product.caloriesAndServings, null, group.id.hashCode().toLong()
            )
        ) + group.modifiers.map { option ->
            MenuListItem.Modifier(
                option.id, group.id, null, option.name, option.additionalPrice, option.minChoices, option.maxChoices,
                if (choices[group.id] == option.id) 1 else 0, group.minChoices == 0, false, single, product.isOffline, false, single, false,
                product.caloriesAndServings, option.initialProductInformation, option.id.hashCode().toLong()
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_QUANTITY, quantity)
        outState.putString(ARG_VARIATION_ID, variationId)
        outState.putBundle(ARG_CHOICES, Bundle().apply { choices.forEach { (groupId, optionId) -> putString(groupId, optionId) } })
    }

    private fun unitPrice(product: ProductItem): Double =
        (product.variations.firstOrNull { it.id == variationId }?.price ?: product.price) +
            viewModel.modifierGroups(product.id, variationId).sumOf { group -> group.modifiers.firstOrNull { it.id == choices[group.id] }?.additionalPrice ?: 0.0 }

    companion object {
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_RESTAURANT_ID = "restaurantId"
        private const val ARG_SERVICE_TYPE = "serviceType"
        private const val ARG_BASKET_ID = "basketId"
        private const val ARG_MENU_GROUP_ID = "menuGroupId"
        private const val ARG_ORIGIN = "origin"
        private const val ARG_QUANTITY = "quantity"
        private const val ARG_VARIATION_ID = "variationId"
        private const val ARG_CHOICES = "choices"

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
