package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import app.res3.StringResources
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.tapText
import start.StartProgram.Companion.texts

/**
 * The signed-in consumer's order history lists the stand-in's order (data/orders.json); its row opens the order details
 * with the order's status, and their receipt link the receipt with the order's lines.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class OrderDetailsTest {

    /** Scrolls the screen's list until [text] is laid out (a lazy list composes only what it shows). */
    private fun scrollTo(screen: Activity, text: String) = repeat(10) {
        if (text in texts(screen)) return
        nodes(screen.window.decorView).lastOrNull { SemanticsActions.ScrollBy in it.config }
            ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f) }
        settle(5)
    }

    @Test
    fun historyRowOpensTheDetailsAndTheReceipt() {
        StartProgram.signIn()
        // Frames come only as the test moves the clock on: the screens' loading shimmers are endless.
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        println("HISTORY ${texts(screen)}")
        tapText(screen, "Schnitzelwirt")
        settle(20)
        println("DETAILS ${texts(screen)}")
        assertTrue(texts(screen).toString(), screen.getString(StringResources.orders_delivery_status_delivered_title) in texts(screen))
        val receipt = screen.getString(StringResources.orders_receipt_open_detailed_receipt_link_label)
        scrollTo(screen, receipt)
        tapText(screen, receipt)
        println("RECEIPT ${texts(screen)}")
        assertTrue(texts(screen).toString(), texts(screen).any { "Tafelspitz" in it } && texts(screen).any { "Apfelstrudel" in it })
    }
}
