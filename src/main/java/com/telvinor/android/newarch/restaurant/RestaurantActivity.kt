/*
 * Shows one restaurant in a three-page tabbed pager (info, reviews, discounts) and reacts to the
 * state of a RestaurantViewModel. The starter intent packs the restaurant id, starting page and
 * location, and onCreate unpacks them. onCreate then injects the factory, initializes the view
 * model once, builds the pager and toolbar, and subscribes to the view model's LiveData. The
 * restaurant name becomes the toolbar title. Connection and date errors open non-cancelable
 * dialogs that retry or finish the activity, and a non-null emergency message opens its own
 * dialog.
 */
package com.telvinor.android.newarch.restaurant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.R
import com.telvinor.android.core.location.model.GeoNominatim
import com.telvinor.android.core.restaurant.RestaurantViewModel
import com.telvinor.android.dialogs.ConnectionErrorDialogFragment
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.dialogs.EmergencyMessageDialogFragment
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.adapters.PagerAdapter
import com.telvinor.android.newarch.general.customViews.TakeawayViewPager
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.restaurant.discounts.DiscountsFragment
import com.telvinor.android.newarch.restaurant.info.RestaurantInfoFragment
import com.telvinor.android.newarch.restaurant.reviews.ReviewsFragment
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.ui.util.TextProvider
import javax.inject.Inject

class RestaurantActivity : TakeawayActivity() {

    /**
     * Set by the order-flow component in onCreate. The lazy viewModel reads it, so it must be
     * injected before viewModel is first accessed.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    private lateinit var pagerAdapter: PagerAdapter
    /**
     * Index of the page shown first. It is read from the intent and defaults to 0, the info page.
     */
    private var startingPage = 0

    private val restaurantInfoFragment = RestaurantInfoFragment()
    private val discountsFragment = DiscountsFragment()
    private val reviewsFragment = ReviewsFragment()

    private var restaurantId = ""

    /**
     * Resolved on first access through the injected factory. ViewModelProviders keeps the same
     * instance across configuration changes, which is why onCreate checks initialized before
     * calling init.
     */
    private val viewModel: RestaurantViewModel
            by lazy {
                ViewModelProviders.of(this, factory).get(RestaurantViewModel::class.java)
            }

    companion object {

        /**
         * Builds the intent whose extras onCreate reads back, so each key here must match the key
         * read there. startingPage is expected to be one of the RestaurantConstants page indexes.
         */
        fun starterIntent(context: Context, restaurantId: String, startingPage: Int,
                          postcode: String, lat: Double, lon: Double) : Intent {
            val intent = Intent(context, RestaurantActivity::class.java)
            intent.putExtra(BundleConst.RESTAURANT_ID, restaurantId)
            intent.putExtra(BundleConst.STARTING_PAGE, startingPage)
            intent.putExtra(BundleConst.LOCATION_POSTCODE, postcode)
            intent.putExtra(BundleConst.LOCATION_LATITUDE, lat)
            intent.putExtra(BundleConst.LOCATION_LONGITUDE, lon)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_restaurant)

        // The extras come first because both the view model init and setupPager need the
        // restaurant id.
        restaurantId = intent.getStringExtra(BundleConst.RESTAURANT_ID)
        startingPage = intent.getIntExtra(BundleConst.STARTING_PAGE, RestaurantConstants.RESTAURANT_INFO_ITEM)
        val postcode = intent.extras.getString(BundleConst.LOCATION_POSTCODE)
        val lat = intent.extras.getDouble(BundleConst.LOCATION_LATITUDE)
        val lon = intent.extras.getDouble(BundleConst.LOCATION_LONGITUDE)
        // Only the postcode and coordinates are known here, so the last two fields are passed as
        // empty strings.
        val location = GeoNominatim(postcode, lat, lon, "", "")
        // Must run before the initialized check below, since the lazy viewModel delegate uses
        // factory.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        // Stops the restaurant from being reloaded when the activity is recreated but the view
        // model survived, for example after a rotation.
        if (!viewModel.initialized) {
            viewModel.init(restaurantId, location)
        }

        // setupToolbar installs the support action bar that the restaurant-name observer writes
        // its title to.
        initUI()
        subscribeRestaurantName()
        subscribeErrors()
        subscribeEmergencyMessage()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar's up arrow is handled like the back button. super still runs, and its result
        // is returned.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(menuItem)
    }

