/*
 * Use case that stores a TakeawayMessage in the inbox repository and turns the repository's
 * boolean answer into a CompletableResult.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SaveTakeawayMessage @Inject constructor(
    private val inboxRepository: InboxRepository
) : CompletableUseCase<TakeawayMessage>() {

    override suspend fun execute(params: TakeawayMessage): CompletableResult {
        // true maps to Completed. false maps to Error, which wraps a new Throwable with a fixed
        // message and no cause.
        return if (inboxRepository.storeTakeawayMessage(params)) {
            CompletableResult.Completed
        } else {
            CompletableResult.Error(Throwable("couldn't save inbox message"))
        }
    }
}
