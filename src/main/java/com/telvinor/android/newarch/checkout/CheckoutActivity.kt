/*
 * Shows the checkout screen for one restaurant order. It reads the restaurant, delivery type and
 * location from the starting intent, injects its dependencies and passes those values once to a
 * CheckoutViewModel. After that, the screen observes LiveData from the view model to update the
 * newsletter checkbox, cart count and price, minimum order text and order button. User input from
 * the checkbox and the order button goes back to the view model. Injection has to run before the
 * view model is first read, and a cash order result opens the success screen. starterIntent builds
 * the intent whose extras onCreate expects.
 */
package com.telvinor.android.newarch.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.telvinor.android.R
import com.telvinor.android.core.checkout.CheckoutViewModel
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.customViews.TakeawayTextView
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.success.SuccessActivity
import com.telvinor.android.newarch.tracking.EventTrackerManager
import com.telvinor.android.notification.NotificationHelper
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.PaymentMethodType
import com.telvinor.android.ui.util.TextProvider

import java.math.BigDecimal

import javax.inject.Inject

class CheckoutActivity : TakeawayActivity() {

    /**
     * These are filled from intent extras in onCreate and reused later to build the success
     * screen's intent, so the starting intent must carry all of them, as starterIntent does.
     */
    private lateinit var restaurantId: String
    private lateinit var deliveryType: DeliveryType
    private lateinit var postcode: String
    /**
     * These stay 0.0 when the intent has no coordinates, because getDoubleExtra falls back to that
     * default.
     */
    private var lat: Double = 0.0
    private var lon: Double = 0.0

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * The view model is created on first access through the injected factory. ViewModelProviders
     * returns the same instance across configuration changes, so its state survives rotation.
     */
    private val viewModel: CheckoutViewModel by lazy { ViewModelProviders.of(this, factory).get(CheckoutViewModel::class.java) }

