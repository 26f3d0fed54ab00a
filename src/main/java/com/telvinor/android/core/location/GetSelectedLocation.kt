/*
 * Returns the repository's selected location wrapped in a success result.
 */
package com.telvinor.android.core.location

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetSelectedLocation @Inject constructor(
    val selectedLocationRepository: SelectedLocationRepository
) : NoParamsResultUseCase<SelectedLocation?>() {

    /**
     * The declared return type is Success, so a missing location arrives as Success holding null
     * rather than as an error.
     */
    override suspend fun execute(): Result.Success<SelectedLocation?> {
        return Result.Success(selectedLocationRepository.getSelectedLocation())
    }
}
