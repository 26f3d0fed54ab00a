/*
 * Use case that marks one given inbox message as read through the repository and then reports
 * completion.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class MarkMessageRead @Inject constructor(
    private val inboxRepository: InboxRepository
) : CompletableUseCase<InboxMessage>() {

    override suspend fun execute(params: InboxMessage): CompletableResult {
        // The outcome of the repository call is not inspected before Completed is returned.
        inboxRepository.markMessageRead(params)

        return CompletableResult.Completed
    }
}
