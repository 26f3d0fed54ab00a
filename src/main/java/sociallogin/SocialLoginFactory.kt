/*
 * Builds the social login delegates from dependencies the caller supplies, adding
 * DefaultCoroutineContexts itself so callers never pass coroutine contexts. The object holds no
 * state. Each create call constructs a new SocialLoginDelegatesImpl and returns it as the
 * SocialDelegatesProvider interface.
 */
package sociallogin

import account.analytics.LoginTracker
import app.auth.repository.AccountRepository
import app.platform.ServiceAvailabilityChecker
import appconfig.AppComponentConfig
import coroutines.DefaultCoroutineContexts
import facebook.FacebookWrapper
import social.login2.SocialEventTracker
import social.login3.SocialDelegatesProvider
import social.login3.SocialLoginDelegatesImpl
import social.login3.SocialProviderConfig
import xs.AuthEventLogger

/**
 * Allows for the easier creation of the delegates required for social login.
 */
internal object SocialLoginFactory {
    /**
     * Creates [SocialLoginDelegatesImpl].
     */
    fun create(
        hardCodedSocialProviderConfig: SocialProviderConfig,
        accountRepository: AccountRepository,
        socialTracker: SocialEventTracker,
        facebookWrapper: FacebookWrapper,
        mobileServicesChecker: ServiceAvailabilityChecker,
        appComponentConfig: AppComponentConfig,
        authorizationLogger: AuthEventLogger,
        loginTracker: LoginTracker
    ): SocialDelegatesProvider {
        // The argument order differs from the parameter list: the coroutine contexts go second,
        // and the availability checker comes after appComponentConfig. Keep this order in step
        // with the constructor when changing either one.
        return SocialLoginDelegatesImpl(
            hardCodedSocialProviderConfig,
            DefaultCoroutineContexts,
            accountRepository,
            socialTracker,
            facebookWrapper,
            appComponentConfig,
            mobileServicesChecker,
            authorizationLogger,
            loginTracker
        )
    }
}
