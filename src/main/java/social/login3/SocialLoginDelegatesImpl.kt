/*
 * Builds login delegates from either a fixed local config or the providers fetched from the
 * account repository, working on the IO context. A per-country switch picks the source, and the
 * chosen list goes through buildDelegates with two factories. When the app runs UI tests, both
 * factories return shared test delegates instead of real ones.
 */
package social.login3

import account.analytics.LoginTracker
import androidx.lifecycle.MutableLiveData
import app.auth.repository.AccountRepository
import app.auth.social.SocialProvidersResult
import app.features.FeatureToggles
import app.livedata.SingleLiveEvent
import app.platform.ServiceAvailabilityChecker
import appconfig.AppComponentConfig
import auth.google.AuthProvider
import auth.google.GoogleAuthProvider
import auth.google.TestGoogleAuthProvider
import xs.AuthEventLogger
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import providers.model.AuthConfig
import social.facebook.FacebookWrapper
import social.facebook.login.AbstractSocialLoginDelegate
import social.facebook.login.FacebookSocialLoginDelegate
import social.facebook.login.TestFacebookLoginDelegate
import social.login2.SocialEventTracker

class SocialLoginDelegatesImpl(
    private val hardCodedSocialProviderConfig: SocialProviderConfig,
    private val coroutineContexts: CoroutineContexts,
    private val accountRepository: AccountRepository,
    private val socialTracker: SocialEventTracker,
    private val facebookWrapper: FacebookWrapper,
    private val appComponentConfig: AppComponentConfig,
    private val mobileServicesChecker: ServiceAvailabilityChecker,
    private val authorizationLogger: AuthEventLogger,
    private val loginTracker: LoginTracker,
    private val toFbDelegate: (AuthConfig) -> AbstractSocialLoginDelegate =
        { authConfig ->
            if (appComponentConfig.isRunningUiTest) {
                TestFacebookLoginDelegate.instance
            } else {
                FeatureToggles.setFacebookAppId(authConfig.appId)
                FacebookSocialLoginDelegate(
                    config = authConfig,
                    tracker = socialTracker,
                    authEventLogger = authorizationLogger,
                    loginTracker = loginTracker,
                    facebookWrapper = facebookWrapper
                )
            }
        },
    private val toGoogleDelegate: (AuthConfig) -> AuthProvider =
        {
            if (appComponentConfig.isRunningUiTest) {
                TestGoogleAuthProvider.instance
            } else {
                GoogleAuthProvider(it, socialTracker, authorizationLogger, loginTracker)
            }
        }
) : SocialDelegatesProvider {
    // Loading and Failed both give an empty list, which ends as an empty delegate map rather than
    // an error.
    private suspend fun getApiBackedSocialConfig(): List<AuthConfig> =
        when (val result = accountRepository.fetchAccountDetails()) {
            is SocialProvidersResult.Success -> result.providers
            SocialProvidersResult.Loading, SocialProvidersResult.Failed -> emptyList()
        }

    // The fixed config is a single UK Facebook entry that uses SCOPES.
    private fun getHardCodedSocialConfig(): List<AuthConfig> =
            listOf(
                AuthConfig.Facebook(
                        CountryCode.UK,
                        "YOUR_FACEBOOK_APP_ID",
                        SCOPES
                )
            )

    // The fetch and the delegate building both run on the IO context, and the caller gets the
    // finished map back.
    override suspend fun initDelegates(
        socialLoginResultEvent: MutableLiveData<SingleLiveEvent<SocialLoginResult>>
    ): Map<SocialProviderType, SocialProvider> = withContext(coroutineContexts.ioContext) {
        // When the country switch is on, the account repository is not called at all.
        val list = if (hardCodedSocialProviderConfig.get())
            getHardCodedSocialConfig()
        else
            getApiBackedSocialConfig()

        buildDelegates(
            list,
            socialLoginResultEvent,
            toFbDelegate,
            toGoogleDelegate,
            mobileServicesChecker
        )
    }
}
