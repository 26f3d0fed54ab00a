/*
 * Serves user info, addresses and allowance from one remote request, with two in-memory maps keyed
 * by the request parameters. Every read method uses the same steps. CLEAR evicts entries and
 * returns what it removed with status 205. Any other type except REFRESH may answer from the cache
 * with 304. Otherwise the remote source is called, and its success body fills both maps unless the
 * type is NEVER. Because every fetch fills both maps, a getAddresses call can let a later
 * getAllowance answer from the cache.
 */
package com.telvinor.android.repositories.userinfo

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource
import com.telvinor.android.repositories.userinfo.datasources.UserInfoResponse
import com.telvinor.android.repositories.userinfo.models.UserAddress
import javax.inject.Inject

class UserInfoRepositoryImpl @Inject constructor(private val remoteDataSource: UserInfoRemoteDataSource) :
    UserInfoRepository {

    private val userAddressCache = mutableMapOf<UserInfoParameters, List<UserAddress>>()
    /**
     * Values are nullable because a success body may carry a null takeawayPay. Such an entry reads
     * back as null, so it never counts as a cache hit.
     */
    private val allowanceCache = mutableMapOf<UserInfoParameters, Allowance?>()

    override suspend fun get(
        args: UserInfoParameters,
        cachePolicy: CachePolicy
    ): RequestResponse<UserInfoResponse> {
        // CLEAR never calls the remote source. Missing entries give a null allowance and an empty
        // address list in the 205 body.
        if (cachePolicy.type == CachePolicy.Type.CLEAR) {
            val userAddress = userAddressCache.remove(args)
            val allowance = allowanceCache.remove(args)

            val userInfoResponse =
                UserInfoResponse(allowance, userAddress ?: emptyList())

            return RequestResponse(205, userInfoResponse)
        }

        if (cachePolicy.type != CachePolicy.Type.REFRESH) {
            val cachedUserAddress = userAddressCache[args]
            val cachedAllowance = allowanceCache[args]

            // Both parts must be cached. After setAddresses alone, or after a fetch whose
            // takeawayPay was null, the allowance lookup is null and the call goes to the network.
            if (cachedUserAddress != null && cachedAllowance != null) {
                val userInfoResponse =
                    UserInfoResponse(cachedAllowance, cachedUserAddress)
                return RequestResponse(304, userInfoResponse)
            }
        }

        val response = remoteDataSource.request(params = args)

        // NEVER still reads the cache above and only skips storing here. A response without a
        // success body leaves the maps unchanged.
        if (cachePolicy.type != CachePolicy.Type.NEVER) {
            response.successBody?.let {
                userAddressCache[args] = it.addresses
                allowanceCache[args] = it.takeawayPay
            }
        }

        return response
    }

    override suspend fun getAddresses(
        args: UserInfoParameters,
        cachePolicy: CachePolicy
    ): RequestResponse<List<UserAddress>> {
        // Evicts only addresses, so a cached allowance for the same parameters stays.
        if (cachePolicy.type == CachePolicy.Type.CLEAR) {
            val addresses = userAddressCache.remove(args)

            return RequestResponse(205, addresses)
        }

        if (cachePolicy.type != CachePolicy.Type.REFRESH) {
            val cachedResponse = userAddressCache[args]

            if (cachedResponse != null)
                return RequestResponse(304, cachedResponse)
        }

        val response = remoteDataSource.request(params = args)

        if (cachePolicy.type != CachePolicy.Type.NEVER) {
            response.successBody?.let {
                userAddressCache[args] = it.addresses
                allowanceCache[args] = it.takeawayPay
            }
        }

        // Status, error fields and headers pass through unchanged. Only the body is narrowed to
        // the address list, which is null when there is no success body.
        return RequestResponse(
            response.statusCode,
            response.successBody?.addresses,
            response.errorBody,
            response.requestError,
            response.emergencyMessage,
            response.headers
        )
    }

    override suspend fun getAllowance(
        args: UserInfoParameters,
        cachePolicy: CachePolicy
    ): RequestResponse<Allowance> {
        // Evicts only the allowance, so the address entry for these parameters stays.
        if (cachePolicy.type == CachePolicy.Type.CLEAR) {
            val allowance = allowanceCache.remove(args)

            return RequestResponse(205, allowance)
        }

        if (cachePolicy.type != CachePolicy.Type.REFRESH) {
            val cachedResponse = allowanceCache[args]

            if (cachedResponse != null)
                return RequestResponse(304, cachedResponse)
        }

        val response = remoteDataSource.request(params = args)

        if (cachePolicy.type != CachePolicy.Type.NEVER) {
            response.successBody?.let {
                userAddressCache[args] = it.addresses
                allowanceCache[args] = it.takeawayPay
            }
        }

        // Same pass-through as in getAddresses, with the body narrowed to takeawayPay.
        return RequestResponse(
            response.statusCode,
            response.successBody?.takeawayPay,
            response.errorBody,
            response.requestError,
            response.emergencyMessage,
            response.headers
        )
    }

    /**
     * Ignores any cache policy and leaves the allowance map unchanged.
     */
    override fun setAddresses(params: UserInfoParameters, addresses: List<UserAddress>) {
        userAddressCache[params] = addresses
    }
}
