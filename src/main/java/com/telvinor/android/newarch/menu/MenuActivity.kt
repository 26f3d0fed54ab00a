/*
 * Shows one restaurant's menu. onCreate reads the restaurant and location from the launching
 * intent and initializes the activity-scoped MenuViewModel only once. It then registers LiveData
 * observers that push categories, cart totals, ratings, errors and emergency messages into the
 * views. The factory must be injected before viewModel is first read, because the lazy delegate
 * uses it. initUI runs before the subscriptions so the category adapter and menu list fragment
 * exist when data arrives. The collapsing app bar drives header fades through onOffsetChanged, and
 * the search toolbar forwards query text to the view model.
 */
package com.telvinor.android.newarch.menu

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.appbar.AppBarLayout
import com.telvinor.android.R
import com.telvinor.android.core.location.model.GeoNominatim
import com.telvinor.android.core.location.model.INominatim
import com.telvinor.android.core.menu.IMenuViewModel
import com.telvinor.android.core.menu.MenuViewModel
import com.telvinor.android.dialogs.ConnectionErrorDialogFragment
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.newarch.Toaster
import com.telvinor.android.newarch.checkout.CheckoutActivity
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.dialogs.EmergencyMessageDialogFragment
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.adapters.CategoryAdapter
import com.telvinor.android.newarch.general.animations.AnimHelper
import com.telvinor.android.newarch.general.customViews.StartPositionLayoutManager
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.ClickListener
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.menu.list.MenuListFragment
import com.telvinor.android.newarch.restaurant.RestaurantActivity
import com.telvinor.android.newarch.tracking.EventTrackerManager
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.ProductStatus
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.ui.util.TextProvider

import kotlinx.android.synthetic.main.menu_activity2.*

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Acts as the app bar offset listener, the search query listener and the click listener that
 * CategoryAdapter calls for category taps.
 */
class MenuActivity : TakeawayActivity(), AppBarLayout.OnOffsetChangedListener, SearchView.OnQueryTextListener, ClickListener {

    /**
     * Injected in onCreate and read only by the lazy viewModel delegate, so it must be set before
     * viewModel is first accessed.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    //region Variables

    internal val viewModel: MenuViewModel by lazy {
        // ViewModelProviders scopes the instance to this activity's ViewModelStore, so it survives
        // configuration changes; that is what makes the initialized check in onCreate meaningful.
        ViewModelProviders.of(this, factory).get(MenuViewModel::class.java)
    }
    /**
     * Built from the intent extras and reused for the checkout and restaurant details intents.
     */
    private lateinit var location: INominatim
    /**
     * Created in setupCategoryMenu; the menu observer uses a safe call, so it fills the adapter
     * only once the adapter exists.
     */
    private var categoryAdapter: CategoryAdapter? = null
    private lateinit var deliveryType: DeliveryType
    /**
     * Get restaurantId.
     */
    var restaurantId: String = ""
        /**
         * Only onCreate assigns it, from the RESTAURANT_ID extra.
         */
        private set
    private var restaurantName: String? = null
    private var menuListFragment: MenuListFragment? = null
    /**
     * Set to true by showSearchToolbar and to false by hideSearchToolbar.
     */
    private var searchViewVisible: Boolean = false
    /**
     * Written by updateCartButton: true when the cart total reaches the cached minimum order cost.
     */
    private var orderButtonEnable: Boolean = false
    /**
     * Cached from its own observer; while it is null, updateCartButton leaves the button state and
     * the minimum-order label unchanged.
     */
    private var restaurantMinimumOrderCosts: BigDecimal? = null

    //endregion

    //region Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_activity2)

        TakeawayApplication.orderFlowComponent?.inject(this)

        // retrieve data from the intent
        val postcode = intent.extras.getString(BundleConst.LOCATION_POSTCODE)
        val latitude = intent.extras.getDouble(BundleConst.LOCATION_LATITUDE)
        val longitude = intent.extras.getDouble(BundleConst.LOCATION_LONGITUDE)
        // The last two constructor values are passed as empty strings.
        this.location = GeoNominatim(postcode, latitude, longitude, "", "")

