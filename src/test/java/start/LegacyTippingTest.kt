package start

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.Dataset
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.view

/**
 * The legacy app's tip for the courier: the details of a delivery under way (Lena's 90002, £17.00 with delivery) offer it;
 * the tip is paid on the stand-in's payment page (tippingplacepayment), which sends the browser back to the details.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacyTippingTest {

    @Test
    fun tipForTheCourierIsPaidAndShown() {
        val screen = openTipCard()
        val details = screen.get()
        // 15% of the order, paid with PayPal, the second of the country's ways to tip (tippingpaymentmethods).
        LegacyStartTest.tapTextView(details, "15%")
        StartProgram.settle()
        LegacyStartTest.tapTextView(details, "Credit card")
        StartProgram.settle()
        val picker = (details.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireDialog() as AlertDialog
        val paypal = picker.findViewById<RecyclerView>(details.resources.getIdentifier("dialogRecyclerView", "id", details.packageName))!!
            .findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("PayPal", paypal.text.toString())
        paypal.performClick()
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartProgram.settle()
        assertEquals("PayPal", details.view<TextView>("paymentSpinner").text.toString())

        val invoice = pay(screen, "2.55")
        // Paid on the page: the browser comes back to the details, whose status poll finds the tip paid.
        comeBack(screen, StartProgram.backend!!.settleTip(invoice, paid = true))
        assertEquals(View.GONE, details.view<View>("tipLayout").visibility)
        assertEquals("Thank you for your tip", details.view<TextView>("postTipTitle").text.toString())
        val thanks = details.view<TextView>("postTipDescription").text.toString()
        assertTrue(thanks, thanks.startsWith("Your courier gets your") && "2.55" in thanks)
        assertEquals(255, StartProgram.backend!!.tipsPaid["90002"])
    }

    @Test
    fun tipRefusedOnThePaymentPageIsNotPaidAndCanBeTriedAgain() {
        val screen = openTipCard()
        val details = screen.get()
        // The default 10% with the first way to pay.
        val invoice = pay(screen, "1.70")
        comeBack(screen, StartProgram.backend!!.settleTip(invoice, paid = false))
        assertEquals(View.GONE, details.view<View>("tipLayout").visibility)
        assertEquals("Tip not paid", details.view<TextView>("postTipTitle").text.toString())
        assertEquals("Your tip payment didn't go through.", details.view<TextView>("postTipDescription").text.toString())
        assertTrue(StartProgram.backend!!.tipsPaid.isEmpty())
        // Its button tries again: the tip card, as before.
        val again = details.view<TextView>("postTipButton")
        assertEquals("Try again", again.text.toString())
        again.performClick()
        StartProgram.settle(30)
        assertEquals(View.VISIBLE, details.view<View>("tipLayout").visibility)
        assertEquals(View.GONE, details.view<View>("postTipLayout").visibility)
    }

    /** Opens Lena's order under way from her order history, with its tip card: the percentages, the order's amount and the default tip. */
    private fun openTipCard(): ActivityController<RevampedOrderDetailsActivityImpl> {
        val history = LegacyOrdersTest.openHistory("4712", "lena@example.com", "legacy-token-lena", "Lena")
        val screen = LegacyOrdersTest.detailsScreen(history, "Schnitzelwirt")
        StartProgram.settle(30)
        val shown = StartProgram.viewTexts(screen.get().window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Tip your courier", "5%", "10%", "15%", "Credit card")))
        assertTrue(shown.toString(), shown.any { it.startsWith("Your order:") && "17.00" in it })
        return screen
    }

    /**
     * Taps the tip button showing [amount]: the payment opens in the device's browser at the stand-in's payment page while the
     * details show it processing; gives the page's invoice.
     */
    private fun pay(screen: ActivityController<RevampedOrderDetailsActivityImpl>, amount: String): String {
        val details = screen.get()
        val application = RuntimeEnvironment.getApplication()
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(application.packageManager).addActivityIfNotPresent(browser)
        shadowOf(application.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http")
        })
        val button = details.view<TextView>("payTipButton")
        assertTrue(button.text.toString(), button.text.startsWith("Tip ") && amount in button.text)
        button.performClick()
        val page = StartProgram.nextStartedActivity(10_000)?.data
        assertTrue(page.toString(), page.toString().startsWith("${StartProgram.backend!!.url}/tippayment/"))
        assertEquals("Processing your tip", details.view<TextView>("postTipTitle").text.toString())
        // The browser covers the details.
        screen.pause().stop()
        return page!!.lastPathSegment!!
    }

    /** The page sends the browser back to the app at [address]: it opens the details, which come to the front with it. */
    private fun comeBack(screen: ActivityController<RevampedOrderDetailsActivityImpl>, address: String) {
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(address))
        assertEquals(RevampedOrderDetailsActivityImpl::class.java.name,
            RuntimeEnvironment.getApplication().packageManager.resolveActivity(back, 0)?.activityInfo?.name)
        screen.newIntent(back).restart().resume()
        StartProgram.settle(30)
    }
}
