package start

import android.content.Intent
import android.net.Uri
import app.res3.StringResources
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.tapText
import start.StartProgram.Companion.texts

/**
 * The signed-in consumer's order history lists the stand-in's delivered order (data/orders.json), and its row opens the
 * order details with the order's completed status.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class OrderDetailsTest {

    @Test
    fun historyRowOpensTheOrderDetails() {
        StartProgram.signIn()
        // Frames come only as the test moves the clock on: the screens' loading shimmers are endless.
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        assertTrue(texts(screen).toString(), screen.getString(StringResources.orders_delivery_status_delivered_title) in texts(screen))
        tapText(screen, "Schnitzelwirt")
        settle(20)
        assertTrue(texts(screen).toString(), screen.getString(StringResources.orders_delivery_status_completed_order) in texts(screen))
    }
}
