package start

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.intent2.LanguageIntentFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle

/** The language choice (route language): the row picked becomes the app's locale. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LanguageTest {

    @Test
    fun choosingGermanMakesItTheAppLocale() {
        val screen = StartProgram.open(LanguageIntentFlags().createIntent(RuntimeEnvironment.getApplication()))
        settle()
        nodes(screen.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "de-DE" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals("de-DE", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun eachLanguageRowShowsItsRadioButton() {
        val screen = StartProgram.open(LanguageIntentFlags().createIntent(RuntimeEnvironment.getApplication()))
        settle()
        // The rows carry the language's tag; the radio buttons inside them don't.
        val buttons = nodes(screen.window.decorView).filter {
            it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && it.config.getOrNull(SemanticsProperties.TestTag) == null
        }
        assertTrue(buttons.isNotEmpty())
        buttons.forEach { assertTrue(it.boundsInRoot.width > 0f) }
    }
}
