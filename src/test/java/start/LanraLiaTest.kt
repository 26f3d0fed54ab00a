package start

import android.content.Context
import android.webkit.CookieManager
import app.di3.AppComponent
import app.di3.unwrapValue
import com.renvalio.lanralia.ui.LanraLiaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settleUntil
import java.net.HttpURLConnection
import java.net.URL

/**
 * The pay account (flag lanralia, off in the bundled flags: this test sets it on as the debug screen's feature flags list
 * does, and its remote value feature_lanralia in the app's feature cache): the signed-in settings' pay row opens the pay
 * page (route lanralia, LanraLiaActivity), whose web view loads the stand-in's page with the session's token as cookie, the
 * consumer's allowance. Robolectric's web view loads nothing: the test fetches the page with the web view's cookies.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp", shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LanraLiaTest {

    @Test
    fun payRowOpensThePayPageWithTheAllowance() {
        val application = RuntimeEnvironment.getApplication()
        val flagsFile = application.getString(application.resources.getIdentifier("debug_feature_flags_file_name", "string", application.packageName))
        application.getSharedPreferences(flagsFile, Context.MODE_PRIVATE).edit().putString("lanralia", "TRUE").commit()
        application.unwrapValue<AppComponent>().featureCache().getOrCompute("feature_lanralia") { true }
        StartProgram.signIn("test@example.com", "secret123")
        val settings = StartProgram.openSettings()
        StartProgram.tapRow(settings, "main_settings_label_lanralia")
        val screen = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
        settleUntil(100) { StartProgram.loadedUrl(screen) != null }
        assertTrue(screen is LanraLiaActivity)
        val page = StartProgram.loadedUrl(screen)!!
        assertEquals(StartProgram.backend!!.url, page)
        // The cookies are set secure: the web view sends them to the loopback address as to a secure origin.
        val cookies = CookieManager.getInstance().getCookie(page.replaceFirst("http:", "https:"))
        assertTrue(cookies, "platform=oneApp" in cookies)
        val html = (URL(page).openConnection() as HttpURLConnection).apply { setRequestProperty("Cookie", cookies) }
            .inputStream.bufferedReader().readText()
        assertTrue(html, "Allowance £25.00" in html)
    }

    companion object {
        /** This test's install is a debuggable build, whose debug screen sets flags (StartProgram.ProvidersFirst). */
        @JvmField @ClassRule val debuggable = StartProgram.Debuggable()
    }
}
