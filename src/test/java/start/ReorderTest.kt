package start

import com.renvalio.menu.ui.MenuActivity
import com.renvalio.reorder.ReorderActivity
import android.content.Intent
import android.net.Uri
import app.res3.StringResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.tapText
import start.StartProgram.Companion.texts

/**
 * Reorder: the order history's Reorder button on the stand-in's delivered order (data/orders.json) opens the reorder screen,
 * which has the stand-in fill a new basket with the order's products and opens the restaurant's menu on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class ReorderTest {

    @Test
    fun reorderOpensTheMenuOnABasketOfTheOrdersProducts() {
        StartProgram.signIn()
        ShadowChoreographer.setPaused(true)
        val history = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        tapText(history, history.getString(StringResources.orders_button_reorder))
        val reorder = StartProgram.nextStartedActivity(5_000)!!
        val application = RuntimeEnvironment.getApplication()
        assertEquals(ReorderActivity::class.java.name, application.packageManager.resolveActivity(reorder, 0)!!.activityInfo.name)
        StartProgram.open(reorder)
        val menu = StartProgram.nextStartedActivity(10_000)!!
        assertEquals(MenuActivity::class.java.name, application.packageManager.resolveActivity(menu, 0)!!.activityInfo.name)
        val screen = StartProgram.open(menu)
        settle(40)
        // The stand-in's new basket: the order's 1 x Tafelspitz and 2 x Apfelstrudel, still on the menu.
        assertTrue(texts(screen).toString(), "1 x Tafelspitz" in texts(screen) && "2 x Apfelstrudel" in texts(screen))
    }
}
