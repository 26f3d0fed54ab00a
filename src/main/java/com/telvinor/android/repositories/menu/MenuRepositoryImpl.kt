/*
 * Serves restaurant menus from three places: an in-memory copy of the last menu, a database row
 * keyed by the Fastly URL, and the remote data source. A call with tryWithoutRequest and a
 * matching restaurant id returns the memory copy without any request. Otherwise the stored
 * last-modified date is attached to the parameters, the remote source is called, and on 304 the
 * memory copy or the database row is returned. If neither applies, the remote response is returned
 * and passed to cacheResponse. memoryCache is shared by all of these paths and holds only one
 * restaurant at a time.
 */
package com.telvinor.android.repositories.menu

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import javax.inject.Inject

class MenuRepositoryImpl @Inject constructor(
    private val fastlyDataSource: MenuRemoteDataSource,
    private val database: ApplicationDatabase?
) : MenuRepository {

    /**
     * Holds the most recent menu for a single restaurant. Callers may read it, but only this class
     * writes it.
     */
    var memoryCache: MenuResponse? = null
        private set

    override suspend fun get(
        args: MenuParameters,
        tryWithoutRequest: Boolean
    ): RequestResponse<MenuResponse> {
        return if (tryWithoutRequest && memoryCache?.restaurant?.id == args.restaurantId) {
            // The status 304 here is set locally and no request is made. The cached object itself
            // is returned.
            RequestResponse(statusCode = HTTP_NOT_MODIFIED, successBody = memoryCache)
        } else {
            get(args)
        }
    }

    private suspend fun get(args: MenuParameters): RequestResponse<MenuResponse> {
        val fastlyData = args
        val database = database

        // Without a database no last-modified date is sent, and cacheResponse can only update
        // memoryCache.
        if (database == null) {
            return fastlyDataSource.request(args).also {
                cacheResponse(it, fastlyData)
            }
        }

        // If there is cached data for that restaurant, then we are sending the IfModifiedDate param.
        args.lastModifiedDate = database.requestCacheDao()
            .getLastModifiedDate(fastlyDataSource.getFastlyUrl(args.restaurantId, args.language.iso))

        val cachedRestaurant = memoryCache?.restaurant
        // The memory copy is dropped when it belongs to another restaurant, so the 304 branch
        // below cannot return the wrong restaurant's menu.
        if (cachedRestaurant != null && cachedRestaurant.id != args.restaurantId) {
            memoryCache = null
        }

        // Request to the Fastly api.
        val requestResponse = fastlyDataSource.request(args)

        // Handle 304 (memory cache).
        if (requestResponse.statusCode == HTTP_NOT_MODIFIED &&
            memoryCache?.menu != null &&
            memoryCache?.restaurant != null
        ) {
            TakeawayLog.log("Load getrestaurantdata from memory cache.")

            memoryCache?.restaurant?.clearCache()

            return RequestResponse(
                statusCode = HTTP_NOT_MODIFIED,
                successBody = MenuResponse(
                    restaurant = memoryCache!!.restaurant,
                    menu = memoryCache!!.menu
                )
            )
        }

        // Handle 304 (DB cache).
        var successBody: FastlyRequestCache? = try {
            // A failing database read is logged and treated as no cached row, so the remote
            // response is used instead.
            database.requestCacheDao().query(fastlyDataSource.getFastlyUrl(
                args.restaurantId, args.language.iso))
        } catch (e: Exception) {
            TakeawayLog.log(e)
            null
        }

        val requestResult: RequestResult? = successBody?.requestResult
        // A stored row is used only if it holds a MenuResponse and the server answered 304. On any
        // other status the remote body is preferred even when a row exists.
        val resultMenu = if (requestResult is MenuResponse) {
            if (requestResponse.statusCode != HTTP_NOT_MODIFIED) {
                null
            } else {
                requestResult
            }
        } else {
            null
        }

        val response: RequestResponse<MenuResponse>? = if (resultMenu != null) {
            val categories = resultMenu.menu.categories
            // A cached menu with null or empty categories is deleted and reported as 400. The
            // remote response from this call is then discarded.
            if (categories == null || categories.isEmpty()) {
                database.requestCacheDao().delete(successBody!!)

                // Return error, cached data has no categories.
                RequestResponse(statusCode = HTTP_BAD_REQUEST)
            } else {
                TakeawayLog.log("Load getrestaurantdata from DB.")

                resultMenu.menu.restore()

                // Saving cached data to memory.
                memoryCache = resultMenu

                database.requestCacheDao().setLastAccessTime(successBody!!.url)

                RequestResponse(statusCode = HTTP_NOT_MODIFIED, successBody = resultMenu)
            }
        } else {
            null
        }

        // Reached when no usable database menu exists, including a 304 with neither cache
        // available. In that case the remote response is returned unchanged.
        return response ?: run {
            TakeawayLog.log("Load getrestaurantdata HTTP_OK.")
            cacheResponse(requestResponse, fastlyData)
            requestResponse
        }
    }

    private fun cacheResponse(
        response: RequestResponse<MenuResponse>,
        args: MenuParameters
    ) {
        val successBody: MenuResponse? = response.successBody
        // Only a successful response with no emergency message and at least one category is
        // cached. Empty or null categories leave both caches untouched.
        if (response.isSuccessful &&
            response.emergencyMessage == null &&
            successBody != null &&
            successBody.menu.categories?.isNotEmpty() == true
        ) {
            // The memory copy is updated before the size check, so a menu too large for the
            // database is still held in memory.
            memoryCache = successBody

            // Size of CACHE object in bytes
            val size = convertToByte(successBody).size.toDouble()

            // Size of CACHE object in megabytes
            val sizeInMb: Double = size / 1048576.0

            // The serialized size is compared with 1 MiB (1,048,576 bytes). For example, 524,288
            // bytes gives 0.5 and is stored, while 2,097,152 bytes gives 2.0 and is not.
            if (sizeInMb < 1.0) {
                // The row is keyed by the same Fastly URL used for lookups. A missing
                // Last-Modified header is stored as an empty string.
                val fastlyRequestCache = FastlyRequestCache(
                    fastlyDataSource.getFastlyUrl(
                        args.restaurantId,
                        args.language.iso
                    ),
                    response.headers?.get("Last-Modified") ?: "",
                    successBody
                )

                database?.requestCacheDao()?.insert(fastlyRequestCache)
            }
        }
    }

    @Throws(IOException::class)
    private fun convertToByte(data: MenuResponse): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val oos = ObjectOutputStream(byteArrayOutputStream)
        oos.writeObject(data)
        val menuResponseArray = byteArrayOutputStream.toByteArray()
        return menuResponseArray
    }
}
