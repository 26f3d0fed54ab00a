package com.telvinor.android.data.chat.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import javax.inject.Inject

class ChatSessionRepositoryImpl @Inject constructor(
    private val localDataSource: ChatSessionLocalDataSource,
    private val mapper: ChatSessionDataMapper,
) : ChatSessionRepository {

    override suspend fun getLastSession(): TResult<ChatSessionDomainModel?, CommonError> =
        when (val result = localDataSource.getSession()) {
            is TResult.Success -> TResult.Success(mapper.mapToDomain(result.value))
            is TResult.Error -> TResult.Error(result.error)
        }

    override suspend fun updateLastSession(session: ChatSessionDomainModel) {
        mapper.mapToData(session)?.let { localDataSource.updateSession(it) }
    }

    override suspend fun clearLastSession() {
        localDataSource.clearSession()
    }
}