    private fun subscribeRestaurantName() {
        // Each name the view model emits replaces the toolbar title.
        viewModel.getRestaurantName().observe(this, Observer {
            supportActionBar?.title = it
        })
    }

    private fun subscribeErrors() {
        // Only connection and date errors open a dialog. A null error or any other error code is
        // ignored.
        viewModel.getRequestError().observe(this, Observer { error ->
            if (error?.errorCode == RequestErrorType.CONNECTION_ERROR.value) {
                // Retry dismisses the dialog and asks the view model to load again, while
                // dismissing closes the screen. The dialog is not cancelable, so the user must
                // pick one of the two.
                val dialog = ConnectionErrorDialogFragment.Builder(this)
                        .setRetryCallback {
                            it.dismiss()
                            viewModel.retryLoadRestaurant()
                        }
                        .setDismissCallback {
                            it.dismiss()
                            finish()
                        }
                        .setCancelable(false)
                        .build()
                dialog.show(supportFragmentManager)
            }
            else if (error?.errorCode == RequestErrorType.DATE_ERROR.value) {
                // A date error offers Cancel, which closes the screen, or Settings.
                val dialog = MessageDialogFragment.Builder()
                        .setTitle(TextProvider.get(this, R.string.general_page, R.string.errors_section, R.string.errors_incorrect_date_error))
                        .setMessage(TextProvider.get(this, R.string.general_page, R.string.errors_section, R.string.errors_incorrect_date_error_message))
                        .setNegativeButton(TextProvider.get(this, R.string.general_page, R.string.actions_section, R.string.actions_cancel)) { dialog ->
                            dialog.dismiss()
                            finish()
                        }
                        .setNeutralButton(TextProvider.get(this, R.string.general_page, R.string.actions_section, R.string.actions_settings)) { dialog ->
                            dialog.dismiss()
                            // Let the user correct the device date
                            startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                            // Finishing after launching the system date settings means the user
                            // does not come back to this restaurant screen from there.
                            finish()
                        }
                        .setCancelable(false)
                        .build()
                dialog.show(supportFragmentManager)
            }
        })
    }

    private fun subscribeEmergencyMessage() {
        viewModel.getEmergencyMessage().observe(this, Observer { emergencyMessage ->
            emergencyMessage?.let {
                val dialog = EmergencyMessageDialogFragment.Builder(this)
                        .setEmergencyMessage(emergencyMessage)
                        .build()
                dialog.show(supportFragmentManager)
            }
        })
    }

    override fun initUI() {
        setupPager()
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Replaces the default up indicator with a white vector arrow. No theme is passed to
        // create.
        val upArrow = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_back_white_24dp, null)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    private fun setupPager() {
        // One bundle holding the restaurant id is shared by the info and discounts fragments. The
        // reviews fragment gets no arguments here.
        val bundle = Bundle()
        bundle.putString(BundleConst.RESTAURANT_ID, restaurantId)
        restaurantInfoFragment.arguments = bundle
        discountsFragment.arguments = bundle
        // The list order fixes the page indexes as info 0, reviews 1 and discounts 2, matching
        // RestaurantConstants and showReviews. The first value of each pair is the tab label.
        val fragments = arrayListOf(Pair.create(getString(R.string.menu_page, R.string.info_section, R.string.info_info), restaurantInfoFragment),
                Pair.create(getString(R.string.menu_page, R.string.info_section, R.string.info_reviews), reviewsFragment),
                Pair.create("discounts", discountsFragment))
        pagerAdapter = PagerAdapter(supportFragmentManager, fragments)
        val viewPager = findViewById<TakeawayViewPager>(R.id.pager_rest).apply {
            adapter = pagerAdapter
            // Keeps one page on each side of the current page alive. From the middle reviews page,
            // all three pages stay loaded.
            offscreenPageLimit = 1
        }
        // The tabs take their labels from the adapter and stay in sync with the pager.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.pager_rest))
        // Set after the adapter is attached, so the index refers to an existing page.
        viewPager.currentItem = startingPage
    }

    fun showReviews() {
        // Index 1 is the reviews page. Nothing happens if the pager view is not found.
        findViewById<TakeawayViewPager>(R.id.pager_rest)?.let { it.currentItem = 1 }
    }
}
