package start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.links.GlobalDeepLinkDispatcherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.StartProgram.Companion.nextStartedActivity
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/**
 * The debug screen's deep link tester (route deeplink-tester) lists the app's deep links of the region and type picked in
 * its header; the one tapped is looked up:
 * a link that no screen of the app takes says so, a link of the app's site typed in opens through the dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class DeepLinkTesterTest {

    @Test
    fun testerListsTheLinksOfTheRegionAndTypePickedAndLooksUpTheOneTapped() {
        val application = RuntimeEnvironment.getApplication()
        val tester = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://deeplink-tester")))
        settle(5)
        val list = tester.view<RecyclerView>("deepLinkList")
        fun <T : View> row(position: Int, name: String): T =
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(tester.resources.getIdentifier(name, "id", tester.packageName))
        fun pick(spinner: String, label: String) =
            row<Spinner>(0, spinner).run { setSelection((0 until count).first { getItemAtPosition(it) == label }) }.also { settle(5) }
        pick("deeplinkRegion", "UK")
        pick("deeplinkFilterType", "ORDERS")
        assertEquals("food-order-uk://", row<TextView>(1, "schemahost").text.toString())
        assertEquals("/orders", row<TextView>(1, "description").text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(5)
        assertEquals("food-order-uk://orders", row<TextView>(0, "deepLinkText").text.toString())
        row<View>(0, "lookupButton").performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Link not found", dialog.findViewById<TextView>(tester.resources.getIdentifier("alertTitle", "id", tester.packageName))!!.text.toString())
        dialog.dismiss()
        row<TextView>(0, "deepLinkText").text = "https://www.food-at.example/order-history"
        row<View>(0, "lookupButton").performClick()
        val next = nextStartedActivity(5_000)!!
        assertEquals(GlobalDeepLinkDispatcherActivity::class.java.name, application.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
    }
}
