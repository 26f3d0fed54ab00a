/*
 * Loads menu rules for the given request parameters from a memory cache or the remote data source,
 * depending on the cache policy type. Cache hits and fresh results both go through
 * MenuRulesMapper. A successful fetch is stored in memory as the raw data model, so later hits are
 * mapped again. Every failed fetch becomes a thrown RequestError.
 */
package com.telvinor.android.repositories.menurules

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.bff.repository.BffBaseRepository
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import com.telvinor.android.repositories.service.RequestError
import java.net.HttpURLConnection

import javax.inject.Inject

class MenuRulesRepositoryImpl @Inject constructor(
    private val remoteDataSource: MenuRulesRemoteDataSource,
    private val memoryDataSource: MenuRulesMemoryDataSource,
    private val menuRulesMapper: MenuRulesMapper,
) : BffBaseRepository<MenuRulesRequestParameters, MenuRulesDataModel>, MenuRulesRepository {

    /**
     * The annotation declares the checked exception for Java callers, because Kotlin itself does
     * not require it.
     */
    @Throws(RequestError::class)
    override suspend fun getMenuRules(
        parameters: MenuRulesRequestParameters,
        cachePolicy: CachePolicy,
    ): MenuRulesDomainModel {
        // ALWAYS returns a cached value and keeps it. CLEAR returns it once and evicts it. Any
        // other type skips the cache. A cache miss under ALWAYS or CLEAR falls through to the
        // network.
        when (cachePolicy.type) {
            CachePolicy.Type.ALWAYS -> {
                val fromMemory = memoryDataSource.get(parameters)
                if (fromMemory != null) {
                    return menuRulesMapper.mapToDomain(fromMemory)
                }
            }
            CachePolicy.Type.CLEAR -> {
                val fromMemory = memoryDataSource.get(parameters)
                if (fromMemory != null) {
                    memoryDataSource.remove(parameters)
                    return menuRulesMapper.mapToDomain(fromMemory)
                }
            }
            else -> {}
        }

        return fetch(parameters).let { result ->
            val success = result is Resource.Success
            if (success) {
                // The cache is written before mapping, keyed by the full parameters object.
                memoryDataSource.set(parameters, result.value)
            }

            when {
                success -> menuRulesMapper.mapToDomain(result.value)
                result is Resource.Error -> throw RequestError(
                    result.errorCode,
                    "Error getting menu rules"
                )
                result is Resource.ClientError -> throw RequestError(
                    result.errorCode,
                    "Client error getting menu rules"
                )
                // A network error has no HTTP status, so the code reports 400 (HTTP_BAD_REQUEST).
                result is Resource.NetworkError -> throw RequestError(
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    "Network error getting menu rules"
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The request is rebuilt from only countryIsoCode and restaurantId rather than passing
     * requestData itself.
     */
    override suspend fun fetch(requestData: MenuRulesRequestParameters): Resource<MenuRulesDataModel> =
        remoteDataSource.request(
            MenuRulesRequestParameters(
                countryIsoCode = requestData.countryIsoCode,
                restaurantId = requestData.restaurantId,
            )
        )
}
