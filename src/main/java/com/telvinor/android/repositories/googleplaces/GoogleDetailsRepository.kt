package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.service.RequestResponse

/** Google Places details (address parts, position) of one suggested place. */
interface GoogleDetailsRepository {
    suspend fun get(args: PlaceDetailsParams): RequestResponse<PlaceDetailsResult>
}
