package start

import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The points and stamp-card web pages (routes points-web, tellenia-web), which the points and stamp cards links open in a
 * tenant with points and the stamp cards' web implementation (DE), load the tenant's pages of the configured website.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LoyaltyWebPagesTest {

    companion object {
        @JvmField @ClassRule val country = StartProgram.Country("DE")
    }

    @Test
    fun pagesLoadOnTheConfiguredWebsite() {
        StartProgram.signIn("test@example.com", "secret123")
        // Each page loads once the app has the website's address: waited for as it comes (a CI run read the first too early).
        val urls = listOf("punkte", "stempelkarten").map { page ->
            val screen = StartProgram.openLink("https://www.food-de.example/$page")
            StartProgram.settleUntil(100) { StartProgram.loadedUrl(screen) != null }
            StartProgram.loadedUrl(screen).orEmpty()
        }
        // The LOCAL environment's website is the stand-in's address, with the app's language.
        val site = StartProgram.backend!!.url.trimEnd('/')
        assertEquals(listOf("$site/en/punkte", "$site/en/user/tellenia"), urls)
    }
}
