/*
 * Fetches additives and allergens data for the given request parameters from its repository and
 * maps the response into a Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRequestParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetAdditivesAllergens @Inject constructor(
    private val additivesAllergensRepository: AdditivesAllergensRepository
) : ResultUseCase<AdditivesAllergensRequestParameters, AdditivesAllergens>() {

    override suspend fun execute(params: AdditivesAllergensRequestParameters): Result<AdditivesAllergens> {

        val additivesAllergensResponse = additivesAllergensRepository.getAdditivesAllergens(params)
        val additivesAllergens = additivesAllergensResponse.successBody

        // A present success body is the only success case; otherwise the error pairs a fixed
        // message with the response's request error.
        return if (additivesAllergens != null) {
            Result.Success(additivesAllergens)
        } else {
            Result.Error("No additives & allergens returned by WS.", additivesAllergensResponse.requestError)
        }
    }
}
