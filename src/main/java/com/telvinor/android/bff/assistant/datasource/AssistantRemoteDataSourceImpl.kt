/*
 * Fetches assistant content from a remote service and returns it as a data-layer result. The
 * request parameters are mapped to the API form and posted with the language and country taken
 * from the same input. The response is then mapped back to the data model.
 */
package com.telvinor.android.bff.assistant.datasource

import com.telvinor.android.bff.assistant.datasource.parameters.AssistantApiParameters
import com.telvinor.android.bff.assistant.mapper.AssistantApiMapper
import com.telvinor.android.bff.assistant.mapper.AssistantDataParametersApiMapper
import com.telvinor.android.bff.assistant.model.AssistantApiModel
import com.telvinor.android.bff.assistant.service.AssistantContentService
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource
import com.telvinor.android.data.assistant.datasource.parameters.AssistantDataParameters
import com.telvinor.android.data.assistant.model.AssistantDataError
import com.telvinor.android.data.assistant.model.AssistantDataModel

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class AssistantRemoteDataSourceImpl @Inject constructor(
    private val assistantContentService: AssistantContentService,
    private val assistantApiMapper: AssistantApiMapper,
    private val assistantDataParametersApiMapper: AssistantDataParametersApiMapper
) : AssistantRemoteDataSource {

    override suspend fun fetch(params: AssistantDataParameters): TResult<AssistantDataModel, AssistantDataError> {
        // Any failure while mapping, posting or mapping back becomes an error result
        val result = try {
            // Mapping runs inside the try, so a mapper exception is turned into an error result
            // instead of escaping to the caller.
            val parameters: AssistantApiParameters = assistantDataParametersApiMapper.mapToApi(params)
            val model: AssistantApiModel = assistantContentService.post(
                params.languageIso,
                params.countryCode,
                parameters
            )
            success(assistantApiMapper.mapToData(model))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other throwable is wrapped as an error result, including Errors as well as
            // Exceptions.
            error(e)
        }
        // Every failure is collapsed into AssistantDataError.Unknown, so callers cannot tell a
        // network failure from a mapping failure.
        return result.mapError { AssistantDataError.Unknown }
    }
}
