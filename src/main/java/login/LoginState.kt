/*
 * States a login flow can be in. The challenge and MFA states carry the strings needed for the
 * next step.
 */
package login

sealed class LoginState {
    object Unknown : LoginState()
    object Completed : LoginState()
    data class LoginChallenge(val challenge: String) : LoginState()
    data class MfaVerification(val mfaToken: String, val mfaTarget: String) : LoginState()
    object Succeeded : LoginState()
    object SavingCredentials : LoginState()
    object Failed : LoginState()
    object Locked : LoginState()
}
