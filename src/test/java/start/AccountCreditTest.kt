package start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.nav.MainSettingsDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/** The main settings' account credit row of a signed-in user opens the credit history: the balance and the entries the stand-in keeps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class AccountCreditTest {

    @Test
    fun creditRowShowsTheHistory() {
        StartProgram.signIn("test@example.com", "secret123")
        val settings = StartProgram.open(MainSettingsDestination().createIntent(RuntimeEnvironment.getApplication()))
        settle()
        settings.view<View>("main_settings_account_credit_text_view").performClick()
        settle(30)
        // stubs/stubs/backend/data/rewards.json: c-1001's (test@example.com) credit entries 5.00, 3.50 and -2.00.
        assertEquals(3, settings.view<RecyclerView>("list_history").adapter!!.itemCount)
        val balance = settings.view<TextView>("text_balance").text.toString()
        assertTrue(balance, balance.contains("6.50") || balance.contains("6,50"))
    }
}
