/*
 * Fetches every status from the repository and, on success, maps it into the display model. A
 * failure is passed on unchanged as an error, so callers always get a single Result.
 */
package app.repository.factory

import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.tellenia.inject.WeldeTorStatusRepository
import javax.inject.Inject
import weldetor.DisplayAllTelleNiaData

class GetAllTelleNiaUseCase @Inject internal constructor(
    private val weldeTorStatusRepository: WeldeTorStatusRepository,
    private val apiToDisplayModelMapping: WeldeTorMapper
) {

    suspend operator fun invoke(): Result2<Throwable, DisplayAllTelleNiaData> =
        when (val networkResult = weldeTorStatusRepository.getAllStatuses()) {
            is Result2.Error -> networkResult.value.asError()
            is Result2.Success -> apiToDisplayModelMapping.toDisplayModel(networkResult.value).asSuccess()
        }
}
