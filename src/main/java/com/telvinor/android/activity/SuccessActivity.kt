/*
 * Shows the confirmation screen after an order is placed, built from an Order, a reorder flag and
 * a RestaurantListLocation that newIntent puts into the intent. onCreate injects dependencies,
 * picks a layout and asks SuccessPageViewModel to load the restaurant and menu, then observes the
 * result. Once the menu arrives, initialize() fills in either the full-screen dine-in order number
 * or the regular summary, help, tracker and share views. For non-dine-in orders with delivery
 * method 0, a tip-driver fragment and its info bottom sheet are attached and shown once the view
 * model enables tipping; activity results, new intents and dialog clicks are passed on to that
 * fragment. A SuccessOrientationListener reads userRequestedOrientation to hand rotation back to
 * the sensor, and leaving the screen clears all carts and opens RestaurantListActivity.
 */
package com.telvinor.android.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.ads.conversiontracking.AdWordsConversionReporter
import com.telvinor.android.CartTools
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.AnalyticsDeliveryTypeMapper
import com.telvinor.android.activity.content.AnalyticsPaymentMethodConverter
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl
import com.telvinor.android.activity.orderdetails.TipDriverInfoFragmentImpl
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.analytics.consts.AnalyticsConst
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.successpage.SuccessPageViewModel
import com.telvinor.android.deprecateddata.ActiveDiscount
import com.telvinor.android.deprecateddata.Order
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.externals.AppRater
import com.telvinor.android.orderdetails.CustomOrientationEventListener
import com.telvinor.android.orderdetails.checkDetectOrientation
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.tipping.TipDriverArguments
import com.telvinor.android.tipping.TipDriverFragment
import com.telvinor.android.tipping.TipDriverInfoFragment
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.DineInOrderNumberView
import com.telvinor.android.ui.widget.OrderSummaryView
import com.telvinor.android.ui.widget.TakeawayForegroundColorSpan
import com.telvinor.android.ui.widget.TakeawayImageView
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.model.ProductOrderItem
import com.telvinor.android.util.CartProductsConverter
import com.telvinor.android.util.loadImageWithCustomCacheSignature

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * Implements the list-picker dialog listener only so it can pass the dialog's clicks on to the
 * tip-driver fragment.
 */
