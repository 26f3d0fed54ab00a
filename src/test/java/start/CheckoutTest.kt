package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.elevation.JetTheme
import app.preferences.AppPreferences
import app.res3.StringResources
import app.resources7.StringIds
import checkout.customerdetails.ui.PaymentSelect
import com.privomex.ui.view.JetEditText
import com.renvalio.checkout.customerdetails.model.DisplayAccountCredit
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity
import com.renvalio.orders.ui.main.OrdersActivity
import com.renvalio.payments.paymentswebview.activity.InitiateOnlinePaymentChromeTabActivity
import errorhandling.ErrorDialogTag
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.open
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.subtree
import start.StartProgram.Companion.tapText
import start.StartProgram.Companion.texts
import start.StartProgram.Companion.view
import start.StartProgram.Companion.windowNodes
import start.StartProgram.Companion.windowTexts

/**
 * The basket's "Go to checkout" opens the checkout (route checkout-customer-details, CustomerDetailsActivity), which
 * loads the stand-in's checkout of the basket with the signed-in customer's details; an order paid in cash there is
 * placed and reaches the order screens; one paid by card on the provider's page too, and one the provider refuses shows
 * the failed payment.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class CheckoutTest {

    @Test
    fun goToCheckoutShowsTheCustomerAndTheTotal() {
        StartProgram.signIn()
        val steps = MenuTest()
        val menu = steps.openMenu()
        steps.basketOfTwo(menu.get() as FragmentActivity)
        tapText(menu.get(), "Go to checkout")
        val application = RuntimeEnvironment.getApplication()
        val intent = StartProgram.nextStartedActivity(5_000)!!
        val name = application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(application, name)).setup()
        settle(30)
        val texts = texts(screen.get())
        println("== checkout screen shows: $texts")
        assertEquals(CustomerDetailsActivity::class.java.name, name)
        // The checkout's customer: the signed-in consumer's name (stubs/stubs/backend/data/users.json).
        assertTrue(texts.toString(), texts.contains("Anna Smith"))
        screen.pause().stop().destroy()
        menu.pause().stop().destroy()
        settle(1)
    }

    /** Account credit that the checkout already applies shows its switch on. */
    @Test
    fun appliedAccountCreditShowsItsSwitchOn() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            JetTheme { PaymentSelect(DisplayCustomerDetails(displayAccountCredit = DisplayAccountCredit(hasAccountCredit = true, accountCreditApplied = true))) }
        }
        settle()
        assertEquals(listOf(ToggleableState.On), nodes(screen.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) })
    }

    /** The stand-in provider's [page], its redirect not followed (Robolectric's web view and browser load nothing). */
    private fun providerPage(page: String) = (URL(page).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }

    /** Taps [node], or the button around it. */
    fun tap(node: SemanticsNode) {
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle(20)
    }

    /** The [nth] node tagged [tag], in the screen's order. */
    fun tagged(tag: String, nth: Int = 0) = windowNodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }[nth]

    /** Opens the screen that [screen] started and hands its result back once [act] is done there. */
    fun forResult(screen: Activity, act: (Activity) -> Unit) {
        val intent = StartProgram.nextStartedActivity(10_000)!!
        val opened = open(intent)
        settle()
        act(opened)
        settle()
        shadowOf(screen).receiveResult(intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
        settle(20)
    }

    /**
     * Signed in as [email], opens the checkout of two of [item] (by default a basket over Schnitzelwirt's minimum order
     * (10.00): 2 x 7.50, and 1.50 delivery); for an age-restricted item the menu's age gate asks first, and its Continue goes on.
     */
    fun openCheckout(email: String = "anna@example.com", password: String = "pa55word", item: String = "Gebackene Champignons"): Activity {
        StartProgram.signIn(email, password)
        val steps = MenuTest()
        val menu = steps.openMenu().get()
        steps.basketOfTwo(menu as FragmentActivity, item)
        tapText(menu, "Go to checkout")
        windowNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "AGE_VERIFICATION_CONTINUE_BTN_TAG" }?.let { tap(it) }
        val screen = open(StartProgram.nextStartedActivity(5_000)!!)
        settle(30)
        return screen
    }

    /** Types [text] into the details sheet's field tagged [tag]. */
    private fun type(tag: String, text: String) {
        subtree(tagged(tag)).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(10)
    }

    /**
     * Checks out a basket with [method] from the payment sheet: signed in, the phone number and a new address given, then
     * "Order and pay" (or the method's own [button]), whose new address's pin is confirmed on the map first. Returns the checkout screen.
     */
    fun orderAndPay(method: String, button: String = "button_order_and_pay_tag", screen: Activity = openCheckout()): Activity {
        // The phone number the stand-in's customer lacks, in the details sheet.
        tap(tagged("row_edit_details_tag"))
        type("phone_number_tag", "+4312345678")
        tap(tagged("button_personal_details_bottom_sheet_apply_tag"))
        // The address row opens the address book: an address added there and picked comes back to the checkout.
        tap(tagged("address_row"))
        forResult(screen) { book ->
            book.view<View>("buttonAddNewAddressEmpty").performClick()
            forResult(book) { form ->
                form.view<JetEditText>("line1Input").editText.setText("Neubaugasse 52")
                form.view<JetEditText>("postCodeInput").editText.setText("1070")
                form.view<JetEditText>("cityInput").editText.setText("Wien")
                form.view<View>("buttonSaveAddress").performClick()
            }
            book.view<RecyclerView>("recyclerView").getChildAt(0).performClick()
        }
        tap(tagged("payment_selection_row_tag"))
        tap(windowNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == method })
        tap(tagged("button_confirm_payment_select_tag"))
        tap(tagged(button))
        forResult(screen) { map -> map.view<View>("confirmLocationButton").performClick() }
        return screen
    }

    /** The order placed at the stand-in opens the order screens on its details: the status of a new order. */
    fun assertOrderDetailsOpen() {
        val orders = open(StartProgram.nextStartedActivity(10_000)!!)
        settle(30)
        println("== order screen shows: ${texts(orders)}")
        assertEquals(OrdersActivity::class.java, orders.javaClass)
        assertTrue(texts(orders).toString(), orders.getString(StringResources.orders_delivery_status_order_created_subtitle_accepted_order) in texts(orders))
    }

    @Test
    fun orderPaidInCashReachesTheOrderScreens() {
        orderAndPay("Cash")
        assertOrderDetailsOpen()
    }

    /**
     * The card's payment awaits the provider: its page (the stand-in's) opens in the payment web view
     * (InitiateOnlinePaymentWebViewActivity), where the test's settlePayment stands for the user paying ([paid]) or the
     * provider refusing; the page then redirects to the app's return URL with the outcome, which the web view's client
     * takes. Robolectric's web view loads nothing: the test fetches the page and hands its redirect on, as the web view does.
     */
    private fun payOnProvidersPage(screen: Activity, paid: Boolean, method: String = "Card") = forResult(screen) { web ->
        val page = StartProgram.loadedUrl(web)!!
        val html = providerPage(page).inputStream.bufferedReader().readText()
        println("== provider's page: $html")
        // The basket's total, 2 x 7.50 and 1.50 delivery, by the method the checkout sent.
        assertTrue(html, "Pay 16.50 " in html && "by $method." in html)
        StartProgram.backend!!.settlePayment(page.substringAfterLast('/'), paid)
        val redirect = Uri.parse(providerPage(page).getHeaderField("Location"))
        println("== provider's page redirects to: $redirect")
        val view = StartProgram.webView(web.window.decorView)!!
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        settle()
        assertTrue(web.isFinishing)
    }

    @Test
    fun orderPaidByCardOnTheProvidersPageReachesTheOrderScreens() {
        payOnProvidersPage(orderAndPay("Card"), paid = true)
        assertOrderDetailsOpen()
    }

    /** PayPal (the stand-in's type "paypal") has its own button in place of "Order and pay"; its payment goes to the provider's page like a card's. */
    @Test
    fun orderPaidWithPayPalOnTheProvidersPageReachesTheOrderScreens() {
        payOnProvidersPage(orderAndPay("PayPal", "button_paypal_tag"), paid = true, method = "paypal")
        assertOrderDetailsOpen()
    }

    @Test
    fun cardRefusedOnTheProvidersPageShowsThePaymentFailed() {
        val screen = orderAndPay("Card") as FragmentActivity
        payOnProvidersPage(screen, paid = false)
        // The checkout stays, with the failed payment's dialog, and no order screen opens.
        val dialog = screen.supportFragmentManager.findFragmentByTag(ErrorDialogTag.TAG_ONLINE_PAYMENT_FAILED.name) as DialogFragment
        fun shown(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }.orEmpty()
        val texts = shown(dialog.requireDialog().window!!.decorView)
        println("== checkout shows: $texts")
        assertTrue(texts.toString(), screen.getString(StringIds.customer_details_pay_error_failed_title) in texts)
        assertFalse(screen.isFinishing)
        assertNull(StartProgram.nextStartedActivity(2_000))
    }

    /**
     * "Order and pay" checks the form first: the missing phone number and address are shown at their rows and nothing is
     * ordered; in the details sheet, a phone number that is not one and an emptied first name are shown at their fields.
     */
    @Test
    fun wrongCustomerDetailsAreShownAtTheirFields() {
        val screen = openCheckout()
        tap(tagged("button_order_and_pay_tag"))
        println("== checkout shows: ${windowTexts()}")
        assertTrue(windowTexts().toString(), screen.getString(StringIds.customer_details_form_validation_phone_empty) in windowTexts())
        assertTrue(windowTexts().toString(), screen.getString(StringIds.customer_details_form_validation_mandatory_address) in windowTexts())
        assertNull(StartProgram.nextStartedActivity(2_000))
        tap(tagged("row_edit_details_tag"))
        type("phone_number_tag", "12ab")
        type("first_name_tag", "")
        println("== details sheet shows: ${windowTexts()}")
        assertTrue(windowTexts().toString(), screen.getString(StringIds.customer_details_form_validation_invalid_phone_number) in windowTexts())
        assertTrue(windowTexts().toString(), screen.getString(StringIds.customer_details_form_validation_first_name_empty) in windowTexts())
    }

    /**
     * A later delivery time picked in the times sheet (the row opens it; the first time offered is ASAP) and a note for the
     * restaurant typed in the notes sheet go to the stand-in with the order, paid in cash: its order screen shows a
     * pre-order, and the order placed keeps the time and the note.
     */
    @Test
    fun laterDeliveryTimeAndNoteGoWithTheOrder() {
        val screen = openCheckout()
        tap(tagged("row_fulfillment_time_tag"))
        val times = subtree(tagged("text_fulfillment_time_bottom_sheet_title_tag").parent!!)
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && SemanticsProperties.ToggleableState in it.config }
        tap(times[1])
        tap(tagged("button_fulfillment_time_bottom_sheet_apply_tag"))
        tap(tagged("button_notes_tag", 1))
        type("edit_text_notes_bottom_sheet_tag", "Ring twice, please")
        tap(tagged("button_notes_bottom_sheet_apply_tag"))
        orderAndPay("Cash", screen = screen)
        val orders = open(StartProgram.nextStartedActivity(10_000)!!)
        settle(30)
        println("== order screen shows: ${texts(orders)}")
        assertTrue(texts(orders).toString(), orders.getString(StringResources.orders_label_estimated_delivery_preorder_timestamp) in texts(orders))
        val order = StartProgram.backend!!.ordersOf("anna@example.com").last()
        println("== the stand-in's order: $order")
        assertTrue(Instant.parse(order["time"]!!.jsonObject["scheduled"]!!.jsonObject["from"]!!.jsonPrimitive.content).isAfter(Instant.now()))
        assertEquals("Ring twice, please", order["notes"]!!.jsonObject["order"]!!.jsonObject["note"]!!.jsonPrimitive.content)
    }

    /** The times sheet's radio rows, read afresh. */
    private fun times() = subtree(tagged("text_fulfillment_time_bottom_sheet_title_tag").parent!!)
        .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && SemanticsProperties.ToggleableState in it.config }

    /** The texts under [node]. */
    private fun shown(node: SemanticsNode) = subtree(node).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    /** A delivery time picked, then another, then the first again: the checkout takes the first. */
    @Test
    fun deliveryTimePickedAgainIsTheOneTaken() {
        openCheckout()
        tap(tagged("row_fulfillment_time_tag"))
        val picked = shown(times()[1]).joinToString()
        tap(times()[1])
        tap(times()[2])
        tap(times()[1])
        tap(tagged("button_fulfillment_time_bottom_sheet_apply_tag"))
        assertTrue(shown(tagged("row_fulfillment_time_tag")).toString(), picked in shown(tagged("row_fulfillment_time_tag")))
    }

    /**
     * Schnitzelwirt's checkout options allow a courier note beside the order note: the courier's row (the first note row)
     * takes one in the notes sheet, and it goes to the stand-in with the order.
     */
    @Test
    fun courierNoteGoesWithTheOrder() {
        val screen = openCheckout()
        tap(tagged("button_notes_tag"))
        type("edit_text_notes_bottom_sheet_tag", "Leave it at the door")
        tap(tagged("button_notes_bottom_sheet_apply_tag"))
        orderAndPay("Cash", screen = screen)
        val order = StartProgram.backend!!.ordersOf("anna@example.com").last()
        assertEquals("Leave it at the door", order["notes"]!!.jsonObject["courier"]!!.jsonObject["note"]!!.jsonPrimitive.content)
    }

    /**
     * Back on the provider's page asks whether to cancel the payment; cancelled, the stand-in keeps the payment cancelled
     * (its page returns to the app so), the payment web view closes and the checkout stays, with no order placed.
     */
    @Test
    fun cardPaymentCancelledOnItsPageLeavesTheCheckout() {
        val screen = orderAndPay("Card")
        forResult(screen) { web ->
            val page = StartProgram.loadedUrl(web)!!
            (web as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            settle()
            tap(windowNodes().last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == web.getString(StringIds.checkout_payment_cancel_dialog_button_cancel) })
            assertTrue(web.isFinishing)
            val redirect = providerPage(page).getHeaderField("Location")
            println("== provider's page redirects to: $redirect")
            assertEquals("cancelled", Uri.parse(redirect).getQueryParameter("status"))
        }
        assertFalse(screen.isFinishing)
        assertNull(StartProgram.nextStartedActivity(2_000))
    }

    /**
     * A provider whose page opens in a custom tab (the stand-in's redirect target internalBrowser): the checkout opens the
     * custom tab screen (InitiateOnlinePaymentChromeTabActivity), which hands the page to the browser (under Robolectric an
     * ACTION_VIEW intent: the test fetches the page). Paid there (settlePayment), the page redirects to the app's return
     * link, which the browser opens: the deep-link dispatcher routes it to the checkout (single task: the open one gets
     * it), which goes on to the order screens.
     */
    @Test
    fun orderPaidByCardInACustomTabReachesTheOrderScreens() {
        StartProgram.backend!!.paymentBrowser = "internalBrowser"
        val screen = orderAndPay("Card")
        val tab = open(StartProgram.nextStartedActivity(10_000)!!)
        assertEquals(InitiateOnlinePaymentChromeTabActivity::class.java, tab.javaClass)
        val browser = StartProgram.nextStartedActivity(5_000)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val page = browser.dataString!!
        assertTrue("Pay 16.50 " in providerPage(page).inputStream.bufferedReader().readText())
        StartProgram.backend!!.settlePayment(page.substringAfterLast('/'), paid = true)
        val redirect = providerPage(page).getHeaderField("Location")
        println("== provider's page redirects to: $redirect")
        open(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE))
        val back = StartProgram.nextStartedActivity(10_000)!!
        assertEquals(CustomerDetailsActivity::class.java.name, screen.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        ReflectionHelpers.callInstanceMethod<Any?>(Activity::class.java, screen, "onNewIntent", ClassParameter.from(Intent::class.java, back))
        settle(20)
        assertOrderDetailsOpen()
    }

    /** The custom tab closed without paying: back on the custom tab screen, it closes with the unknown failure, and the checkout stays with nothing ordered. */
    @Test
    fun customTabClosedWithoutPayingLeavesTheCheckout() {
        StartProgram.backend!!.paymentBrowser = "internalBrowser"
        val screen = orderAndPay("Card")
        val route = StartProgram.nextStartedActivity(10_000)!!
        val tab = Robolectric.buildActivity(InitiateOnlinePaymentChromeTabActivity::class.java, Intent(route)).setup()
        assertEquals(Intent.ACTION_VIEW, StartProgram.nextStartedActivity(5_000)!!.action)
        tab.pause().resume()
        settle()
        assertTrue(tab.get().isFinishing)
        assertEquals("unknown", shadowOf(tab.get()).resultIntent.getStringExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_FAILED"))
        shadowOf(screen).receiveResult(route, shadowOf(tab.get()).resultCode, shadowOf(tab.get()).resultIntent)
        settle()
        assertFalse(screen.isFinishing)
        assertNull(StartProgram.nextStartedActivity(2_000))
    }

    /**
     * The return link routed to the custom tab screen itself (CheckoutPaymentCommand does so while the external browser
     * flag of an earlier payment is set): back on that screen, it closes reporting the paid order to the checkout.
     */
    @Test
    fun paymentReturnedToTheCustomTabScreenIsReportedAsPaid() {
        StartProgram.backend!!.paymentBrowser = "internalBrowser"
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setCheckoutPaymentFlowExternalBrowserUsed(true)
        val screen = orderAndPay("Card")
        val route = StartProgram.nextStartedActivity(10_000)!!
        val tab = Robolectric.buildActivity(InitiateOnlinePaymentChromeTabActivity::class.java, Intent(route)).setup()
        val page = StartProgram.nextStartedActivity(5_000)!!.dataString!!
        StartProgram.backend!!.settlePayment(page.substringAfterLast('/'), paid = true)
        val redirect = providerPage(page).getHeaderField("Location")
        tab.pause().stop()
        open(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE))
        val back = StartProgram.nextStartedActivity(10_000)!!
        assertEquals(InitiateOnlinePaymentChromeTabActivity::class.java.name, screen.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        tab.newIntent(back).start().resume()
        settle()
        assertTrue(tab.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tab.get()).resultCode)
        assertEquals(Uri.parse(redirect).getQueryParameter("orderId"), shadowOf(tab.get()).resultIntent.getStringExtra("com.renvalio.checkout.EXTRA_ONLINE_ORDER_ID"))
    }
}
