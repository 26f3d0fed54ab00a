/*
 * Use case that hands a possibly null user id to the inbox repository through setUserId, then
 * returns CompletableResult.Completed without inspecting any result from the repository call.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.activity.content.inbox.repository.IInboxRepository
import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class UpdateLeanplumUserId @Inject constructor(
    private val inboxRepository: IInboxRepository
) : CompletableUseCase<String?>() {

    override suspend fun execute(params: String?): CompletableResult {
        inboxRepository.setUserId(params)
        return CompletableResult.Completed
    }
}
