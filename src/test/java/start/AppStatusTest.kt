package start

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.preferences.AppPreferences
import com.renvalio.appsupport.version.ui.UnsupportedAndroidVersionActivity
import com.renvalio.appsupport.version.ui.UpgradeActivity
import com.renvalio.appsupport.version.ui.offline.AppOfflineActivity
import com.renvalio.orders.ui.main.OrdersActivity
import java.io.File
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nextStartedActivity
import start.StartProgram.Companion.view

/** The app's status check on a screen's resume: the service information (backend stand-in) decides where it sends the user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class AppStatusTest {

    @Test
    fun versionBelowMinimumOpensTheUpgrade() {
        val next = statusCheckOpens()
        assertEquals(UpgradeActivity::class.java.name, next.component!!.className)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun forcedUpgrade() = serve("""{"minimumSDKVersion": "24", "minimumSupportedVersion": "2147483647", "minimumRecommendedVersion": "1", "offlineStatuses": []}""")

        @AfterClass
        @JvmStatic
        fun dataBack() {
            System.clearProperty("backend.data")
        }

        /** The backend stand-in serves a copy of its data with this service information. */
        fun serve(serviceInformation: String) {
            val data = Files.createTempDirectory("backend").toFile()
            File("stubs/stubs/backend/data").copyRecursively(data)
            File(data, "service-information.json").writeText(serviceInformation)
            System.setProperty("backend.data", data.path)
        }

        /** Opens the order history and returns the screen that the status check then starts. */
        fun statusCheckOpens(): Intent {
            val application = RuntimeEnvironment.getApplication()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")).setClass(application, OrdersActivity::class.java)
            Robolectric.buildActivity(OrdersActivity::class.java, intent).setup()
            val next = nextStartedActivity(10_000)!!
            return next.setClassName(application, application.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        }
    }
}

/** An offline window of the service information that holds now shows the offline notice with its title and message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class AppOfflineTest {

    @Test
    fun offlineWindowShowsTheNotice() {
        val next = AppStatusTest.statusCheckOpens()
        val offline = Robolectric.buildActivity(AppOfflineActivity::class.java, next).setup().get()
        assertEquals("Down for maintenance", offline.view<TextView>("fullScreenAppOfflineTitle").text.toString())
        assertEquals("Back at noon", offline.view<TextView>("fullScreenAppOfflineDescription").text.toString())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun offline() = AppStatusTest.serve(
            """{"minimumSDKVersion": "24", "minimumSupportedVersion": "1", "minimumRecommendedVersion": "1", "offlineStatuses": [""" +
                """{"identifier": "1", "startDate": "2020-01-01T00:00:00Z", "endDate": "2999-01-01T00:00:00Z", "title": "Down for maintenance", "message": "Back at noon", "imageUrl": null}]}""",
        )

        @AfterClass
        @JvmStatic
        fun dataBack() = AppStatusTest.dataBack()
    }
}

/** A version below the recommended one (and not below the minimum) offers the upgrade without forcing it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class RecommendedUpgradeTest {

    @Test
    fun versionBelowRecommendedOffersTheUpgrade() {
        val next = AppStatusTest.statusCheckOpens()
        assertEquals(UpgradeActivity::class.java.name, next.component!!.className)
        assertFalse(next.getBooleanExtra("IS_FORCED", true))
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, next).setup().get()
        StartProgram.settle()
        val message = upgrade.getString(upgrade.resources.getIdentifier("dialog_message_recommend_update", "string", upgrade.packageName))
        assertTrue(StartProgram.texts(upgrade).toString(), message in StartProgram.texts(upgrade))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun recommendedUpgrade() = AppStatusTest.serve(
            """{"minimumSDKVersion": "24", "minimumSupportedVersion": "1", "minimumRecommendedVersion": "2147483647", "offlineStatuses": []}""",
        )

        @AfterClass
        @JvmStatic
        fun dataBack() = AppStatusTest.dataBack()
    }
}

/** A device below the service information's minimum Android version gets the unsupported-version notice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class UnsupportedAndroidVersionTest {

    @Test
    fun androidBelowMinimumShowsTheNotice() {
        val next = AppStatusTest.statusCheckOpens()
        assertEquals(UnsupportedAndroidVersionActivity::class.java.name, next.component!!.className)
        val notice = Robolectric.buildActivity(UnsupportedAndroidVersionActivity::class.java, next).setup().get()
        val title = notice.getString(notice.resources.getIdentifier("unsupported_android_version_title", "string", notice.packageName))
        StartProgram.settleUntil(100) { title in StartProgram.texts(notice) }
        assertTrue(StartProgram.texts(notice).toString(), title in StartProgram.texts(notice))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun newerAndroidOnly() = AppStatusTest.serve(
            """{"minimumSDKVersion": "99", "minimumSupportedVersion": "1", "minimumRecommendedVersion": "1", "offlineStatuses": []}""",
        )

        @AfterClass
        @JvmStatic
        fun dataBack() = AppStatusTest.dataBack()
    }
}

/** The build-date check stays in force: a build older than its update days (25-06-2024, 90 days) opens the upgrade. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class BuildDateCheckTest {

    @Test
    fun oldBuildOpensTheUpgrade() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setLastBuildDateVersionCheckTime(0)
        assertEquals(UpgradeActivity::class.java.name, AppStatusTest.statusCheckOpens().component!!.className)
    }
}
