package start

import android.telephony.TelephonyManager
import android.widget.TextView
import app.crashlog.CrashReportingSetup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renvalio.dalvetro.confirm.ConfirmBraneNexActivity
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination
import com.renvalio.splash.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun startSwitchesCrashCollectionOn() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(false)
        CrashReportingSetup.initialize()
        assertTrue(crashlytics.isCrashlyticsCollectionEnabled())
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

/**
 * A returning user's start in another country that the app serves: the phone's network is German (no location shared
 * yet, so the app's country detection falls back to it), and on a device with Play services (bundled flags
 * country_switch_play_store and feature_country_switch_play_store) the splash asks to switch to it (confirm-country).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class, LocationTest.PlayServices::class])
class DetectedCountryLaunchTest {

    @Test
    fun splashAsksToSwitchToTheDetectedCountry() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("de")
        val splash = StartProgram.launchSplash("1070")
        val prompt = StartProgram.open(StartProgram.nextStartedActivity(20_000)!!)
        assertEquals(ConfirmBraneNexActivity::class.java.name, prompt.javaClass.name)
        fun message() = prompt.findViewById<TextView>(prompt.resources.getIdentifier("message", "id", prompt.packageName))?.text?.toString()
        StartProgram.settleUntil(50) { !message().isNullOrEmpty() }
        fun string(name: String) = prompt.resources.getIdentifier(name, "string", prompt.packageName)
        assertEquals(prompt.getString(string("dialog_confirm_detected_country_switch_desc"), prompt.getString(string("canonical_de"))), message())
        // The splash stays behind the prompt, whose answer it waits for.
        assertFalse(splash.isFinishing)
    }
}
