package start

import navigation.destinations.PointsWebDestination
import navigation.destinations.TelleNiaWebDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/** The points and stamp-card web pages (routes points-web, tellenia-web) load the tenant's pages of the configured website. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LoyaltyWebPagesTest {

    @Test
    fun pagesLoadOnTheConfiguredWebsite() {
        val application = RuntimeEnvironment.getApplication()
        StartProgram.signIn("test@example.com", "secret123")
        val pages = listOf(PointsWebDestination, TelleNiaWebDestination).map { destination ->
            StartProgram.open(destination.createIntent(application)).also { settle() }
        }
        // The LOCAL environment's website is the stand-in's address.
        val site = StartProgram.backend!!.url.trimEnd('/')
        assertEquals(listOf("$site/en/punkte", "$site/en/user/tellenia"), pages.map { StartProgram.loadedUrl(it) })
    }
}
