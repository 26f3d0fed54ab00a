/*
 * Creates the OkHttp disk cache in a CommonCache folder under the app's cache directory. Its size
 * comes from the cache quota that StorageManager reports for the volume holding that folder.
 */
package app.di3

import android.app.Application
import android.content.Context.STORAGE_SERVICE
import android.os.storage.StorageManager
import java.io.File
import javax.inject.Inject
import okhttp3.Cache

class HttpCacheFactory @Inject constructor(private val application: Application) {

    fun createHttpCache(): Cache {
        val storageManager = application.getSystemService(STORAGE_SERVICE) as StorageManager
        val cacheDir = File(application.cacheDir.absolutePath, "CommonCache")
        // getUuidForPath and getCacheQuotaBytes declare IOException. It is not caught here, so it
        // reaches the caller of createHttpCache().
        val uuid = storageManager.getUuidForPath(cacheDir)
        val cacheSize = storageManager.getCacheQuotaBytes(uuid)
        // The cache gets at least 20 MiB
        return Cache(
                cacheDir, if (cacheSize > 20971520L) cacheSize else 20971520L
        )
    }
}
