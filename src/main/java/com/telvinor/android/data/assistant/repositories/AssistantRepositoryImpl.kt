package com.telvinor.android.data.assistant.repositories

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.map
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource
import com.telvinor.android.data.assistant.datasource.parameters.AssistantDataParameters
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper
import com.telvinor.android.domain.support.assistant.model.AssistantDomainError
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.assistant.repositories.parameters.AssistantDomainParameters
import javax.inject.Inject

/** Fetches the assistant content remotely, each time, and maps it to the domain. */
internal class AssistantRepositoryImpl @Inject constructor(
    private val assistantRemoteDataSource: AssistantRemoteDataSource,
    private val assistantDataMapper: AssistantDataMapper
) : AssistantRepository {

    override suspend fun getAssistantContent(params: AssistantDomainParameters): TResult<AssistantDomainModel, AssistantDomainError> =
        assistantRemoteDataSource.fetch(
            AssistantDataParameters(params.customerEmail, params.customerName, params.orderNumber, params.languageIso, params.countryCode)
        ).map { assistantDataMapper.mapToDomain(it) }.mapError { AssistantDomainError.Unknown() }
}
