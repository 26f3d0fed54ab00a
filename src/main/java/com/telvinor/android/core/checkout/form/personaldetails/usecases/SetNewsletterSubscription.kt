/*
 * Sends a newsletter subscribe or unsubscribe request and turns the answer into a
 * NewsletterSubscription. The configured country gates the whole call. The chosen e-mail, the
 * login state, the subscribe flag, the country and the current language are bundled into request
 * parameters and passed to the subscription repository. A success body is mapped, and otherwise
 * the request error is wrapped.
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

class SetNewsletterSubscription @Inject constructor(
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val mapper: NewsletterSubscriptionMapper
) : ResultUseCase<SetNewsletterSubscription.Params, NewsletterSubscription>() {
    /**
     * Without a configured country no request is sent and the result is "Missing country". A
     * logged-in user whose account e-mail is null still falls back to params.email.
     */
    override suspend fun execute(params: Params): Result<NewsletterSubscription> =
        configRepository.country?.let { country ->
            // Logged-in users subscribe with their account e-mail, others with the entered one
            val email = (if (userRepository.user.isLoggedIn) userRepository.user.email
            else null) ?: params.email

            val parameters = NewsletterSubscriptionParameters(
                email,
                userRepository.user.isLoggedIn,
                params.subscribe,
                country,
                configRepository.currentLanguage
            )

            val response = newsletterSubscriptionRepository.get(parameters)

            // Because let is inline, this return leaves execute itself, so a present success body
            // skips the error line below. Only a null successBody leads to "Request failed" with
            // the response's requestError.
            response.successBody?.let { body ->
                return Result.Success(mapper.map(body))
            }

            Result.Error("Request failed", response.requestError)
        } ?: Result.Error("Missing country")

    data class Params(
        val email: String,
        val subscribe: Boolean
    )
}
