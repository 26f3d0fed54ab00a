package com.renvalio.versionstatus.api.client

import retrofit2.http.GET
import retrofit2.http.Path
import versionapi.ApplicationVersionResponse

/**
 * A segment of the Retrofit client that retrieves
 * upstream information about an applications version
 */
interface ApplicationVersionService {

    /**
     * Fetches the application version data information for the specified filename
     * @param fileName name of the file to fetch
     */
    @GET("/android/{fileName}")
    suspend fun getInformation(@Path("fileName") fileName: String): ApplicationVersionResponse
}
