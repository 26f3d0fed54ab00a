package start

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.res3.StringResources
import org.junit.Assert.assertFalse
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
 * The signed-in consumer's order history lists the stand-in's delivered order (data/orders.json), and its row opens the
 * order details with the order's completed status (the step of its status history, not "order created"); further down the
 * details, the receipt link opens the receipt with the order's lines and totals.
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
        assertFalse(texts(screen).toString(), screen.getString(StringResources.orders_delivery_status_order_created_title) in texts(screen))
    }

    @Test
    fun receiptLinkOpensTheOrdersLinesAndTotals() {
        StartProgram.signIn()
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        tapText(screen, "Schnitzelwirt")
        settle(20)
        // The receipt link is further down the details list: scroll it as a finger would.
        nodes(screen.window.decorView).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
        settle(20)
        tapText(screen, screen.getString(StringResources.orders_receipt_open_detailed_receipt_link_label))
        val shown = texts(screen)
        assertTrue(shown.toString(), "Tafelspitz" in shown && "Apfelstrudel" in shown && screen.getString(StringResources.orders_label_delivery_fee) in shown)
        val total = nodes(screen.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "order_detailed_total_price" }
        assertTrue(shown.toString(), "28" in total.config[SemanticsProperties.Text].joinToString())
    }
}
