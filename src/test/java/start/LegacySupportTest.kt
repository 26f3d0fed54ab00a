package start

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.Dataset
import com.telvinor.android.activity.support.OrderDetailsContactSupportFragment
import com.telvinor.support.assistant.AssistantActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.view

/**
 * The legacy app's order support: with the assistant's flag on (the stand-in's Optimizely datafile, legacy-features.json) for a
 * delivery of a restaurant that delivers itself, the order details' support button opens the assistant, whose topics are the
 * stand-in's contact reasons for the order (assistant.json).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacySupportTest {

    @Test
    fun orderSupportOpensTheAssistantWithItsTopics() {
        // Anna's delivered order 90001 (openHistory pauses the Choreographer).
        val details = LegacyOrdersTest.openDetails(LegacyOrdersTest.openHistory("4711", "anna@example.com", "legacy-token", "Anna"), "Schnitzelwirt")
        // The support button is the list's last row.
        details.view<RecyclerView>("orderDetailsRecyclerView").let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        StartProgram.settle()
        details.supportFragmentManager.fragments.filterIsInstance<OrderDetailsContactSupportFragment>().single().requireView().performClick()
        val next = StartProgram.nextStartedActivity(20_000)
        assertEquals(AssistantActivity::class.java.name, next?.component?.className)

        val assistant = Robolectric.buildActivity(AssistantActivity::class.java, next).setup().get()
        StartProgram.settle(30)
        val topics = StartProgram.texts(assistant)
        // The delivered order's topics, not those of an order under way.
        assertTrue(topics.toString(), topics.containsAll(listOf("How can we help?", "I received my order but there is a problem", "How can I get an invoice for my order?")))
        assertTrue(topics.toString(), "Where is my order?" !in topics)

        // A topic opens its detail: its answer and its action.
        StartProgram.tapText(assistant, "How can I get an invoice for my order?")
        val detail = StartProgram.texts(assistant)
        assertTrue(detail.toString(), "Visit the help centre" in detail)
        // Its answer is HTML, in a text view.
        val answer = StartProgram.viewTexts(assistant.window.decorView)
        assertTrue(answer.toString(), "The restaurant issues the invoice: ask it for one with your order number." in answer)
    }
}