@Deprecated("Use OrderDetailsActivityImpl instead")
class SuccessActivity : BaseActivity(), TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Read lazily from the intent on first use; the cast throws if the extra is missing, so the
     * activity must be started with an intent shaped like the one newIntent builds.
     */
    private val order: Order by lazy { intent.getSerializableExtra(EXTRA_ORDER) as Order }
    /**
     * Defaults to false when the extra is absent; it is only passed on to the transaction
     * analytics event.
     */
    private val isReOrder: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_REORDER, false) }

    /**
     * Set from the intent in onCreate; trackTransaction uses it to find the restaurant's delivery
     * area and to compute the voucher discount.
     */
    lateinit var restaurantListLocation: RestaurantListLocation

    /**
     * Assigned only by the success-page observer; setupOrderView, setOrderTotal and
     * trackTransaction read it, so none of them may run before a menu has been delivered.
     */
    lateinit var menu: Menu
    /**
     * Null until the view model delivers a restaurant; while it is null, setOrderTotal and
     * trackTransaction do nothing and the summary shows no logo or name.
     */
    var restaurant: Restaurant? = null
    /**
     * Computed once in onCreate from the dataset's order mode; it selects the layout, the dine-in
     * views and whether tipping is set up.
     */
    private var isDineInOrder: Boolean = false

    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Created lazily, so factory must already be injected at the first access; onCreate injects
     * before any use.
     */
    private val viewModel: SuccessPageViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SuccessPageViewModel::class.java)
    }

    @Inject
    lateinit var deliveryTypeMapper: AnalyticsDeliveryTypeMapper

    @Inject
    lateinit var paymentMethConverter: AnalyticsPaymentMethodConverter

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Kept so that activity results, new intents, dialog clicks and the order total can be passed
     * to the attached fragment; it stays null when tipping was never set up.
     */
    private var tipDriverFragment: TipDriverFragment? = null
    /**
     * Opened when the tip fragment's info icon is clicked.
     */
    private var tipDriverInfoFragment: TipDriverInfoFragment? = null

    /**
     * The tags let the setup methods find fragments that the FragmentManager restores after
     * recreation, instead of creating second instances.
     */
    companion object {
        const val TAG_TIPPING_FRAGMENT = "TAG_TIPPING_FRAGMENT"
        const val TAG_TIPPING_INFO_FRAGMENT = "TAG_TIPPING_INFO_FRAGMENT"

        private const val EXTRA_ORDER = "extra_order"
        private const val EXTRA_IS_REORDER = "extra_is_reorder"
        private const val EXTRA_RESTAURANT_LIST_LOCATION = "restaurantlist_location"

        /**
         * The Order goes in as a Serializable extra and the location as a Parcelable extra,
         * matching how onCreate and the lazy fields read them back.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            order: Order,
            isReorder: Boolean,
            restaurantListLocation: RestaurantListLocation
        ): Intent {
            return Intent(context, SuccessActivity::class.java)
                .putExtra(EXTRA_ORDER, order)
                .putExtra(EXTRA_IS_REORDER, isReorder)
                .putExtra(EXTRA_RESTAURANT_LIST_LOCATION, restaurantListLocation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen before viewModel or any injected field is touched; the !! throws
        // if no order-flow component exists.
        val orderFlowComponent = TakeawayApplication.getOrderFlowComponent()!!
        orderFlowComponent.inject(this)

        restaurantListLocation = intent.getParcelableExtra(EXTRA_RESTAURANT_LIST_LOCATION)

        isDineInOrder = dataset.orderMode == OrderMode.DINE_IN

        val configuration = resources.configuration

        // Landscape dine-in orders get the full-screen order-number layout; every other case,
        // landscape delivery included, uses the regular success layout.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && isDineInOrder) {
            setContentView(R.layout.activity_order_number)
        } else {
            setContentView(R.layout.activity_success)
        }

        // Only on the first creation: logging and the timeout reset are skipped on rotation.
        if (savedInstanceState == null) {
            TakeawayLog.log("Success screen opened.")
            Prefs.App.resetOrderFlowTimeoutTimestamp()
            // When restartApp() returns true, onCreate stops here, so no orientation listener,
            // data load or observers are set up.
            if (restartApp()) {
                return
            }
        }
        // Registered on every creation, rotations included, and disabled again in onDestroy.
        orientationEventListener = setOrientationListener()

        // The data load is skipped when the LiveData still keeps the loaded data.
        if (savedInstanceState == null || viewModel.getSuccessPageData().value == null) {
            if (isDineInOrder) {
                // Saved before loadData so the view model already holds the number when it loads a
                // dine-in order.
                viewModel.saveDineInOrderNumber(order.orderNumber)
            }

            // Without a restaurant ID no load is started and the problem is only logged.
            order.restaurantId?.let { restaurantId ->
                viewModel.loadData(restaurantId, isDineInOrder)
            } ?: TakeawayLog.log(IllegalArgumentException("Success page opened but no restaurant ID was passed (user sees empty screen)"))
        }

        // The restaurant is stored before the menu is handled, so initialize() already sees it
        // when it builds the order summary and the dine-in description.
        viewModel.getSuccessPageData().observe(this, Observer { data ->

            data.restaurant?.let {
                restaurant = it
                trackOrderOverviewPage(it)
            }
                ?: TakeawayLog.log(IllegalArgumentException("Success page without restaurant"))

            data.menu?.let {
                menu = it
                initialize()
                // Only on first creation, because after a rotation LiveData hands the stored value
                // to the new observer and the purchase would otherwise be reported twice.
                if (savedInstanceState == null) {
                    trackTransaction()
                }
            }
                ?: TakeawayLog.log(IllegalArgumentException("Success page without menu"))

        })

        // A null delivery method counts as "0"; only non-dine-in orders with method 0 get the
        // tipping UI, while for example "2" skips it.
        if (!isDineInOrder && (order.deliveryMethod ?: "0").toInt() == 0) {
            setupTipDriverComponent()
            viewModel.driverTippingEnabled.observe(
                this,
                Observer<Boolean> { driverTippingEnabled -> handleEnableDriverTipping(driverTippingEnabled) }
            )
        }
    }

    /**
     * Fills the full-screen landscape layout with the order number and the brand logo.
     */
    private fun setupDineInOrderViewFullScreen(orderNumber: String, brandLogo: String?) {

        findViewById<ImageButton>(R.id.orderNumberMinimize).setOnClickListener {
            // Setting userRequestedOrientation as well lets SuccessOrientationListener release the
            // lock to the sensor once the device itself reports that orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            userRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        findViewById<TextView>(R.id.dineInOrderNumber).text = orderNumber
        findViewById<ImageView>(R.id.dineInOrderLogo).loadImageWithCustomCacheSignature(this, brandLogo)
    }

    override fun onResume() {
        super.onResume()
        dataset.setCrashlyticsTracking("Success")
        val configuration = resources.configuration

        // Logs the order-number screen name on every resume while the full-screen dine-in layout
        // is the one shown.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dataset.orderMode == OrderMode.DINE_IN) {
            trackingManager.trackScreenName("ordernumber")
        }
    }

    override fun onDestroy() {
        // Disabled first so the listener no longer calls onChanged on this destroyed activity.
        orientationEventListener?.disable()
        orientationEventListener = null
        super.onDestroy()
    }

    private var orientationEventListener: CustomOrientationEventListener? = null

    /**
     * Compared by SuccessOrientationListener with the orientation the device reports; the minimize
     * and full-screen handlers write it.
     */
    var userRequestedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    private fun setOrientationListener(): CustomOrientationEventListener {
        // The activity is passed both as the owner the listener updates and as its Context.
        val orientationEventListener = SuccessOrientationListener(this, this, SensorManager.SENSOR_DELAY_NORMAL)
        orientationEventListener.checkDetectOrientation()
        return orientationEventListener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive at this activity are handed to the tip fragment, which is not
        // otherwise reached by them.
        tipDriverFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs each time the observer receives a menu. Landscape dine-in only fills the order-number
     * view; otherwise the header, summary and help are built, followed by the dine-in number card
     * or the food tracker and share button.
     */
    private fun initialize() {

        val configuration = resources.configuration

        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && isDineInOrder) {
            setupDineInOrderViewFullScreen(order.orderNumber, viewModel.country.logoUrl)
        } else {
            setupHeaderView()

            setupOrderView()

            setupHelpView()

            if (isDineInOrder) {
                setupDineInOrderView()
            } else {
                showTipAndFoodTrackerView()
            }
        }

        // check for review request eligibility
        AppRater.checkAskForReview(this)
    }

    /**
     * Non-dine-in variant: shows the order reference and tracker and hides the dine-in number
     * card.
     */
    private fun showTipAndFoodTrackerView() {

        findViewById<TakeawayTextView>(R.id.orderReference).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.orderDetailsFoodTracker).visibility = View.VISIBLE
        findViewById<DineInOrderNumberView>(R.id.successOrderNumber).visibility = View.GONE

        setupWebView()
        setupShareOrderButton()
    }

    /**
     * Hides every part meant for delivery orders, the tipping container included, and shows the
     * order-number card with the restaurant name when it is known.
     */
    private fun setupDineInOrderView() {

        findViewById<TakeawayTextView>(R.id.orderReference).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.orderDetailsFoodTracker).visibility = View.GONE
        findViewById<FrameLayout>(R.id.tipTheDriverContainer).visibility = View.GONE
        findViewById<TakeawayTextView>(R.id.newOrderButton).visibility = View.GONE
        findViewById<TakeawayTextView>(R.id.labelForgotSomething).visibility = View.GONE
        findViewById<View>(R.id.dividerLine).visibility = View.GONE

        val dineInView = findViewById<DineInOrderNumberView>(R.id.successOrderNumber)

        dineInView.visibility = View.VISIBLE

        this.restaurant?.name?.let { dineInView.setDescription(it) }

        dineInView.setOrderNumber(order.orderNumber)

        dineInView.setFullScreenListener {
            // Locks landscape; the recreation that follows makes onCreate load the full-screen
            // order-number layout.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            userRequestedOrientation = Configuration.ORIENTATION_LANDSCAPE
        }
    }

    private fun trackOrderOverviewPage(restaurant: Restaurant) {

        // Tracks only when the country is loaded and the stored screen configuration does not have
        // the CONFIG_ORIENTATION bit set.
        if (configRepository.countryLiveData.value != null &&
            (TakeawayActivity.oldScreenConfiguration and ActivityInfo.CONFIG_ORIENTATION) != ActivityInfo.CONFIG_ORIENTATION) {

            trackingManager.trackSuccessPage(AnalyticsConst.EVENT_SHOW_SUCCESS, currentAddress, restaurant)
        }

        // Reset to -1, which has every bit set, so (-1 and CONFIG_ORIENTATION) equals
        // CONFIG_ORIENTATION and a later call skips tracking until oldScreenConfiguration is
        // assigned again.
        TakeawayActivity.oldScreenConfiguration = -1
    }

    /**
     * The close icon leads to the same exit as back; the brand logo is loaded only when the
     * country and its logo URL are both available.
     */
    private fun setupHeaderView() {
        findViewById<Toolbar>(R.id.successToolbar).setNavigationIcon(R.drawable.ic_action_close_white)
        findViewById<Toolbar>(R.id.successToolbar).setNavigationOnClickListener {
            openRestaurantsPage()
        }
        // The content description joins the back-button label and its hint with ". ".
        findViewById<Toolbar>(R.id.successToolbar).navigationContentDescription = TextProvider[this, R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_button] + ". " + TextProvider[this, R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_hint]

        configRepository.countryLiveData.value?.let {
            if (it.logoUrl != null) {
                findViewById<ImageView>(R.id.brandLogo).loadImageWithCustomCacheSignature(this, it.logoUrl)
            }
        }
    }

    private fun setupWebView() {
        val webSettings = findViewById<WebView>(R.id.webview).settings
        // The food tracker page is loaded with JavaScript enabled.
        webSettings.javaScriptEnabled = true

        findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {

            // Reveals the tracker only after the page has loaded: hides the spinner and fades the
            // WebView and share button to full opacity over 600 ms.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                TakeawayLog.log("Success screen - food track view loaded.")

                findViewById<ProgressBar>(R.id.webviewLoader).visibility = View.GONE
                findViewById<WebView>(R.id.webview).animate().alpha(1f).setDuration(600).start()

                findViewById<TakeawayImageView>(R.id.shareOrderButton).animate().alpha(1f).setDuration(600).start()
            }

            // Returns true for every link, so the WebView never navigates away from the tracker;
            // each link is offered to an external app instead.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                TakeawayLog.log("Success screen - user opened Maps from the tracker")
                // Let the OS handle the link
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // A URL that no app can handle is logged and ignored.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    TakeawayLog.log("Success screen - no app can open the tracker link")
                }
                return true
            }
        }

        // Appends the current language as a query parameter, joined with & when the URL already
        // has a query: "track?id=5" becomes "track?id=5&lang=xx" and "track" becomes
        // "track?lang=xx". Without a URL the WebView stays empty.
        order.foodTrackUrl?.let {
            val lang = configRepository.currentLanguage.iso
            val urlToLoad = it + (if (it.contains("?")) "&" else "?") + "lang=" + lang
            findViewById<WebView>(R.id.webview).loadUrl(urlToLoad)
        }
    }

    private fun setupShareOrderButton() {
        // A null or blank share URL hides the button, so shareFoodTrackerLink is only reachable
        // with a link to insert.
        if (order.shareFoodTrackUrl.isNullOrBlank()) {
            findViewById<TakeawayImageView>(R.id.shareOrderButton).visibility = View.GONE
        } else {
            findViewById<TakeawayImageView>(R.id.shareOrderButton).visibility = View.VISIBLE
            findViewById<TakeawayImageView>(R.id.shareOrderButton).setOnClickListener {
                shareFoodTrackerLink()
            }
        }
    }

    private fun setupOrderView() {
        // Collapses identical product lines, keyed by productAndChoicesIds, into one row with a
        // count: products A, B, A give the rows A with quantity 2 and B with quantity 1. A null
        // product list gives an empty summary.
        val orderItems =
            order.products?.let { products ->
                products.distinctBy { it.productAndChoicesIds }
                    .map { distinctProduct ->
                        val quantity = products.count { it.productAndChoicesIds == distinctProduct.productAndChoicesIds }
                        // The remark comes from the first duplicate that has a non-empty one, so
                        // each row shows at most one remark.
                        val remark = products.firstOrNull {
                            it.productAndChoicesIds == distinctProduct.productAndChoicesIds && !it.remark.isNullOrEmpty()
                        }?.remark
                        // Choice names are joined with ", ", and choices without a name are
                        // dropped.
                        val choices =
                            distinctProduct.selectedChoices.mapNotNull { it.name }
                                .joinToString(", ")
                        val productGroup =
                            menu.getProductGroupBySizeId(
                                distinctProduct.selectedSize.sizeid
                            )

                        var suffix: String? = ""

                        // Elvis binds tighter than >, so this reads (size ?: 0) > 1: a group with
                        // 2 sizes adds the chosen size name, while a single size or an unknown
                        // group leaves the suffix empty.
                        if (productGroup?.productSizes?.size ?: 0 > 1) {
                            suffix = distinctProduct.selectedSize.name
                        }
                        val nameWithSizeName =
                            distinctProduct.getProductNameWithSizeSuffix(suffix)
                        ProductOrderItem(
                            nameWithSizeName,
                            null,
                            choices,
                            remark,
                            quantity
                        )
                    }
            } ?: emptyList()

        findViewById<OrderSummaryView>(R.id.orderSummaryView).setRestaurantLogo(restaurant?.getLogoImageUrl())
        findViewById<OrderSummaryView>(R.id.orderSummaryView).setRestaurantName(restaurant?.name)
        findViewById<OrderSummaryView>(R.id.orderSummaryView).setOrderContents(orderItems)
    }

    private fun setupHelpView() {
        // Order reference: #<order number>
        var orderNumber = TextProvider[this, R.string.foodtracker_page, R.string.popup_section, R.string.popup_order_reference] + ": "
        // The label and the number are built as one string so the span below can start exactly
        // where the label ends.
        val spannableText = SpannableString(orderNumber + "#" + order.orderNumber)

        // Make order reference with number font bold
        ResourcesCompat.getFont(this, R.font.takeaway_sans_bold)?.let {

            // The span runs from the label's length to the end, so only "#" and the number are
            // styled; with a 17-character label it starts at index 17. If the font cannot be
            // loaded, the whole line stays plain.
            spannableText.setSpan(TakeawayForegroundColorSpan(ContextCompat.getColor(this, R.color.spruce), it),
                orderNumber.length, spannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        findViewById<TakeawayTextView>(R.id.orderReference).text = spannableText

        findViewById<TakeawayTextView>(R.id.newOrderButton).setOnClickListener {
            // Same exit as the close button: carts are cleared and the restaurant list opens.
            onBackPressed()
        }

        findViewById<TakeawayTextView>(R.id.supportButton).setOnClickListener {
            openSupportEmail()
        }
    }

    /**
     * false leaves the container as the layout defines it. Visibility is set before setOrderTotal
     * because that method only initialises the fragment while the container is visible.
     */
    private fun handleEnableDriverTipping(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<FrameLayout>(R.id.tipTheDriverContainer).visibility = View.VISIBLE

            setOrderTotal()
        }
    }

    private fun setupTipDriverComponent() {
        // Reuses a fragment restored under the tag after recreation, otherwise creates one;
        // replace with the same tag keeps exactly one fragment in the container.
        val tipDriverFragment =
            (supportFragmentManager.findFragmentByTag(TAG_TIPPING_FRAGMENT)
                ?: TipDriverFragmentImpl()) as TipDriverFragment

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.tipTheDriverContainer,
                tipDriverFragment as Fragment,
                TAG_TIPPING_FRAGMENT
            ).commit()

        this.tipDriverFragment = tipDriverFragment

        // The listener only runs on a later click, by which time setupTippingInfoFragment has
        // assigned tipDriverInfoFragment.
        this.tipDriverFragment?.setOnInfoIconClickListener {
            this@SuccessActivity.tipDriverFragment?.trackHasTipInfoClicked(order.orderNumber)
            this@SuccessActivity.tipDriverInfoFragment?.open()
        }

        setupTippingInfoFragment()
    }

    private fun setupTippingInfoFragment() {
        // The order ID is set only on a newly created instance; a restored fragment keeps its own.
        val tippingInfoFragment =
            (supportFragmentManager.findFragmentByTag(TAG_TIPPING_INFO_FRAGMENT) ?: TipDriverInfoFragmentImpl().apply {
                setOrderId(order.orderNumber)
            }) as TipDriverInfoFragment

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.tippingInfoBottomSheetContainer,
                tippingInfoFragment as Fragment,
                TAG_TIPPING_INFO_FRAGMENT
            ).commit()

        this.tipDriverInfoFragment = tippingInfoFragment

        // init runs on every creation, restored fragment or new, with the current country and the
        // scrim view shown behind the sheet.
        tippingInfoFragment.init(
            viewModel.country,
            findViewById(R.id.tippingInfoBottomSheetScrim)
        )
    }

    /**
     * Needs both a restaurant and order information, otherwise the tip fragment is never
     * initialised. The tip base is the cart total minus all discounts at server time, so a 30.00
     * cart with 5.00 of discounts gives 25.00.
     */
    private fun setOrderTotal() {
        restaurant?.let { trackedRestaurant ->
            order.orderInformation?.let { orderInformation ->
                val currentDate: Calendar = serverTimeRepository.getServerTime(configRepository.countryLiveData.value)

                // Calculate discounts
                val cart = dataset.getCart(trackedRestaurant.id)
                // Discounts are taken for the server's time, not the device clock.
                val discounts = menu.getDiscounts(currentDate)
                val minOrderValueFlags = ArrayList<ActiveDiscount>()
                val discountTotal = CartTools.calculateAllDiscounts(cart, discounts, minOrderValueFlags, dataset.orderMode, menu.plasticBag, false)
                val tippingCartTotal =
                    CartTools.calculateCartTotal(dataset.getCart(trackedRestaurant.id), dataset.orderMode, false).subtract(discountTotal)

                // Initialises the fragment only while the tipping container is shown, which
                // handleEnableDriverTipping guarantees by setting it visible first.
                if (findViewById<FrameLayout>(R.id.tipTheDriverContainer).visibility == View.VISIBLE) {
                    // The last argument is the tipping_scheme_success string followed by "://".
                    val arguments = TipDriverArguments.RestaurantBased(
                        trackedRestaurant.id,
                        orderInformation,
                        tippingCartTotal,
                        "${getString(R.string.tipping_scheme_success)}://"
                    )
                    tipDriverFragment?.init(arguments, order.orderNumber)
                }
            }
        }
    }

    /**
     * Back never returns to checkout; it always clears the carts and opens the restaurant list.
     */
    override fun onBackPressed() {
        openRestaurantsPage()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // New intents are handed to the tip fragment as well.
        tipDriverFragment?.onNewIntent(intent)
    }

    /**
     * Clears every cart and product remark first so the next order starts empty;
     * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing RestaurantListActivity.
     */
    private fun openRestaurantsPage() {
        dataset.clearCarts()
        dataset.productRemarkMap.clear()

        val intent = Intent(applicationContext, RestaurantListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        startActivity(intent)

        // The exit animation is applied after startActivity.
        transitionExitSlideDownEnterFromScrim()
    }

    private fun shareFoodTrackerLink() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"

        var shareText: String =
            TextProvider[this, R.string.foodtracker_page, R.string.social_media_section, R.string.social_media_share_url_message]
        // Placeholders in the localized message are replaced literally; a missing restaurant name
        // or link becomes empty, and the site name falls back to the app's full name.
        shareText = shareText.replace("\$restaurantname", restaurant?.name ?: "")
        shareText = shareText.replace("\$sitename", viewModel.countryList?.first()?.platformName ?: getString(R.string.full_name))

        shareText = shareText.replace(
            "\$link",
            order.shareFoodTrackUrl ?: ""
        )

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        startActivity(
            Intent.createChooser(
                shareIntent,
                TextProvider[this, R.string.foodtracker_page, R.string.social_media_section, R.string.social_media_share_tracking_link]
            )
        )
    }

    private fun openSupportEmail() {
        // The subject ends with a case tag of 8 random characters, preceded by a <number_sign>
        // marker so the URI and the extras can render that sign differently.
        val subject: String =
            TextProvider[this, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_mail_subject_cs_and] + " - [" +
                TextProvider[this, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_mail_subject_case] + " <number_sign>" +
                RandomStringGenerator.generateRandomString(8) + "]"

        val body: String =
            TextProvider[this, R.string.foodtracker_page, R.string.popup_section, R.string.popup_mail_body] +
                "\n\n" +
                TextProvider[this, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_mail_order_number]
                    .replace("\$order", order.orderNumber)

        // In the mailto URI the marker becomes %23, because a bare # would start the URI fragment
        // and cut off the rest of the subject and the body.
        val data = Uri.parse("mailto:" +
            configRepository.countryLiveData.value?.customerSupportEmail +
            "?subject=" + subject.replace("<number_sign>", "%23") + "&body=" + body)

        // Create and start the chooser
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = data
        // The extras carry the readable subject with a real # in place of the marker.
        intent.putExtra(Intent.EXTRA_SUBJECT, subject.replace("<number_sign>", "#"))
        intent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(
            Intent.createChooser(
                intent,
                TextProvider[this, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_email_client_selector]
            )
        )
    }

    /**
     * Reports the purchase to analytics and the per-country conversion tracker; it needs a
     * restaurant and an assigned menu.
     */
    private fun trackTransaction() {
        restaurant?.let { trackedRestaurant ->

            if (order.deliveryMethod == "2") {
                // Delivery method "2" only sends the pickup event and returns, skipping revenue,
                // bag and conversion tracking.
                trackingManager.trackPickupOrder(AnalyticsConst.EVENT_PICKUP_ORDER_PHONE, AnalyticsConst.EVENT_PICKUP_ORDER_TABLET, currentAddress)
                return
            }

            // track transaction
            val currentDate: Calendar = serverTimeRepository.getServerTime(configRepository.countryLiveData.value)
            // Method "0" or null is tracked as delivery and anything else as pickup.
            val totalPrice = CartTools.calculateOrderTotalForTracking(
                dataset.getCart(trackedRestaurant.id),
                if ((order.deliveryMethod ?: "0").toInt() == 0) OrderMode.DELIVERY else OrderMode.PICKUP,
                menu.getDiscounts(currentDate),
                menu.plasticBag
            )
            // The fee comes from the delivery ranges of the area that matches the stored location,
            // applied to the order total.
            val deliveryFee =
                CartTools.calculateDeliveryCosts(trackedRestaurant.getDeliveryArea(restaurantListLocation)?.ranges, totalPrice)
            // The currency comes from a locale built from the country's first language and its ISO
            // code; the !! throws if the country is not loaded.
            val currency =
                NumberFormat.getCurrencyInstance(
                    Locale(
                        configRepository.countryLiveData.value!!.languages[0].iso,
                        configRepository.countryLiveData.value!!.isoCode
                    )
                ).currency

            // Calculate discounts
            val cart = dataset.getCart(trackedRestaurant.id)
            val discounts = menu.getDiscounts(currentDate)
            val minOrderValueFlags = ArrayList<ActiveDiscount>()
            val discountTotal = CartTools.calculateAllDiscounts(cart, discounts, minOrderValueFlags, dataset.orderMode, menu.plasticBag, false)
            val tippingCartTotal =
                CartTools.calculateCartTotal(dataset.getCart(trackedRestaurant.id), dataset.orderMode, false).subtract(discountTotal)

            // Number of products plus number of bags
            var totalBags = 0
            // For example, 3 product entries plus a plastic-bag rule that yields 1 bag give a
            // totalBags of 4.
            order.products?.let {
                totalBags += it.size
            }

            val plasticBag = menu.plasticBag

            if (plasticBag != null) {
                val autoProduct = CartProductsConverter.convertAutoAddProduct(plasticBag)
                // The bag count depends on the discounted cart total and on the number of cart
                // lines.
                totalBags += autoProduct.getNumberOfBags(tippingCartTotal, dataset.getCart(trackedRestaurant.id).size)
            }

            val voucherDiscount =
                CartTools.calculateVoucherDiscountAmountForTracking(
                    trackedRestaurant,
                    restaurantListLocation,
                    dataset.getCart(trackedRestaurant.id),
                    if ((order.deliveryMethod ?: "0").toInt() == 0) OrderMode.DELIVERY else OrderMode.PICKUP,
                    menu.getDiscounts(currentDate),
                    menu.plasticBag
                )

            // A cart without a payment method ID is converted as -1.
            trackingManager.trackTransaction(
                AnalyticsConst.EVENT_TRANSACTION,
                currentAddress,
                trackedRestaurant,
                order,
                totalPrice,
                voucherDiscount,
                totalBags,
                deliveryFee,
                dataset.getCart(trackedRestaurant.id).productIdsForGTM,
                currency,
                isReOrder,
                paymentMethConverter.convert(dataset.getCart(trackedRestaurant.id).paymentMethodId ?: -1),
                deliveryTypeMapper.map(dataset.orderMode, viewModel.orderFlow)
            )

            // Sends one conversion report for each listed country code; any other code, such as
            // "7", or a missing country sends nothing.
            when (configRepository.countryLiveData.value?.countryInternalCode) {
                "1" -> {
                    AdWordsConversionReporter.reportWithConversionId(
                        applicationContext,
                        "YOUR_CONVERSION_ID_1",
                        "YOUR_CONVERSION_LABEL_1",
                        "1.000000",
                        true
                    )
                }
                "2" -> {
                    AdWordsConversionReporter.reportWithConversionId(
                        applicationContext,
                        "YOUR_CONVERSION_ID_2",
                        "YOUR_CONVERSION_LABEL_2",
                        "1.000000",
                        true
                    )
                }
                "3" -> {
                    AdWordsConversionReporter.reportWithConversionId(
                        applicationContext,
                        "YOUR_CONVERSION_ID_3",
                        "YOUR_CONVERSION_LABEL_3",
                        "1.000000",
                        true
                    )
                }
                "4" -> {
                    AdWordsConversionReporter.reportWithConversionId(
                        applicationContext,
                        "YOUR_CONVERSION_ID_4",
                        "YOUR_CONVERSION_LABEL_4",
                        "1.000000",
                        true
                    )
                }
                "5" -> {
                    AdWordsConversionReporter.reportWithConversionId(
                        applicationContext,
                        "YOUR_CONVERSION_ID_5",
                        "YOUR_CONVERSION_LABEL_5",
                        "1.000000",
                        true
                    )
                }
                "6" -> {
                    AdWordsConversionReporter.reportWithConversionId(
                        applicationContext,
                        "YOUR_CONVERSION_ID_6",
                        "YOUR_CONVERSION_LABEL_6",
                        "1.000000",
                        true
                    )
                }
                "8" -> {
                    AdWordsConversionReporter.reportWithConversionId(
                        applicationContext,
                        "YOUR_CONVERSION_ID_8",
                        "YOUR_CONVERSION_LABEL_8",
                        "1.000000",
                        true
                    )
                }
            }
        }
    }

    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        // Clicks from the list-picker dialog are handled by the tip fragment.
        tipDriverFragment?.onDialogListItemClicked(optionIndex, dialogType)
    }
}
