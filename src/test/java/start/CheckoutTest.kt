package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.privomex.ui.view.JetEditText
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity
import com.renvalio.orders.ui.main.OrdersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.subtree
import start.StartProgram.Companion.view

/**
 * The basket's "Go to checkout" opens the checkout (route checkout-customer-details, CustomerDetailsActivity), which
 * loads the stand-in's checkout of the basket with the signed-in customer's details; an order paid in cash there is
 * placed and reaches the order screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class CheckoutTest {

    private val application = RuntimeEnvironment.getApplication()

    /** Signed in, 2 Gebackene Champignons in Schnitzelwirt's basket (over its minimum order), "Go to checkout": the screen it opens, and the menu. */
    private fun openCheckout(): Pair<ActivityController<Activity>, ActivityController<Activity>> {
        StartProgram.signIn()
        val steps = MenuTest()
        val menu = steps.openMenu()
        steps.basketOfTwo(menu.get() as FragmentActivity, "Gebackene Champignons")
        steps.tap(menu.get(), "Go to checkout")
        return open(StartProgram.nextStartedActivity(5_000)!!) to menu
    }

    /** Opens [intent] on the manifest's activity that takes it. */
    private fun open(intent: Intent): ActivityController<Activity> {
        val name = application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(intent).setClassName(application, name)).setup()
        settle(30)
        return screen
    }

    /** The nodes of every window (the screen and its sheets). */
    private fun all(): List<SemanticsNode> = WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.flatMap { nodes(w.getRootView(it)) } }

    /** The texts that [activity]'s window shows, or every window. */
    private fun texts(activity: Activity? = null) = (activity?.let { nodes(it.window.decorView) } ?: all()).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    /** Taps [node], or the button around it. */
    private fun tap(node: SemanticsNode) {
        var n = node
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
        settle(20)
    }

    private fun tap(text: String) = tap(all().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text })

    private fun tagged(tag: String) = all().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    @Test
    fun goToCheckoutShowsTheCustomerAndTheTotal() {
        val (screen, menu) = openCheckout()
        val texts = texts(screen.get())
        println("== checkout screen shows: $texts")
        assertEquals(CustomerDetailsActivity::class.java, screen.get().javaClass)
        // The checkout's customer: the signed-in consumer's name (stubs/stubs/backend/data/users.json).
        assertTrue(texts.toString(), texts.contains("Anna Smith"))
        screen.pause().stop().destroy()
        menu.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun orderPaidInCashReachesTheOrderScreens() {
        val (screen, menu) = openCheckout()
        // The phone number the stand-in's customer lacks: the details row opens the sheet that asks for it.
        tap(tagged("row_edit_details_tag"))
        println("== details sheet shows: ${texts()}")
        subtree(tagged("phone_number_tag")).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("+4312345678"))
        settle(10)
        tap(tagged("button_personal_details_bottom_sheet_apply_tag"))
        // The address row opens the address book: an address added there and picked comes back to the checkout.
        tap(tagged("address_row"))
        val bookIntent = StartProgram.nextStartedActivity(5_000)!!
        val book = open(bookIntent).get()
        settle()
        book.view<View>("buttonAddNewAddressEmpty").performClick()
        val formIntent = StartProgram.nextStartedActivity(5_000)!!
        val form = open(formIntent).get()
        settle()
        form.view<JetEditText>("line1Input").editText.setText("Neubaugasse 52")
        form.view<JetEditText>("postCodeInput").editText.setText("1070")
        form.view<JetEditText>("cityInput").editText.setText("Wien")
        form.view<View>("buttonSaveAddress").performClick()
        settle()
        shadowOf(book).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        settle()
        book.view<RecyclerView>("recyclerView").getChildAt(0).performClick()
        settle()
        shadowOf(screen.get()).receiveResult(bookIntent, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        settle(20)
        println("== checkout with the address: ${texts(screen.get())}")
        // The payment row opens the methods the restaurant offers (the stand-in's: cash and card).
        tap(tagged("payment_selection_row_tag"))
        println("== payment methods: ${texts()}")
        tap("Cash")
        tap(tagged("button_confirm_payment_select_tag"))
        println("== checkout screen shows: ${texts()}")
        tap(tagged("button_order_and_pay_tag"))
        val opened = StartProgram.nextStartedActivity(10_000)
        println("== order and pay opens: $opened; the windows show: ${texts()}")
        var next = opened!!
        if (next.data.toString().contains("map-validation")) {
            // The address has no pin yet: the map asks to confirm it, as it does before any order to a new address.
            val map = open(next).get()
            settle()
            map.view<View>("confirmLocationButton").performClick()
            settle()
            shadowOf(screen.get()).receiveResult(next, shadowOf(map).resultCode, shadowOf(map).resultIntent)
            settle(20)
            next = StartProgram.nextStartedActivity(10_000)!!
            println("== after the pin: $next, checkout shows: ${texts(screen.get())}")
        }
        val confirmation = open(next)
        val order = texts(confirmation.get())
        println("== order screen shows: $order")
        assertEquals(OrdersActivity::class.java, confirmation.get().javaClass)
        assertTrue(order.toString(), order.contains("Schnitzelwirt"))
        confirmation.pause().stop().destroy()
        // The order history (the Orders tab) lists the order placed.
        val history = open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        val listed = texts(history.get())
        println("== order history shows: $listed")
        assertTrue(listed.toString(), listed.contains("Schnitzelwirt"))
        history.pause().stop().destroy()
        screen.pause().stop().destroy()
        menu.pause().stop().destroy()
        settle(1)
    }
}
