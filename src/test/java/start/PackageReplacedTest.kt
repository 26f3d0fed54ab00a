package start

import android.content.Intent
import app.di3.AppComponent
import app.di3.unwrapValue
import java.io.File
import okhttp3.Request
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settleUntil

/** The app updated (MY_PACKAGE_REPLACED to the manifest's receiver): its HTTP cache is emptied and the old external one deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class PackageReplacedTest {

    @Test
    fun packageReplacedClearsTheHttpCaches() {
        val application = RuntimeEnvironment.getApplication()
        val client = application.unwrapValue<AppComponent>().okHttpClient()
        client.newCall(Request.Builder().url("${StartProgram.backend!!.url}/android/service-information-at.json").build()).execute().use { it.body!!.string() }
        assertTrue(client.cache!!.urls().hasNext())
        val legacyCache = File(application.externalCacheDir, "CommonCache").apply { mkdirs(); File(this, "journal").writeText("libcore.io.DiskLruCache") }
        application.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(application.packageName))
        settleUntil(100) { !legacyCache.exists() }
        assertFalse(legacyCache.exists())
        assertFalse(client.cache!!.urls().hasNext())
    }
}
