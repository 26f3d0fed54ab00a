/*
 * Closed set of authentication states: objects for fixed states, and data classes for states that
 * carry an MFA token, a conversation id, sign-up details or a challenge.
 */
package app.auth4

sealed class AuthState {

    object Success : AuthState()

    object Failure : AuthState()

    object Cancelled : AuthState()

    object Loading : AuthState()

    object Initial : AuthState()

    object Logout : AuthState()

    data class Mfa(
        val mfaToken: String,
        val mfaTarget: String,
    ) : AuthState()

    data class AutoLogin(val conversationId: String?) : AuthState()

    /**
     * Only challengeAnswer is mutable, so it can be set after the state is built.
     */
    data class CreateAccount(
        val email: String,
        val password: String,
        val name: String,
        val lastName: String? = null,
        var challengeAnswer: String? = null,
        val isOptedInToMarketing: Boolean = false,
    ) : AuthState()

    data class Challenge(val challenge: String) : AuthState()
}
