package app.exclusion

import auth.toAuthSession
import auth.AuthStateProvider
import app.feature.AlcoholSelfExclusionFeature
import javax.inject.Inject

class SelfExclusionChecker @Inject constructor(
    private val authStateProvider: AuthStateProvider,
    private val selfExclusionFeature: AlcoholSelfExclusionFeature,
) {

    fun isSelfExcluded(): Boolean {
        // Reads the current value of the auth state flow once; later auth changes are not observed
        // by this call.
        val session = authStateProvider.getAuthState().let { authStateFlow ->
            authStateFlow.value.let {
                it.toAuthSession()
            }
        }

        // A missing session, or one whose user has not excluded alcohol, always yields false,
        // whatever the feature flag says.
        return if (session != null && session.isAlcoholExcluded) {
            selfExclusionFeature.isEnabled()
        } else {
            false
        }
    }
}
