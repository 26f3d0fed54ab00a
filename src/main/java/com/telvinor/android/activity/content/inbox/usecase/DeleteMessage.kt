/*
 * Use case that deletes one given inbox message through the repository and then reports
 * completion.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class DeleteMessage @Inject constructor(
    private val inboxRepository: InboxRepository
) : CompletableUseCase<InboxMessage>() {

    override suspend fun execute(params: InboxMessage): CompletableResult {
        // The message is passed through unchanged, and nothing the repository returns is checked
        // before Completed is returned.
        inboxRepository.deleteMessage(params)

        return CompletableResult.Completed
    }
}