    private var cartFragment: CartFragment? = null
    private var paymentFragment: PaymentFragment? = null
    private var deliveryInfoFragment: DeliveryInfoFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_activity)
        // This must run before any read of viewModel, because the lazy getter needs factory; if
        // orderFlowComponent is null, factory is never set.
        TakeawayApplication.orderFlowComponent?.inject(this)
        restaurantId = intent.getStringExtra(BundleConst.RESTAURANT_ID)
        deliveryType = intent.getSerializableExtra(BundleConst.RESTAURANT_DELIVERY_METHOD) as DeliveryType
        postcode = intent.getStringExtra(BundleConst.LOCATION_POSTCODE)
        lat = intent.getDoubleExtra(BundleConst.LOCATION_LATITUDE, 0.0)
        lon = intent.getDoubleExtra(BundleConst.LOCATION_LONGITUDE, 0.0)
        // The guard makes init and the page-view tracking run once per view model instance, not
        // again each time the activity is recreated, for example after rotation.
        if (!viewModel.initialized) {
            viewModel.init(restaurantId, deliveryType, postcode, lat, lon, "at.lieferservice.android", notificationHelper.gcmRegistrationId)
            EventTrackerManager.trackCheckoutPage()
        }
        initUI()
        subscribeNewsletterCheckbox()
        subscribeCart()
        subscribeRestaurantInfo()
        subscribeOrderButton()
        subscribeOrderResult()
    }

    override fun initUI() {
        setupToolbar()
        setupNewsletterCheckbox()
        // The checkout layout must declare all three fragments, since a missing one makes the
        // non-null cast throw.
        cartFragment = supportFragmentManager.findFragmentById(R.id.orderFragment) as CartFragment
        deliveryInfoFragment = supportFragmentManager.findFragmentById(R.id.deliveryInfoFragment) as DeliveryInfoFragment
        paymentFragment = supportFragmentManager.findFragmentById(R.id.paymentFragment) as PaymentFragment

        findViewById<View>(R.id.orderConfirmationButton).setOnClickListener { viewModel.finishCheckout() }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_checkout)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val upArrow = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_back_white_24dp, null)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    private fun setupNewsletterCheckbox() {
        findViewById<TextView>(R.id.privacyText).text = TextProvider.get(this, R.string.takeaway_page, R.string.personal_info_section, R.string.personal_info_order_info_message)
        findViewById<CheckBox>(R.id.newsletterCheckbox).text = TextProvider.get(this, R.string.takeaway_page, R.string.personal_info_section, R.string.personal_info_checkout_message)
        // Every change of the checked state is forwarded to the view model, including the ones
        // made in code by subscribeNewsletterCheckbox.
        findViewById<CheckBox>(R.id.newsletterCheckbox).setOnCheckedChangeListener { _, isChecked -> viewModel.selectNewsletter(isChecked) }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // The up arrow set in setupToolbar behaves the same as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    private fun subscribeNewsletterCheckbox() {
        viewModel.newsletterCheckboxVisible.observe(this, Observer {
            findViewById<CheckBox>(R.id.newsletterCheckbox).visibility = if (it == true) View.VISIBLE else View.GONE
            // The checked state is the inverse of visibility: a shown box starts unchecked and a
            // hidden one is set checked. The change listener then reports that value to the view
            // model. A null value counts as hidden.
            findViewById<CheckBox>(R.id.newsletterCheckbox).isChecked = !(it == true)
        })
    }

    private fun subscribeCart() {
        viewModel.cart.observe(this, Observer {
            // A null cart shows a count of 0 and a zero price. Otherwise the cart's own totals are
            // shown, for example 3 products at 12.50 show 3 and 12.50 formatted with the nl/NL
            // locale.
            if (it == null) {
                findViewById<View>(R.id.orderConfirmationButton).findViewById<TakeawayTextView>(R.id.productCount)
                        .text = 0.toString()
                findViewById<View>(R.id.orderConfirmationButton).findViewById<TakeawayTextView>(R.id.cartPrice)
                        .text = Tools.getCurrencyInstance("nl", "NL", BigDecimal.ZERO)
            } else {
                findViewById<View>(R.id.orderConfirmationButton).findViewById<TakeawayTextView>(R.id.productCount)
                        .text = it.totalProducts.toString()
                findViewById<View>(R.id.orderConfirmationButton).findViewById<TakeawayTextView>(R.id.cartPrice)
                        .text = Tools.getCurrencyInstance("nl", "NL", it.totalPrice)
            }

        })
    }

    private fun subscribeRestaurantInfo() {
        viewModel.minimumOrderAmount.observe(this, Observer {
            findViewById<View>(R.id.orderConfirmationButton).findViewById<TakeawayTextView>(R.id.toolbarMinOrderValue)
                    .text = it.toString()
        })
    }

    private fun subscribeOrderButton() {
        viewModel.orderButtonEnabled.observe(this, Observer {
            // A null value is treated as disabled.
            findViewById<View>(R.id.orderConfirmationButton).isEnabled = it == true
        })
    }

    private fun subscribeOrderResult() {
        viewModel.orderResult.observe(this, Observer {
            when {
                // Only cash orders navigate from here; any other payment method, or a null result,
                // leaves the screen unchanged. finishAffinity closes this activity and the ones
                // below it in the task, then SuccessActivity starts with the order id and the same
                // restaurant and location values.
                it != null && it.paymentMethod == PaymentMethodType.CASH.id -> {
                    finishAffinity()
                    startActivity(SuccessActivity.starterIntent(this, restaurantId, deliveryType, postcode, lat, lon, it.id))
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.data != null && intent.data!!.scheme == getString(R.string.scheme)) {
            if (intent.data!!.scheme == getString(R.string.scheme) || intent.data!!.scheme == "intent") {

                if (intent.data!!.scheme != getString(R.string.scheme) && !intent.data!!.fragment.contains("scheme=" + getString(R.string.scheme)))
                    return

                intent.data!!.getQueryParameter("ec")
                if (intent.data!!.getQueryParameter("reference") != null)
                    intent.data!!.getQueryParameter("reference")
            }
        }
    }

    companion object {
        /**
         * This writes exactly the extras onCreate reads, under the same BundleConst keys, with
         * DeliveryType stored as a Serializable.
         */
        fun starterIntent(context: Context, restaurantId: String, deliveryType: DeliveryType, postcode: String, lat: Double, lon: Double): Intent {
            val intent = Intent(context, CheckoutActivity::class.java)
            intent.putExtra(BundleConst.RESTAURANT_ID, restaurantId)
            intent.putExtra(BundleConst.RESTAURANT_DELIVERY_METHOD, deliveryType)
            intent.putExtra(BundleConst.LOCATION_POSTCODE, postcode)
            intent.putExtra(BundleConst.LOCATION_LATITUDE, lat)
            intent.putExtra(BundleConst.LOCATION_LONGITUDE, lon)
            return intent
        }
    }
}
