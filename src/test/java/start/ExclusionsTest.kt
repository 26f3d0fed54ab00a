package start

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.windowNodes
import start.StartProgram.Companion.windowTexts

/**
 * The alcohol self-exclusion of a signed-in user (route exclusions): a temporary exclusion chosen, saved and confirmed in
 * the dialog is kept by the stand-in, and the screen opened again shows it with the date it ends.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class ExclusionsTest {

    @Test
    fun temporaryExclusionIsKept() {
        // Frames come only as the test moves the clock on: the loading skeleton's shimmer is endless.
        ShadowChoreographer.setPaused(true)
        StartProgram.signIn()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://exclusions"))
        StartProgram.open(intent)
        settle(30)
        assertTrue(windowTexts().toString(), windowTexts().containsAll(listOf("Not excluded", "Temporary excluded", "Permanently excluded")))
        tap("Temporary excluded")
        tap("Bottom")
        // The confirmation is a dialog of its own window.
        tap("Save confirmation dialog accept")
        val reopened = StartProgram.texts(StartProgram.open(intent).also { settle(30) })
        assertTrue(reopened.toString(), reopened.any { it.startsWith("Item temporary excluded until ") })
    }

    /** Taps the last-shown control that shows [text] (a row's text taps the row). */
    private fun tap(text: String) {
        windowNodes().last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(30)
    }
}
