package start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle

/**
 * The menu's basket against the restaurant's minimum order.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class BasketTest {
    private val steps = MenuTest()

    @Test
    fun basketUnderTheMinimumOrderAsksForMoreAndBlocksCheckout() {
        val screen = steps.openMenu()
        val menu = screen.get() as FragmentActivity
        steps.basketOfTwo(menu)
        steps.tap(menu, "-")
        // 1 x 4.90 is under Schnitzelwirt's minimum order of 7.00 (stubs/stubs/backend/data/restaurants.json).
        val texts = steps.texts(menu)
        assertEquals("4.90", texts[texts.indexOf("1 x Frittatensuppe") + 1])
        assertTrue(texts.contains("Spend 2.10 more to place your order"))
        var checkout = nodes(menu.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Go to checkout" }
        while (checkout.config.getOrNull(SemanticsActions.OnClick) == null) checkout = checkout.parent!!
        assertTrue(checkout.config.contains(SemanticsProperties.Disabled))
        screen.pause().stop().destroy()
        settle(1)
    }
}
