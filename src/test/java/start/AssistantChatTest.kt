package start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renvalio.serp.screen.ui.SearchResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import search.serp.SerpDestination
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle

/**
 * The search results' chat assistant: signed in (the e-mail of the access token), its header button shows; the chat,
 * its consent accepted, answers a prompt with the stand-in's restaurants of the search whose cuisine it names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class AssistantChatTest {

    @Test
    fun chatAnswersWithTheRestaurantsOfTheCuisineNamed() {
        StartProgram.signIn()
        val application = RuntimeEnvironment.getApplication()
        val intent = SerpDestination(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070")).createIntent(application)
            .setClass(application, SearchResultsActivity::class.java)
        val screen = Robolectric.buildActivity(SearchResultsActivity::class.java, intent).setup().get().window.decorView
        settle(30)
        fun all() = nodes(screen)
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        fun tagged(tag: String) = all().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun tap(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); settle(10) }
        fun tapText(name: String) = tap(all().first { text(it) == application.getString(application.resources.getIdentifier(name, "string", application.packageName)) }
            .let { if (SemanticsActions.OnClick in it.config) it else it.parent!! })
        // The header's chat button: in the row of the search field (the one text field), after the filter icon; both
        // show only an image.
        val field = all().first { SemanticsActions.SetText in it.config }
        val row = field.parent!!.children
        tap(row[row.indexOfFirst { it.id == field.id } + 2])
        tapText("assistant_chat_consent_continue")
        tapText("assistant_chat_consent_continue")
        tapText("assistant_chat_consent_user_accept_label")
        tagged("TAG_CHAT_TEXT_INPUT").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Any pizza tonight?"))
        settle(5)
        tap(tagged("TAG_CHAT_SEND_TEXT_BUTTON"))
        settle(30)
        // stubs/stubs/backend/data/restaurants.json: at 1070, Pizzeria Vesuvio (Pizza, Italian) and Schnitzelwirt (Austrian).
        // The reply follows the prompt; the search was opened here, not kept as the latest search, so the request names no place.
        val texts = all().mapNotNull { text(it)?.trim() }
        assertEquals(texts.toString(), "For \"Any pizza tonight?\" near you: Pizzeria Vesuvio.", texts.getOrNull(texts.indexOf("Any pizza tonight?") + 1))
    }
}
