/*
 * Bootstrap step that builds a Coil image loader on the injected OkHttp client and installs it as
 * Coil's global default loader.
 */
package app.bootstrap2

import javax.inject.Inject
import android.app.Application
import app.bootstrap.BootstrapStep
import appconfig.BuildConfig
import coil.Coil
import coil.ImageLoader
import coil.util.DebugLogger
import okhttp3.OkHttpClient

class OkHttpImageLoaderBootstrapInitializer @Inject constructor(
    private val application: Application,
    private val jetBuildConfig: BuildConfig,
    private val baseOkHttpClient: OkHttpClient,
) : BootstrapStep {

    override fun execute() {
        val context = application.applicationContext
        val coilClient = baseOkHttpClient
        val loader =
            ImageLoader
                .Builder(context)
                .okHttpClient(coilClient)
                .apply { if (jetBuildConfig.isDebug) logger(DebugLogger()) }
                .build()

        // Replaces Coil's process-wide loader, so image requests made after this step use this
        // client.
        Coil.setImageLoader(loader)
    }
}
