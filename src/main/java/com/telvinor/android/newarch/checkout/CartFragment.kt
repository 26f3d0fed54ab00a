/*
 * Renders the checkout cart screen from a CheckoutViewModel scoped to the hosting activity. On
 * every cart emission it rebuilds one list of rows: products, auto-add products and discounts,
 * with a subtotal row last. Each product row stores its CartProduct as the view tag. The
 * expandedProduct and temporaryProductQuantity observers use that tag to find the row to expand or
 * update. Edits go through the view model: tapping a row's remarks expands it, the +/- buttons and
 * remark field change temporary values, and the done button saves them. A removal request from the
 * view model opens a confirmation dialog.
 */
package com.telvinor.android.newarch.checkout

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telvinor.android.R
import com.telvinor.android.core.checkout.CheckoutViewModel
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.cart.model.cartitems.CartAutoAddProduct
import com.telvinor.android.repositories.cart.model.cartitems.CartDiscount
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.ui.util.TextProvider

import javax.inject.Inject

import kotlinx.android.synthetic.main.checkout_cart_fragment.*
import kotlinx.android.synthetic.main.checkout_cart_details.view.*
import kotlinx.android.synthetic.main.checkout_cart_product.view.*
import kotlinx.android.synthetic.main.checkout_cart_autoaddproduct.view.*
import kotlinx.android.synthetic.main.checkout_cart_discount.view.*

