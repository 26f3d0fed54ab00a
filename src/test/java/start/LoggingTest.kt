package start

import account.destination.LoginDestination
import android.app.job.JobParameters
import android.app.job.JobScheduler
import com.renvalio.kirk.KirkJobService
import kotlinx.serialization.json.jsonPrimitive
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
import start.StartProgram.Companion.settle

/** The app's HTTP calls are logged through Kirk: a refused login is stored, and the upload job it schedules sends it, redacted, to the LOCAL log intake. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LoggingTest {

    @Test
    fun refusedLoginIsUploadedByTheScheduledJob() {
        val application = RuntimeEnvironment.getApplication()
        val login = StartProgram.open(LoginDestination().createIntent(application))
        settle()
        StartProgram.logIn(login, "anna@example.com", "wrong-password")
        // The system runs the job that the logging scheduled.
        val job = application.getSystemService(JobScheduler::class.java).allPendingJobs.single { it.service.className == KirkJobService::class.java.name }
        val service = Robolectric.buildService(KirkJobService::class.java).create().get()
        service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        repeat(100) { if (!shadowOf(service).isJobFinished) Thread.sleep(100) }
        assertTrue(shadowOf(service).isJobFinished)
        assertFalse(shadowOf(service).isRescheduleNeeded)
        val backend = StartProgram.backend!!
        val entry = backend.logEntries.single { it["Url"]?.jsonPrimitive?.content == "${backend.url}/connect/token" }
        fun field(name: String) = entry[name]?.jsonPrimitive?.content
        assertEquals("Networking", field("Module"))
        assertEquals("POST", field("HttpMethod"))
        assertEquals("400", field("StatusCode"))
        assertEquals("LOCAL", field("je_environment"))
        assertTrue(entry.toString(), field("HttpRequest")!!.contains("password=*redacted*"))
        assertFalse(entry.toString(), entry.toString().contains("wrong-password"))
    }
}
