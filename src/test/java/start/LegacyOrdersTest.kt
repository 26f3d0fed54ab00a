package start

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telvinor.android.Dataset
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.orderhistory.OrderHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import start.StartProgram.Companion.view

/**
 * The legacy app's orders: the sidebar's order history lists the signed-in account's orders from the web service
 * stand-in (getorderhistory, orders.json), and a row opens the order's details (getorderdetails).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacyOrdersTest {

    @Test
    fun historyListsTheAccountsOrdersWhoseRowOpensTheirDetails() {
        val history = openHistory("4711", "anna@example.com", "legacy-token", "Anna")
        val listed = StartProgram.viewTexts(history.window.decorView)
        assertTrue(listed.toString(), "Schnitzelwirt" in listed && listed.any { it.startsWith("Delivered to") && "Mariahilfer" in it })
        // Lena's order under way is not Anna's: no active orders.
        assertFalse(listed.toString(), "Active orders" in listed)

        val details = openDetails(history, "Schnitzelwirt")
        val shown = StartProgram.viewTexts(details.window.decorView)
        // A finished order: delivered (no food tracker), its number, its lines and total (subtotal and delivery).
        assertTrue(shown.toString(), shown.containsAll(listOf("Order details", "Delivered to", "Order no. 90001", "Tafelspitz", "Apfelstrudel")))
        assertTrue(shown.toString(), shown.any { "28.00" in it })
        assertTrue(StartProgram.webView(details.window.decorView) == null)
    }

    @Test
    fun receiptListsTheOrdersLinesAndCosts() {
        val details = openDetails(openHistory("4711", "anna@example.com", "legacy-token", "Anna"), "Schnitzelwirt")
        details.view<View>("openFullReceiptButton").performClick()
        StartProgram.settle(30)
        val receipt = details.supportFragmentManager.findFragmentByTag("TAG_RECEIPT") as DialogFragment
        val shown = StartProgram.viewTexts(receipt.requireDialog().window!!.decorView)
        // Apfelstrudel twice (two units of 5.50), the delivery cost and the total.
        assertTrue(shown.toString(), shown.containsAll(listOf("Order no. 90001", "Tafelspitz", "Apfelstrudel", "Delivery costs")))
        assertTrue(shown.toString(), shown.any { "11.00" in it } && shown.any { "28.00" in it })
    }

    @Test
    fun orderUnderWayShowsItsFoodTracker() {
        val history = openHistory("4712", "lena@example.com", "legacy-token-lena", "Lena")
        assertTrue(StartProgram.viewTexts(history.window.decorView).toString(), "Active orders" in StartProgram.viewTexts(history.window.decorView))
        val details = openDetails(history, "Schnitzelwirt")
        // The stand-in's tracker page of the order, in the app's language.
        assertEquals("${StartProgram.backend!!.url}/foodtracker/90002?lang=en", StartProgram.loadedUrl(details))
        assertTrue(StartProgram.viewTexts(details.window.decorView).toString(), "Delivering to" in StartProgram.viewTexts(details.window.decorView))
    }

    /** Signed out, with no client id of a guest's order: no orders, without asking the web service; its button goes back to the restaurants. */
    @Test
    fun signedOutHistoryHasNoOrdersAndLeadsToTheRestaurants() {
        val history = openHistory(null)
        assertTrue(StartProgram.viewTexts(history.window.decorView).toString(),
            StartProgram.viewTexts(history.window.decorView).containsAll(listOf("No orders yet", "Find restaurants")))
        history.view<View>("emptyStateButton").performClick()
        assertEquals(RestaurantListActivity::class.java.name, StartProgram.nextStartedActivity(5_000)?.component?.className)
        assertTrue(history.isFinishing)
    }

    /** A session that the web service refuses (a token of no user): the history's session dialog, whose OK ends it with the auth error. */
    @Test
    fun refusedSessionEndsTheHistoryWithTheAuthError() {
        // The session ends while the app is open: the home's sidebar loaded Anna's points with it, the history finds it refused.
        val history = openHistory("4711", "anna@example.com", "legacy-token", "Anna", expiredTo = "expired-token")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(StartProgram.viewTexts(dialog.window!!.decorView).toString(),
            "Your session has expired. Please log in again." in StartProgram.viewTexts(dialog.window!!.decorView))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartProgram.settle()
        assertTrue(history.isFinishing)
        assertEquals(OrderHistoryActivity.RESULT_CODE_AUTH_ERROR, shadowOf(history).resultCode)
    }

    companion object {
        /**
         * Starts the legacy app, signed in with a users.json "legacy" session if [id] is given, opens the sidebar's order history and
         * lets it load; with [expiredTo], the session's token is that one by the time the history opens.
         */
        internal fun openHistory(id: String?, email: String = "", token: String = "", firstName: String = "", expiredTo: String? = null): OrderHistoryActivityImpl {
            // Frames come only as the test moves the clock on: the loading skeletons animate endlessly.
            ShadowChoreographer.setPaused(true)
            Robolectric.buildActivity(Splash::class.java).setup()
            val homeIntent = StartProgram.nextStartedActivity(20_000)
            id?.let { StartProgram.legacySignIn(it, email, token, firstName) }
            val home = Robolectric.buildActivity(RestaurantListActivity::class.java, homeIntent).setup().get()
            StartProgram.settle()
            expiredTo?.let { StartProgram.legacySignIn(id!!, email, it, firstName) }
            return historyOf(home)
        }

        /** Opens the order history of [home]'s sidebar and lets it load. */
        internal fun historyOf(home: RestaurantListActivity): OrderHistoryActivityImpl {
            // The sidebar row's listener is on its inner item (SidebarItem).
            home.view<View>("sidebarOrderHistory").findViewById<View>(home.resources.getIdentifier("sidebarItem", "id", home.packageName)).performClick()
            val next = StartProgram.nextStartedActivity(10_000)
            assertEquals(OrderHistoryActivityImpl::class.java.name, next?.component?.className)
            val history = Robolectric.buildActivity(OrderHistoryActivityImpl::class.java, next).setup().get()
            StartProgram.settle(30)
            return history
        }

        /** Taps the history's order of [restaurant] and opens the details it starts. */
        internal fun openDetails(history: OrderHistoryActivityImpl, restaurant: String): RevampedOrderDetailsActivityImpl =
            detailsScreen(history, restaurant).get()

        /** [openDetails], with the details' controller (a screen that the browser comes back to). */
        internal fun detailsScreen(history: OrderHistoryActivityImpl, restaurant: String): ActivityController<RevampedOrderDetailsActivityImpl> {
            history.window.decorView.findViewWithTag<View>(restaurant).performClick()
            val next = StartProgram.nextStartedActivity(10_000)
            assertEquals(RevampedOrderDetailsActivityImpl::class.java.name, next?.component?.className)
            val details = Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, next).setup()
            StartProgram.settle(40)
            return details
        }
    }
}
