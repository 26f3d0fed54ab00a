package start

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvalio.settings.ui.SettingsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import settings.destination.SettingsDestination
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle

/** The main settings (the bottom navigation's Settings tab) for a user who is not logged in: log in and the account rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class SettingsTest {

    @Test
    fun loggedOutSettingsOfferLoginAndTheAccountSection() {
        val application = RuntimeEnvironment.getApplication()
        val intent = SettingsDestination().createIntent(application).setClass(application, SettingsActivity::class.java)
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get().window.decorView
        settle(30)
        val texts = nodes(screen).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
        val shown = listOf("Salutation logged out log in", "Your account", "Personal information")
        assertTrue(texts.toString(), texts.containsAll(shown))
    }
}
