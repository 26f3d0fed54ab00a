package start

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.checkout.model.OrderErrorType
import app.res3.PluralResources
import com.renvalio.orders.ui.main.OrdersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.texts

/**
 * The order history (route order-history) for a user who hasn't signed in: the logged-out state and the bottom navigation;
 * for a signed-in one, each row counts its order's lines (data/orders.json: two lines, three dishes).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class OrderHistoryTest {

    @Test
    fun loggedOutUserSeesTheLoggedOutState() {
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history"))
        assertEquals(OrdersActivity::class.java.name, application.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val screen = Robolectric.buildActivity(OrdersActivity::class.java, intent.setClass(application, OrdersActivity::class.java))
            .setup().get().window.decorView
        settle(30)
        val shown = nodes(screen).associate {
            it.config.getOrNull(SemanticsProperties.TestTag) to it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        }
        val error = OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_PAGE
        assertEquals(application.getString(error.getTitle()), shown["order_history_error_title"])
        assertEquals(application.getString(error.getDescription()), shown["order_history_error_description"])
        assertTrue("BOTTOM_NAVIGATION_BUTTON_ORDERS" in shown)
    }

    @Test
    fun historyRowCountsTheOrdersLines() {
        StartProgram.signIn()
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        assertTrue(texts(screen).toString(), screen.resources.getQuantityString(PluralResources.orders_label_num_items, 2, 2) in texts(screen))
    }
}
