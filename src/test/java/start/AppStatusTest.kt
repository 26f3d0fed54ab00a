package start

import android.content.Intent
import android.net.Uri
import com.renvalio.appsupport.version.ui.UpgradeActivity
import com.renvalio.orders.ui.main.OrdersActivity
import java.io.File
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nextStartedActivity

/** The app's status check: a version status whose minimum supported version is above the app's sends a screen to the upgrade. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class AppStatusTest {

    @Test
    fun versionBelowMinimumOpensTheUpgrade() {
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")).setClass(application, OrdersActivity::class.java)
        Robolectric.buildActivity(OrdersActivity::class.java, intent).setup()
        val next = nextStartedActivity(10_000)!!
        assertEquals(UpgradeActivity::class.java.name, application.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
    }

    companion object {
        /** The backend stand-in serves a copy of its data whose version status asks for a version no build has. */
        @BeforeClass
        @JvmStatic
        fun forcedUpgrade() {
            val data = Files.createTempDirectory("backend").toFile()
            File("stubs/stubs/backend/data").copyRecursively(data)
            File(data, "service-information.json").writeText(
                """{"minimumSDKVersion": "24", "minimumSupportedVersion": "2147483647", "minimumRecommendedVersion": "1", "offlineStatuses": []}""",
            )
            System.setProperty("backend.data", data.path)
        }

        @AfterClass
        @JvmStatic
        fun dataBack() {
            System.clearProperty("backend.data")
        }
    }
}
