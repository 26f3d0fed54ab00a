package start

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.di3.AppComponent
import app.di3.unwrapValue
import com.renvalio.orders.ui.main.OrdersActivity
import com.renvalio.process.death.api.internal.ProcessDeathActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import processdeath.ProcessDeathState
import start.StartProgram.Companion.nextStartedActivity
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.settleUntil

/**
 * A screen that the system restores in a new process, before the app's start-up has readied feature management, reroutes
 * to ProcessDeathActivity, which waits on its loading screen and, once ready, opens the screen that was asked for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class ProcessDeathTest {

    @Test
    fun restoredScreenWaitsForTheStartThenOpens() {
        val application = RuntimeEnvironment.getApplication()
        // This application's start-up readies feature management first (BootstrapDependenciesThatNeedDorreRioReady),
        // then the process is the new one that the system started to restore the screen: not ready yet.
        val features = application.unwrapValue<AppComponent>().featureConfiguration().observeBoolean()
        settleUntil(100) { features.value }
        settle(5)
        ProcessDeathState.setReady(false)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")).setClass(application, OrdersActivity::class.java)
        // As on a device, a screen that finishes in onCreate goes no further.
        assertTrue(Robolectric.buildActivity(OrdersActivity::class.java, intent).create(Bundle()).get().isFinishing)
        val reroute = nextStartedActivity(5_000)!!
        assertEquals(ProcessDeathActivity::class.java.name, application.packageManager.resolveActivity(reroute, 0)!!.activityInfo.name)
        val recovery = StartProgram.open(reroute)
        settle(10)
        assertNull(shadowOf(application).nextStartedActivity)
        // The start-up readies the process (what BootstrapDependenciesThatNeedDorreRioReady sets once feature management is ready).
        ProcessDeathState.setReady(true)
        val replay = nextStartedActivity(5_000)!!
        assertTrue(recovery.isFinishing)
        assertEquals(intent.data, replay.data)
        assertFalse(StartProgram.open(replay).isFinishing)
    }

    @After
    fun ready() = ProcessDeathState.setReady(true)
}
