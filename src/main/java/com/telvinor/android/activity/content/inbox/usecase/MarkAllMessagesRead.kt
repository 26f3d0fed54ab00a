/*
 * Use case that asks the repository to mark every inbox message as read and then reports
 * completion.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class MarkAllMessagesRead @Inject constructor(
    private val inboxRepository: InboxRepository
) : NoParamsCompletableUseCase() {

    override suspend fun execute(): CompletableResult {
        inboxRepository.markAllMessagesRead()

        // No result from the repository is checked before completion is reported.
        return CompletableResult.Completed
    }
}
