/*
 * Creates a guest account and then logs in with the assertion it returns, giving back a single
 * AuthResult for either outcome.
 */
package app.authorization.usecase

import app.auth.repository.AccountRepository
import app.result.Result as Result2
import auth.AuthResult
import auth.LoginRequest.OtacLogin

/**
 * Perform guest login with session request
 */
class GuestLoginUseCase(
    private val repository: AccountRepository
) {
    suspend operator fun invoke(
        email: String,
        name: String,
        lastName: String
    ): AuthResult {
        val guestResult = repository.createGuestAccount(email, name, lastName)
        when (guestResult) {
            is Result2.Success -> {
                // The assertion is wrapped in an OtacLogin request, and the repository's
                // AuthResult is returned unchanged.
                return repository.loginWithSession(OtacLogin(guestResult.value.assertion))
            }

            is Result2.Error -> {
                // If account creation fails, no login is attempted; the repository's error value
                // is returned inside AuthResult.Error with an OtacLogin that has no assertion.
                return AuthResult.Error(OtacLogin(""), guestResult.value, null)
            }
        }
    }
}
