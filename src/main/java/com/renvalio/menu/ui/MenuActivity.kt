/*
 * Hosts the menu screen: it builds its dependency component, reads the restaurant, location and
 * dish from the launching intent, and adds the landing page fragment into menu_container. onCreate
 * fixes the order of these steps: it sets the layout, injects the fields, then reads the intent,
 * because resolveIntentData and buildLocationInfo use the injected crash logger and search type
 * mapper. Dialog window and status bar calls are forwarded to a WindowDelegate. The component is
 * also what fragments such as the fees sheet cast their activity to reach when they inject
 * themselves.
 */
package com.renvalio.menu.ui

import app.analytics2.AnalyticsListener
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.menu.analytics.searchCancelEvent
import com.renvalio.menu.model.GeoLocationInfo
import com.renvalio.menu.model.LocationInfo
import com.renvalio.widgets.StatusBarOwner
import app.crashlog.CrashLogger
import app.di3.unwrapValue
import com.renvalio.di.managedComponent
import dialogwindow.DialogWindowHost
import javax.inject.Inject
import app.basket.presentation.SearchLocationMapper
import app.menu.di.DaggerMenuComponent
import app.menu.di.MenuComponent
import menuresources.R
import windowdelegate.WindowDelegate

class MenuActivity : AppCompatActivity(), DialogWindowHost, StatusBarOwner {

    /**
     * Built through managedComponent from the application's component and this activity; fragments
     * reach it by casting their activity to MenuActivity.
     */
    val component: MenuComponent by managedComponent { DaggerMenuComponent.builder()
        .appComponent(application.unwrapValue())
        .activity(this)
        .build() }

    @Inject lateinit var crashLogger: CrashLogger

    private lateinit var restaurantSeoName: String
    private lateinit var locationInfo: LocationInfo
    private lateinit var dishVariationId : String
    private var fromDeepLink: Boolean = false
    private var fromFavourites: Boolean = false

    private val windowDelegate = WindowDelegate(this)

    @Inject lateinit var searchTypeResolver: SearchLocationMapper
    @Inject lateinit var eventLogger: AnalyticsListener

    private fun hasCoordinates() = intent.hasExtra(EXTRA_LATITUDE) && intent.hasExtra(EXTRA_LONGITUDE)

    private fun resolveIntentData() {
        // The restaurant name is only logged as a breadcrumb; the restaurant itself is identified
        // by the restaurantSeoName query parameter of the intent's data URI, which is empty when
        // there is no URI or no such parameter.
        val intentExtraRestaurantName = intent.getStringExtra("restaurant_name")
        crashLogger.logBreadcrumb("resolveIntentData",
                "Global MenuActivity restaurant name: $intentExtraRestaurantName")
        restaurantSeoName = intent.data?.getQueryParameter("restaurantSeoName") ?: ""
        fromDeepLink =
                intent.extras?.getBoolean("Dispatcher.DeepLink") ?: false
        locationInfo = buildLocationInfo()
        fromFavourites = intent?.extras?.getBoolean("from_favourites") ?: false
        dishVariationId = intent.getStringExtra(DISH_VARIATION_ID) ?: ""
    }

    private fun buildLocationInfo(): LocationInfo {
        val isSearchLocation = intent.extras?.getBoolean("is_search_location") ?: false

        val areaId = intent.extras?.getString("area_id") ?: ""

        // Coordinates are used only when both the latitude and longitude extras exist; an intent
        // that carries only a latitude, for example, gives a null GeoLocationInfo rather than one
        // with a 0.0 longitude.
        val geoLocationInfo = if (hasCoordinates()) {
            GeoLocationInfo(
                intent.extras?.getDouble(EXTRA_LATITUDE) ?: 0.0,
                intent.extras?.getDouble(EXTRA_LONGITUDE) ?: 0.0
            )
        } else null

        return LocationInfo(
            searchTypeResolver.searchLocationType(isSearchLocation), areaId, geoLocationInfo, null
        )
    }

    fun setUpWindowDelegate() {
        windowDelegate.setUpWindowDelegate()
    }

    override fun applyStatusBar() {
        windowDelegate.applyStatusBar()
    }

    override fun resetDialogWindows() {
        windowDelegate.resetDialogWindows()
    }

    override fun registerDialogWindow(dialogWindow: Window) {
        windowDelegate.registerDialogWindow(dialogWindow)
    }

    override fun unregisterDialogWindow(dialogWindow: Window) {
        windowDelegate.unregisterDialogWindow(dialogWindow)
    }

    override fun onBackPressed() {
        // The cancel event is logged only when the search fragment exists and is visible; in
        // either case the default back handling then runs.
        supportFragmentManager.findFragmentByTag("MenuSearchFragment")?.let {
            if (it.isVisible) {
                eventLogger.onEvent(searchCancelEvent())
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_global_menu)
        component.injectMenuActivity(this)
        resolveIntentData()
        setUpWindowDelegate()

        val landingPageFragment = supportFragmentManager.findFragmentByTag("tag_landing_page")
        // After recreation the fragment manager restores the landing page under its tag, so adding
        // it only when it is absent avoids stacking a second copy.
        if (landingPageFragment == null) {
            val tag = MenuLandingPageFragment.create(
                restaurantSeoName, locationInfo, fromDeepLink, dishVariationId
            )
            supportFragmentManager.beginTransaction()
                .add(R.id.menu_container, tag, "tag_landing_page").commit()
        }
    }

    override fun onResume() {
        super.onResume()
        crashLogger.logBreadcrumb("onResume",
                "Global MenuActivity")
    }

    companion object {
        const val EXTRA_LATITUDE = "latitude"
        const val EXTRA_LONGITUDE = "longitude"
        const val DISH_VARIATION_ID = "dish_variation_id"
    }
}
