package com.telvinor.android.data.assistant.datasource

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.assistant.datasource.parameters.AssistantDataParameters
import com.telvinor.android.data.assistant.model.AssistantDataError
import com.telvinor.android.data.assistant.model.AssistantDataModel

interface AssistantRemoteDataSource {
    suspend fun fetch(params: AssistantDataParameters): TResult<AssistantDataModel, AssistantDataError>
}
