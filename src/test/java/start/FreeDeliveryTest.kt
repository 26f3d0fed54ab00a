package start

import android.content.Intent
import at.lieferservice.android.R
import com.privomex.freedelivery.management.FreeDeliveryManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/** Free delivery membership: the unlinking screen (the settings tab's row) and its links, and the management screen cancelling a membership at the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class FreeDeliveryTest {

    @Test
    fun unlinkingOpensThePartnersPageAndTheTerms() {
        val application = RuntimeEnvironment.getApplication()
        StartProgram.signIn("test@example.com", "secret123")
        val settings = StartProgram.openTab(StartProgram.launchHome(), "NEW_SETTINGS")
        // stubs/stubs/backend/data/rewards.json: the consumer's active amazonprime connection in AT shows the row.
        val row = application.getString(R.string.settings_unlimited_free_delivery, "").trim()
        StartProgram.settleUntil(300) { StartProgram.texts(settings).any { it.startsWith(row) } }
        StartProgram.tapText(settings, StartProgram.texts(settings).first { it.startsWith(row) })
        val screen = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
        settle()
        assertEquals("free-delivery-unlinking", screen.intent.data?.authority)
        StartProgram.tapText(screen, application.getString(R.string.unlimited_free_delivery_unlink_account))
        val browser = StartProgram.nextStartedActivity(5_000)!!
        assertEquals(listOf(Intent.ACTION_VIEW, "https"), listOf(browser.action, browser.data?.scheme))
        StartProgram.tapText(screen, application.getString(R.string.unlimited_free_delivery_terms_and_conditions))
        val terms = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
        settle()
        val url = StartProgram.loadedUrl(terms).orEmpty()
        assertTrue(url, url.startsWith(StartProgram.backend!!.url.trimEnd('/')))
    }

    @Test
    fun membershipCancelledAndListedSo() {
        val application = RuntimeEnvironment.getApplication()
        StartProgram.signIn("test@example.com", "secret123")
        fun manage() = StartProgram.open(Intent(application, FreeDeliveryManagementActivity::class.java)).also { settle(30) }
        val screen = manage()
        // stubs/stubs/backend/data/rewards.json: the consumer's AT membership.
        assertTrue(StartProgram.texts(screen).toString(), StartProgram.texts(screen).containsAll(listOf("Gratis Lieferung monatlich", "Active")))
        StartProgram.tapText(screen, application.getString(R.string.free_delivery_management_cancel))
        assertTrue(StartProgram.texts(manage()).toString(), "Cancelled" in StartProgram.texts(manage()))
    }
}
