package start

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage
import com.privomex.assistant.sdk.model.ExportData
import com.renvalio.serp.screen.ui.SearchResultsActivity
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import search.serp.SerpDestination
import app.assistant.json as assistantJson
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.settleUntil

/**
 * The search results' chat assistant: signed in (the e-mail of the access token), its header button shows; the chat,
 * its consent accepted, answers a prompt with the stand-in's restaurants of the search whose cuisine it names, by HTTP and, after
 * its /usews command, over the assistant's socket (one test: a second chat in the test JVM keeps the first one's DataStore).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class AssistantChatTest {

    private val application get() = RuntimeEnvironment.getApplication()
    private lateinit var chat: ActivityController<SearchResultsActivity>
    private lateinit var screen: View
    private fun all() = nodes(screen)
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
    private fun tagged(tag: String) = all().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    private fun tap(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); settle(10) }
    private fun string(name: String) = application.getString(application.resources.getIdentifier(name, "string", application.packageName))
    private fun tapText(name: String) = tap(all().first { text(it) == string(name) }.let { if (SemanticsActions.OnClick in it.config) it else it.parent!! })
    private fun texts() = all().mapNotNull { text(it)?.trim() }
    private fun send(message: String) {
        tagged("TAG_CHAT_TEXT_INPUT").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(message))
        settle(5)
        tap(tagged("TAG_CHAT_SEND_TEXT_BUTTON"))
    }

    /** Signed in, the search results at 1070 open, and their header's chat button opens the chat, whose consent is accepted. */
    private fun openChat() {
        StartProgram.signIn()
        val intent = SerpDestination(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070")).createIntent(application)
            .setClass(application, SearchResultsActivity::class.java)
        chat = Robolectric.buildActivity(SearchResultsActivity::class.java, intent).setup()
        screen = chat.get().window.decorView
        settleUntil(100) { all().any { SemanticsActions.SetText in it.config } }
        // The header's chat button: in the row of the search field (the one text field), after the filter icon; both
        // show only an image.
        val field = all().first { SemanticsActions.SetText in it.config }
        val row = field.parent!!.children
        tap(row[row.indexOfFirst { it.id == field.id } + 2])
        // The consent's pages, as far as the assistant's DataStore, kept for the test JVM, hasn't got their answers from an earlier test.
        fun input() = all().any { it.config.getOrNull(SemanticsProperties.TestTag) == "TAG_CHAT_TEXT_INPUT" }
        fun shown(name: String) = all().any { text(it) == string(name) }
        val pages = listOf("assistant_chat_consent_continue", "assistant_chat_consent_user_accept_label")
        repeat(4) {
            settleUntil(50) { input() || pages.any { shown(it) } }
            pages.firstOrNull { shown(it) && !input() }?.let { tapText(it) }
        }
    }

    /**
     * By HTTP, then, with the chat's commands on (the assistant's stored setting, which its /voiceon command sets), after /usews over
     * the assistant's socket: its new session's greeting and the prompt go to the stand-in's socket, whose reply follows the prompt.
     */
    @Test
    fun chatAnswersWithTheRestaurantsOfTheCuisineNamed() {
        application.getSharedPreferences("JET_ASSISTANT_PREFS", 0).edit().putBoolean("enableTalkback", true).commit()
        openChat()
        // stubs/stubs/backend/data/restaurants.json: at 1070, Pizzeria Vesuvio (Pizza, Italian) and Schnitzelwirt (Austrian).
        // The reply follows the prompt; the search was opened here, not kept as the latest search, so the request names no place.
        val reply = "For \"Any pizza tonight?\" near you: Pizzeria Vesuvio."
        fun answer() = texts().let { it.getOrNull(it.indexOf("Any pizza tonight?") + 1) }
        send("Any pizza tonight?")
        settleUntil(100) { answer() == reply }
        assertEquals(texts().toString(), reply, answer())
        val backend = StartProgram.backend!!
        send("/usews")
        settleUntil(50) { backend.assistantSocketPrompts.isNotEmpty() } // the new session's greeting, on the socket
        send("Any pizza tonight?")
        settleUntil(100) { answer() == reply }
        assertEquals(texts().toString(), reply, answer())
        assertEquals("Any pizza tonight?", backend.assistantSocketPrompts.last())
        // The chat's screen goes, as the other screens' tests end theirs: its view model closes the socket. Left open (closed only
        // as the stand-in stopped, after the test), the later tests of this JVM at times failed to show their screens.
        chat.pause().stop().destroy()
        settle(1)
    }

    /** A reply of a type the app doesn't know reads as an unknown message keeping that type, and a chat holding it exports. */
    @Test
    fun unknownReplyKeepsItsTypeAndExports() {
        val reply = assistantJson.decodeFromString(UserAssistantResponse.serializer(), """{"type":"Poll","message":"Vote"}""")
        assertEquals(UserAssistantResponse.UnknownMessage("Vote", "Poll"), reply)
        Json.encodeToString(ExportData.serializer(), ExportData(listOf(DisplayMessage.Assistant(reply))))
    }
}
