/*
 * Builds an OkHttp disk cache in a CommonCache folder under the app cache directory. Its size is
 * the system cache quota for that storage volume, but never less than 20 MiB.
 */
package com.renvalio.di

import android.app.Application
import android.content.Context
import android.os.storage.StorageManager
import java.io.File
import okhttp3.Cache

class GetCommonCacheUseCase(private val application: Application) {

    operator fun invoke(): Cache {
        val storageManager =
            application.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val cacheDir = File(application.cacheDir.absolutePath, "CommonCache")
        val uuid = storageManager.getUuidForPath(cacheDir)
        val cacheQuotaBytes = storageManager.getCacheQuotaBytes(uuid)
        // never go below 20 MiB
        val quota =
            if (cacheQuotaBytes > 20971520L) cacheQuotaBytes else 20971520L

        return Cache(cacheDir, quota)
    }
}
