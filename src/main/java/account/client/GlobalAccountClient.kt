/*
 * Runs account operations against the global account services and turns each outcome into an
 * app-level result instead of letting exceptions escape. Every service call gets the configured
 * country code, lowercased, as its first argument. Each public method except createGuestAccount
 * switches to the IO context. Password flows work in two steps: the call is first wrapped in a
 * Result2, then the outcome is handed to the matching injected mapper or error type. The email or
 * reset token is always passed along so the caller can tell which request a result belongs to.
 */
package account.client

import config.toCountryCodeString
import accountdata.CreateAccountRequestMapper
import app.auth.social.AuthenticationResultResolver
import app.auth.social.EmailLookupResult
import app.auth.social.PasswordChangeResult
import app.auth.social.ResetPasswordResult
import app.experiments.getConversationId
import app.experiments.throwIfUnsuccessful
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import auth.AuthResult
import auth.LoginRequest
import com.renvalio.authorization.api.accounts.model.AccountResponse
import com.renvalio.authorization.api.accounts.model.CreateGuestAccountRequest
import com.renvalio.authorization.api.accounts.model.PasswordRequest
import com.renvalio.authorization.api.accounts.model.ResetPasswordRequest
import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService
import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import verification.response.CredentialsErrorMapper
import verification.response.EmailErrorMapper
import verification.response.ResetErrorMapper

class GlobalAccountClient(
    private val unauthenticatedAccountService: GlobalUnauthenticatedAccountService,
    private val authenticatedAccountService: GlobalAuthenticatedAccountService,
    private val countryCode: CountryCode,
    private val onCreateAccountHandler: AuthenticationResultResolver,
    private val createAccountRequestMapper: CreateAccountRequestMapper,
    private val coroutineContexts: CoroutineContexts,
    private val forgotPasswordResultMapper: EmailErrorMapper,
    private val resetPasswordFlowResultMapper: ResetErrorMapper,
    private val changePasswordResultMapper: CredentialsErrorMapper,
) {

    /**
     * Only Exception is caught here, so other Throwables thrown by the mapper, the service or the
     * resolver propagate to the caller. Every other method in the class catches Throwable.
     */
    suspend fun createAccount(accountDetails: LoginRequest.AccountDetails) = withContext(coroutineContexts.ioContext) {
        try {
            unauthenticatedAccountService
                .createAccount(
                    countryCode.toCountryCodeString().lowercase(),
                    createAccountRequestMapper.map(accountDetails),
                )
                .run {
                    // Inside run the receiver is the service response, so the success flag, status
                    // code and conversation id all come from that response. The resolver decides
                    // the final AuthResult from them together with the original details.
                    onCreateAccountHandler.resolve(isSuccessful(), code(), accountDetails, getConversationId())
                }
        } catch (e: Exception) {
            AuthResult.Error(accountDetails, e)
        }
    }

    /**
     * Unlike the other calls, this one goes through the authenticated service. The country code is
     * its only argument.
     */
    suspend fun deleteAccount() = withContext(coroutineContexts.ioContext) {
        try {
            authenticatedAccountService
                .deleteAccount(countryCode.toCountryCodeString().lowercase())
                .throwIfUnsuccessful()

            // Unit success is reached only when throwIfUnsuccessful returns without throwing;
            // anything thrown on the way becomes the error value.
            Unit.asSuccess()
        } catch (throwable: Throwable) {
            throwable.asError()
        }
    }

    /**
     * Any response that comes back is wrapped as success whatever its status. Judging that
     * response is left entirely to forgotPasswordResultMapper.
     */
    suspend fun forgotPassword(email: String) = withContext(coroutineContexts.ioContext) {

        val result = try {
            unauthenticatedAccountService
                .resetPassword(countryCode.toCountryCodeString().lowercase(), ResetPasswordRequest(email))
                .asSuccess()
        } catch (throwable: Throwable) {
            throwable.asError()
        }

        // Either branch keeps the email, so an error result still identifies the address that was
        // looked up.
        when (result) {
            is Result2.Error -> EmailLookupResult.Error(email, result.value)
            is Result2.Success -> forgotPasswordResultMapper.mapResponse(result.value, email)
        }
    }

    /**
     * Follows the same two-step pattern as forgotPassword. Here the reset token is both the
     * request argument and the key echoed back in the result.
     */
    suspend fun getResetPasswordFlowOwner(resetToken: String) =
        withContext(coroutineContexts.ioContext) {

            val result = try {
                unauthenticatedAccountService
                    .getPasswordResetFlow(countryCode.toCountryCodeString().lowercase(), resetToken)
                    .asSuccess()
            } catch (throwable: Throwable) {
                throwable.asError()
            }

            when (result) {
                is Result2.Error -> ResetPasswordResult.Error(resetToken, result.value)
                is Result2.Success -> resetPasswordFlowResultMapper.mapResponse(result.value, resetToken)
            }
        }

    /**
     * The token identifies the reset flow and the new password travels in the request body. A
     * thrown failure becomes PasswordChangeResult.Error carrying the token.
     */
    suspend fun resetPassword(resetToken: String, password: String) = withContext(coroutineContexts.ioContext) {

        val result = try {
            unauthenticatedAccountService
                .changePassword(countryCode.toCountryCodeString().lowercase(), resetToken, PasswordRequest(password))
                .asSuccess()
        } catch (throwable: Throwable) {
            throwable.asError()
        }

        when (result) {
            is Result2.Error -> PasswordChangeResult.Error(resetToken, result.value)
            is Result2.Success -> changePasswordResultMapper.mapResponse(result.value, resetToken)
        }
    }

    /**
     * There is no withContext here, so this runs on the caller's coroutine context. The raw
     * AccountResponse is returned in a Result2 without passing through any mapper.
     */
    suspend fun createGuestAccount(createGuestAccountRequest: CreateGuestAccountRequest): Result2<Throwable, AccountResponse> {
        return try {
            unauthenticatedAccountService
                .createGuestAccount(
                    countryCode.toCountryCodeString().lowercase(),
                    createGuestAccountRequest,
                )
                .asSuccess()
        } catch (throwable: Throwable) {
            throwable.asError()
        }
    }
}
