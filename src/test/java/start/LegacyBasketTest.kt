package start

import android.view.View
import com.telvinor.android.Dataset
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.basket.note.NoteActivity
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.widget.TakeawayEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.view

/**
 * The legacy basket: a product tapped on the menu card goes into the basket, whose button opens the basket screen
 * (BasketActivity) with its line, subtotal, the delivery costs and minimum order of the stand-in's getrestaurantdata
 * (Pizza Place: minimum 10.00, delivery 1.99) and the total; quantity, note and removal change it, and a pickup
 * basket switches to delivery, whose checkout button then opens the checkout.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacyBasketTest {

    @Test
    fun productTappedFillsTheBasketWhoseQuantityNoteAndRemovalChangeIt() {
        val menu = LegacyStartTest.openMenuCard(LegacyStartTest.searchPostcode("EC1A 1AA"), "Pizza Place")
        LegacyStartTest.tapTextView(menu, "Margherita")
        StartProgram.settleUntil(200) { menu.view<android.widget.TextView>("menuBasketQuantity").text.toString() == "1" }
        assertEquals("1", menu.view<android.widget.TextView>("menuBasketQuantity").text.toString())
        val basket = LegacyStartTest.openBasket(menu)
        var shown = StartProgram.viewTexts(basket.window.decorView)
        // Under the minimum order: the basket asks for more, its total with the delivery costs.
        assertTrue(shown.toString(), shown.containsAll(listOf("Margherita", "Subtotal", "Delivery costs", "£1.99", "Total", "£10.49", "£1.50", "Add more items")))

        basket.view<View>("basketItemIncrementButton").performClick()
        StartProgram.settle()
        shown = StartProgram.viewTexts(basket.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("2", "£17.00", "£18.99", "Go to checkout (£18.99)")))

        // The line's note: written on the note screen, shown on the line.
        basket.view<View>("basketItemNoteButton").performClick()
        val noteIntent = StartProgram.nextStartedActivity(5_000)!!
        assertEquals(NoteActivity::class.java.name, noteIntent.component?.className)
        val note = Robolectric.buildActivity(NoteActivity::class.java, noteIntent).setup().get()
        note.view<TakeawayEditText>("noteInput").text = "No  basil"
        note.view<View>("noteConfirmButton").performClick()
        shadowOf(basket).receiveResult(noteIntent, shadowOf(note).resultCode, shadowOf(note).resultIntent)
        StartProgram.settle()
        assertTrue(StartProgram.viewTexts(basket.window.decorView).toString(), "No basil" in StartProgram.viewTexts(basket.window.decorView))

        basket.view<View>("basketItemDecrementButton").performClick()
        StartProgram.settle()
        assertTrue(StartProgram.viewTexts(basket.window.decorView).toString(), "£10.49" in StartProgram.viewTexts(basket.window.decorView))
        // At one, the decrement removes the line: the empty basket, with the removal's undo.
        basket.view<View>("basketItemDecrementButton").performClick()
        StartProgram.settle()
        shown = StartProgram.viewTexts(basket.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Your basket is empty", "Product removed", "Undo")))
        assertEquals(View.VISIBLE, basket.view<View>("emptyBasket").visibility)
    }

    @Test
    fun pickupBasketSwitchesToDelivery() {
        val home = LegacyStartTest.searchPostcode("EC1A 1AA")
        val menu = LegacyStartTest.openMenuCard(home, "Pizza Place")
        // Pickup: the home's order mode, as its Pickup tab sets it.
        home.setOrderMode(OrderMode.PICKUP)
        LegacyStartTest.tapTextView(menu, "Margherita")
        StartProgram.settleUntil(200) { menu.view<android.widget.TextView>("menuBasketQuantity").text.toString() == "1" }
        val basket = LegacyStartTest.openBasket(menu)
        var shown = StartProgram.viewTexts(basket.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Margherita", "Switch to delivery", "Total", "£8.50")))
        assertFalse(shown.toString(), "Delivery costs" in shown)

        basket.view<View>("pickupWarningAction").performClick()
        StartProgram.settle()
        shown = StartProgram.viewTexts(basket.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Delivery costs", "£1.99", "£10.49", "Switched to delivery")))
        assertEquals(OrderMode.DELIVERY, Dataset.instance().orderMode)

        // Over the minimum order, the basket goes on to the checkout (ContactFormActivity) of its restaurant.
        basket.view<View>("basketItemIncrementButton").performClick()
        StartProgram.settle()
        assertTrue(basket.view<View>("basketCta").isEnabled)
        basket.view<View>("basketCta").performClick()
        val checkout = StartProgram.nextStartedActivity(5_000)
        assertEquals(ContactFormActivity::class.java.name, checkout?.component?.className)
        assertEquals("10001", checkout?.getStringExtra("restaurant_id"))
        assertTrue(basket.isFinishing)
    }
}
