/*
 * Gives Coil a process-wide image loader factory. The loader uses the injected OkHttpClient and,
 * in debug builds, Coil's DebugLogger.
 */
package com.renvalio.di.bootstrapping.initializers

import android.app.Application
import coil.Coil
import coil.ImageLoader
import coil.util.DebugLogger
import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.JetBuildConfig
import dagger.Lazy
import okhttp3.OkHttpClient

class CoilInitializer(
    private val application: Application,
    private val jetBuildConfig: JetBuildConfig,
    private val baseOkHttpClient: Lazy<OkHttpClient>,
) : Initializer {

    override val name = "CoilInitializer"

    override fun initialize() {
        val applicationContext = application.applicationContext
        // The builder is created now, but baseOkHttpClient.get() sits inside a lambda, so the Lazy
        // client is only resolved when the loader is built.
        val imageLoaderBuilder = ImageLoader.Builder(applicationContext)
            .okHttpClient { baseOkHttpClient.get() }
            .apply { if (jetBuildConfig.isDebug()) logger(DebugLogger()) }
        // The image loader is only built when Coil first asks for it
        Coil.setImageLoader { imageLoaderBuilder.build() }
    }
}
