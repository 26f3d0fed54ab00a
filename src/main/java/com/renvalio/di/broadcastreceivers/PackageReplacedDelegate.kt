/*
 * Handles the package-replaced event with background cleanup. onReceive launches one coroutine on
 * the application scope with the IO dispatcher. That coroutine sets a package-update crash key,
 * refreshes the feature configuration and logs a breadcrumb. It then evicts the OkHttp client's
 * cache and deletes a CommonCache directory under the external cache dir. Eviction IOExceptions
 * are recorded and any Throwable from the deletion is caught, so an IOException during eviction
 * does not stop the deletion.
 */
package com.renvalio.di.broadcastreceivers

import android.app.Application
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import app.crashlog.CrashLogger
import app.client.config.FeatureConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import dispatchers.CoroutineDispatchers
import app.crashlog.DebugLogger
import javax.inject.Inject
import java.io.File
import java.io.IOException

class PackageReplacedDelegate @Inject constructor(
    private val dorreRio: FeatureConfiguration,
    val okHttpClient: OkHttpClient,
    val crashLogger: CrashLogger,
    private val application: Application,
    private val dispatchers: CoroutineDispatchers,
    @ApplicationCoroutineScope private val applicationScope: CoroutineScope,
) {

    private fun deleteLegacyExternalOkHttpCache() {
        try {
            // Logs the deleteRecursively result as text: true or false, or null when there is no
            // external cache dir and nothing is deleted.
            DebugLogger.logPlain(
                application.externalCacheDir?.let { externalCacheDir ->
                    File(externalCacheDir.absolutePath, "CommonCache").deleteRecursively()
                }.toString(),
            )
        } catch (throwable: Throwable) {
            DebugLogger.logException(throwable)
        }
    }

    private fun evictOkHttpCache() {
        try {
            // evictAll returns Unit, so the elvis branch runs only when the client has no cache,
            // and that case is recorded as an IllegalStateException.
            okHttpClient.cache?.evictAll()
                ?: crashLogger.recordException(IllegalStateException("Could not evict null OkHttp Cache"))
        } catch (exception: IOException) {
            crashLogger.recordException(exception)
        }
    }

    fun onReceive() {
        applicationScope.launch(dispatchers.io) {
            // The key is set first, so a crash in the later steps is reported with the
            // package-update flag already attached.
            crashLogger.setCustomKey(CrashLogger.CrashKey.PACKAGE_UPDATE_LAUNCH, true)
            dorreRio.refresh()
            crashLogger.logBreadcrumb("DorreRio", "Refresh after package update.")
            evictOkHttpCache()
            deleteLegacyExternalOkHttpCache()
        }
    }
}
