package com.telvinor.android.repositories.loyaltypoints

import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestResponse

/** The user's loyalty points; [clearCache] drops what was loaded, so the next [get] asks again. */
interface LoyaltyPointsRepository {
    suspend fun get(args: LoyaltyPointsRequestParameters): RequestResponse<LoyaltyPointsResult>
    fun clearCache()
}
