package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/** Asks the messaging SDK for its inbox again, so the unread count and the list follow it. */
class ReloadInbox @Inject constructor(
    private val inboxRepository: InboxRepository
) : NoParamsCompletableUseCase() {

    override suspend fun execute(): CompletableResult {
        javaExecute()
        return CompletableResult.Completed
    }

    fun javaExecute() = inboxRepository.reload()
}