class CartFragment : TakeawayFragment() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    // Scoped to the activity, so other fragments of the same activity get this same instance.
    // Being lazy, it is first built in subscribeCart, after onCreate has injected factory; if
    // injection never ran, reading the lateinit factory throws.
    internal val viewModel: CheckoutViewModel by lazy {
        ViewModelProviders.of(activity as FragmentActivity, factory).get(CheckoutViewModel::class.java)
    }

    // One shared watcher, attached only to the currently expanded row's remark field. On every
    // change it pushes the field's whole text to the view model.
    private val remarkWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Kotlin's toString on a null CharSequence yields the text "null".
            viewModel.setProductRemark(s.toString())
        }


        override fun afterTextChanged(s: Editable?) {

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        // Observers bound to this fragment's lifecycle only receive values once it is started, so
        // cartLayout exists by the time any observer touches it.
        subscribeCart()
        subscribeRemovalConfirmation()
    }

    private fun subscribeCart() {
        viewModel.cart.observe(this, Observer { cart ->
            cart?.let {
                // For example, a totalProducts of 3 shows "Order (3)".
                orderItemCount.text = "Order (${cart.totalProducts})"

                 // Each emission rebuilds every row from scratch, so old rows and their tags and
                 // listeners are dropped.
                 cartLayout.removeAllViews()

                for (product in cart.products.values) {
                    cartLayout.addView(createCartProductView(product))
                }
                for (product in cart.autoAddProducts) {
                    cartLayout.addView(createCartAutoAddProductView(product))
                }
                for (discount in cart.discounts) {
                    cartLayout.addView(createCartDiscountView(discount))
                }

                cartLayout.addView(createCartDetails(cart))
            }
        })

        // Only product rows set a tag, so the filter keeps just those. The match uses identity
        // (===), so the row's tag must be the very instance held in expandedProduct, not an equal
        // copy.
        viewModel.expandedProduct.observe(this, Observer { product ->
            val views = (0 until cartLayout.childCount)
                .map { index -> cartLayout.getChildAt(index) }
                .filter { view -> view.tag != null }

            for (view in views) {
                val isExpanded = product === view.tag

                view.expandedCartItem.visibility = if (isExpanded) View.VISIBLE else View.GONE
                view.remarks.visibility = if (isExpanded) View.GONE else View.VISIBLE

                // Every product row, expanded or not, gets the temporary remark and quantity.
                view.expandedCartItem.productRemark.setText(viewModel.temporaryProductRemark)
                view.newProductCount.text = viewModel.temporaryProductQuantity.value.toString()

                if (isExpanded) {
                    view.expandedCartItem.productRemark.addTextChangedListener(remarkWatcher)
                } else {
                    // Detaching from collapsed rows keeps text typed into a hidden editor from
                    // reaching the view model.
                    view.expandedCartItem.productRemark.removeTextChangedListener(remarkWatcher)
                }
            }
        })

        // Ignores null quantities and updates only the row whose tag is the expanded product. A
        // quantity of 0 disables decrease; 1 or more enables it.
        viewModel.temporaryProductQuantity.observe(this, Observer { quantity ->
            val nullableApplyQuantity = quantity ?: return@Observer

            viewModel.expandedProduct.value?.let { expandedProduct ->
                (0 until cartLayout.childCount)
                    .map { index -> cartLayout.getChildAt(index) }
                    .firstOrNull { view -> view.tag === expandedProduct }
                    ?.let { view ->
                        view.newProductCount.text = nullableApplyQuantity.toString()
                        view.decreaseButton.isEnabled = nullableApplyQuantity > 0
                    }
            }
        })
    }

    private fun subscribeRemovalConfirmation() {
        // A new dialog is built for each non-null request. Remove calls removeProduct and then
        // closes the dialog; Cancel only closes it.
        viewModel.requestProductRemoveConfirmation.observe(this, Observer {
            it?.let { product ->
                val dialogFragment = MessageDialogFragment
                    .Builder()
                    .setTitle("Remove product?")
                    .setMessage("${product.name} will be removed from your basket.")
                    .setPositiveButton("Remove") { dialog ->
                        viewModel.removeProduct(product)
                        dialog.dismiss()
                    }
                    .setNegativeButton("Cancel") { dialog ->
                        dialog.dismiss()
                    }
                    .build()

                dialogFragment.show(activity.supportFragmentManager)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.checkout_cart_fragment, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    private fun createCartDetails(cart: Cart) : View
    {
        // Passing cartLayout as parent gives the row matching layout params without attaching it;
        // subscribeCart adds it.
        val view = activity.layoutInflater.inflate(R.layout.checkout_cart_details, cartLayout, false)
        // Formats with the "NL" country and the current language code, as every price row here
        // does.
        view.subtotalText.text = Tools.getCurrencyInstance("NL", TextProvider.getCurrentLanguageCode(), cart.totalPrice)

        return view
    }

    private fun createCartProductView(cartProduct: CartProduct) : View
    {
        val view = activity.layoutInflater.inflate(R.layout.checkout_cart_product, cartLayout, false)
        view.remarkText.text = cartProduct.comment

        // An empty comment hides the remark line entirely.
        if(cartProduct.comment.isEmpty())
        {
            view.remarkText.visibility = View.GONE
        }

        view.remarks.setOnClickListener {
            viewModel.expandProduct(cartProduct)
        }

        view.doneButton.setOnClickListener {
            viewModel.saveProductChanges()
        }

        // Shows the view model's temporary quantity, not cartProduct.amount, which goes into
        // productCount below.
        view.newProductCount.text = viewModel.temporaryProductQuantity.value.toString()

        view.decreaseButton.setOnClickListener {
            viewModel.decrementProductQuantity()
        }

        view.increaseButton.setOnClickListener {
            viewModel.incrementProductQuantity()
        }

        view.productName.text = cartProduct.name
        view.productCount.text = cartProduct.amount.toString()

        // Null additions make the check null == true, which is false. So the layout stays visible
        // and additionNames is shown; only a non-null empty list hides it.
        if(cartProduct.additions?.isEmpty() == true)
        {
            view.additionsLayout.visibility = View.GONE
        }
        else
        {
            view.additionsLayout.visibility = View.VISIBLE
            view.additionsLayout.additionsText.text = cartProduct.additionNames
        }

        // The row price is always computed for DeliveryType.DELIVERY.
        view.cartItemPrice.text = Tools.getCurrencyInstance("NL", TextProvider.getCurrentLanguageCode(), cartProduct.getTotalPrice(DeliveryType.DELIVERY))

        // The tag is what the expandedProduct and temporaryProductQuantity observers match rows
        // against.
        view.tag = cartProduct

        return view
    }

    private fun createCartAutoAddProductView(item: CartAutoAddProduct) : View
    {
        val view = activity.layoutInflater.inflate(R.layout.checkout_cart_autoaddproduct, cartLayout, false)
        view.autoAddProductName.text = item.name
        // The price goes through its plain-string form to become a BigDecimal before formatting.
        view.autoAddProductAmount.text = Tools.getCurrencyInstance("NL", TextProvider.getCurrentLanguageCode(), item.getPrice(DeliveryType.DELIVERY).toPlainString().toBigDecimal())

        return view
    }

    private fun createCartDiscountView(cartDiscount: CartDiscount) : View
    {
        val view = activity.layoutInflater.inflate(R.layout.checkout_cart_discount, cartLayout, false)
        view.discountCount.text = cartDiscount.amount.toString()
        view.discountName.text = cartDiscount.name
        // The formatted total gets a leading minus sign, marking it as a deduction.
        view.discountAmount.text = String.format("-%s", Tools.getCurrencyInstance("NL", TextProvider.getCurrentLanguageCode(), cartDiscount.totalPrice.toPlainString().toBigDecimal()))

        return view
    }

}
