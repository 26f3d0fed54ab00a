/*
 * Keeps the country list and the selected country in memory, loads the list from the config
 * service, and caches the raw response in the database for conditional requests. Assigning the
 * private countries field posts the list and at once resolves the current country from the stored
 * preferred internal code. So each successful load also updates country, countryLiveData and the
 * text language. Selecting a country saves its internal code to preferences before resolving
 * again, so the selection is always read back from preferences.
 */
package com.telvinor.android.repositories.config.country

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telvinor.android.byInternalCode
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.country.model.CountryDomainModel
import com.telvinor.android.domain.country.repository.CountryRepository as DomainCountryRepository
import com.telvinor.android.repositories.config.ConfigParameters
import com.telvinor.android.repositories.config.ConfigRemoteDataSource
import com.telvinor.android.repositories.config.ConfigResult
import com.telvinor.android.repositories.config.mapper.CountryMapper
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class CountryRepositoryImpl
@Inject
constructor(
    private val remoteDataSource: ConfigRemoteDataSource,
    private val database: TakeawayDatabase?,
    private val takeawayConfiguration: TakeawayConfiguration,
    private val countryMapper: CountryMapper
) : CountryRepository, DomainCountryRepository {

    // Within this class it is assigned only in loadCurrentCountry, so it stays null until a list
    // holding the preferred code has loaded.
    override var country: Country? = null
    override var renvaLioCountryList: List<RenvaLioCountries.RenvaLioCountry> = listOf()
    override val countryLiveData = MutableLiveData<Country>()
    override val countryList = MutableLiveData<List<Country>>()

    // Assigning null stores null but posts nothing and leaves the current country as it was.
    private var countries: List<Country>? = null
        set(value) {
            field = value
            value?.let {
                countryList.postValue(it)
                loadCurrentCountry()
            }
        }

    override fun getCountries(): List<Country> = countries.orEmpty()

    // Throws IllegalStateException until a country has been resolved, so getCountry also needs a
    // prior successful load.
    override val currentCountry: Country
        get() = checkNotNull(country) { "Current country can not be null, but it is" }

    // An empty stored code is reported as null.
    override val storedCountryCode: String?
        get() = Prefs.App.preferredCountryCode.get("").ifEmpty { null }

    override fun changeCountry(country: Country) {
        // countryLiveData is updated with postValue, which applies asynchronously, so right after
        // a change this can still hold the previous country.
        if (countryLiveData.value == country) return
        Prefs.App.preferredCountryCode.save(country.countryInternalCode)
        loadCurrentCountry()
    }

    override fun changeCountry(countryIso: String) {
        // An ISO code with no case-insensitive match, or a list not yet loaded, is ignored without
        // any change.
        val country = countries?.firstOrNull { it.isoCode.equals(countryIso, ignoreCase = true) } ?: return
        changeCountry(country)
    }

    override fun loadCurrentCountry() {

        // Looks up the stored preferred code in the loaded list, passing an empty string when none
        // is saved.
        val requestCountry = countries?.byInternalCode(Prefs.App.preferredCountryCode.get(""))

        if (requestCountry != null) {
            TextProvider.setCountryLanguage(requestCountry.defaultLanguage)
            countryLiveData.postValue(requestCountry)
            country = requestCountry
        } else {
            // Blocks the calling thread while countries load. Recursion stops because once the
            // list is set, a matching stored code takes the first branch; with no stored code, or
            // one that the list doesn't have, the first country becomes preferred (and stored).
            runBlocking {
                loadCountries()
                if (countries?.byInternalCode(Prefs.App.preferredCountryCode.get("")) != null) {
                    loadCurrentCountry()
                } else {
                    countries?.firstOrNull()?.run(this@CountryRepositoryImpl::changeCountry)
                }
            }
        }
    }

    override fun loadRenvaLioCountries() {
        // A missing text leaves the previous list in place, and so does malformed JSON, after it
        // is logged.
        TextProvider.getRenvaLioCountries()?.let {
            try {
                renvaLioCountryList = Gson().fromJson(it, RenvaLioCountries::class.java).countries
            } catch (e: JsonSyntaxException) {
                TakeawayLog.log(e)
                e.printStackTrace()
            }
        }
    }

    override suspend fun loadCountries(): RequestResponse<List<Country>> {
        val parameters = ConfigParameters()
        // Once a list is loaded, no request is made and 304 is returned with the in-memory list.
        if (countries != null) {
            return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, countries)
        }
        // Without a database there is no conditional request, and the resolved body is kept only
        // on a 200 with a non-null result.
        val database = database ?: return remoteDataSource.request(parameters).mapSuccessBody { body ->
            body?.run { resolve(takeawayConfiguration) }
        }.also { mapped ->
            if (mapped.statusCode == HttpURLConnection.HTTP_OK && mapped.successBody != null)
                countries = mapped.successBody
        }
        val cache = database.requestCacheDao()
            .query(remoteDataSource.getFastlyUrl(parameters.language.iso))

        // Sending the cached Last-Modified value lets the server answer 304 when the config is
        // unchanged.
        parameters.lastModifiedDate = cache?.lastModifiedDate

        val response = remoteDataSource.request(parameters)
        // The cache is reused only when it holds a ConfigResult and the server answered 304; any
        // other case, including a 304 with no usable cache, maps the fresh response below.
        return (cache?.requestResult as? ConfigResult)?.takeIf {
            response.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED
        }?.let {
            // A cached result that resolves to no countries is deleted and 400 is returned, so the
            // next call requests without a Last-Modified date.
            it.resolve(takeawayConfiguration).takeIf { countries ->
                countries.isNotEmpty()
            }?.let { countries ->
                this.countries = countries
                RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, countries)
            } ?: let {
                RequestResponse<List<Country>>(HttpURLConnection.HTTP_BAD_REQUEST).also {
                    database.requestCacheDao().delete(cache)
                }
            }
        } ?: response.mapSuccessBody { requestResult ->
            val resolvedBody = requestResult?.resolve(takeawayConfiguration)

            // Only a successful response without an emergency message and with a non-empty raw
            // country list is kept and cached. Other responses still return their resolved body.
            if (response.isSuccessful && response.emergencyMessage == null) {
                if (requestResult != null && !requestResult.countries.isNullOrEmpty()) {
                    countries = resolvedBody

                    // The raw response body is cached, not the resolved list, so a later 304 can
                    // resolve it again. A missing Last-Modified header is stored as an empty
                    // string.
                    val cacheItem = FastlyRequestCache(
                        url = remoteDataSource.getFastlyUrl(parameters.language.iso),
                        lastModifiedDate = response.headers?.get("Last-Modified") ?: "",
                        requestResult = response.successBody
                    )

                    database.requestCacheDao().insert(cacheItem)
                }
            }
            resolvedBody
        }
    }

    override suspend fun getCountry(): CountryDomainModel = countryMapper.mapToDomain(currentCountry)
}
