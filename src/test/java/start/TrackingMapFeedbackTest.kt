package start

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.settleUntil
import start.StartProgram.Companion.tapText

/**
 * The UK's tracking map (CountryOrdersConfig.lorroviaTrackingMapFormId; GUESS: flags orders_tracking_feedback and lorrovia
 * on for UK) has a feedback button ("Report issue with map"): on an order in progress (data/orders.json: oliver@example.com's), it opens the feedback
 * screen on the map's form from the backend stand-in, which keeps the answers sent with the order's variables.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class, LocationTest.PlayServices::class])
class TrackingMapFeedbackTest {

    companion object {
        @JvmField @ClassRule val country = StartProgram.Country("UK")
    }

    @Test
    fun mapFeedbackButtonSendsTheFormWithTheOrdersVariables() {
        StartProgram.signIn("oliver@example.com", "oliver-2026")
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        tapText(screen, "Pizza Place")
        settle(30)
        assertTrue(StartProgram.backend!!.setOrderStatus("90003", "OnItsWay"))
        settle(40)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val report = StartProgram.nodes(screen.window.decorView).first { "Report issue with map" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        generateSequence(report) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val feedback = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!) as FragmentActivity
        settleUntil(50) { OrderFeedbackTest.shownForm(feedback) != null }
        OrderFeedbackTest.send(OrderFeedbackTest.shownForm(feedback)!!, 2f, "The courier stood still")
        val answers = StartProgram.backend!!.feedbackAnswers
        settleUntil(50) { answers.isNotEmpty() }
        val sent = answers.single().toString()
        val expected = listOf("\"formId\":\"5d767a2cc2624e70bb53aded\"", "\"rating\":2", "\"comment\":\"The courier stood still\"", "\"OrderId\":\"90003\"", "\"OrderStatus\":\"OnItsWay\"")
        assertEquals(sent, expected.filterNot { it in sent }, emptyList<String>())
        settle(2)
        assertTrue(feedback.isFinishing)
    }
}
