package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.service.RequestResponse

interface AdditivesAllergensRepository {
    suspend fun getAdditivesAllergens(args: AdditivesAllergensRequestParameters): RequestResponse<AdditivesAllergens>
}
