package app.exclusion

import app.auth.AuthStateMapper
import auth.AuthStateProvider
import app.feature.AlcoholSelfExclusionFeature

class SelfExclusionChecker(
    private val authStateProvider: AuthStateProvider,
    private val selfExclusionFeature: AlcoholSelfExclusionFeature,
) {

    fun isSelfExcluded(): Boolean {
        // Reads the current value of the auth state flow once; later auth changes are not observed
        // by this call.
        val session = authStateProvider.getAuthState().let { authStateFlow ->
            authStateFlow.value.let {
                AuthStateMapper.toSession(it)
            }
        }

        // A missing or unauthenticated session always yields false, whatever the feature flag
        // says.
        return if (session != null && session.isAuthenticated) {
            selfExclusionFeature.isEnabled()
        } else {
            false
        }
    }
}
