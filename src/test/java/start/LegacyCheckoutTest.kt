package start

import android.view.View
import com.telvinor.android.Dataset
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.ui.widget.TakeawayEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.view

/**
 * The legacy checkout (ContactFormActivity, its overview in the checkout navigation graph): the basket's "Go to checkout"
 * opens the form, whose personal details and delivery address are typed; with cash, the payment method offered, the order
 * button has the stand-in place the order (placeorder), which opens the order's details, the stand-in's order of the guest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacyCheckoutTest {

    @Test
    fun cashOrderFromTheContactFormReachesTheSuccessScreen() {
        val checkout = openCheckout()
        fillForm(checkout, "ada@example.com")
        val shown = StartProgram.viewTexts(checkout.window.decorView)
        assertTrue(shown.toString(), shown.any { it.startsWith("Cash - exact amount") })

        checkout.view<View>("enabledCta").performClick()
        val next = StartProgram.nextStartedActivity(10_000)
        assertEquals(StartProgram.viewTexts(checkout.window.decorView).toString(), RevampedOrderDetailsActivityImpl::class.java.name, next?.component?.className)
        val number = next!!.getStringExtra("ORDER_NUMBER_KEY")!!
        // The order's details, as the guest's client id that the stand-in answered fetches them: under way, its food tracker.
        val details = Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, next).setup().get()
        StartProgram.settle(40)
        assertEquals(StartProgram.viewTexts(details.window.decorView).toString(), "${StartProgram.backend!!.url}/foodtracker/$number?lang=en", StartProgram.loadedUrl(details))
    }

    @Test
    fun invalidEmailIsShownAtItsFieldAndNothingIsOrdered() {
        val checkout = openCheckout()
        fillForm(checkout, "ada.example.com")
        checkout.view<View>("enabledCta").performClick()
        StartProgram.settle(30)
        assertNull(StartProgram.nextStartedActivity(3_000))
        val email = checkout.view<TakeawayEditText>("personalDetailsEmail")
        assertTrue(StartProgram.viewTexts(email).toString(), email.isErrorEnabled && "Enter a valid e-mail address" in StartProgram.viewTexts(email))
    }

    /** Types the personal details (with [email]) and the delivery address into the checkout's form. */
    private fun fillForm(checkout: ContactFormActivity, email: String) {
        mapOf(
            "personalDetailsName" to "Ada Lovelace", "personalDetailsEmail" to email, "personalDetailsPhone" to "02079460018",
            "deliveryAddressStreetAndHouseNumber" to "1 Long Lane", "deliveryAddressPostcode" to "EC1A 1AA", "deliveryAddressCity" to "London"
        ).forEach { (field, text) ->
            checkout.view<TakeawayEditText>(field).text = text
            StartProgram.settle(7)
        }
        StartProgram.settle(20)
    }

    /** Fills a delivery basket of Pizza Place over its minimum order and opens its checkout from the basket. */
    private fun openCheckout(): ContactFormActivity {
        val menu = LegacyStartTest.openMenuCard(LegacyStartTest.searchPostcode("EC1A 1AA"), "Pizza Place")
        repeat(2) {
            LegacyStartTest.tapTextView(menu, "Margherita")
            StartProgram.settle()
        }
        val basket = LegacyStartTest.openBasket(menu)
        basket.view<View>("basketCta").performClick()
        val next = StartProgram.nextStartedActivity(5_000)
        assertEquals(ContactFormActivity::class.java.name, next?.component?.className)
        val checkout = Robolectric.buildActivity(ContactFormActivity::class.java, next).setup().get()
        StartProgram.settle(40)
        return checkout
    }
}
