/*
 * Translates an AuthResult into the matching LoginState for the login flow.
 */
package login

import auth.AuthResult

class LoginStateMapper {

    /**
     * Success becomes SavingCredentials when the caller wants the credentials stored, and
     * Succeeded otherwise. A missing email claim counts as Completed, and any result type not
     * listed falls back to Unknown.
     */
    fun toLoginState(result: AuthResult, shouldSaveToSmartLock: Boolean) = when (result) {
        is AuthResult.Success -> if (shouldSaveToSmartLock) LoginState.SavingCredentials else
            LoginState.Succeeded
        is AuthResult.Challenge -> LoginState.LoginChallenge(result.challenge)
        is AuthResult.InvalidCredentials -> LoginState.Failed
        is AuthResult.TooManyConnections -> LoginState.Locked
        is AuthResult.EmailAddressClaimMissing -> LoginState.Completed
        is AuthResult.MfaError -> LoginState.MfaVerification(
            result.mfaToken,
            result.mfaTarget
        )
        else -> LoginState.Unknown
    }
}
