/*
 * Fetches the newsletter subscription status for an e-mail address. It builds request parameters
 * from the configured country and language and the user's login state, queries the newsletter
 * repository, and maps a successful body to the domain NewsletterSubscription. Each failure path
 * returns Result.Error rather than throwing.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper
import com.telvinor.android.domain.checkoutform.personaldetails.NewsletterSubscription
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetNewsletterSubscription @Inject constructor(
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val mapper: NewsletterSubscriptionMapper
) : ResultUseCase<String, NewsletterSubscription>() {

    override suspend fun execute(email: String): Result<NewsletterSubscription> {
        val country = configRepository.country ?: return Result.Error("Missing country")

        // Only a logged in user's e-mail address replaces the given one
        val user = userRepository.user.takeIf { it.isLoggedIn }

        val parameter = NewsletterSubscriptionParameters(
            user?.email ?: email,
            userRepository.user.isLoggedIn,
            null,
            country,
            configRepository.currentLanguage
        )

        // Checked after the fallback, so it fails only when neither the logged-in user nor the
        // caller supplied an address.
        if (parameter.email.isEmpty()) {
            return Result.Error("Email empty and not logged in")
        }

        val result = newsletterSubscriptionRepository.get(parameter)

        val data = result.successBody?.let {
            mapper.map(it)
        }

        // A missing success body becomes an error that carries the repository's request error.
        return if (data != null) {
            Result.Success(data)
        } else {
            Result.Error("Request failed", result.requestError)
        }
    }
}
