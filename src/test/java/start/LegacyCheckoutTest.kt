package start

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.Dataset
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.DeepLinkHandlerActivity
import com.telvinor.android.activity.FinishPaymentActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.ReservePaymentActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.map.MapActivityImpl
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.ui.widget.TakeawayEditText
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.view

/**
 * The legacy checkout (ContactFormActivity, its overview in the checkout navigation graph): the basket's "Go to checkout"
 * opens the form, whose personal details and delivery address are typed; with cash, the payment method offered, the order
 * button has the stand-in place the order (placeorder), which opens the order's details, the stand-in's order of the guest.
 * Curry House takes credit card and PayPal: the order is reserved (reserveorder) and paid on the stand-in provider's page;
 * and vouchers, which the stand-in checks (checkvoucher).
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
        // The overview's card titles and terms in the English texts (languages/en.json).
        assertTrue(shown.toString(), shown.containsAll(listOf("Payment", "Delivery time")) &&
            shown.any { it.startsWith("By placing your order you agree to our Terms of use and Privacy statement") })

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

    /** The view model's restaurant turned null (none loaded): the checkout sends the user back to the restaurant's menu. */
    @Test
    fun missingRestaurantReturnsToTheMenu() {
        val checkout = openCheckout()
        @Suppress("UNCHECKED_CAST")
        (ViewModelProvider(checkout)[CheckoutOverviewViewModel::class.java].restaurant as MutableLiveData<Restaurant?>).value = null
        val next = StartProgram.nextStartedActivity(5_000)
        assertEquals(MenuCardActivity::class.java.name, next?.component?.className)
        assertEquals("10001", next!!.getStringExtra("restaurant_id"))
    }

    @Test
    fun onlinePaymentPaidOnTheProvidersPageReachesTheOrder() {
        val (reserve, invoice) = payOnline()
        StartProgram.backend!!.settleOrderPayment(invoice, paid = true)
        val finish = comeBack(reserve)
        // The status poll finds it paid: the order's details, kept for the guest as a cash order is.
        val next = StartProgram.nextStartedActivity(10_000)
        assertEquals(StartProgram.viewTexts(finish.window.decorView).toString(), RevampedOrderDetailsActivityImpl::class.java.name, next?.component?.className)
        val number = next!!.getStringExtra("ORDER_NUMBER_KEY")!!
        val details = Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, next).setup().get()
        StartProgram.settle(40)
        assertEquals(StartProgram.viewTexts(details.window.decorView).toString(), "${StartProgram.backend!!.url}/foodtracker/$number?lang=en", StartProgram.loadedUrl(details))
    }

    /**
     * On a device the provider's page sends the user back by the app's scheme: the settled page's return link, opened as the
     * browser would, goes to the deep-link handler, which hands it to the open payment screen (single task), whose finish
     * screen, given the link, finds the payment paid and opens the reserved order's details.
     */
    @Test
    fun onlinePaymentsReturnLinkReachesTheOrder() {
        val (reserve, invoice) = payOnline()
        StartProgram.backend!!.settleOrderPayment(invoice, paid = true)
        val page = URL("${StartProgram.backend!!.url}/orderpayment/$invoice").openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val link = Uri.parse(page.getHeaderField("Location"))
        val handler = StartProgram.open(Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE))
        assertEquals(link.toString(), DeepLinkHandlerActivity::class.java, handler.javaClass)
        val back = StartProgram.nextStartedActivity(5_000)!!
        assertEquals(ReservePaymentActivity::class.java.name, back.component?.className)
        // Single task: the system hands the link to the open payment screen, which holds the payment.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, handler.packageManager.getActivityInfo(back.component!!, 0).launchMode)
        reserve.newIntent(back)
        val next = StartProgram.nextStartedActivity(5_000)
        assertEquals(FinishPaymentActivity::class.java.name, next?.component?.className)
        assertEquals(link, next!!.data)
        val finish = Robolectric.buildActivity(FinishPaymentActivity::class.java, next).setup().get()
        StartProgram.settle(30)
        val details = StartProgram.nextStartedActivity(10_000)
        assertEquals(StartProgram.viewTexts(finish.window.decorView).toString(), RevampedOrderDetailsActivityImpl::class.java.name, details?.component?.className)
        assertEquals(StartProgram.backend!!.orderPayments.getValue(invoice).order["orderId"]!!.jsonPrimitive.content, details!!.getStringExtra("ORDER_NUMBER_KEY"))
    }

    @Test
    fun onlinePaymentRefusedOnTheProvidersPageIsNotOrdered() {
        val (reserve, invoice) = payOnline()
        StartProgram.backend!!.settleOrderPayment(invoice, paid = false)
        val finish = comeBack(reserve)
        val dialog = finish.supportFragmentManager.findFragmentByTag("status_dialog") as DialogFragment
        val shown = StartProgram.viewTexts(dialog.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Payment failed", "Your credit card payment didn't go through.", "Back to checkout")))
        assertNull(StartProgram.nextStartedActivity(2_000))
        // Its button closes the screen, back to the checkout.
        dialog.requireView().findViewById<View>(finish.resources.getIdentifier("paymentDialogButton", "id", finish.packageName)).performClick()
        assertTrue(finish.isFinishing)
    }

    /**
     * The overview's add-voucher page: an unknown code is refused under its field; TREAT20 (countries.json) takes 20% off
     * the 24.99 of the dishes and delivery, and the order reserved carries it, priced so by the stand-in.
     */
    @Test
    fun voucherCodeTakesItsDiscountOffTheTotal() {
        val checkout = openCheckout("Curry House", "Lamb Rogan Josh")
        fillForm(checkout, "ada@example.com")
        checkout.view<View>("checkoutAddVoucherButton").performClick()
        StartProgram.settle(20)
        addVoucher(checkout, "NOPE10")
        val field = checkout.view<TakeawayEditText>("paymentMethodInfoCardInputField")
        assertTrue(StartProgram.viewTexts(field).toString(), field.isErrorEnabled && "This voucher code is not valid." in StartProgram.viewTexts(field))

        addVoucher(checkout, "TREAT20")
        val shown = StartProgram.viewTexts(checkout.window.decorView)
        assertTrue(shown.toString(), shown.any { it.startsWith("20 % voucher") } && "Treat yourself" in shown && shown.any { "19.99" in it })
        checkout.view<View>("enabledCta").performClick()
        assertEquals(ReservePaymentActivity::class.java.name, StartProgram.nextStartedActivity(10_000)?.component?.className)
        val order = StartProgram.backend!!.orderPayments.values.single().order
        assertEquals("TREAT20", order["voucher"]!!.jsonPrimitive.content)
        assertEquals(19.99, order["total"]!!.jsonPrimitive.content.toDouble(), 0.001)
    }

    /**
     * FEAST100 (countries.json) pays the whole order: the order button, with no payment method left, shows the total of 0,
     * and the stand-in takes the order with nothing to pay (no payment page): its details open at once.
     */
    @Test
    fun voucherCoveringTheTotalPlacesTheOrderWithoutPayment() {
        val checkout = openCheckout("Curry House", "Lamb Rogan Josh")
        fillForm(checkout, "ada@example.com")
        checkout.view<View>("checkoutAddVoucherButton").performClick()
        StartProgram.settle(20)
        addVoucher(checkout, "FEAST100")
        val shown = StartProgram.viewTexts(checkout.window.decorView)
        assertTrue(shown.toString(), shown.any { it.startsWith("Order and pay (") && "0.00" in it })
        checkout.view<View>("enabledCta").performClick()
        val next = StartProgram.nextStartedActivity(10_000)
        assertEquals(StartProgram.viewTexts(checkout.window.decorView).toString(), RevampedOrderDetailsActivityImpl::class.java.name, next?.component?.className)
        assertTrue(StartProgram.backend!!.orderPayments.isEmpty())
    }

    /** Signed in on the sidebar first: the checkout is the user's, and their order placed is listed by the sidebar's order history. */
    @Test
    fun signedInUsersOrderLandsInTheirOrderHistory() {
        val home = LegacyStartTest.searchPostcode("EC1A 1AA")
        LegacyStartTest.signIn(home, "anna@example.com", "pa55word")
        val checkout = openCheckout(home = home)
        assertEquals("anna@example.com", checkout.view<TakeawayEditText>("personalDetailsEmail").text.toString())
        fillForm(checkout, "anna@example.com")
        checkout.view<View>("enabledCta").performClick()
        val next = StartProgram.nextStartedActivity(10_000)
        assertEquals(StartProgram.viewTexts(checkout.window.decorView).toString(), RevampedOrderDetailsActivityImpl::class.java.name, next?.component?.className)
        // Anna's delivered order of orders.json and, under way, this one.
        val listed = StartProgram.viewTexts(LegacyOrdersTest.historyOf(home).window.decorView)
        assertTrue(listed.toString(), listed.containsAll(listOf("Active orders", "Pizza Place", "Schnitzelwirt")))
    }

    /**
     * Orders Curry House's dishes with its first way to pay, credit card: the order button has the stand-in reserve the order,
     * and the payment screen opens the provider's page in a custom tab, which covers it; gives the page's invoice.
     */
    /** A pickup checkout's restaurant address opens its map (with Play services: the map integration needs them). */
    @Test
    @Config(shadows = [LocationTest.PlayServices::class])
    fun pickupAddressOpensTheRestaurantsMap() {
        val home = LegacyStartTest.searchPostcode("EC1A 1AA")
        home.setOrderMode(OrderMode.PICKUP)
        val checkout = openCheckout(home = home)
        assertEquals(View.VISIBLE, checkout.view<View>("checkoutPickupLocationCard").visibility)
        checkout.view<View>("checkoutPickupLocationCard").performClick()
        assertEquals(MapActivityImpl::class.java.name, StartProgram.nextStartedActivity(5_000)?.component?.className)
    }

    private fun payOnline(): Pair<ActivityController<ReservePaymentActivity>, String> {
        val checkout = openCheckout("Curry House", "Lamb Rogan Josh")
        fillForm(checkout, "ada@example.com")
        val shown = StartProgram.viewTexts(checkout.window.decorView)
        assertTrue(shown.toString(), shown.any { it.startsWith("Credit card") })
        checkout.view<View>("enabledCta").performClick()
        val next = StartProgram.nextStartedActivity(10_000)
        assertEquals(StartProgram.viewTexts(checkout.window.decorView).toString(), ReservePaymentActivity::class.java.name, next?.component?.className)
        val reserve = Robolectric.buildActivity(ReservePaymentActivity::class.java, next).setup()
        StartProgram.settle(10)
        val page = StartProgram.nextStartedActivity(5_000)?.data
        assertTrue(page.toString(), page.toString().startsWith("${StartProgram.backend!!.url}/orderpayment/"))
        reserve.pause().stop()
        return reserve to page!!.lastPathSegment!!
    }

    /** The user comes back from the provider's page: the payment screen hands on to the finish screen, which polls the payment's status. */
    private fun comeBack(reserve: ActivityController<ReservePaymentActivity>): FinishPaymentActivity {
        reserve.restart().resume()
        val next = StartProgram.nextStartedActivity(5_000)
        assertEquals(FinishPaymentActivity::class.java.name, next?.component?.className)
        val finish = Robolectric.buildActivity(FinishPaymentActivity::class.java, next).setup().get()
        StartProgram.settle(30)
        return finish
    }

    /** Types [code] into the open add-voucher page and adds it. */
    private fun addVoucher(checkout: ContactFormActivity, code: String) {
        checkout.view<TakeawayEditText>("paymentMethodInfoCardInputField").text = code
        StartProgram.settle(7)
        checkout.view<View>("paymentMethodInfoCardPrimaryButton").performClick()
        StartProgram.settle(30)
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

    /** Fills a delivery basket of [restaurant] over its minimum order (two of [dish]) on [home] and opens its checkout from the basket. */
    private fun openCheckout(restaurant: String = "Pizza Place", dish: String = "Margherita",
                             home: RestaurantListActivity = LegacyStartTest.searchPostcode("EC1A 1AA")): ContactFormActivity {
        val menu = LegacyStartTest.openMenuCard(home, restaurant)
        repeat(2) {
            LegacyStartTest.tapTextView(menu, dish)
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
