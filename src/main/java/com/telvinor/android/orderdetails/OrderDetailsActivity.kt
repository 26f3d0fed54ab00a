/*
 * Shows one order, either from the order history, right after checkout, or from a push
 * notification, using the OrderDetailsArguments passed in the intent extra "arguments". onCreate
 * initialises the shared OrderDetailsViewModel and then picks one of two layouts: a full-screen
 * dine-in order number when the device is in landscape and the order is DINE_IN, or the details
 * layout otherwise. The details layout is filled by LiveData observers on the view model, covering
 * the order summary, the food tracker web view, the tip-the-driver fragments and reorder. The
 * webViewState field decides when the food tracker error state may be shown, and the cached
 * orderNumber feeds the tipping info fragment and tracking. Subclasses supply the view model
 * factory, the tipping return URL, the tipping fragments, reorder handling and screen tracking.
 */
package com.telvinor.android.orderdetails

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Shader
import android.hardware.SensorManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderhistory.model.HistoryDeliveryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryPickupOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryWrongOrder
import com.telvinor.android.repositories.payment.PaymentMethod
import com.telvinor.android.tipping.TipDriverArguments
import com.telvinor.android.tipping.TipDriverFragment
import com.telvinor.android.tipping.TipDriverInfoFragment
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.util.TileDrawable
import com.telvinor.android.ui.widget.DineInOrderNumberView
import com.telvinor.android.ui.widget.OrderSummaryView
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import com.telvinor.android.ui.widget.TakeawayImageView
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.fromHTML
import com.telvinor.android.ui.widget.model.ExtraOrderItem
import com.telvinor.android.ui.widget.model.ProductOrderItem

import java.math.BigDecimal
import java.util.concurrent.ExecutionException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Abstract class to handle the Order Details page and the TipDriver business logic.
 */
