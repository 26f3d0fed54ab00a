package com.telvinor.android.domain.support.assistant.repositories

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.support.assistant.model.AssistantDomainError
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.android.domain.support.assistant.repositories.parameters.AssistantDomainParameters

interface AssistantRepository {
    suspend fun getAssistantContent(params: AssistantDomainParameters): TResult<AssistantDomainModel, AssistantDomainError>
}
