package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetNewsletterOptInState @Inject constructor(
    private val newsletterOptInRepository: NewsletterOptInRepository
) : CompletableUseCase<Boolean>() {

    override suspend fun execute(params: Boolean): CompletableResult {
        newsletterOptInRepository.setOptInState(params)
        return CompletableResult.Completed
    }
}
