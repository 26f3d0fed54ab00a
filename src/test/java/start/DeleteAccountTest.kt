package start

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.view.View
import app.di3.AppComponent
import app.di3.unwrapValue
import com.renvalio.kirk.KirkJobService
import kotlinx.serialization.json.jsonPrimitive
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
import start.StartProgram.Companion.settle

/** Delete account from the settings of a signed-in user (a tall screen shows the whole list): signed out, and the account no longer logs in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class], qualifiers = "h2000dp")
class DeleteAccountTest {

    @Test
    fun deletedAccountSignedOutAndNoLongerLogsIn() {
        StartProgram.signIn()
        val application = RuntimeEnvironment.getApplication()
        StartProgram.tapRow(StartProgram.openSettings(), "main_settings_option_delete_account")
        val delete = StartProgram.open(StartProgram.nextStartedActivity(5000)!!)
        settle()
        delete.findViewById<View>(delete.resources.getIdentifier("button_account_delete", "id", delete.packageName)).performClick()
        settle()
        assertFalse(application.unwrapValue<AppComponent>().authStateProvider().isLoggedIn())
        val login = StartProgram.open(account.destination.LoginDestination().createIntent(application))
        settle()
        StartProgram.logIn(login, "anna@example.com", "pa55word")
        assertFalse(login.isFinishing)
    }

    @Test
    fun deletedAccountLogsItsLogoutReason() {
        StartProgram.signIn()
        val application = RuntimeEnvironment.getApplication()
        StartProgram.tapRow(StartProgram.openSettings(), "main_settings_option_delete_account")
        val delete = StartProgram.open(StartProgram.nextStartedActivity(5000)!!)
        settle()
        delete.findViewById<View>(delete.resources.getIdentifier("button_account_delete", "id", delete.packageName)).performClick()
        settle()
        // The system runs the upload job that the logging scheduled.
        val job = application.getSystemService(JobScheduler::class.java).allPendingJobs.single { it.service.className == KirkJobService::class.java.name }
        val service = Robolectric.buildService(KirkJobService::class.java).create().get()
        service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        repeat(100) { if (!shadowOf(service).isJobFinished) Thread.sleep(100) }
        val reasons = StartProgram.backend!!.logEntries.mapNotNull { it["Message"]?.jsonPrimitive?.content }.filter { it.startsWith("Logout reason") }
        assertTrue(reasons.toString(), "Logout reason: Account deleted" in reasons)
    }
}
