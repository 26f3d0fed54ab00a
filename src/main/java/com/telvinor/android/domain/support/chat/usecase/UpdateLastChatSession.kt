/*
 * Use case that stores the given session as the last chat session through the repository and then
 * reports success; it never builds a failure result itself, so repository exceptions propagate.
 */
package com.telvinor.android.domain.support.chat.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import javax.inject.Inject

/**
 * Use case which update last chat session
 */
class UpdateLastChatSession @Inject constructor(private val chatSessionRepository: ChatSessionRepository) :
    CompletableUseCase<UpdateLastChatSession.Parameters, CommonError> {
    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        chatSessionRepository.updateLastSession(params.session)
        return TResult.Success(Unit)
    }

    /**
     * Wraps the single session argument to fit the use-case parameter contract.
     */
    data class Parameters(val session: ChatSessionDomainModel)
}
