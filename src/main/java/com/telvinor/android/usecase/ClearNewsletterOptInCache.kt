/*
 * Parameterless use case that clears the newsletter subscription cache and then the opt-in state
 * before reporting completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class ClearNewsletterOptInCache @Inject constructor(
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val newsletterOptInRepository: NewsletterOptInRepository
) : NoParamsCompletableUseCase() {

    override suspend fun execute(): CompletableResult {
        newsletterSubscriptionRepository.clearCache()
        newsletterOptInRepository.clearOptInState()
        // Reached only after both clear calls return; if the first one throws, the opt-in state is
        // never cleared.
        return CompletableResult.Completed
    }
}
