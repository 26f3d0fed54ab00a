package start

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.texts

/** The help form (route help_form_contact), logged out: an empty message shows its error; a message sent reaches the stand-in and the screen confirms it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class HelpFormTest {

    @Test
    fun emptyMessageRefusedThenSent() {
        // Frames come only as the test moves the clock on: the loading placeholder's shimmer is endless.
        ShadowChoreographer.setPaused(true)
        val activity = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://help_form_contact?contact_reason=Late%20order&contact_reason_id=late")))
        settle(30)
        fun all() = nodes(activity.window.decorView)
        fun withText(text: String): SemanticsNode = all().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        fun send() {
            withText("Send request").parent!!.config[SemanticsActions.OnClick].action!!.invoke()
            settle(30)
        }
        send()
        assertTrue(texts(activity).toString(), activity.getString(helpcentre.res.StringIds.help_form_error_message_empty) in texts(activity))
        assertTrue(StartProgram.backend!!.supportRequests.isEmpty())
        // The message field is the form's last editable field.
        all().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("My order is late"))
        send()
        val request = StartProgram.backend!!.supportRequests.single()
        assertEquals("\"My order is late\"", request["body"].toString())
        // The app reads the ticket without its localised title and body, so the screen shows its own confirmation.
        assertTrue(texts(activity).toString(), activity.getString(helpcentre.res.StringIds.help_form_label_success_title) in texts(activity))
    }
}
