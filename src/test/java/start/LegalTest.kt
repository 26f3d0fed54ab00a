package start

import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di3.AppComponent
import app.di3.unwrapValue
import app.resources.ViewIds
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination
import com.renvalio.onboarding.ui.OnboardingActivity
import com.renvalio.settings.ui.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import settings.destination.SettingsDestination
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.subtree

/** The settings' legal row: the legal list, whose items open their pages in a web view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegalTest {

    @Test
    fun legalRowListsThePoliciesAndOpensTheCookiesPolicyPage() {
        val application = RuntimeEnvironment.getApplication()
        val intent = SettingsDestination().createIntent(application).setClass(application, SettingsActivity::class.java)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settle(30)
        click(settings.window.decorView, "Legal data privacy")
        val route = StartProgram.nextStartedActivity(5_000)!!
        assertEquals("legal", route.data?.authority)
        val legal = StartProgram.open(route)
        settle()
        val items = listOf("Terms and conditions", "Privacy policy", "Cookies policy", "Acknowledgements")
        assertTrue(texts(legal.window.decorView).toString(), texts(legal.window.decorView).containsAll(items))
        click(legal.window.decorView, "Cookies policy")
        val page = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!) as AppCompatActivity
        assertEquals("Cookies policy", page.supportActionBar?.title)
        assertTrue(shadowOf(page.findViewById<WebView>(ViewIds.webview)).lastLoadedUrl.endsWith("/cookies-policy"))
    }

    /** The consent the legal list's consent item opens: the choice is stored, and optional tracking follows it. */
    @Test
    fun consentAcceptAllIsSavedAndTurnsOptionalTrackingOn() {
        val application = RuntimeEnvironment.getApplication()
        val intent = OnboardingDestination(OnboardingDestination.Args.ConsentOnly.Default)
            .createIntent(application).setClass(application, OnboardingActivity::class.java)
        val consent = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        settle()
        click(consent.window.decorView, "TAG_CONSENT_ACCEPT_ALL")
        assertEquals("ALL", application.getSharedPreferences("CookiesConsentPreferences", 0).getString("COOKIES_MODE", null))
        assertTrue(application.unwrapValue<AppComponent>().optionalTrackingManager().adjustEnabled.value)
        assertTrue(consent.isFinishing)
    }

    private fun click(screen: View, label: String) {
        nodes(screen).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                subtree(node).any { text(it) == label || it.config.getOrNull(SemanticsProperties.TestTag) == label }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")

    private fun texts(view: View) = nodes(view).mapNotNull { text(it) }
}
