/*
 * Hosts the restaurant listing screen: a collapsing header with the address field, two search
 * toolbars (restaurant search and address search), a "paper sheet" overlay that shows the map,
 * sorting or address fragment, a delivery/pickup switch and a side drawer. onCreate injects the
 * view model factory, subscribes to the view model's LiveData and then wires the UI; onResume
 * rebuilds the drawer listener and picks a new header image. Three fields hold the screen's mode:
 * currentPaperSheetStatus, searchRestaurantsVisible and searchAddressVisible. The show/hide
 * helpers keep them in step with the animations, and onBackPressed reads them to decide what to
 * close first. Each time a sheet or search toolbar opens, the app bar is locked through
 * enableToolbarScrolling(false); closing it unlocks the bar again.
 */
package com.telvinor.android.newarch.restaurants

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.R
import com.telvinor.android.activity.sidebar.RedesignedSidebar
import com.telvinor.android.bridges.countries.BackwardsConfigBridge
import com.telvinor.android.core.restaurants.RestaurantsViewModel
import com.telvinor.android.data.Dataset
import com.telvinor.android.dialogs.ConnectionErrorDialogFragment
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.LockableAppBarLayoutBehavior
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.animations.AnimHelper
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.restaurants.list.RestaurantListFragment
import com.telvinor.android.newarch.restaurants.map.RestaurantMapFragment
import com.telvinor.android.newarch.restaurants.search.AddressSearchFragment
import com.telvinor.android.newarch.restaurants.sorting.SortingFragment
import com.telvinor.android.newarch.tracking.EventTrackerManager
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.safeLet
import com.telvinor.android.ui.util.TextProvider
import kotlinx.android.synthetic.main.restaurants_activity.*
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import at.lieferservice.android.R as LieferserviceR

class RestaurantsActivity : TakeawayActivity(), AppBarLayout.OnOffsetChangedListener, SearchView.OnQueryTextListener {

