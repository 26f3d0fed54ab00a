package start

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/** The settings' legal row (a tall screen shows the whole list) opens the legal list, whose items open their pages in a web view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp", shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegalTest {

    @Test
    fun legalRowOpensTheCookiesPolicyPage() {
        StartProgram.tapRow(StartProgram.openSettings(), "settings_legal_data_privacy")
        val legal = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
        settle()
        val texts = nodes(legal.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
        assertTrue(texts.toString(), texts.containsAll(listOf("Terms and conditions", "Privacy policy", "Cookies policy")))
        StartProgram.tapRow(legal, "cookies_policy")
        val page = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!) as AppCompatActivity
        assertEquals("Cookies policy", page.supportActionBar?.title)
        assertTrue(shadowOf(page.view<WebView>("webview")).lastLoadedUrl.endsWith("/cookies-policy"))
    }
}
