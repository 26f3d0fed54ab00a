package start

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.Dataset
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.widget.OrderModeTabLayout
import com.telvinor.android.ui.widget.TakeawayEditText
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.view

/**
 * The legacy home's Dine in tab (the Optimizely flag dine_in of the stand-in's datafile, with its maximum distance, and
 * pickup in the country) lists the restaurants that offer dine-in (getrestaurants' edi) within that distance of the device;
 * a dish of one goes into the basket, whose checkout asks where the customer sits, and the order placed carries it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    application = Dataset::class,
    shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class,
        LocationTest.PlayServices::class, LocationTest.FusedLocation::class],
)
class LegacyDineInTest {

    /** The device is at Pizza Place (dine-in; Curry House, 1.8 km off, offers none): its table 7 goes with the order. */
    @Test
    fun dineInOrderCarriesTheTable() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5203; longitude = -0.0978; accuracy = 10f; time = System.currentTimeMillis() },
        )
        shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION)
        val home = LegacyStartTest.searchPostcode("EC1A 1AA")
        val tabs = (home.view<View>("restaurantList").parent as ViewGroup).children.filterIsInstance<OrderModeTabLayout>().single()
        tapTab(tabs, "Dine in")
        StartProgram.settleUntil(60) { restaurantCards(home).map { it.name } == listOf("Pizza Place") }
        assertEquals(OrderMode.DINE_IN, (home.application as Dataset).orderMode)
        assertEquals(listOf("Pizza Place"), restaurantCards(home).map { it.name })

        val menu = LegacyStartTest.openMenuCard(home, "Pizza Place")
        LegacyStartTest.tapTextView(menu, "Margherita")
        StartProgram.settle()
        val basket = LegacyStartTest.openBasket(menu)
        basket.view<View>("basketCta").performClick()
        val next = StartProgram.nextStartedActivity(5_000)
        assertEquals(ContactFormActivity::class.java.name, next?.component?.className)
        val checkout = Robolectric.buildActivity(ContactFormActivity::class.java, next).setup().get()
        StartProgram.settle(40)
        mapOf("personalDetailsName" to "Ada Lovelace", "personalDetailsEmail" to "ada@example.com", "personalDetailsPhone" to "02079460018",
            "tableInfoEditText" to "Table 7").forEach { (field, text) ->
            checkout.view<TakeawayEditText>(field).text = text
            StartProgram.settle(7)
        }
        StartProgram.settle(20)
        checkout.view<View>("enabledCta").performClick()
        val details = StartProgram.nextStartedActivity(10_000)
        assertEquals(StartProgram.viewTexts(checkout.window.decorView).toString(), RevampedOrderDetailsActivityImpl::class.java.name, details?.component?.className)
        val order = StartProgram.backend!!.orderById(details!!.getStringExtra("ORDER_NUMBER_KEY"))!!
        assertEquals("Pizza Place", order["restaurant"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        assertEquals("Table 7", order["note"]!!.jsonPrimitive.content)
        // A dine-in order's details show its number, whose full-screen button opens the order number screen.
        Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, details).setup().get().also { StartProgram.settle(40) }
            .view<View>("orderNumberFullScreenButton").performClick()
        val next2 = StartProgram.nextStartedActivity(5_000)
        assertEquals(OrderNumberActivityImpl::class.java.name, next2?.component?.className)
        val number = Robolectric.buildActivity(OrderNumberActivityImpl::class.java, next2).setup().get()
        StartProgram.settle()
        assertTrue(StartProgram.viewTexts(number.window.decorView).toString(), details.getStringExtra("ORDER_NUMBER_KEY") in StartProgram.viewTexts(number.window.decorView))
    }

    /** The restaurant cards that the home's view model posts (the list's rows are not laid out again once it changes). */
    private fun restaurantCards(home: ViewModelStoreOwner) =
        ViewModelProvider(home)[RestaurantListViewModel::class.java].restaurantList.value.orEmpty().filterIsInstance<RestaurantListCard.Restaurant>()

    private fun tapTab(tabs: TabLayout, text: String) =
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.first { text in StartProgram.viewTexts(it) }.performClick()
}