    companion object {
        /**
         * Runs once when the class is initialised, before any instance exists, so vector drawables
         * referenced from resources (such as the menu icon set in setupHeader) can be inflated
         * through AppCompat.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        fun starterIntent(context: Context) = Intent(context, RestaurantsActivity::class.java)
        const val TAG = "RestaurantsActivity"
    }

    /**
     * Selects what the paper sheet overlay shows. Only MAP, SORTING and ADDRESS have a branch in
     * showPaperSheet; FILTER and DELIVERY_TYPE fall into its else branch, which switches no
     * fragment and reveals from x = 0.
     */
    enum class PaperSheetStatus {
        FILTER,
        DELIVERY_TYPE,
        MAP,
        SORTING,
        ADDRESS;
    }

    /**
     * Set by showSearchToolbar and cleared by hideSearchToolbar / hideSearchAddressToolbar;
     * onBackPressed and the address focus listener read these flags instead of querying view
     * visibility.
     */
    private var searchRestaurantsVisible: Boolean = false
    private var searchAddressVisible: Boolean = false

    private lateinit var legacySidebar: RedesignedSidebar
    private lateinit var mapFragment: RestaurantMapFragment
    /**
     * Assigned by setupRestaurantList; the `as` cast there throws if the fragment is absent, so
     * after initUI this is not null.
     */
    private var listFragment: RestaurantListFragment? = null
    private lateinit var sortingFragment: SortingFragment
    private lateinit var addressSearchFragment: AddressSearchFragment

    /**
     * Null means no sheet is open; updatePaperSheet compares against it to toggle, switch or open.
     */
    private var currentPaperSheetStatus: PaperSheetStatus? = null

    /**
     * Kept so setupDrawer, which runs on every resume, can remove the previous listener before
     * adding a new one; otherwise listeners would pile up on the drawer.
     */
    private var drawerListener: DrawerLayout.DrawerListener? = null

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    /**
     * Lazy so the first access happens after injection. factory is lateinit, so touching viewModel
     * before inject(this) throws, and so does touching it when getOrderFlowComponent() returns
     * null.
     */
    val viewModel: RestaurantsViewModel by lazy {
        ViewModelProviders.of(this, factory).get(RestaurantsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val orderFlowComponent = TakeawayApplication.getOrderFlowComponent()
        // Must come before the subscribe calls below, because they are the first to read
        // viewModel.
        orderFlowComponent?.inject(this)

        setContentView(R.layout.restaurants_activity)

        // Observers are registered before initUI; a LiveData that already holds a value delivers
        // it once the activity starts, by which time the views are wired.
        subscribeConfig()
        subscribeRestaurants()
        subscribeLoader()
        subscribeLocation()
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Each resume picks a new random background; on the first start this replaces the one
        // setupHeader already set.
        header_bg.setImageDrawable(getRandomHeaderBg())
        // The drawer is set up on every resume rather than in onCreate, so legacySidebar stays
        // uninitialised until the first onResume.
        setupDrawer()
    }

    ///////////////////////////////////////////////////////////////////////////
    // UI
    ///////////////////////////////////////////////////////////////////////////

    private fun getRandomHeaderBg(): Drawable? {
        // nextInt(3) + 1 gives 1, 2 or 3, so one of the three images is chosen with equal odds;
        // the else branch is never reached but is needed because a when on an Int used as a value
        // must be exhaustive.
        return when (Random().nextInt(3) + 1) {
            1 -> ContextCompat.getDrawable(this@RestaurantsActivity, R.drawable.bg_winter_mkt)
            2 -> ContextCompat.getDrawable(this@RestaurantsActivity, R.drawable.bg_burger_mkt)
            3 -> ContextCompat.getDrawable(this@RestaurantsActivity, R.drawable.bg_pizza_mkt)
            else -> ContextCompat.getDrawable(this@RestaurantsActivity, R.drawable.bg_winter_mkt)
        }
    }

    /**
     * setupRestaurantList runs first so listFragment is set before any handler can call
     * enableToolbarScrolling; setupTabs sets the map and sorting fragments that showPaperSheet
     * relies on.
     */
    override fun initUI() {
        setupRestaurantList()
        setupHeader()
        setupSearchRestaurantsInput()
        setupSearchAddressInput()
        setupTabs()
        setupBottomNavigation()
    }

    ///////////////////////////////////////////////////////////////////////////
    // UI Setup
    ///////////////////////////////////////////////////////////////////////////

    private fun setupRestaurantList() {
        listFragment = supportFragmentManager.findFragmentById(R.id.fragment_restaurantlist) as RestaurantListFragment
    }

    private fun setupHeader() {
        // The activity itself receives offset changes, routed through onOffsetChanged to the
        // setHeader* functions.
        header_appbar.addOnOffsetChangedListener(this)
        header_appbar.setExpanded(false)
        header_bg.setImageDrawable(getRandomHeaderBg())
        collapsing_toolbar.isTitleEnabled = false
        collapsing_toolbar.setContentScrimColor(ContextCompat.getColor(this@RestaurantsActivity, R.color.primary_color))
        collapsing_toolbar.setStatusBarScrimColor(ContextCompat.getColor(this@RestaurantsActivity, R.color.primary_color))
        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow is replaced by a menu icon; taps on it arrive as android.R.id.home in
        // onOptionsItemSelected, which opens the drawer.
        supportActionBar?.setHomeAsUpIndicator(VectorDrawableCompat.create(resources, R.drawable.ic_dehaze_white_24dp, null))
        // Each button toggles its own sheet: a second tap on the same button closes it, and a tap
        // on the other button swaps the sheet (see updatePaperSheet). The filter button opens
        // SORTING, not FILTER.
        mapViewButton.setOnClickListener {
            updatePaperSheet(PaperSheetStatus.MAP)
        }
        filterButton.setOnClickListener {
            updatePaperSheet(PaperSheetStatus.SORTING)
        }
        searchButton.setOnClickListener {
            // The sheet is closed before the search toolbar opens. Order matters: hidePaperSheet
            // unlocks the app bar and showSearchToolbar then locks it again; the reverse order
            // would leave scrolling enabled while searching.
            if (currentPaperSheetStatus != null) {
                hidePaperSheet(null)
            }
            // Reveals from near the right edge, where the search button sits, and collapses the
            // toolbar over 200 ms.
            showSearchToolbar(toolbar_search, true, 200)
        }
    }

    private fun setupDrawer() {
        // The sidebar is looked up again on each resume, and the drawer is closed so the screen
        // never comes back with the drawer open.
        legacySidebar = supportFragmentManager.findFragmentById(R.id.sideMenuLayout) as RedesignedSidebar
        drawer_layout.closeDrawer(Gravity.START)
        drawerListener?.let { drawer_layout.removeDrawerListener(it) }
        drawerListener = object : DrawerLayout.SimpleDrawerListener() {
            // Runs on every drawer state change (drag, settle, idle), not just on open. It builds
            // a BackwardsConfigBridge only when both country and config are non-null, and then
            // calls setup() on the sidebar each time.
            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
                val dataset = application as Dataset
                safeLet(viewModel.currentCountry, viewModel.currentConfig) { country, config ->
                    BackwardsConfigBridge(dataset, country, config)
                }
                legacySidebar.setup()
            }
        }.also { drawer_layout.addDrawerListener(it) }
    }

    private fun setupSearchRestaurantsInput() {
        // The activity is the query listener: every keystroke goes to onQueryTextChange, which
        // forwards it to the view model. A submit only hides the keyboard.
        searchView.isSubmitButtonEnabled = false
        searchView.setOnQueryTextListener(this)
        closeButton.setOnClickListener {
            hideSearchToolbar()
        }
    }

    private fun setupSearchAddressInput() {
        addressSearchFragment = supportFragmentManager.findFragmentById(LieferserviceR.id.fragment_address) as AddressSearchFragment

        // Focusing either header address field opens the address toolbar and the ADDRESS sheet.
        // The searchAddressVisible check stops a second opening when focus returns to a field
        // while the toolbar is already shown.
        val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !searchAddressVisible) {
                // Reveals from the centre, with only a 10 ms toolbar collapse, unlike the 200 ms
                // used by the restaurant search button.
                showSearchToolbar(toolbar_address_search, false, 10)
                updatePaperSheet(PaperSheetStatus.ADDRESS)
            }
        }
        // Both fields share one listener because the header shows either the white or the black
        // field depending on how far it is collapsed (see setHeaderCollapsed / setHeaderExpanded).
        header_edittext_address_white.onFocusChangeListener = onFocusChangeListener
        header_edittext_address_black.onFocusChangeListener = onFocusChangeListener

