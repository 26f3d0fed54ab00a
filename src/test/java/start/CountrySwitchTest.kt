package start

import android.content.Intent
import android.view.View
import app.di3.AppComponent
import app.di3.unwrapValue
import com.renvalio.dalvetro.restart.RestartActivity
import com.renvalio.navigation.destinations.branenex.SwitchCountryDestination
import com.renvalio.splash.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nextStartedActivity
import start.StartProgram.Companion.open
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.tapRow
import start.StartProgram.Companion.view

/** The country switcher as the splash opens it while no country is chosen: the country picked is kept and the app restarts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class CountrySwitchTest {

    @Test
    fun chosenCountryIsKeptAndTheAppRestarts() {
        val application = RuntimeEnvironment.getApplication()
        val switcher = open(SwitchCountryDestination(SwitchCountryDestination.Args.NoDefault).createIntent(application))
        settle()
        tapRow(switcher, "canonical_de")
        tapRow(switcher, "country_switcher_done")
        val restart = nextStartedActivity(10_000)!!
        assertEquals(RestartActivity::class.java.name, restart.component!!.className)
        assertEquals("DE", application.unwrapValue<AppComponent>().appPreferences().countryCode)
        // The restart screen hands the app's launcher intent to ProcessPhoenix, which starts a new process with it.
        Robolectric.buildActivity(RestartActivity::class.java, restart).setup()
        // The first activity that carries ProcessPhoenix's extra (the switcher may start others meanwhile).
        val rebirth = generateSequence { nextStartedActivity(10_000) }.first { it.hasExtra("phoenix_restart_intents") }
        val launcher = rebirth.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
    }

    /** As the settings' Country row opens it (the current country marked): another country picked is confirmed, kept, and the app restarts. */
    @Test
    fun confirmedSwitchIsKeptAndTheAppRestarts() {
        val application = RuntimeEnvironment.getApplication()
        val switcher = open(SwitchCountryDestination(SwitchCountryDestination.Args.WithDefault).createIntent(application))
        settle()
        tapRow(switcher, "canonical_de")
        tapRow(switcher, "country_switcher_done")
        val confirm = open(nextStartedActivity(10_000)!!)
        settle()
        confirm.view<View>("confirm").performClick()
        val restart = nextStartedActivity(10_000)!!
        assertEquals(RestartActivity::class.java.name, restart.component!!.className)
        assertEquals("DE", application.unwrapValue<AppComponent>().appPreferences().countryCode)
    }
}
