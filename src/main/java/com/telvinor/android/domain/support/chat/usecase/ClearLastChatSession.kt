/*
 * Use case that asks the repository to clear the last chat session and then reports success; an
 * exception from the repository call propagates instead of becoming a failure result.
 */
package com.telvinor.android.domain.support.chat.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import javax.inject.Inject

/**
 * Use case which clear last chat session
 */
class ClearLastChatSession @Inject constructor(private val chatSessionRepository: ChatSessionRepository) :
    NoParamsCompletableUseCase<CommonError> {
    override suspend fun execute(): TResult<Unit, CommonError> {
        chatSessionRepository.clearLastSession()
        return TResult.Success(Unit)
    }
}
