/*
 * Saves a takeaway message to the inbox repository and turns its Boolean outcome into a
 * CompletableResult.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class StoreTakeawayMessage @Inject constructor(
    private val inboxRepository: InboxRepository
) : CompletableUseCase<TakeawayMessage>() {

    override suspend fun execute(params: TakeawayMessage): CompletableResult {
        // A false return becomes an Error wrapping a plain Throwable, so callers see the failed
        // save without an exception being thrown.
        return if (inboxRepository.storeTakeawayMessage(params)) {
            CompletableResult.Completed
        } else {
            CompletableResult.Error(Throwable("couldn't save inbox message"))
        }
    }
}
