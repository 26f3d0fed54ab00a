/*
 * Declares how callers read a user's info, addresses and allowance under a cache policy, and how
 * they seed the address entry directly. Each read defaults to REFRESH, so a caller who wants a
 * cached answer must pass another policy type.
 */
package com.telvinor.android.repositories.userinfo

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.datasources.UserInfoResponse
import com.telvinor.android.repositories.userinfo.models.UserAddress

interface UserInfoRepository {
    suspend fun get(
        args: UserInfoParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.REFRESH)
    ): RequestResponse<UserInfoResponse>

    suspend fun getAddresses(
        args: UserInfoParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.REFRESH)
    ): RequestResponse<List<UserAddress>>

    suspend fun getAllowance(
        args: UserInfoParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.REFRESH)
    ): RequestResponse<Allowance>

    /**
     * Stores addresses only, with no request and no return value.
     */
    fun setAddresses(params: UserInfoParameters, addresses: List<UserAddress>)
}
