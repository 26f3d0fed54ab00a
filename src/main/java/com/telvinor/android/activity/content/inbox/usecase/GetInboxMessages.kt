/*
 * Use case that loads all inbox messages from the repository and wraps them in a Result.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetInboxMessages @Inject constructor(
    private val inboxRepository: InboxRepository
) : NoParamsResultUseCase<List<InboxMessage>>() {

    override suspend fun execute(): Result<List<InboxMessage>> {
        // A null list becomes Result.Error with a fixed message. Any non-null list, including an
        // empty one, becomes Result.Success.
        return when (val messages = inboxRepository.getMessages()) {
            null -> Result.Error("Could not get messages")
            else -> Result.Success(messages)
        }
    }
}
