package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity
import com.renvalio.orders.ui.main.OrdersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.subtree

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

    /** Signed in, 2 Frittatensuppe in Schnitzelwirt's basket, "Go to checkout": the screen it opens, and the menu. */
    private fun openCheckout(): Pair<ActivityController<Activity>, ActivityController<Activity>> {
        StartProgram.signIn()
        val steps = MenuTest()
        val menu = steps.openMenu()
        steps.basketOfTwo(menu.get() as FragmentActivity)
        steps.tap(menu.get(), "Go to checkout")
        return open(StartProgram.nextStartedActivity(5_000)!!) to menu
    }

    /** Opens [intent] on the manifest's activity that takes it. */
    private fun open(intent: Intent): ActivityController<Activity> {
        val name = application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(application, name)).setup()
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
        // The payment row opens the methods the restaurant offers (the stand-in's: cash and card).
        tap(tagged("payment_selection_row_tag"))
        println("== payment methods: ${texts()}")
        tap("Cash")
        println("== checkout screen shows: ${texts()}")
        tap(tagged("button_order_and_pay_tag"))
        val confirmation = open(StartProgram.nextStartedActivity(10_000)!!)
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