        searchAddressView?.isSubmitButtonEnabled = false
        searchAddressView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(input: String): Boolean {
                // Only inputs longer than three characters are submitted: "Main" (4) is sent to
                // the fragment and tracked, while "Mai" (3) is ignored. Either way false is
                // returned, so SearchView still does its default submit handling.
                if (input.length > 3) {
                    Log.d(TAG, "submitting: $input")
                    dismissKeyboard()
                    addressSearchFragment.submit(input)
                    EventTrackerManager.trackRestaurantListPage(input)
                }
                return false
            }

            // Every change, including an empty string after clearing, is sent to predict without
            // any length check.
            override fun onQueryTextChange(newText: String): Boolean {
                Log.d(TAG, "predicting: $newText")
                addressSearchFragment.predict(newText)
                return false
            }
        })
        // hideSearchAddressToolbar repeats the same visibility check, so the guard here only
        // avoids an extra call.
        closeAddressSearchButton.setOnClickListener {
            if (searchAddressVisible) {
                hideSearchAddressToolbar()
            }
        }
    }

    private fun setupTabs() {
        // Both lateinit fields must be set here before any sheet opens, because showPaperSheet
        // reads mapFragment directly.
        mapFragment = supportFragmentManager.findFragmentById(R.id.fragment_map) as RestaurantMapFragment
        sortingFragment = supportFragmentManager.findFragmentById(LieferserviceR.id.fragment_sorting) as SortingFragment
    }

    private fun setupBottomNavigation() {
        // Checked means DELIVERY and unchecked means PICKUP. Either way an open sheet is closed
        // first, then the view model is updated and a short snackbar anchored to the app bar
        // confirms the change.
        deliveryTypeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (currentPaperSheetStatus != null) {
                    hidePaperSheet(null)
                }
                viewModel.updateDeliveryType(DeliveryType.DELIVERY)
                Snackbar.make(header_appbar, "Switched to Delivery", Snackbar.LENGTH_SHORT).show()
            } else {
                if (currentPaperSheetStatus != null) {
                    hidePaperSheet(null)
                }
                viewModel.updateDeliveryType(DeliveryType.PICKUP)
                Snackbar.make(header_appbar, "Switched to Pickup", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Livedata Subscriptions
    ///////////////////////////////////////////////////////////////////////////
    private fun subscribeConfig() {
        // Each country change goes to updateCountryRelatedViews, which ignores null.
        viewModel.currentCountry.observe(this, Observer { country ->
            updateCountryRelatedViews(country)
        })
    }

    private fun subscribeRestaurants() {
        // Writes the selected location's query into both header fields so whichever is visible
        // stays current; a null location clears them. subscribeLocation observes the same LiveData
        // for a different purpose.
        viewModel.currentNominatim.observe(this, Observer { nominatim ->
            header_edittext_address_black.setText(nominatim?.query ?: "")
            header_edittext_address_white.setText(nominatim?.query ?: "")
        })
        // Only two error codes produce UI: a connection error opens a retry dialog, and an
        // unspecified error opens a message dialog. Any other code, and a null error, is ignored.
        viewModel.requestError.observe(this, Observer { error ->
            error?.let {
                if (it.errorCode == RequestErrorType.CONNECTION_ERROR.value) {
                    val builder = ConnectionErrorDialogFragment.Builder(this)
                            .setRetryCallback { fragment ->
                                fragment.dismiss()
                                // Retry dismisses the dialog first and then asks the view model to
                                // reload, so a repeated failure shows a new dialog instead of
                                // stacking on the old one.
                                viewModel.loadRestaurants()
                            }
                    builder.build().show(supportFragmentManager)
                } else if (it.errorCode == RequestErrorType.UNSPECIFIED_ERROR.value) {
                    // The dialog text is the localised message followed by ": " and the error's
                    // own message.
                    MessageDialogFragment.Builder()
                            .setTitle(TextProvider.get(this, R.string.general_page,
                                    R.string.errors_section,
                                    R.string.errors_unspecified_error))
                            .setMessage(
                                    "${TextProvider.get(this, R.string.general_page,
                                            R.string.errors_section,
                                            R.string.errors_unspecified_error_message)}: ${it.message}"
                            )
                            .setNegativeButton(TextProvider.get(this, R.string.general_page,
                                    R.string.actions_section,
                                    R.string.actions_cancel), null)
                            .build().show(supportFragmentManager)
                }
            }
        })
    }

    private fun subscribeLoader() {
        // isLoading may be null; only an explicit true shows the indicator, and null or false
        // hides it.
        viewModel.isLoading().observe(this, Observer { isLoading ->
            progressIndicator.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        })
    }

    private fun subscribeLocation() {
        // A new location closes the address toolbar if it is open, which ends the address search
        // once a result is chosen. When the activity starts with no toolbar open this does
        // nothing.
        viewModel.currentNominatim.observe(this, Observer {
            if (searchAddressVisible) {
                hideSearchAddressToolbar()
            }
        })
    }

    ///////////////////////////////////////////////////////////////////////////
    // Events
    ///////////////////////////////////////////////////////////////////////////

    override fun onBackPressed() {
        // Closes one layer per back press, in priority order. An open sheet closes first unless
        // the address search is open, because hideSearchAddressToolbar closes the address sheet
        // together with its toolbar; then the restaurant search, then the address search; only
        // then is the activity left.
        when {
            currentPaperSheetStatus != null && !searchAddressVisible -> hidePaperSheet(null)
            searchRestaurantsVisible -> hideSearchToolbar()
            searchAddressVisible -> hideSearchAddressToolbar()
            else -> super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            drawer_layout.openDrawer(Gravity.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed). With a
        // range of 300 and an offset of -200 the fraction is 200/300 ≈ 0.667. A range of 0 matches
        // the first branch, so the division is never by zero.
        if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
            // Collapsed
            setHeaderCollapsed()
        } else if (verticalOffset == 0) {
            // Expanded
            setHeaderExpanded()
        } else {
            // Scrolling
            val scrollPercentage = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            setHeaderScrolling(scrollPercentage)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Update functions
    ///////////////////////////////////////////////////////////////////////////
    private fun updateCountryRelatedViews(country: Country?) {
        // Null country updates are ignored, leaving the previous logo and hint in place.
        if (country == null) {
            return
        }
        Tools.loadImage(this, country.logoUrl, brandLogoHeader)

        var hint = TextProvider.get(this,
                R.string.restaurants_page,
                R.string.header_section,
                R.string.header_address_hint)
        // The placeholder is replaced with the country's street example for the device language's
        // display name (for example "English", not "en").
        hint = hint.replace("{examplestreet}", country.getStreetExample(Locale.getDefault().displayLanguage))
        searchAddressView.queryHint = hint

    }

    ///////////////////////////////////////////////////////////////////////////
    // Animate AppbarLayout
    ///////////////////////////////////////////////////////////////////////////

    private fun setHeaderCollapsed() {
        // Collapsed shows only the white address field; the black one is also set to GONE so it
        // takes no space.
        brandLogoHeader.alpha = 0f
        addressCardView.alpha = 0f
        header_edittext_address_black.alpha = 0f
        header_edittext_address_black.visibility = View.GONE
        header_edittext_address_white.alpha = 1f
    }

    private fun setHeaderExpanded() {
        brandLogoHeader.alpha = 1f
        addressCardView.alpha = 1f
        header_edittext_address_black.alpha = 1f
        header_edittext_address_black.visibility = View.VISIBLE
        header_edittext_address_white.alpha = 0f
    }

    private fun setHeaderScrolling(scrollPercentage: Float) {
        // Below 66% scrolled the header looks fully expanded. Above it the card and black field
        // fade at three times the scroll rate: at 0.8 the alpha is 1 − 0.14 × 3 = 0.58, and it
        // nears 0 as the fraction approaches 1.
        if (scrollPercentage > 0.66) {
            addressCardView.alpha = 1 - (scrollPercentage - 0.66).toFloat() * 3
            header_edittext_address_black.alpha = 1 - (scrollPercentage - 0.66).toFloat() * 3
            header_edittext_address_black.visibility = View.VISIBLE
            brandLogoHeader.alpha = 0f
            header_edittext_address_white.alpha = 1f
        } else {
            addressCardView.alpha = 1f
            brandLogoHeader.alpha = 1f
            header_edittext_address_black.alpha = 1f
            header_edittext_address_black.visibility = View.VISIBLE
            header_edittext_address_white.alpha = 0f
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Animate Search Toolbar
    ///////////////////////////////////////////////////////////////////////////

    private fun enableToolbarScrolling(enabled: Boolean) {
        // Only the CoordinatorLayout params cast can throw here, if the app bar is not a direct
        // child of a CoordinatorLayout.
        val params = header_appbar.layoutParams as CoordinatorLayout.LayoutParams
        // The app bar is locked exactly when the list's nested scrolling is off, so the two are
        // always set together. The cast throws if the layout uses another behavior.
        params.behavior.apply {
            (this as LockableAppBarLayoutBehavior).setLocked(!enabled)
            listFragment?.setNestedScrollingEnabled(enabled)
        }
    }

    /**
     * Sets the visibility flag that matches the toolbar, forces the keyboard open, fades out the
     * header address row and collapses the toolbar. When that collapse ends it collapses the app
     * bar and hides the address row, and the search toolbar is revealed from its vertical middle.
     * A view that is neither search toolbar sets no flag.
     */
    private fun showSearchToolbar(searchToolbar: View, revealFromRight: Boolean, collapseDuration: Long) {
        enableToolbarScrolling(false)

        when (searchToolbar) {
            // Matched by view identity; these flags are what onBackPressed and the focus listener
            // depend on.
            toolbar_address_search -> searchAddressVisible = true
            toolbar_search -> searchRestaurantsVisible = true
        }

        searchToolbar.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard up until it is closed explicitly, for example by
        // dismissKeyboard on submit.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        AnimHelper.alphaAnimation(header_address_layout, 200, toCenter = false, direction = View.GONE)

        AnimHelper.collapseView(toolBar, resources.getDimensionPixelSize(R.dimen.menu_toolbar_small),
                resources.getDimensionPixelSize(R.dimen.menu_toolbar_small),
                collapseDuration,
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        header_appbar.setExpanded(false, true)
                        header_address_layout.visibility = View.GONE
                    }
                })
        // The reveal starts at the centre, or from the right edge minus the button margin. For a
        // 1080 px wide toolbar with a 48 px margin that gives x = 1032.
        var x = searchToolbar.width / 2
        if (revealFromRight) {
            x = searchToolbar.width - resources.getDimensionPixelSize(R.dimen.search_button_toolbar_margin_right)
        }
        AnimHelper.circularReveal(searchToolbar, x, searchToolbar.height / 2, 300, toCenter = true, callback = null)
    }

    /**
     * Reverses showSearchToolbar: unlocks scrolling, clears the flag, brings back the address row
     * and toolbar, and hides the search toolbar toward the same right-edge point it was revealed
     * from.
     */
    private fun hideSearchToolbar() {
        enableToolbarScrolling(true)
        searchRestaurantsVisible = false

        AnimHelper.alphaAnimation(header_address_layout, 200, false, View.VISIBLE)
        header_address_layout.visibility = View.VISIBLE
        AnimHelper.expandView(toolBar,
                resources.getDimensionPixelSize(R.dimen.menu_toolbar_small),
                resources.getDimensionPixelSize(R.dimen.menu_toolbar_small),
                200,
                null)
        val x = toolbar_search.width - resources.getDimensionPixelSize(R.dimen.search_button_toolbar_margin_right)
        AnimHelper.circularDisappear(toolbar_search, x, toolbar_search.height / 2, 300, toCenter = true, callback = null)
        // Clearing the query fires onQueryTextChange with "", so the view model's search filter is
        // reset as the toolbar closes.
        searchView.setQuery("", true)
    }

    private fun hideSearchAddressToolbar() {
        // Returns early so repeated calls (close button, back press, location update) do not
        // replay the hide animations.
        if (!searchAddressVisible) return
        enableToolbarScrolling(true)
        searchAddressVisible = false

        AnimHelper.alphaAnimation(header_address_layout, 200, false, View.VISIBLE)
        header_address_layout.visibility = View.VISIBLE
        AnimHelper.expandView(toolBar,
                resources.getDimensionPixelSize(R.dimen.menu_toolbar_small),
                resources.getDimensionPixelSize(R.dimen.menu_toolbar_small),
                200,
                null)
        // Disappears toward the centre, matching the centre reveal used when the address toolbar
        // opened.
        AnimHelper.circularDisappear(toolbar_address_search, toolbar_address_search.width / 2, toolbar_address_search.height / 2, 300, toCenter = true, callback = null)
        // Also closes the ADDRESS sheet that opened with this toolbar; if no sheet is open this
        // does nothing.
        hidePaperSheet(null)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Search
    ///////////////////////////////////////////////////////////////////////////

    override fun onQueryTextSubmit(query: String): Boolean {
        // Submitting only hides the keyboard; filtering already happened keystroke by keystroke in
        // onQueryTextChange.
        dismissKeyboard()
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        viewModel.updateSearchQuery(newText)
        return false
    }

    ///////////////////////////////////////////////////////////////////////////
    // Paper sheet
    ///////////////////////////////////////////////////////////////////////////

    private fun updatePaperSheet(newStatus: PaperSheetStatus) {
        // The same status closes the sheet, no open sheet opens the new one, and a different one
        // first hides the current sheet and opens the new one when that animation ends. For
        // example, with MAP open, tapping the filter button hides the map sheet and then shows
        // SORTING.
        when {
            newStatus == currentPaperSheetStatus -> hidePaperSheet(null)
            currentPaperSheetStatus == null -> showPaperSheet(newStatus)
            else -> hidePaperSheet(object : AnimHelper.CircularAnimationCallback {
                override fun onAnimationStart() {}

                override fun onAnimationEnd() {
                    showPaperSheet(newStatus)
                }
            })
        }
    }

    private fun hidePaperSheet(callback: AnimHelper.CircularAnimationCallback?) {
        // With no open sheet this returns without calling the callback; updatePaperSheet only
        // passes a callback when a sheet is open, so its pending show is not lost.
        if (currentPaperSheetStatus == null) return
        // Shrinks toward the horizontal middle (taken from the address toolbar's width) at the
        // sheet's bottom edge.
        val x = toolbar_address_search.width / 2
        val y = paperSheet.y.toInt() + paperSheet.height
        AnimHelper.circularDisappear(paperSheet, x, y, 300, true, callback)
        // The status is cleared at once, not when the animation ends, so a tap during the 300 ms
        // hide already sees no open sheet.
        currentPaperSheetStatus = null
        // This unlocks the app bar even if a search toolbar is still open, which is why callers
        // that open a toolbar call this first.
        enableToolbarScrolling(true)
    }

    private fun showPaperSheet(status: PaperSheetStatus) {
        // The reveal starts at the horizontal centre of the button linked to the status; ADDRESS
        // uses the search button even though it is opened by focusing an address field.
        val x: Int
        when (status) {
            PaperSheetStatus.MAP -> {
                x = mapViewButton.x.toInt() + (mapViewButton.width / 2)
                // commitNow applies the hide/show synchronously, so the right fragment is already
                // visible when the reveal starts. The `!!` throws if either fragment id is missing
                // from the layout.
                supportFragmentManager
                        .beginTransaction()
                        .hide(supportFragmentManager.findFragmentById(R.id.fragment_address)!!)
                        .hide(supportFragmentManager.findFragmentById(R.id.fragment_sorting)!!)
                        .show(mapFragment)
                        .commitNow()
            }
            PaperSheetStatus.SORTING -> {
                x = filterButton.x.toInt() + (filterButton.width / 2)
                supportFragmentManager
                        .beginTransaction()
                        .hide(supportFragmentManager.findFragmentById(R.id.fragment_address)!!)
                        .hide(mapFragment)
                        .show(supportFragmentManager.findFragmentById(R.id.fragment_sorting)!!)
                        .commitNow()
            }
            PaperSheetStatus.ADDRESS -> {
                x = searchButton.x.toInt() + (searchButton.width / 2)
                supportFragmentManager
                        .beginTransaction()
                        .hide(supportFragmentManager.findFragmentById(R.id.fragment_sorting)!!)
                        .hide(mapFragment)
                        .show(supportFragmentManager.findFragmentById(R.id.fragment_address)!!)
                        .commitNow()
            }
            else -> x = 0
        }
        // The reveal is anchored at the sheet's bottom edge, the same y that hidePaperSheet uses
        // to hide it.
        val y = paperSheet.y.toInt() + paperSheet.height
        AnimHelper.circularReveal(paperSheet, x, y, 300, true, null)
        // The status is recorded, the app bar is locked and the header is collapsed so the sheet
        // is not covered by an expanded header.
        currentPaperSheetStatus = status
        enableToolbarScrolling(false)
        header_appbar.setExpanded(false, true)
    }

    /**
     * legacySidebar is lateinit and only set in setupDrawer during onResume, so calling this
     * earlier throws.
     */
    override fun getLegacySidebar(): Fragment? = legacySidebar
}
