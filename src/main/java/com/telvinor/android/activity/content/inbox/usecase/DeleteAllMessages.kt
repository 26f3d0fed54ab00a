/*
 * Use case that asks the inbox repository to delete every message and then reports completion,
 * with no parameters.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class DeleteAllMessages @Inject constructor(
    private val inboxRepository: InboxRepository
) : NoParamsCompletableUseCase() {

    override suspend fun execute(): CompletableResult {
        inboxRepository.deleteAllMessages()

        // Completed is returned without checking any result from the repository call.
        return CompletableResult.Completed
    }
}
