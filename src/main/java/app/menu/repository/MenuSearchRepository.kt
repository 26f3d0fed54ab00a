/*
 * Runs a menu search on the IO context and maps the response body into search items. The outcome
 * is wrapped in a Result, so callers get an error value instead of a thrown exception. The request
 * carries the lowercased country API value, the query, the optional filter, the sort, and the
 * excluded types from the policy, which become an empty list when the policy returns null.
 */
package app.menu.repository

import app.alcohol.NorviRexPolicy
import app.basket2.SearchItem
import com.renvalio.menu.network.api.MenuSearchService
import config.CountryCode
import config.toApiValue
import coroutines.CoroutineContexts
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.menu.mapper.MenuSearchMapper
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import javax.inject.Inject

class MenuSearchRepository @Inject constructor(
    private val domainMenuSearchMapper: MenuSearchMapper,
    private val coroutineContexts: CoroutineContexts,
    private val menuSearchService: MenuSearchService,
    private val countryCode: CountryCode,
    private val exclusions: NorviRexPolicy
) {
    suspend fun getMenuItemsByQuery(
        query: String,
        filter: String?,
        sort: String
    ): Result2<Throwable, List<SearchItem>> = coroutineScope {
        withContext(coroutineContexts.ioContext) {
            try {
                val response = menuSearchService.getMenuItemsByQuery(
                    countryCode.toApiValue().lowercase(),
                    query,
                    filter,
                    sort,
                    exclusions.getExcludedTypes().orEmpty()
                )
                // A null body, as Retrofit gives for a non-2xx response, becomes an
                // IllegalStateException naming the HTTP code and message, and the catch below
                // turns it into an error result.
                val searchItems = response.body()?.let { domainMenuSearchMapper.toSearchItems(it) }
                    ?: throw IllegalStateException(
                        "Menu search response body is null. " +
                            "Request code: ${response.code()}. Request message: ${response.message()}"
                    )
                searchItems.asSuccess()
            } catch (e: Throwable) {
                e.asError()
            }
        }
    }
}
