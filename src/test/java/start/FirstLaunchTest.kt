package start

import com.renvalio.navigation.destinations.onboarding.OnboardingDestination
import com.renvalio.splash.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The program's start on a new install: the manifest's application starts, and the splash hands on to the onboarding. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class FirstLaunchTest {

    @Test
    fun splashHandsOnToOnboarding() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = StartProgram.nextStartedActivity(20_000)
        assertEquals("app-navigation", next?.data?.scheme)
        assertEquals("onboarding", next?.data?.authority)
        assertEquals(OnboardingDestination.Args.WelcomeAndLocation.Default, next?.getParcelableExtra<OnboardingDestination.Args>("ONBOARDING_EXTRA_ARGS"))
        assertTrue(next!!.getBooleanExtra("com.renvalio.app.extras.PLAY_REVEAL_ANIMATION", false))
        assertTrue(splash.isFinishing)
    }
}

/** A returning user's start: with a location searched before, the splash goes straight to the search results for it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class ReturningLaunchTest {

    @Test
    fun splashOpensTheSavedLocationsResults() {
        val splash = StartProgram.launchSplash("1070")
        val serp = StartProgram.nextStartedActivity(20_000)?.data
        assertEquals("serp", serp?.authority)
        assertEquals("1070", serp?.getQueryParameter("postcode"))
        assertTrue(splash.isFinishing)
    }
}