        this.restaurantId = intent.extras.getString(BundleConst.RESTAURANT_ID)
        this.restaurantName = intent.extras.getString(BundleConst.RESTAURANT_NAME)
        // The intent must carry this extra; casting a missing value to the non-null DeliveryType
        // throws. starterIntent always puts it.
        this.deliveryType = intent.extras.getSerializable(BundleConst.RESTAURANT_DELIVERY_METHOD) as DeliveryType

        // After a rotation the same view model is returned already initialized, so init and the
        // page tracking event run once per view model, not once per activity instance.
        if(!viewModel.initialized){
            viewModel.init(restaurantId, location, deliveryType)
            EventTrackerManager.trackMenuCardPage()
        }

        // The UI is set up first so categoryAdapter and menuListFragment are assigned before any
        // observer can touch them.
        initUI()
        createSubscriptions()
    }

    //endregion

    //region Subscriptions

    private fun createSubscriptions(){
        // All observers are bound to this activity's lifecycle, so LiveData delivers only while it
        // is started and removes them on destroy.
        subscribeLoader()
        subscribeRestaurantMenu()
        subscribeMenuEmptyState()
        subscribeCart()
        subscribeRestaurantRating()
        subscribeRestaurantMinimumOrderCosts()
        subscribeErrors()
        subscribeEmergencyMessage()
    }

    private fun subscribeLoader() {
        // Loading state is only logged; no progress view is driven from it.
        viewModel.isLoading().observe(this, Observer {
            val debugString = String.format("Is loading : %s", it)
            Log.d(TAG, debugString)
        })
    }

    private fun subscribeRestaurantMenu(){
        viewModel.menu.observe(this, Observer {
            if (it != null)
                // The values of the categories map are copied into a new list, so the tab order
                // follows the map's iteration order.
                categoryAdapter?.setItems(ArrayList(it.categories.values))
        })
    }

    private fun subscribeMenuEmptyState(){
        // Only NONE and NO_SEARCH_RESULTS are logged; every other state is ignored.
        viewModel.emptyState.observe(this, Observer {
            if (it != null)
                when (it) {
                    IMenuViewModel.MenuEmptyState.NONE -> Log.d(TAG, "There are search results")
                    IMenuViewModel.MenuEmptyState.NO_SEARCH_RESULTS -> Log.d(TAG, "No search results")
                    else -> {
                    }
                }
        })
    }

    private fun subscribeCart(){
        // Each cart emission refreshes the price header, the minimum-order check and the checkout
        // bar visibility, in that order.
        viewModel.cart.observe(this, Observer {
            if (it != null) {
                updateHeader(it)
                updateCartButton(it)
                showBasket(it)
            }
        })
        // SUCCESS flashes the checkout bar, RESTAURANT_CLOSED and CATEGORY_UNAVAILABLE show a long
        // toast, and ZERO_AMOUNT is only logged.
        viewModel.addCartItemResult.observe(this, Observer {
            if (it != null) {
                when (it) {
                    ProductStatus.SUCCESS -> animateBasket()
                    ProductStatus.RESTAURANT_CLOSED -> Toast.makeText(this, "Restaurant is closed", Toast.LENGTH_LONG).show()
                    ProductStatus.CATEGORY_UNAVAILABLE -> Toast.makeText(this, "Category is only available before or between balbla", Toast.LENGTH_LONG).show()
                    ProductStatus.ZERO_AMOUNT -> Log.e(javaClass.simpleName, "Amount is empty")
                }
            }
        })
        // A null value matches neither branch, so nothing happens.
        viewModel.removeCartItemResult.observe(this, Observer {
            when (it) {
                true -> animateBasket()
                false -> Log.e(javaClass.simpleName, "Error removing cart item")
            }
        })
    }

    private fun subscribeRestaurantRating(){
        viewModel.restaurantRating.observe(this, Observer {
            if (it != null) {
                ratingBar?.rating = it
            }
        })
        viewModel.restaurantRatingCount.observe(this, Observer {
            if (it != null) {
                reviewCount?.text = it.toString()
            }
        })
    }

    private fun subscribeRestaurantMinimumOrderCosts(){
        viewModel.restaurantMinimumOrderCosts.observe(this, Observer {
            // Null is stored too, which turns off the minimum-order check until a value arrives.
            restaurantMinimumOrderCosts = it
        })
    }

    private fun subscribeErrors(){
        // The error code is compared with each enum's value. A null error or any other code falls
        // into the empty branch.
        viewModel.requestError.observe(this, Observer {
            when (it?.errorCode) {
                RequestErrorType.CONNECTION_ERROR.value -> {
                    // The dialog is not cancelable, so the user must either retry, which reloads
                    // the menu, or dismiss, which closes this activity.
                    val dialogFragment = ConnectionErrorDialogFragment.Builder(this)
                            .setRetryCallback { dialogFragment ->
                                dialogFragment.dismiss()
                                viewModel.retryLoadRestaurantMenu()
                            }
                            .setDismissCallback { dialogFragment ->
                                dialogFragment.dismiss()
                                finish()
                            }
                            .setCancelable(false)
                            .build()
                    dialogFragment.show(supportFragmentManager)
                }
                RequestErrorType.DATE_ERROR.value -> {
                    // Both buttons finish this activity. The neutral button first opens the system
                    // date settings, so the user goes back to the previous screen afterwards.
                    val dateErrorDialogFragment = MessageDialogFragment.Builder()
                            .setTitle(TextProvider.get(this, R.string.general_page, R.string.errors_section, R.string.errors_incorrect_date_error))
                            .setMessage(TextProvider.get(this, R.string.general_page, R.string.errors_section, R.string.errors_incorrect_date_error_message))
                            .setNegativeButton(TextProvider.get(this, R.string.general_page, R.string.actions_section, R.string.actions_cancel)) {
                                it.dismiss()
                                finish()
                            }
                            .setNeutralButton(TextProvider.get(this, R.string.general_page, R.string.actions_section, R.string.actions_settings)) {
                                it.dismiss()
                                startActivity(Intent(android.provider.Settings.ACTION_DATE_SETTINGS))
                                finish()
                            }
                            .setCancelable(false)
                            .build()
                    dateErrorDialogFragment.show(supportFragmentManager)
                }
                else -> {
                }
            }
        })
    }

    private fun subscribeEmergencyMessage(){
        // Each non-null emission builds and shows a new dialog.
        viewModel.emergencyMessage.observe(this, Observer {
            if (it != null) {
                val emergencyMessageDialogFragment = EmergencyMessageDialogFragment.Builder(this)
                        .setEmergencyMessage(it)
                        .build()
                emergencyMessageDialogFragment.show(supportFragmentManager)
            }
        })
    }

    //endregion

    //region Menu Methods

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_list, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Home goes through onBackPressed, so an open search toolbar is closed before the
            // activity is left.
            android.R.id.home -> onBackPressed()
            R.id.action_search -> showSearchToolbar()
            R.id.action_favorite -> Toaster.soon(context)
            // Page index 0 opens the details screen on its first page; the rating header opens
            // page 1.
            R.id.action_info -> showRestaurantDetails(0)
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        // While the search toolbar is visible, back closes it instead of leaving the screen.
        if (toolbar_search != null && toolbar_search.visibility == View.VISIBLE) {
            hideSearchToolbar()
        } else {
            super.onBackPressed()
        }
    }

    //endregion

    //region UI Methods

    override fun initUI() {
        setupToolbar()
        setupSearchToolbar()
        setupCollapsingToolbar()
        setupMenuList()
        setupCategoryMenu()
        setupCartButton()
    }

    private fun setupToolbar() {
        header_appbar?.addOnOffsetChangedListener(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // transitionName exists only from API 21, so older devices get the name text without a
            // shared-element name.
            restaurantNameText?.transitionName = getString(R.string.restaurant_name_transition)
        }

        restaurantNameText?.text = restaurantName

        ratingLayout?.setOnClickListener {
            // Alpha is exactly 1 only while the header is fully expanded, so taps on a faded
            // rating are ignored.
            if (ratingLayout != null && ratingLayout.alpha == 1f) {
                showRestaurantDetails(1)
            }
        }

        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The vector back icon relies on the compat vector flag that is enabled in the companion
        // init.
        val backIcon = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_back_white_24dp, null)
        supportActionBar?.setHomeAsUpIndicator(backIcon)
    }

    private fun setupSearchToolbar() {
        closeButton?.setOnClickListener { hideSearchToolbar() }
        searchView?.isSubmitButtonEnabled = false
        searchView?.setOnQueryTextListener(this)
    }

    private fun setupCollapsingToolbar() {
        collapsing_toolbar.setTitleEnabled(false) // we are using custom fields to display toolbar title
        collapsing_toolbar.setContentScrimColor(ContextCompat.getColor(this, R.color.primary_color))
        collapsing_toolbar.setStatusBarScrimColor(ContextCompat.getColor(this, R.color.primary_color))
    }

    private fun setupMenuList() {
        // The fragment must be declared in menu_activity2 under this id; the cast throws
        // otherwise. It receives the restaurant id and delivery type it needs to load products.
        menuListFragment = supportFragmentManager.findFragmentById(R.id.fragment_menu_list) as MenuListFragment
        menuListFragment?.setRestaurantId(restaurantId)
        menuListFragment?.setDeliveryMethod(deliveryType)
    }

    private fun setupCategoryMenu() {
        val llm = StartPositionLayoutManager(this, LinearLayoutManager.HORIZONTAL, false, 10f)
        categoryMenu?.setLayoutManager(llm)
        categoryMenu?.setHasFixedSize(true)
        // The activity is passed as the ClickListener, so category taps arrive in onClick with the
        // adapter position.
        categoryAdapter = CategoryAdapter(this, this, categoryMenu, ArrayList())
        categoryMenu?.adapter = categoryAdapter
    }

    private fun setupCartButton() {
        checkout_toolbar?.setOnClickListener {
            // Opens checkout with the same restaurant, delivery type and location that this screen
            // was started with.
            startActivity(CheckoutActivity.starterIntent(this, restaurantId, deliveryType, location.postcode, location.latitude, location.longitude))
        }

    }

    private fun showRestaurantDetails(startingPage: Int) {
        startActivity(RestaurantActivity.starterIntent(this, restaurantId, startingPage, location.postcode, location.latitude, location.longitude))
    }

    /**
     * Hide or show the header views based on the offset.
     *
     * - If the offset is the total scroll range we need to display only the toolbar.
     * - If the offset is 0 we need to display the full header.
     * - For any other offset we need to fade views in or out.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        // AppBarLayout reports offsets from 0 (expanded) down to minus totalScrollRange
        // (collapsed), so the absolute value measures how far it has scrolled.
        val verticalOffset = Math.abs(offset)

        // The collapsed check comes first. Any other non-zero offset becomes a fraction; for
        // example, a range of 400 and an offset of -20 give 0.05.
        if (appBarLayout != null && verticalOffset == appBarLayout.totalScrollRange) {
            setHeaderCollapsed()
        } else if (verticalOffset == 0) {
            setHeaderExpanded()
        } else {
            setHeaderScrolling(Math.abs(offset) / (appBarLayout?.totalScrollRange?.toFloat() ?: 0f))
        }
    }

    private fun setHeaderCollapsed() {
        ratingLayout?.alpha = 0f
    }

    private fun setHeaderExpanded() {
        ratingLayout?.alpha = 1f
        restaurantNameText?.alpha = 1f
        restaurantNameText?.setPadding(0, 0, 0, 0)
    }

    private fun setHeaderScrolling(scrollPercentage: Float) {
        // change runs from 0 to 10 over the full scroll. At a fraction of 0.05 both views get
        // alpha 0.5. At 0.15 the rating is hidden, the name gets extra right padding and alpha
        // 0.5, so the name fades out over the first tenth and back in over the second.
        val change = 10 * scrollPercentage

        if (scrollPercentage < 0.1f) {
            ratingLayout?.alpha = 1 - change
            restaurantNameText?.alpha = 1 - change
            restaurantNameText?.setPadding(0, 0, 0, 0)
        } else {
            ratingLayout?.alpha = 0f
            restaurantNameText?.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.menu_text_padding_restaurant_name), 0)
            restaurantNameText?.alpha = change - 1
        }
    }

    private fun showSearchToolbar() {
        enableToolbarScrolling(false)
        searchViewVisible = true

        // toggleSoftInput toggles the keyboard, so the matching call in hideSearchToolbar closes
        // what this call opens.
        toolbar_search?.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        val listener = object : android.view.animation.Animation.AnimationListener {
            override fun onAnimationStart(animation: android.view.animation.Animation) {}
            override fun onAnimationEnd(animation: android.view.animation.Animation) {
                // Collapses the app bar with animation only after the toolbar height animation has
                // finished.
                header_appbar?.setExpanded(false, true)
            }

            override fun onAnimationRepeat(animation: android.view.animation.Animation) {}
        }

        // Animates the toolbar over 200 ms using the small and normal toolbar heights.
        AnimHelper.collapseView(toolBar, resources.getDimensionPixelSize(R.dimen.menu_toolbar_small), resources.getDimensionPixelSize(R.dimen.menu_toolbar_normal), 200, listener)

        // The reveal centre is near the right edge, at the search button position, and vertically
        // centred. For example, a width of 1080 and a margin of 48 give x 1032.
        val searchViewWidth = toolbar_search?.width?.minus(resources.getDimensionPixelSize(R.dimen.search_button_toolbar_margin_right))
        searchViewWidth?.let {
            toolbar_search?.let {
                AnimHelper.circularReveal(toolbar_search, searchViewWidth, it.height / 2, 300, visible = true)
            }
        }

        // The header info fades over 300 ms and ends as GONE.
        AnimHelper.alphaAnimation(headerInfoLayout, 300, true, View.GONE)
        EventTrackerManager.trackKeywordSearch()
    }

    private fun hideSearchToolbar() {
        enableToolbarScrolling(true)
        searchViewVisible = false

        searchView?.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        // Reverses the toolbar height change over 200 ms without an end listener.
        AnimHelper.expandView(toolBar, resources.getDimensionPixelSize(R.dimen.menu_toolbar_normal), resources.getDimensionPixelSize(R.dimen.menu_toolbar_small), 200, null)

        val searchViewWidth = toolbar_search?.width?.minus(resources.getDimensionPixelSize(R.dimen.search_button_toolbar_margin_right))
        searchViewWidth?.let {
            toolbar_search?.let {
                AnimHelper.circularDisappear(toolbar_search, searchViewWidth, it.height / 2, 300, true)
            }
        }

        // Brings the header info back, ending as VISIBLE.
        AnimHelper.alphaAnimation(headerInfoLayout, 300, true, View.VISIBLE)

        // Setting an empty query fires onQueryTextChange, so the view model also receives the
        // cleared search text.
        searchView?.setQuery("", true)
    }

    private fun enableToolbarScrolling(enable: Boolean) {
        // Nested scrolling is turned off while searching, so scrolling the list does not move the
        // app bar.
        menuListFragment?.setNestedScrollingEnabled(enable)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        dismissKeyboard()
        // Returning false leaves the SearchView's default submit handling in place after the
        // keyboard is dismissed.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Every text change, including each keystroke, is forwarded to the view model as the new
        // search query.
        viewModel.updateMenuSearchQuery(newText)
        return false
    }

    //endregion

    //region Listeners

    override fun onClick(v: View, position: Int, isLongClick: Boolean) {
        // The position indexes the adapter's current items, and the matching category is handed to
        // the list fragment.
        menuListFragment?.setCategory(categoryAdapter?.items?.get(position))
    }

    /**
     * Keeps the highlighted category tab in sync when the list selects a category; a null category
     * leaves the selection unchanged.
     */
    fun setCategory(category: Category?) {
        if (category != null) {
            categoryAdapter?.setSelectedCategory(category)
        }
    }

    //endregion

    /**
     * Briefly fades the checkout bar from the primary to the secondary color.
     */
    private fun animateBasket() {
        // Runs once for 500 ms, and each frame sets the checkout bar's background to the
        // interpolated ARGB value.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(),
                resources.getColor(R.color.primary_color),
                resources.getColor(R.color.secondary_color))
        colorAnimation.duration = 500
        colorAnimation.addUpdateListener { animator ->
            checkout_toolbar?.setBackgroundColor(animator.animatedValue as Int)
        }

        colorAnimation.start()
    }

    /**
     * Shows the cart total price and product count.
     */
    private fun updateHeader(cart: Cart) {
        // The total is always formatted with the nl/NL locale, whatever the device locale is.
        cartPrice.text = Tools.getCurrencyInstance("nl", "NL", cart.totalPrice)
        productCount.text = cart.totalProducts.toString()
    }

    private fun updateCartButton(cart: Cart) {
        // The property is copied into a local value so the null check below smart-casts it.
        val restaurantMinimumOrderCosts = restaurantMinimumOrderCosts
        if (restaurantMinimumOrderCosts != null) {
            // compareTo ignores BigDecimal scale, so a total of 15.0 meets a minimum of 15.00. A
            // total of 12.50 against 15.00 returns -1 and shows the minimum-order label.
            if (0 <= cart.totalPrice.compareTo(restaurantMinimumOrderCosts)) {
                orderButtonEnable = true
                toolbarMinOrderValue.visibility = View.GONE
            } else {
                orderButtonEnable = false
                toolbarMinOrderValue.visibility = View.VISIBLE
                toolbarMinOrderValue.text = (getString(R.string.checkout_page, R.string.cart_section, R.string.cart_min_order_amount)
                        + " " + Tools.getCurrencyInstance("nl", "NL", restaurantMinimumOrderCosts))
            }
        }
    }

    /**
     * Shows the checkout bar only while the cart has products.
     */
    private fun showBasket(cart: Cart) {
        if (!cart.products.isEmpty()) {
            checkout_toolbar.visibility = View.VISIBLE
        } else {
            checkout_toolbar.visibility = View.GONE
        }
    }

    companion object {

        //region Constants

        const val TAG = "MenuActivity"

        //endregion

        init {
            // Runs when the class is loaded, before any instance inflates views, so vector
            // resources can be used through AppCompat.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Puts every extra that onCreate reads; the delivery type goes in as a Serializable and is
         * cast back there.
         */
        fun starterIntent(context: Context, restaurantId: String, restaurantName: String, deliveryType: DeliveryType, postcode: String, lat: Double, lon: Double): Intent {
            val intent = Intent(context, MenuActivity::class.java)
            intent.putExtra(BundleConst.RESTAURANT_ID, restaurantId)
            intent.putExtra(BundleConst.RESTAURANT_NAME, restaurantName)
            intent.putExtra(BundleConst.RESTAURANT_DELIVERY_METHOD, deliveryType)
            intent.putExtra(BundleConst.LOCATION_LATITUDE, lat)
            intent.putExtra(BundleConst.LOCATION_LONGITUDE, lon)
            intent.putExtra(BundleConst.LOCATION_POSTCODE, postcode)
            return intent
        }
    }
}
