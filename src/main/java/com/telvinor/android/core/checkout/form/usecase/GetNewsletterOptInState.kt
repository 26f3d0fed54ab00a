/*
 * Reads the stored newsletter opt-in state for the checkout form.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetNewsletterOptInState @Inject constructor(
    private val newsletterOptInRepository: NewsletterOptInRepository
) : NoParamsResultUseCase<Boolean>() {

    /**
     * A null state counts as not opted in, so this always returns Success and never Error.
     */
    override suspend fun execute() = Result.Success(newsletterOptInRepository.getOptInState() ?: false)
}
