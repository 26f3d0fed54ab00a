/*
 * Routes login, account creation, guest creation and password-reset calls to several remote
 * clients. It also keeps local auth state in step with each login outcome. Every login entry point
 * goes through loginWithCredentials. That method runs on the IO context and picks the
 * authentication-service client for supported request kinds or the authorization-service client
 * for all others. Either result then passes through updateUserState, which stores a success and
 * dispatches a login success or failure event.
 */
package app.auth.repository

import account.client.GlobalAccountClient
import account.store.AuthProvider
import app.auth.UserSessionModule
import app.auth.social.EmailLookupResult
import app.auth.social.PasswordChangeResult
import app.auth.social.ResetPasswordResult
import app.auth.social.SocialProvidersResult
import app.auth.social.SocialProvidersSource
import app.result.Result as Result2
import auth.AuthResult
import auth.LoginRequest
import authorization.AuthorizationServiceClient
import app.auth.AuthEventDispatcher
import features.OtacLoginFeature
import com.renvalio.authorization.api.accounts.model.AccountResponse
import com.renvalio.authorization.api.accounts.model.CreateGuestAccountRequest
import javax.inject.Inject
import kotlinx.coroutines.withContext
import coroutines.CoroutineContexts

class AccountRepository @Inject constructor(
    private val authorizationServiceClient: AuthorizationServiceClient,
    private val authenticationServiceClient: UserSessionModule,
    private val globalAccountClient: GlobalAccountClient,
    private val accountServiceClient: SocialProvidersSource,
    private val accountStore: AuthProvider,
    private val authEventDispatcher: AuthEventDispatcher,
    private val coroutineContexts: CoroutineContexts,
    private val otacLoginWithAuthServiceFeatureComposite: OtacLoginFeature
) {

  private suspend fun loginWithCredentials(credentials: LoginRequest): AuthResult =
      withContext(coroutineContexts.ioContext) {
    // Supported kinds go to the authentication service's createAccessToken; any other kind, such
    // as GrantLogin, falls through to the authorization service's connect.
    val authResult = if (credentials.isSupportedCredentials()) {
      authenticationServiceClient.createAccessToken(credentials)
    } else {
      authorizationServiceClient.connect(credentials)
    }
    // Both branches share this one update, so the store and events reflect the outcome whichever
    // client answered.
    authResult.updateUserState()
  }

  /**
   * OtacLogin counts as supported only while the feature flag is enabled; when it is off, OTAC
   * logins take the connect path instead.
   */
  private fun LoginRequest.isSupportedCredentials(): Boolean =
      this is LoginRequest.MfaLogin ||
          (this is LoginRequest.OtacLogin && otacLoginWithAuthServiceFeatureComposite.isEnabled()) ||
          this is LoginRequest.PasswordLogin ||
          this is LoginRequest.AccountDetails ||
          this is LoginRequest.IdentifiedLogin

  private suspend inline fun AuthResult.updateUserState(): AuthResult = when (this) {
    is AuthResult.Success -> {
      // The store is written before the success event, so listeners reacting to it can already
      // read the new account state.
      accountStore.onConnectSuccess(this)
      authEventDispatcher.dispatchLoginSuccess()
      this
    }
    else -> {
      authEventDispatcher.dispatchLoginFailure()
      this
    }
  }

  suspend fun createAccount(accountDetails: LoginRequest.AccountDetails): AuthResult =
      withContext(coroutineContexts.ioContext) {
    // With a null or empty challenge answer the account is created directly; with a non-empty
    // answer the details are sent as a supported login to the authentication service.
    val authResult = if (accountDetails.challengeAnswer.isNullOrEmpty()) {
      globalAccountClient.createAccount(accountDetails)
    } else {
      // Returning here skips the updateUserState below, because loginWithCredentials has already
      // updated state and dispatched events once.
      return@withContext loginWithCredentials(accountDetails)
    }
    authResult.updateUserState()
  }

  suspend fun createGuestAccount(
      guestId: String,
      marketId: String,
      languageId: String
  ): Result2<Throwable, AccountResponse> = withContext(coroutineContexts.ioContext) {
    globalAccountClient.createGuestAccount(
        CreateGuestAccountRequest(
            userId = guestId,
            marketId = marketId,
            language = languageId
        )
    )
  }

  suspend fun logoutGlobalAccount(): Result2<Throwable, Unit> = globalAccountClient.deleteAccount()

  suspend fun sendPasswordResetEmail(email: String): EmailLookupResult =
      globalAccountClient.forgotPassword(email)

  suspend fun verifyResetToken(resetToken: String): ResetPasswordResult =
      globalAccountClient.getResetPasswordFlowOwner(resetToken)

  suspend fun fetchAccountDetails(): SocialProvidersResult =
      accountServiceClient.getSocialProviders()

  suspend fun loginWithEmail(credentials: LoginRequest.PasswordLogin): AuthResult =
      loginWithCredentials(credentials)

  suspend fun loginWithSocial(credentials: LoginRequest.IdentifiedLogin): AuthResult =
      loginWithCredentials(credentials)

  suspend fun loginWithToken(credentials: LoginRequest.MfaLogin): AuthResult =
      loginWithCredentials(credentials)

  suspend fun loginWithSession(credentials: LoginRequest.OtacLogin): AuthResult =
      loginWithCredentials(credentials)

  /**
   * GrantLogin is not among the supported kinds, so this always goes through the authorization
   * service.
   */
  suspend fun loginWithOtac(credentials: LoginRequest.GrantLogin): AuthResult =
      loginWithCredentials(credentials)

  /**
   * The client takes the reset token before the password, the reverse of this method's parameter
   * order.
   */
  suspend fun resetPassword(password: String, resetToken: String): PasswordChangeResult =
      globalAccountClient.resetPassword(resetToken, password)
}
