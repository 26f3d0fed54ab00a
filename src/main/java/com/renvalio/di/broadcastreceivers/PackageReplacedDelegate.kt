package com.renvalio.di.broadcastreceivers

import android.app.Application
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import app.crashlog.CrashLogger
import dorrerio.DorreRio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import dispatchers.CoroutineDispatchers
import diagnostics.Diagnostics
import java.io.File
import java.io.IOException

class PackageReplacedDelegate(
    private val dorreRio: DorreRio,
    val okHttpClient: OkHttpClient,
    val crashLogger: CrashLogger,
    private val application: Application,
    private val dispatchers: CoroutineDispatchers,
    @ApplicationCoroutineScope private val applicationScope: CoroutineScope,
) {

    private fun deleteLegacyExternalOkHttpCache() {
        try {
            Diagnostics.log(
                application.externalCacheDir?.let { externalCacheDir ->
                    File(externalCacheDir.absolutePath, "CommonCache").deleteRecursively()
                },
            )
        } catch (throwable: Throwable) {
            Diagnostics.logError(throwable)
        }
    }

    private fun evictOkHttpCache() {
        try {
            // A null cache is reported as an exception rather than ignored, so its absence shows
            // up in crash reports.
            okHttpClient.cache()?.evictAll()
                ?: crashLogger.recordException(IllegalStateException("Could not evict null OkHttp Cache"))
        } catch (exception: IOException) {
            crashLogger.recordException(exception)
        }
    }

    fun onReceive() {
        // All steps run in order on io within the application scope, so onReceive returns before
        // any of them finish.
        applicationScope.launch(dispatchers.io) {
            crashLogger.setKey(CrashLogger.Key.PACKAGE_UPDATE_LAUNCH, true)
            dorreRio.refresh()
            crashLogger.log("DorreRio", "Refresh after package update.")
            // The cache is evicted after the feature refresh; a failure here only records an
            // exception and does not stop the legacy directory deletion.
            evictOkHttpCache()
            deleteLegacyExternalOkHttpCache()
        }
    }
}
