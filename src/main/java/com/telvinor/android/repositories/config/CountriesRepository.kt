/*
 * Loads the country list from the remote configuration and keeps it in memory, so later get calls
 * answer 304 without any I/O. With a database, it sends the cached Last-Modified date so the
 * server can reply 304, then resolves the stored ConfigResult. A fresh successful body is written
 * back for the next time. The current country is LiveData set through postValue, and the preferred
 * country is stored in shared preferences by its internal code. setCurrentCountryByIsoCode finds
 * nothing until get has filled the list.
 */
package com.telvinor.android.repositories.config

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.byInternalCode
import com.telvinor.android.repositories.CoroutineRequestRepository
import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration
import com.telvinor.android.repositories.cleanup.model.requestresult.ConfigResult
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly_cache.RequestCache
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider

import kotlinx.coroutines.runBlocking

class CountriesRepository(private val remoteDataSource: ConfigRemoteDataSource, private val database: TakeawayDatabase?, private val takeawayConfiguration: TakeawayConfiguration) : CoroutineRequestRepository<IRequestParameters, List<Country>> {

    private val _currentCountry = MutableLiveData<Country?>()
    private var countries: List<Country>? = null

    val currentCountry: LiveData<Country?> = _currentCountry

    /**
     * Null until a list is loaded; otherwise looks up the stored internal code, read with default
     * "0". The setter stores the country's internal code, or null when given null.
     */
    var preferredCountry: Country?
        get() {
            val countries = countries
            return if (countries != null) {
                countries.byInternalCode(SharedPreferenceProvider.getData("preferredCountryCode", "0"))
            } else null
        }
        set(country) {
            SharedPreferenceProvider.setData("preferredCountryCode", country?.countryInternalCode)
        }

    val hasCachedResponse: Boolean
        get() = countries != null

    /**
     * Casts to ConfigParameters, so any other IRequestParameters throws ClassCastException.
     */
    override suspend fun get(parameters: IRequestParameters): RequestResponse<List<Country>> = this.get(
            parameters as ConfigParameters
    )

    suspend fun get(args: ConfigParameters): RequestResponse<List<Country>> {

        // Nothing in this class resets countries, so after the first stored list every call
        // returns here.
        countries?. let {
            return RequestResponse(
                    304,
                    it
            )
        }

        var cached: RequestResult? = null
        val cachedResponse: RequestCache?
        var response: RequestResponse<List<Country>>
        var result: RequestResponse<RequestResult?>
        var countries: List<Country>?

        if (database == null) {

            result = remoteDataSource.request(args)

            // An error response has no body, so countries is null while the status and error
            // fields are passed through.
            countries = (result.successBody as ConfigResult?)?.resolve(takeawayConfiguration)
            response = RequestResponse(
                    result.statusCode,
                    countries,
                    result.errorBody,
                    result.requestError,
                    result.emergencyMessage
            )

            // Only a 200 with a resolved list is kept in memory.
            if (response.statusCode == 200 && response.successBody != null) {
                this.countries = countries
            }

        } else {

            // Cache rows are keyed by the request URL for the chosen language.
            cachedResponse = database.requestCacheDao().query(
                    remoteDataSource.getFastlyUrl(args.language.iso)
            )
            // Null when there is no cached row, which makes the request unconditional.
            args.lastModifiedDate = cachedResponse?.lastModifiedDate
            result = remoteDataSource.request(args)
            cached = cachedResponse?. requestResult

            // Server reports no change: serve the cached configuration
            if ((cached as? ConfigResult)  != null  &&   result.statusCode == 304) {

                val resolveResult = (cached as ConfigResult).resolve(takeawayConfiguration)
                if (resolveResult.isNotEmpty()) {
                    this.countries = resolveResult
                    return RequestResponse(
                            304,
                            resolveResult
                    )
                }
                // An empty resolved cache is treated as unusable: the row is dropped and 400
                // returned, so the next call sends no date and gets a full body.
                database.requestCacheDao().delete(cachedResponse)
                return RequestResponse(400)
            }

            // Reached on 200, on errors, and on a 304 without a usable cached ConfigResult; that
            // last case has no body, so countries is null.
            countries = (result.successBody as ConfigResult?)?.resolve(takeawayConfiguration)
            response = RequestResponse(
                    result.statusCode,
                    countries,
                    result.errorBody,
                    result.requestError,
                    result.emergencyMessage
            )

            // A response that carries an emergency message is neither kept nor cached.
            if (result.isSuccessful && result.emergencyMessage == null) {
                val configResult = result.successBody as ConfigResult?

                if  (configResult != null  &&  !configResult.countries.isNullOrEmpty()) {
                    this.countries = countries
                    // Stores an empty string when the response has no Last-Modified header.
                    val requestCache = RequestCache(
                            remoteDataSource.getFastlyUrl(args.language.iso),
                            result.headers?.get("Last-Modified") ?: "",
                            result.successBody
                    )
                    database.requestCacheDao().insert(requestCache)
                }
            }
        }

        return response
    }

    /**
     * Only for use from legacy Java code
     */
    @Deprecated("Only for use from legacy Java code")
    @WorkerThread
    fun getBlocking(args: ConfigParameters): RequestResponse<List<Country>> {
        // Blocks the calling thread until get finishes, hence @WorkerThread.
        return runBlocking { get(args) }
    }

    fun setCurrentCountryByIsoCode(countryIsoCode: String): Country? {
        // Returns null without posting anything when no list has been loaded.
        countries ?: return null

        getCountryByIsoCode(countryIsoCode)?. let {
            // postValue reaches observers later on the main thread, while the country is returned
            // at once.
            _currentCountry.postValue(it)
            return it
        }

        return null
    }

    fun setCurrentCountry(country: Country) {
        _currentCountry.postValue(country)
    }

    /**
     * Returns the first country whose isoCode equals the given code exactly, case included.
     */
    private fun getCountryByIsoCode(countryIsoCode: String) = countries?.firstOrNull {  it.isoCode == countryIsoCode }
}
