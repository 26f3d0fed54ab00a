package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.compensation.display.ButtonStyle
import app.compensation.display.DisplayItemSelectionData
import app.compensation.display.HelpAction
import app.compensation.display.Item
import app.compensation.display.ValnorenFlowItem
import app.elevation.JetTheme
import app.valnoren.ui.ValnorenItemSelectionStepFlow
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import app.res3.StringResources
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import processdeath.ProcessDeathState
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.scroll
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.settleUntil
import start.StartProgram.Companion.tapText
import start.StartProgram.Companion.texts

/**
 * A delivered order's help: the order details' help card opens the help centre on the order, whose help API customisation
 * (the stand-in's) offers "Missing or wrong items"; its steps are the stand-in's flow pages (GarleRenService.fetchHelpPage,
 * postHelpPage): the items picked are sent, the next step shows what they cost as the refund amount, and the way chosen is
 * claimed at the stand-in, which keeps it (compensations) and answers the result step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class CompensationTest {

    @Test
    fun missingItemIsCreditedToTheAccount() {
        val help = openItemSelection()
        tapText(help, "Tafelspitz")
        tapText(help, "Continue")
        settleUntil(50) { "Refund amount" in texts(help) }
        // stubs/stubs/backend/data/orders.json: the Tafelspitz of order 90001 cost 15.50.
        assertTrue(texts(help).toString(), texts(help).any { Regex("15[.,]50").containsMatchIn(it) })
        tapText(help, "Account credit")
        settleUntil(50) { "Credit added" in texts(help) }
        val claim = StartProgram.backend!!.compensations.single()
        assertEquals(listOf("90001", "[\"502\"]", "Credit"), listOf("orderId", "items", "method").map { claim[it].toString().trim('"') })
        // Done ends the flow: its sheet closes.
        tapText(help, "Done")
        settleUntil(30) { "Credit added" !in texts(help) }
        assertTrue(texts(help).toString(), "Credit added" !in texts(help))
    }

    /** An item claimed meanwhile (another session's claim at the stand-in) is refused: the flow shows the refusal, nothing more is kept. */
    @Test
    fun itemClaimedMeanwhileIsRefused() {
        val help = openItemSelection()
        tapText(help, "Apfelstrudel")
        tapText(help, "Continue")
        settleUntil(50) { "Refund amount" in texts(help) }
        val compensations = StartProgram.backend!!.compensations
        compensations.add(buildJsonObject { put("orderId", "90001"); putJsonArray("items") { add("507") }; put("method", "Refund") })
        tapText(help, "Refund to my payment method")
        settleUntil(50) { "Conflict" in texts(help) }
        assertTrue(texts(help).toString(), "Conflict" in texts(help) && compensations.size == 1)
    }

    /** The item selection step recreated (a rotation) after an item was checked: Continue sends the items that the rows show checked. */
    @Test
    fun itemSelectionShowsWhatContinueSendsAfterRecreation() {
        val item = Item("502", "Tafelspitz", null, null, false, null, null)
        val post = ValnorenFlowItem("post", "Continue", null, null, HelpAction.VALNOREN_POST, ButtonStyle.PRIMARY, "", "", null, null, null, null, null, null, null)
        val step = DisplayItemSelectionData(null, "", "Which items?", persistentListOf(), persistentListOf(item), persistentListOf(post), null, null, persistentListOf(), persistentMapOf())
        val sent = mutableListOf<Any?>()
        val show = { screen: ComponentActivity -> screen.setContent { JetTheme { ValnorenItemSelectionStepFlow(step) { sent += it.getData()["items"] } } }; settle(5) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        show(controller.get())
        tapText(controller.get(), "Tafelspitz")
        show(controller.recreate().get())
        val shownChecked = nodes(controller.get().window.decorView).any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        tapText(controller.get(), "Continue")
        assertEquals(if (shownChecked) listOf(listOf("502")) else emptyList<Any?>(), sent)
    }

    /** Signs in, opens the delivered order's details from the order history, its help, and the "Missing or wrong items" action. */
    private fun openItemSelection(): Activity {
        StartProgram.signIn()
        // Frames come only as the test moves the clock on: the screens' loading shimmers are endless.
        ShadowChoreographer.setPaused(true)
        val details = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        tapText(details, "Schnitzelwirt")
        settle(20)
        val getHelp = details.getString(StringResources.orders_label_help_button)
        // The help card is further down the details.
        scroll(details, 5000f)
        settleUntil(40) { getHelp in texts(details) }
        tapText(details, getHelp)
        settleUntil(100) { ProcessDeathState.readyFlow.value }
        val help = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
        settleUntil(60) { "Missing or wrong items" in texts(help) }
        tapText(help, "Missing or wrong items")
        settleUntil(50) { "Which items were missing or wrong?" in texts(help) }
        assertTrue(texts(help).toString(), texts(help).containsAll(listOf("Tafelspitz", "Apfelstrudel")))
        return help
    }
}
