package start

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.order.ui.OrderTrackingState.OrderTrackingMapUiModel
import app.orders2.OrderDetailsViewModel
import app.res3.StringResources
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.settleUntil
import start.StartProgram.Companion.tapText
import start.StartProgram.Companion.texts
import start.StartProgram.Companion.windowTexts
import kotlin.math.abs

/**
 * Live tracking: the details of an order in progress (data/orders.json: lena@example.com's accepted order) follow its
 * PubNub channel at the stand-in; the stand-in's status change, published there, has the details show the new status.
 * On its way, the details follow the driver's channel too: a position published there is the courier's on the order's map,
 * and the courier's route published on the order's channel is their way there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class OrderTrackingTest {

    @Test
    fun publishedStatusChangeShowsInTheDetails() {
        StartProgram.signIn("lena@example.com", "lena-2026")
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        tapText(screen, "Schnitzelwirt")
        settle(30)
        val delivering = screen.getString(StringResources.orders_delivery_status_delivering_title)
        val before = texts(screen)
        assertTrue(before.toString(), screen.getString(StringResources.orders_delivery_status_order_created_title) in before)
        assertFalse(before.toString(), delivering in before)
        assertTrue(StartProgram.backend!!.setOrderStatus("90002", "OnItsWay"))
        settle(40)
        assertTrue(texts(screen).toString(), delivering in texts(screen))
    }

    /**
     * With the courier at the door, the status tells of the order's delivery code (GUESS: `deliveryCode` in data/orders.json,
     * flag `orders_delivery_code` on); tapped, it opens the sheet with the code.
     */
    @Test
    fun courierAtTheDoorShowsTheDeliveryCode() {
        StartProgram.signIn("lena@example.com", "lena-2026")
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        tapText(screen, "Schnitzelwirt")
        settle(30)
        assertTrue(StartProgram.backend!!.setOrderStatus("90002", "DriverArrivingAtCustomer"))
        val nearby = screen.getString(StringResources.orders_delivery_code_courier_nearby)
        settleUntil(40) { nearby in texts(screen) }
        assertFalse(windowTexts().toString(), "4821" in windowTexts())
        tapText(screen, nearby)
        settleUntil(20) { "4821" in windowTexts() }
        assertTrue(windowTexts().toString(), "4821" in windowTexts())
    }

    /** On a device with Play services the order on its way shows the map, whose courier takes each driver's position published. */
    @Test
    @Config(shadows = [LocationTest.PlayServices::class])
    fun publishedDriverLocationIsTheCourierOnTheMap() {
        StartProgram.signIn("lena@example.com", "lena-2026")
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        tapText(screen, "Schnitzelwirt")
        settle(30)
        assertTrue(StartProgram.backend!!.setOrderStatus("90002", "OnItsWay"))
        settle(40)
        // The details' view model, kept by the orders screen under the order's id and its screen type.
        val details = ViewModelProvider(screen as ComponentActivity)["90002false", OrderDetailsViewModel::class.java]
        fun map() = details.orderDetailsHeader.value?.orderStatusIllustrationMapUiModel as? OrderTrackingMapUiModel
        assertEquals(LatLng(48.203, 16.349), map()!!.restaurantMarker.location)
        assertNull(map()!!.driverMarker?.location)
        assertTrue(StartProgram.backend!!.setDriverLocation("90002", 48.25, 16.375))
        settle(40)
        assertEquals(LatLng(48.25, 16.375), map()!!.driverMarker?.location)
        // The courier moves on.
        assertTrue(StartProgram.backend!!.setDriverLocation("90002", 48.5, 16.5))
        settle(40)
        assertEquals(LatLng(48.5, 16.5), map()!!.driverMarker?.location)
    }

    /** The courier's route, published when they drop off another order first, is their way on the map, which the status tells. */
    @Test
    @Config(shadows = [LocationTest.PlayServices::class])
    fun publishedRouteUpdateShowsTheCouriersRouteOnTheMap() {
        StartProgram.signIn("lena@example.com", "lena-2026")
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        tapText(screen, "Schnitzelwirt")
        settle(30)
        assertTrue(StartProgram.backend!!.setOrderStatus("90002", "OnItsWay"))
        settle(40)
        assertTrue(StartProgram.backend!!.setDriverLocation("90002", 48.25, 16.375))
        settle(40)
        val details = ViewModelProvider(screen as ComponentActivity)["90002false", OrderDetailsViewModel::class.java]
        fun map() = details.orderDetailsHeader.value?.orderStatusIllustrationMapUiModel as? OrderTrackingMapUiModel
        val anotherOrder = screen.getString(StringResources.orders_delivery_status_delivering_pooled_order_another_order_subtitle)
        assertTrue(map()!!.driverWaypoints.isEmpty())
        assertFalse(map()!!.deliveryRoute.isVisible)
        assertFalse(texts(screen).toString(), anotherOrder in texts(screen))
        assertTrue(StartProgram.backend!!.setOrderRoute("90002", listOf(48.22 to 16.36)))
        settle(40)
        assertEquals(listOf(LatLng(48.22, 16.36)), map()!!.driverWaypoints)
        // The way from the courier through the other drop-off to the customer (data/orders.json's delivery address).
        val way = map()!!.deliveryRoute
        assertTrue(way.isVisible)
        assertEquals(LatLng(48.25, 16.375), way.steps.first())
        assertEquals(LatLng(48.201, 16.342), way.steps.last())
        assertTrue(way.steps.toString(), way.steps.any { abs(it.latitude - 48.22) < 1e-5 && abs(it.longitude - 16.36) < 1e-5 })
        assertTrue(texts(screen).toString(), anotherOrder in texts(screen))
    }
}
