/*
 * Turns a list of auth configs into a map from provider type to a ready login delegate. Each
 * config's token type name, uppercased, picks both the map key and the factory that builds the
 * delegate. Every delegate's result listener feeds the one shared result event. Platform checks
 * then remove entries before the map is returned.
 */
package social.login3

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.platform.ServiceAvailabilityChecker
import auth.google.AuthProvider
import providers.model.AuthConfig
import social.facebook.login.AbstractSocialLoginDelegate

fun buildDelegates(
    list: List<AuthConfig>,
    socialLoginResultEvent: MutableLiveData<SingleLiveEvent<SocialLoginResult>>,
    toFbDelegate: (AuthConfig) -> AbstractSocialLoginDelegate,
    toGoogleDelegate: (AuthConfig) -> AuthProvider,
    mobileServicesChecker: ServiceAvailabilityChecker
): Map<SocialProviderType, SocialProvider> =
    buildDelegateMap(
        list,
        socialLoginResultEvent,
        toFbDelegate,
        toGoogleDelegate,
        mobileServicesChecker
)

/**
 * Scope list used by the hard-coded Facebook config in SocialLoginDelegatesImpl.
 */
val SCOPES = arrayListOf(
    "openid",
    "mobile_scope",
    "offline_access"
)

private fun buildDelegateMap(
    list: List<AuthConfig>,
    socialLoginResultEvent: MutableLiveData<SingleLiveEvent<SocialLoginResult>>,
    toFbDelegate: (AuthConfig) -> AbstractSocialLoginDelegate,
    toGoogleDelegate: (AuthConfig) -> AuthProvider,
    mobileServicesChecker: ServiceAvailabilityChecker
) = list.associate {
    // If two configs map to the same type, associate keeps the last one, but a delegate is still
    // built and wired for each.
    it.toProviderType() to createDelegate(it, socialLoginResultEvent, toFbDelegate, toGoogleDelegate)
}.toMutableMap().apply {
    // Google is dropped when its services are unavailable, and Facebook is dropped when the debug
    // override is on; both checks run on every call.
    if (!mobileServicesChecker.isGoogleAvailable()) {
        remove(SocialProviderType.GOOGLE)
    }
    if (mobileServicesChecker.isDebugOverrideEnabled()) {
        remove(SocialProviderType.FACEBOOK)
    }
}

/**
 * valueOf throws if the uppercased name matches no constant; for example, a token type named
 * Google gives GOOGLE.
 */
private fun createDelegate(
    it: AuthConfig,
    socialLoginResultEvent: MutableLiveData<SingleLiveEvent<SocialLoginResult>>,
    toFbDelegate: (AuthConfig) -> AbstractSocialLoginDelegate,
    toGoogleDelegate: (AuthConfig) -> AuthProvider
) = when (SocialProviderType.valueOf(it.tokenType.name.uppercase())) {
    SocialProviderType.FACEBOOK -> toFbDelegate(it)
    SocialProviderType.GOOGLE -> toGoogleDelegate(it)
}.also {
    it.setResultListener { socialLoginResultEvent.p(it) }
}

private fun AuthConfig.toProviderType(): SocialProviderType =
    SocialProviderType.valueOf(tokenType.name.uppercase())