abstract class OrderDetailsActivity : AppCompatActivity(), TakeawayListPickerDialog.OnDialogItemClickedListener,
    CoroutineScope {

    companion object {
        private const val WEBVIEW_ANIMATION_START_DELAY = 350L
        private const val WEBVIEW_ANIMATION_DURATION = 1000L
        private const val WEBVIEW_TIMEOUT = 10000L
        /**
         * Bundle key under which onSaveInstanceState stores lastSavedOrientation and onCreate
         * reads the value back to compare it with the current orientation.
         */
        const val LAST_ORIENTATION: String = "LAST_ORIENTATION"
        /**
         * Sentinel for "no orientation recorded yet". onConfigurationChanged replaces it with a
         * real Configuration orientation value.
         */
        const val INITIAL_ORIENTATION: Int = -1000
        /**
         * Fragment manager tags. The setup methods look up a fragment by these tags before
         * creating a new one, so a fragment the system restored after recreation is reused and not
         * duplicated.
         */
        const val TAG_TIPPING_FRAGMENT = "TAG_TIPPING_FRAGMENT"
        const val TAG_TIPPING_INFO_FRAGMENT = "TAG_TIPPING_INFO_FRAGMENT"

        /** A utility function to create the [OrderDetailsArguments] from a [HistoryOrder] */
        fun getOrderDetailsArguments(order: HistoryOrder): OrderDetailsArguments {
            // Arguments are positional. The order mode comes from the concrete subtype: a delivery
            // order maps to DELIVERY, a pickup order maps to DINE_IN when isOrderDineIn is set and
            // PICKUP otherwise, and a wrong order maps to PICKUP. The food tracker flag is true
            // only when the order has a tracker URL. Products and all price fields are left null
            // here.
            return OrderDetailsArguments(
                order.id,
                order.orderNumber,
                order.foodTrackerUrl,
                null,
                order.foodTrackerUrl != null,
                order.restaurantId,
                order.restaurantName,
                order.restaurantLogo,
                order.customerLocation,
                when (order) {
                    is HistoryDeliveryOrder -> OrderMode.DELIVERY
                    is HistoryPickupOrder -> if (order.isOrderDineIn) OrderMode.DINE_IN else OrderMode.PICKUP
                    is HistoryWrongOrder -> OrderMode.PICKUP
                },
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                true,
                false,
                order.deliveryAreaId,
                order.deliveryAreaName,
                order.restaurantLatitude,
                order.restaurantLongitude
            )
        }

        /** A utility function to create the [OrderDetailsArguments] from the success page */
        fun getSuccessPageArguments(
            orderNumber: String,
            foodTrackerUrl: String,
            foodTrackerSharableUrl: String,
            restaurantId: String,
            restaurantName: String,
            restaurantLogoUrl: String,
            products: List<OrderDetailsProduct>,
            discount: BigDecimal,
            deliveryCost: BigDecimal,
            transactionCost: BigDecimal,
            paymentMethodReference: Int,
            totalPrice: BigDecimal
        ): OrderDetailsArguments {
            // Fills in everything known at checkout: order number, both tracker URLs, restaurant
            // info, products and each cost part. The food tracker flag is set to true
            // unconditionally, and customer location and order mode are null.
            return OrderDetailsArguments(
                "",
                orderNumber,
                foodTrackerUrl,
                foodTrackerSharableUrl,
                true,
                restaurantId,
                restaurantName,
                restaurantLogoUrl,
                null,
                null,
                products,
                discount,
                null,
                null,
                deliveryCost,
                transactionCost,
                paymentMethodReference,
                totalPrice,
                true,
                false,
                true,
                null,
                null,
                null,
                null
            )
        }

        /**
         * Only the order id is known here. The order number, restaurant and prices are all null,
         * and the food tracker flag is true.
         */
        fun getPushNotificationActionArguments(orderId: String): OrderDetailsArguments {
            return OrderDetailsArguments(
                orderId,
                null,
                null,
                null,
                true,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                true,
                false,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Load state of the food tracker web view. setFoodTrackerErrorEnabled(true) only acts while
     * the state is LOADING and moves it to FAILURE; the retry button moves it back to LOADING.
     */
    private enum class WebViewState {
        SUCCESS,
        FAILURE,
        LOADING
    }

    /**
     * Parent job of every coroutine started with launch in this activity; onDestroy cancels it.
     */
    private val job = Job()

    /**
     * Default dispatcher, so launch bodies start off the main thread and must switch to
     * Dispatchers.Main before touching views.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    abstract var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the abstract factory is read only on first access; subclasses must set
     * viewModelFactory before onCreate runs. The view model is scoped to this activity through
     * ViewModelProviders.of.
     */
    protected val viewModel: OrderDetailsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OrderDetailsViewModel::class.java)
    }

    /**
     * Assigned only by setupTipDriverComponent and setupTippingInfoFragment, which run only on the
     * non-dine-in details path. Everywhere else these stay null, so every use goes through a
     * null-safe call.
     */
    private var tipDriverFragment: TipDriverFragment? = null
    private var tipDriverInfoFragment: TipDriverInfoFragment? = null

    /**
     * Starts as LOADING so the first load failure can switch to the error state.
     */
    private var webViewState = WebViewState.LOADING
    /**
     * Updated by the orderNumber and tippingData observers, then used when tracking info-icon
     * clicks and passed to the tipping info fragment.
     */
    private var orderNumber = ""
    /**
     * Stays INITIAL_ORIENTATION until onConfigurationChanged records the new orientation; it is
     * written into the saved state bundle.
     */
    private var lastSavedOrientation = INITIAL_ORIENTATION
    /**
     * Set together with requestedOrientation by the minimize and full-screen handlers. Internal
     * visibility lets code in the same module read it.
     */
    internal var userRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * The return url handed to the tip driver payment flow.
     */
    abstract val tippingPaymentReturnUrl: String

    /**
     * Called from onResume only while the full-screen dine-in order number is shown, meaning
     * landscape orientation with a DINE_IN order.
     */
    abstract fun trackScreenName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is dereferenced without a null check, so every launch of this activity must
        // supply "arguments".
        val arguments = intent.getParcelableExtra<OrderDetailsArguments>("arguments")

        // On a first launch savedInstanceState is null, so the left side is null and the
        // comparison is false.
        val isSameOrientation = savedInstanceState?.getInt(LAST_ORIENTATION) == resources?.configuration?.orientation
        // The orientation listener and view model init run only when no orientation was recorded
        // yet or the saved orientation equals the current one.
        if (lastSavedOrientation == INITIAL_ORIENTATION || isSameOrientation) {
            setOrientationListener()
            viewModel.init(arguments)
        }

        // Layout choice depends on the current orientation. For example, a DINE_IN order in
        // portrait gets the details layout, and the same order in landscape gets the full-screen
        // number.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            && arguments.orderMode === OrderMode.DINE_IN) {
            setupOrderNumberFullScreenView(arguments.orderNumber, viewModel.country.logoUrl)
        } else {
            setupOrderDetails(arguments)
        }
    }

    /**
     * The minimize button asks for portrait. Once the activity is in portrait, onCreate chooses
     * the details layout.
     */
    private fun setupOrderNumberFullScreenView(orderNumber: String?, brandLogo: String?) {
        setContentView(R.layout.activity_order_number)

        findViewById<ImageButton>(R.id.orderNumberMinimize).setOnClickListener {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            userRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        orderNumber?.also {
            findViewById<TextView>(R.id.dineInOrderNumber).text = it
        }

        brandLogo?.also {
            // Glide's submit().get() blocks, so it runs on IO inside a coroutine tied to job. An
            // ExecutionException becomes a null drawable, which setImageDrawable then shows as no
            // image.
            launch {
                val drawable = withContext(Dispatchers.IO) {
                    try {
                        Glide.with(applicationContext).load(it).submit().get()
                    } catch (e: ExecutionException) {
                        null
                    }
                }
                // View access must happen on the main thread, because the coroutine itself runs on
                // Default.
                withContext(Dispatchers.Main) {
                    findViewById<TakeawayImageView>(R.id.dineInBrandLogo).setImageDrawable(drawable)
                }
            }
        }
    }

    /**
     * Builds the details layout. The view model observers registered here are tied to this
     * activity's lifecycle and deliver values only while it is started.
     */
    private fun setupOrderDetails(arguments: OrderDetailsArguments) {
        setContentView(R.layout.activity_order_details)

        setupToolbar(arguments)

        // The first flag is true only when both order mode and customer location are present.
        // History orders can meet that; success-page and push arguments pass a null location.
        findViewById<OrderSummaryView>(R.id.orderDetailsSummary).setButtonSkeleton(
            arguments.orderMode != null && arguments.customerLocation != null, true
        )

        // A dine-in order gets the order number widget instead of the food tracker, tipping and
        // new-order views.
        if (arguments.orderMode === OrderMode.DINE_IN) {
            setupOrderNumberView(arguments)
        } else {
            showTipAndFoodTrackerView(arguments)
        }

        viewModel.emptyState.observe(this, EmptyStateObserver(this, arguments))
        viewModel.brandLogoUrl.observe(this, BrandLogoUrlObserver(this))
        viewModel.restaurantDetails.observe(this, object : Observer<RestaurantDetails?> {
            override fun onChanged(details: RestaurantDetails?) {
                findViewById<OrderSummaryView>(R.id.orderDetailsSummary).also { summary ->
                    summary.setRestaurantName(details?.name)
                    // The second argument is true only when the launching arguments carried no
                    // restaurant logo URL.
                    summary.setRestaurantLogo(details?.logoUrl, arguments.restaurantLogoUrl == null)
                }
            }
        })

        viewModel.orderContentDetails.observe(this, object : Observer<OrderContentDetails> {
            override fun onChanged(details: OrderContentDetails) {
                findViewById<OrderSummaryView>(R.id.orderDetailsSummary).also { summary ->
                    val products =
                        details.products.distinct().map { product ->
                            ProductOrderItem(
                                name = product.productName,
                                price = (product.totalPrice * details.products.count { it == product }
                                    .toBigDecimal()).asCurrencyString(viewModel.country,
                                    viewModel.getLanguage()),
                                description = product.additions.takeIf { it.isNotEmpty() }
                                    ?.joinToString(", ") { it.productName },
                                remarks = product.remark,
                                quantity = details.products.count { it == product }
                            )
                        }

                    // listOfNotNull keeps only amounts above zero, so zero or negative amounts
                    // produce no row. The discount is shown negative by multiplying by -1, while
                    // takeaway pay and voucher get a "-" prefix on the formatted string.
                    val summaryExtras = listOfNotNull(
                        details.discount.takeIf {
                            it > BigDecimal.ZERO
                        }?.let {
                            ExtraOrderItem(
                                name = TextProvider.get("takeaway", "order_history_dialog", "discount"),
                                price = (it * (-1).toBigDecimal()).asCurrencyString(viewModel.country,
                                    viewModel.getLanguage())
                            )
                        },
                        details.deliveryCost.takeIf {
                            it > BigDecimal.ZERO
                        }?.let {
                            ExtraOrderItem(
                                name = TextProvider.get("basket", "basket", "delivery_costs"),
                                price = it.asCurrencyString(viewModel.country, viewModel.getLanguage())
                            )
                        },
                        details.takeawayPay.takeIf {
                            // Besides being above zero, this row is left out when the payment
                            // method reference is 34.
                            it > BigDecimal.ZERO && details.paymentMethodReference != 34
                        }?.let {
                            ExtraOrderItem(
                                name = TextProvider.get("checkout", "payment", "takeaway_pay"),
                                price = "-" + it.asCurrencyString(viewModel.country, viewModel.getLanguage())
                            )
                        },
                        details.voucher.takeIf {
                            it > BigDecimal.ZERO
                        }?.let {
                            ExtraOrderItem(
                                name = TextProvider.get("basket", "basket", "voucher_discount"),
                                price = "-" + it.asCurrencyString(viewModel.country, viewModel.getLanguage())
                            )
                        },
                        details.transactionCost.takeIf {
                            it > BigDecimal.ZERO
                        }?.let {
                            ExtraOrderItem(
                                name = TextProvider.get("basket", "basket", "transaction_costs"),
                                price = it.asCurrencyString(viewModel.country, viewModel.getLanguage())
                            )
                        }
                    )

                    // The total row exists only when the total is above zero. Its label is the
                    // "paid_with" text with "$paymentmethod" replaced by the localised name. That
                    // name comes from the key triple PaymentMethod.getName returns, looked up
                    // through TextProvider.
                    val summaryTotal = details.totalPrice.takeIf {
                        it > BigDecimal.ZERO
                    }?.let {
                        ExtraOrderItem(
                            name = TextProvider.get("takeaway", "order_history_dialog", "paid_with").replace(
                                "\$paymentmethod",
                                PaymentMethod.getName(details.paymentMethodReference)
                                    .let { TextProvider.get(it.first, it.second, it.third) }),
                            price = it.asCurrencyString(viewModel.country, viewModel.getLanguage())
                        )
                    }

                    summary.setOrderContents(products, summaryExtras, summaryTotal)
                }
            }
        })

        // Initialises the tip fragment only once its container is visible. The tippingAvailability
        // observer makes the container visible. On the dine-in path tipDriverFragment is null, so
        // this does nothing.
        viewModel.tippingData.observe(this, object : Observer<TippingData> {
            override fun onChanged(data: TippingData) {
                findViewById<FrameLayout>(R.id.tipTheDriverContainer).also { container ->
                    if (container.visibility == View.VISIBLE) {
                        tipDriverFragment?.init(
                            TipDriverArguments.OrderBased(
                                orderId = data.orderId,
                                orderTotal = data.orderTotal,
                                returnUrlForWebViewToInitiateSignIn = tippingPaymentReturnUrl
                            ),
                            orderNumber = data.orderNumber
                        )
                    }
                }
            }
        })

        viewModel.reorderData.observe(this, ReorderDataObserver(this))
        // Clears the summary button's loading state before handing the data to the subclass's
        // reorder.
        viewModel.reOrderDineInOrder.observe(this, object : Observer<ReorderData> {
            override fun onChanged(data: ReorderData) {
                findViewById<OrderSummaryView>(R.id.orderDetailsSummary).setButtonLoading(false)
                reorder(data)
            }

        })

        viewModel.customerSupportData.observe(this, CustomerSupportDataObserver(this))
    }

    /**
     * Handles the reorder when using the reorder button.
     *
     * @param orderDetails The reordered data
     * @see ReorderData
     */
    abstract fun reorder(orderDetails: ReorderData)

    /**
     * Non-dine-in path. The food tracker and tipping fragments are set up first, then the
     * new-order button and the order number header.
     */
    private fun showTipAndFoodTrackerView(arguments: OrderDetailsArguments) {
        // Setup food tracker and tip driver
        setupFoodTrackerComponent(arguments)
        setupTipDriverComponent()

        // The new-order button is shown only when the arguments ask for it; the click listener is
        // attached either way.
        findViewById<LinearLayout>(R.id.orderDetailsNewOrder).setVisibility(
            if (arguments.showNewOrderButton) View.VISIBLE else View.GONE
        )
        findViewById<LinearLayout>(R.id.orderDetailsNewOrder).also { newOrder ->
            newOrder.setOnClickListener {
                placeNewOrder()
            }
        }
        val orderNumberView = findViewById<TakeawayTextView>(R.id.orderDetailsOrderNumber)
        orderNumberView.isVisible = true
        // Caches the number for tipping and tracking, renders it bold after a localised prefix,
        // and fades the view to full opacity over 450 ms after a 400 ms delay.
        viewModel.orderNumber.observe(this, object : Observer<String> {
            override fun onChanged(orderNumber: String) {
                TakeawayLog.log("Order details: orderNumber onChanged $orderNumber")
                this@OrderDetailsActivity.orderNumber = orderNumber
                val orderNumberText = TextProvider.get("foodtracker", "popup", "order_reference")
                orderNumberView.text =
                    fromHTML("$orderNumberText: <strong>#$orderNumber</strong>")
                orderNumberView.animate().alpha(1.0f).setInterpolator(DecelerateInterpolator())
                    .setDuration(450).setStartDelay(400).start()
            }
        })
    }

    /**
     * Handles the NewOrder button click.
     */
    open fun placeNewOrder() {}

    /**
     * Hides the food tracker, the order number header and the new-order button, and shows the
     * dine-in order number widget.
     */
    private fun setupOrderNumberView(arguments: OrderDetailsArguments) {
        findViewById<TakeawayTextView>(R.id.orderDetailsOrderNumber).isVisible = false
        findViewById<FrameLayout>(R.id.orderDetailsFoodTracker).isVisible = false
        findViewById<LinearLayout>(R.id.orderDetailsNewOrder).isVisible = false

        findViewById<DineInOrderNumberView>(R.id.dineInOrderNumberView).also { view ->
            view.isVisible = true

            arguments.restaurantName?.also {
                view.setDescription(it)
            }

            // When the arguments have no order number, as with push notification arguments, the
            // widget waits for the view model's orderNumber instead.
            arguments.orderNumber?.also {
                view.setOrderNumber(it)
            } ?: run {
                viewModel.orderNumber.observe(this, OrderNumberViewObserver(view))
            }

            // Requesting landscape leads onCreate, for a DINE_IN order, to the full-screen order
            // number layout.
            view.setFullScreenListener {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                userRequestedOrientation = Configuration.ORIENTATION_LANDSCAPE
            }
        }
    }

    /**
     * The up indicator is an arrow when showUpButton is set and a close icon otherwise.
     */
    private fun setupToolbar(arguments: OrderDetailsArguments) {
        setSupportActionBar(findViewById<Toolbar>(R.id.orderDetailsToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            if (arguments.showUpButton) {
                R.drawable.ic_action_up_white
            } else {
                R.drawable.ic_action_close_white
            }
        )
        title = TextProvider.get("order_details", "header", "title")
    }

    /**
     * Handles the UpArrow button click.
     */
    open fun onUpButtonClicked() {}

    /**
     * When the tracker is enabled, shows it with a skeleton and the error state prepared, then
     * observes the web view URL and the sharable data. When disabled, both the tracker and its
     * share button are hidden.
     */
    private fun setupFoodTrackerComponent(arguments: OrderDetailsArguments) {
        if (arguments.foodTrackerEnabled) {
            findViewById<FrameLayout>(R.id.orderDetailsFoodTracker).isVisible = true
            findViewById<TakeawayImageView>(R.id.orderDetailsShareFoodTrackerButton).isVisible = true
            // Init layout with skeleton
            initWithSkeleton()
            // Error layout
            initFoodTrackerErrorState()

            viewModel.foodTrackerWebViewUrl.observe(this, FoodTrackerWebViewUrlObserver(this))
            viewModel.foodTrackerSharableData.observe(this, FoodTrackerSharableDataObserver(this))

        } else {
            findViewById<FrameLayout>(R.id.orderDetailsFoodTracker).isVisible = false
            findViewById<TakeawayImageView>(R.id.orderDetailsShareFoodTrackerButton).isVisible = false
        }
    }

    /**
     * Forwards list-picker dialog choices to the tip fragment; they are dropped when no tip
     * fragment exists.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        tipDriverFragment?.let {
            it.onDialogListItemClicked(optionIndex, dialogType)
        }
    }

    /**
     * The home button always finishes the activity, but onUpButtonClicked runs only when
     * showUpButton is set. Other items return false without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item?.itemId == android.R.id.home) {
            val arguments =
                intent.getParcelableExtra<OrderDetailsArguments>("arguments")
            if (arguments.showUpButton) {
                onUpButtonClicked()
            }
            finish()
            true
        } else {
            false
        }
    }

    /**
     * Factory method to initialize a TipDriverFragment.
     *
     * @return a new instance of TipDriverFragment.
     */
    abstract fun createTipDriverFragment(): TipDriverFragment

    /**
     * Activity results and new intents are passed on to the tip fragment, if there is one, so its
     * payment flow can receive them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        tipDriverFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        tipDriverFragment?.onNewIntent(intent)
    }

    /**
     * Tiles the tracker background across the skeleton header with REPEAT. If the drawable cannot
     * be loaded, nothing changes.
     */
    private fun initWithSkeleton() {
        val foodTrackerBackground = ContextCompat.getDrawable(this, R.drawable.history_order_foodtracker_background)
        foodTrackerBackground?.also {
            findViewById<ShimmerFrameLayout>(R.id.orderDetailsFoodTrackerSkeletonTop).setBackground(
                TileDrawable(it, Shader.TileMode.REPEAT)
            )
        }
    }

    /**
     * Retry sets the state back to LOADING so a later failure can show the error again, then
     * reloads the view model's current tracker URL.
     */
    private fun initFoodTrackerErrorState() {
        findViewById<TakeawayEmptyStateView>(R.id.orderDetailsFoodTrackerEmptyState).also { emptyState ->
            emptyState.background = null
            emptyState.setTitle(TextProvider.get("order_details", "empty_state", "error_title"))
            emptyState.setMessage(TextProvider.get("order_details", "empty_state", "error_message"))
            emptyState.setButtonText(TextProvider.get("order_details", "empty_state", "error_button"))
            emptyState.setOnButtonClickListener {
                webViewState = WebViewState.LOADING
                findViewById<WebView>(R.id.orderDetailsFoodTrackerWebView).loadUrl(
                    viewModel.foodTrackerWebViewUrl.value
                )
            }
        }
    }

    /**
     * Enabling the error is ignored unless the state is LOADING, so repeated failures do not
     * replay the animation. Disabling always runs. The skeleton fades out in both cases.
     */
    internal fun setFoodTrackerErrorEnabled(enabled: Boolean) {
        TakeawayLog.log("Order details: setFoodTrackerErrorEnabled($enabled)")
        if (enabled) {
            if (webViewState != WebViewState.LOADING) {
                return
            }
            webViewState = WebViewState.FAILURE
        }

        findViewById<ShimmerFrameLayout>(R.id.orderDetailsFoodTrackerSkeleton1)
            .animate()
            .alpha(0f)
            .setDuration(250)
            .start()
        if (enabled) {
            findViewById<ShimmerFrameLayout>(R.id.orderDetailsFoodTrackerSkeletonTop).stopShimmer()
            // Offset = −web view height + inner height − button size. For example, with 400, 200
            // and 48 px the offset is −248 px, so the summary, new-order and bottom views slide up
            // by 248 px.
            val animationHeight =
                -resources.getDimensionPixelSize(R.dimen.food_tracker_webview_height) +
                        resources.getDimensionPixelSize(R.dimen.food_tracker_inside_height) -
                        resources.getDimensionPixelSize(
                            R.dimen.button_size_normal
                        )

            findViewById<TakeawayEmptyStateView>(R.id.orderDetailsFoodTrackerEmptyState).isVisible = true

            findViewById<OrderSummaryView>(R.id.orderDetailsSummary).animate()
                .translationY(animationHeight.toFloat())
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(350)
                .start()

            findViewById<LinearLayout>(R.id.orderDetailsNewOrder).animate()
                .translationY(animationHeight.toFloat())
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(350)
                .start()
            findViewById<LinearLayout>(R.id.orderDetailsBottom).animate()
                .translationY(animationHeight.toFloat())
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(350)
                .start()

            // isInvisible keeps the web view's layout space, which is why the views below are
            // moved by translation rather than by relayout.
            findViewById<WebView>(R.id.orderDetailsFoodTrackerWebView).isInvisible = true
        } else {
            // Reverses the error state: the web view comes back and the three views slide back to
            // zero translation.
            findViewById<TakeawayEmptyStateView>(R.id.orderDetailsFoodTrackerEmptyState).isInvisible = true
            findViewById<WebView>(R.id.orderDetailsFoodTrackerWebView).isVisible = true
            findViewById<OrderSummaryView>(R.id.orderDetailsSummary).animate()
                .translationY(0.0f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(350)
                .start()

            findViewById<LinearLayout>(R.id.orderDetailsNewOrder).animate()
                .translationY(0.0f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(350)
                .start()
            findViewById<LinearLayout>(R.id.orderDetailsBottom).animate()
                .translationY(0.0f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(350)
                .start()
        }
    }

    /**
     * Reuses a tip fragment found by tag or creates one through the subclass. Either way it is
     * placed in the container with replace, and commit is asynchronous.
     */
    private fun setupTipDriverComponent() {
        val fragment = (supportFragmentManager.findFragmentByTag(TAG_TIPPING_FRAGMENT) as TipDriverFragment?
            ?: createTipDriverFragment()).also {
            supportFragmentManager.beginTransaction().replace(
                R.id.tipTheDriverContainer,
                it, TAG_TIPPING_FRAGMENT
            ).commit()
        }

        tipDriverFragment = fragment

        // Caches the order number, initialises the fragment when its container is visible, and
        // passes the number to the info fragment found by tag, if that fragment is attached yet.
        viewModel.tippingData.observe(this, object : Observer<TippingData> {
            override fun onChanged(data: TippingData) {
                orderNumber = data.orderNumber ?: ""
                findViewById<FrameLayout>(R.id.tipTheDriverContainer).also { container ->
                    if (container.visibility == View.VISIBLE && tipDriverFragment != null) {
                        tipDriverFragment!!.init(
                            tipDriverData = TipDriverArguments.OrderBased(
                                orderId = data.orderId,
                                orderTotal = data.orderTotal,
                                returnUrlForWebViewToInitiateSignIn = tippingPaymentReturnUrl
                            ),
                            orderNumber = data.orderNumber
                        )
                    }
                }
                getTipDriverInfoFragment()?.apply {
                    setOrderId(orderNumber)
                }
            }
        })

        viewModel.tippingAvailability.observe(this, object : Observer<GetTippingAvailability.TippingAvailability> {
            override fun onChanged(availability: GetTippingAvailability.TippingAvailability) {
                // Only an enabled result shows the container; a disabled result leaves its
                // visibility unchanged. hasTipped is compared to true because it is nullable.
                if (availability.enabled) {
                    findViewById<FrameLayout>(R.id.tipTheDriverContainer).isVisible = true
                    if (availability.hasTipped == true) {
                        tipDriverFragment?.apply { setUserHasTipped(availability) }
                    }
                }
            }
        })

        // An info-icon tap tracks the click with the cached order number and opens the info sheet,
        // if the sheet exists.
        tipDriverFragment?.apply {
            setOnInfoIconClickListener {
                tipDriverFragment?.trackHasTipInfoClicked(orderNumber)
                tipDriverInfoFragment?.apply { open() }
            }
        }
        setupTippingInfoFragment()
    }

    /**
     * Same reuse-or-create pattern as the tip fragment, placed in the bottom sheet container and
     * initialised with the country and the scrim view.
     */
    private fun setupTippingInfoFragment() {
        val tippingInfoFragment = (supportFragmentManager.findFragmentByTag(TAG_TIPPING_INFO_FRAGMENT)
            as TipDriverInfoFragment? ?: newTipDriverInfoFragment()).also {
            supportFragmentManager.beginTransaction()
                .replace(R.id.tippingInfoBottomSheetContainer, it, TAG_TIPPING_INFO_FRAGMENT).commit()
        }

        this@OrderDetailsActivity.tipDriverInfoFragment = tippingInfoFragment

        tipDriverInfoFragment?.apply {
            init(viewModel.country, findViewById(R.id.tippingInfoBottomSheetScrim))
        }
    }

    /**
     * In case that the info icon is clicked the new [TipDriverInfoFragment] will display with
     * some information about tipping.
     *
     * @return a new instance of [TipDriverInfoFragment].
     */
    abstract fun newTipDriverInfoFragment(): TipDriverInfoFragment

    /**
     * Looks the fragment up by tag rather than using the field. It returns null until the fragment
     * transaction has been executed.
     */
    private fun getTipDriverInfoFragment() = supportFragmentManager.findFragmentByTag(
        TAG_TIPPING_INFO_FRAGMENT
    ) as TipDriverInfoFragment?

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, but only for the landscape dine-in layout.
        val arguments = intent.getParcelableExtra<OrderDetailsArguments>("arguments")

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            && arguments.orderMode === OrderMode.DINE_IN
        ) {
            trackScreenName()
        }
    }

    private fun setOrientationListener(): OrientationListener {
        // Built with this activity passed twice and the normal sensor delay, then handed to
        // checkDetectOrientation. onCreate ignores the returned listener.
        return OrientationListener(this, this, SensorManager.SENSOR_DELAY_NORMAL).also(::checkDetectOrientation)
    }

    override fun onDestroy() {
        // Cancelled first so a pending logo load does not touch views of a destroyed activity.
        job.cancel()
        super.onDestroy()
        TakeawayLog.log("Order details: onDestroy")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(LAST_ORIENTATION, lastSavedOrientation)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Android calls this only for configuration changes the activity handles itself. The value
        // stored here is what onSaveInstanceState writes out.
        lastSavedOrientation = newConfig.orientation
    }
}
