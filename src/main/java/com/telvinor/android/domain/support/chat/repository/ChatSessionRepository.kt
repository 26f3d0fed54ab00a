package com.telvinor.android.domain.support.chat.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel

/** The last support chat session, null when there is none. */
interface ChatSessionRepository {
    suspend fun getLastSession(): TResult<ChatSessionDomainModel?, CommonError>
    suspend fun updateLastSession(session: ChatSessionDomainModel)
    suspend fun clearLastSession()
}
