/*
 * Supplies the app's current JWT and a live login state built from the account store. getJwt
 * serialises callers on one shared thread and mutex, refreshes the token through the authorization
 * client when it is due and the device is online, and maps each refresh outcome to storing the
 * result, logging out, or falling back to the stored token. The login state is a StateFlow that
 * initialise keeps in step with account changes and refreshAuthState recomputes on demand. The
 * authOverrides flags can force a refresh or force an expired result.
 */
package auth

import account.store.AuthProvider
import app.auth.repository.LoginCredentials
import app.auth.repository.LogoutRepository
import app.crashlog.CrashLogger
import app.crashlog.CrashLogger.CrashKey.IS_USER_LOGGED_IN
import app.datetime.Clock2
import app.preferences.AppPreferences
import app.util3.NetworkStatus
import authorization.AuthorizationServiceClient
import auth.AuthResult.IncapsulaBlockError
import auth.AuthResult.RefreshTokenExpired
import auth.AuthResult.Success
import auth.AuthResult.TooManyConnections
import auth.tracking.AuthApiTracker
import auth.tracking.AuthApiTrackingAction
import xs.AuthStateProviderLogger
import auth.AuthState.LoginType.GuestAccount
import auth.AuthState.LoginType.NativeAccount
import auth.AuthState.LoginType.Social
import auth.AuthState.LoginType.SocialProvider.FACEBOOK
import auth.AuthState.LoginType.SocialProvider.GOOGLE
import coroutines.CoroutineContexts
import featureflags.PreemptiveRefreshTokenFeature
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GlobalAuthStateProvider(
  private val accountStore: AuthProvider,
  private val logoutRepository: LogoutRepository,
  private val connectivityChecker: NetworkStatus,
  private val authorizationServiceClient: AuthorizationServiceClient,
  private val timeProvider: Clock2,
  private val preferences: AppPreferences,
  private val authApiTracker: AuthApiTracker,
  private val coroutineContexts: CoroutineContexts,
  private val preemptiveRefreshTokenFeature: PreemptiveRefreshTokenFeature,
  private val authStateProviderLogger: AuthStateProviderLogger,
  private val scope: CoroutineScope,
  private val crashLogger: CrashLogger,
  private val authOverrides: LoginOutcome
) : AuthStateProvider {

  /**
   * Held in the companion, so every instance shares one refresh thread, one lock and one
   * in-progress flag.
   */
  companion object {
    private val singleThreadDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val refreshInProgress = AtomicBoolean(false)

    private val refreshMutex: Mutex = Mutex()
  }

  /**
   * Lazy, so the first state is read from the account store on first access rather than at
   * construction.
   */
  private val authState: MutableStateFlow<AuthState> by lazy {
    MutableStateFlow(currentAuthState())
  }

  private fun shouldRefresh(accountInfo: AuthProvider.AccountInfo): Boolean = when {
    // A succeeded override forces a refresh whatever the expiry time; otherwise the threshold
    // check decides.
    authOverrides.isSucceeded -> true
    else -> isNearExpiry(accountInfo)
  }

  /**
   * Picks the login request type from the stored account type; both tokens are passed through
   * unchanged for every type.
   */
  private fun toAuthorizationInfo(accountInfo: AuthProvider.AccountInfo): LoginRequest.TokenLogin =
      when (accountStore.accountTypeFor(accountInfo)) {
        AuthProvider.AccountType.NATIVE -> LoginRequest.TokenLogin.RenvaLioTokenLogin(
            accountInfo.refreshToken,
            accountInfo.authToken
        )
        AuthProvider.AccountType.SOCIAL -> LoginRequest.TokenLogin.SocialTokenLogin(
            accountInfo.refreshToken,
            accountInfo.authToken
        )
        AuthProvider.AccountType.GUEST ->
          LoginRequest.TokenLogin.OtacTokenLogin(accountInfo.refreshToken, accountInfo.authToken)
      }

  /**
   * Returns true if the current time has crossed the refresh threshold before the account's
   * refresh time.
   */
  private fun isNearExpiry(account: AuthProvider.AccountInfo) =
      timeProvider.currentMillis() >
          /**
           * With the default 5 minutes (300,000 ms) and a refreshTime of 1,000,000, this turns
           * true once the clock passes 700,000.
           */
          account.refreshTime - TimeUnit.MINUTES.toMillis(refreshThresholdMinutes())

  private fun refreshThresholdMinutes(): Long {
    val feature = preemptiveRefreshTokenFeature
    // The remote threshold counts only when the feature is on and non-negative; an enabled value
    // of -1 still gives 5.
    val shouldUseRemoteValue = feature.isEnabled() && feature.thresholdMinutes >= 0
    return if (shouldUseRemoteValue) {
      feature.thresholdMinutes
    } else {
      5L
    }
  }

  /**
   * Returns true if the current time is still before the account's refresh time.
   */
  private fun isTokenValidAt(account: AuthProvider.AccountInfo): Boolean =
      timeProvider.currentMillis() < account.refreshTime

  /**
   * Both early branches return RefreshTokenExpired without any network call, which makes getJwt
   * log the user out.
   */
  private suspend fun refresh(account: AuthProvider.AccountInfo): AuthResult {
    val authorizationInfo = toAuthorizationInfo(account)
    if (account.refreshToken.isEmpty()) {
      authStateProviderLogger.logEmptyTokenRefresh(account)
      return AuthResult.RefreshTokenExpired(authorizationInfo)
    } else if (authOverrides.isRetryable) {
      return AuthResult.RefreshTokenExpired(authorizationInfo, null)
    } else {
      if (refreshInProgress.get()) {
        authStateProviderLogger.logConcurrentRefresh()
      }
      // The flag only feeds the concurrent-refresh log above; it does not stop a second refresh.
      refreshInProgress.set(true)
      val result = authorizationServiceClient.connect(authorizationInfo)
      refreshInProgress.set(false)
      return result
    }
  }

  override fun getJwt(): String? = runBlocking {
    withContext(singleThreadDispatcher) {
      // Callers block on runBlocking until the lock is free, so only one refresh runs at a time.
      refreshMutex.withLock {
        // Anonymous users don't have a JWT
        accountStore.account?.let { accountInfo ->
          // Only refresh when online and the token is due for a refresh.
          if (!connectivityChecker.isOnline || !shouldRefresh(accountInfo)) {
            return@withContext accountInfo.authToken
          }

          // Reached only when online and shouldRefresh is true; a missing account makes the whole
          // block return null.
          val connectResult = refresh(accountInfo)
          when (connectResult) {
            is Success -> {
              accountStore.onConnectResult(connectResult)
              authStateProviderLogger.logRefreshSucceeded()

              return@withContext connectResult.token
            }

            is RefreshTokenExpired -> {
              // An expired refresh token ends the session, so null is returned instead of the
              // stale token.
              logoutRepository.logout(LoginCredentials.SessionCredentials)
              authApiTracker.track(AuthApiTrackingAction.LogoutExpired(connectResult.conversationId))
              authStateProviderLogger.logForcedLogout()
              return@withContext null
            }

            is IncapsulaBlockError -> {
              authStateProviderLogger.logRefreshBlockedByEdgeProtection()
            }

            is TooManyConnections -> {
              authStateProviderLogger.logTooManyConnections()
            }

            else -> {
              authStateProviderLogger.logRefreshFailed()
            }
          }

          // Fall back to the stored token while it is still valid.
          return@withContext if (isTokenValidAt(accountInfo)) {
            accountInfo.authToken
          } else {
            null
          }
        }
      }
    }
  }

  override fun getAuthState(): StateFlow<AuthState> = authState

  override fun getUserId(): String = accountStore.accountName

  override fun isLoggedIn(): Boolean = accountStore.account != null

  /**
   * A social account named exactly "Google" maps to GOOGLE and any other name to FACEBOOK; a
   * missing account gives LoggedOut and Unknown is never produced here.
   */
  override fun currentAuthState(): AuthState = accountStore.account?.let {
    val userInfo = accountStore.userInfo

    when (accountStore.accountTypeFor(it)) {
      AuthProvider.AccountType.NATIVE ->
        AuthState.LoggedIn(NativeAccount, userInfo, preferences.consumerStatus)

      AuthProvider.AccountType.SOCIAL -> if (it.accountName == "Google") {
        AuthState.LoggedIn(Social(GOOGLE), userInfo, preferences.consumerStatus)
      } else {
        AuthState.LoggedIn(Social(FACEBOOK), userInfo, preferences.consumerStatus)
      }

      AuthProvider.AccountType.GUEST ->
        AuthState.LoggedIn(GuestAccount, userInfo, preferences.consumerStatus)
    }
  } ?: AuthState.LoggedOut

  override fun refreshAuthState() {
    authState.update { currentAuthState() }
  }

  /**
   * Must be called once to keep the flow and crash key updated; until then only refreshAuthState
   * changes the state.
   */
  override fun initialise() {
    scope.launch(coroutineContexts.ioContext) {
      accountStore.accountChanges.collect {
        val state = currentAuthState()
        authState.update { state }
        // Unknown counts as logged out for the crash key.
        crashLogger.setCustomKey(
            IS_USER_LOGGED_IN,
            when (state) {
              is AuthState.LoggedIn -> true
              AuthState.LoggedOut, AuthState.Unknown -> false
            }
        )
      }
    }
  }

  /**
   * Clears only the stored refresh time (the account and its tokens stay), so the following getJwt
   * finds the token due and refreshes it when online.
   */
  override suspend fun sync() {
    withContext(coroutineContexts.ioContext) {
      accountStore.logout()
      // getJwt uses runBlocking, so this IO thread waits until the refresh on the shared thread
      // finishes.
      getJwt()
    }
  }
}
