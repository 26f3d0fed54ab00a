package com.telvinor.android.domain.support.chat.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import javax.inject.Inject

/**
 * Use case which reads the last chat session (null when there is none)
 */
class GetLastChatSession @Inject constructor(private val chatSessionRepository: ChatSessionRepository) :
    NoParamsResultUseCase<ChatSessionDomainModel?, CommonError> {

    override suspend fun execute(): TResult<ChatSessionDomainModel?, CommonError> =
        chatSessionRepository.getLastSession()
}
