/*
 * Keeps the signed-in account in Android's AccountManager and reads it back. A successful
 * connection enters through onConnectSuccess, which picks a store routine by credential kind. Each
 * routine creates an Account under the configured accountType, writes both tokens, an absolute
 * expiry time and the user details parsed from the auth token, then records a login type. The
 * account, userInfo and accountName reads all locate the account through findAccount, whatever the
 * type lookup returns. Each public suspend mutation runs through withAccountUpdate, so collectors
 * of accountChanges receive a Unit after every mutation that returns normally.
 */
package account.store

import app.util3.findAccountByType
import android.accounts.Account
import android.accounts.AccountManager
import auth.AuthResult
import auth.LegacyAccountType
import auth.LoginRequest
import auth.TokenType
import app.crashlog.CrashLogger
import app.crashlog.logLazily
import app.datetime.Clock2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.authorization.usecase.ClearMigrationInfoUseCase
import app.preferences.AppPreferences
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import outcome.Outcome
import session.AuthSession
import auth.token.ParseUserDetailsUseCase

// The function-type delegate supplies the logging tag.
class AndroidAccountStore(
    private val accountManager: AccountManager,
    private val accountType: String,
    private val accountKeysProvider: TokenKeys,
    private val timeProvider: Clock2,
    private val parseTokenForUserDetailsUseCase: ParseUserDetailsUseCase,
    private val preferences: AppPreferences,
    private val clearMigrationInfoUseCase: ClearMigrationInfoUseCase,
    private val crashLogger: CrashLogger,
    private val _accountUpdates: MutableSharedFlow<Unit> = MutableSharedFlow(),
) : AuthProvider, () -> String by { "AndroidAccountStore" } {

    // Builds a snapshot of the stored account. A missing token becomes an empty string and a
    // missing or non-numeric refresh time becomes 0. A login type that was never set stays null,
    // and accountTypeFor then falls back to guessing.
    override val account: AuthProvider.AccountInfo? get() {
        return findAccount()?.let {
            AuthProvider.AccountInfo(
                accountName = it.name,
                authToken = accountManager.peekAuthToken(it, accountKeysProvider.authTokenKeyName).orEmpty(),
                refreshToken = accountManager.peekAuthToken(it, accountKeysProvider.refreshTokenKeyName).orEmpty(),
                refreshTime = accountManager.getUserData(it, "authRefreshTime")?.toLongOrNull()
                    ?: 0L,
                loginType = accountManager.getUserData(it, "loginType")
            )
        }
    }

    // Exposes the shared flow read-only. The default MutableSharedFlow has no replay, so a
    // collector only sees updates emitted after it subscribes.
    override val accountChanges: Flow<Unit> get() = _accountUpdates

    override suspend fun onConnectSuccess(connectSuccess: AuthResult.Success) =
        withAccountUpdate {
            // Migration info is cleared before the account is written, so it is already cleared
            // even if the store routine below throws.
            notifyIfLoginChanged(connectSuccess)
            // The credential subtype picks the account name and login type. Registered legacy
            // logins keep their legacy provider, guest and one-time-code logins become GUEST, and
            // grant logins become SOCIAL. Password, MFA and account-details logins become NATIVE
            // and are named by the email. Any other credential throws, which also skips the change
            // signal because withAccountUpdate emits only after the block returns.
            when (val credentials = connectSuccess.credentials) {
                is LoginRequest.IdentifiedLogin.RegisteredLogin -> storeLegacyAccount(credentials.legacyTakeawayOriginalGrantType, connectSuccess)
                is LoginRequest.IdentifiedLogin.GuestLogin -> storeDefaultGuestAccount(connectSuccess)
                is LoginRequest.GrantLogin -> storeGrantAccount(credentials.grantType, connectSuccess)
                is LoginRequest.OtacLogin -> storeGuestAccount(credentials.grantType, connectSuccess)
                is LoginRequest.PasswordLogin -> storeNativeAccount(credentials.loginEmail, connectSuccess)
                is LoginRequest.MfaLogin -> storeNativeAccount(credentials.loginEmail, connectSuccess)
                is LoginRequest.AccountDetails -> storeNativeAccount(credentials.emailAddress, connectSuccess)
                else -> throw IllegalArgumentException("addAccount can only be called with Login Credentials")
            }
        }

    override suspend fun logout(): Unit =
        withAccountUpdate {
            // Only the stored refresh time is cleared. The tokens and the account stay, so account
            // afterwards reports a refreshTime of 0.
            findAccount()?.let {
                accountManager.setUserData(it, "authRefreshTime", null)
            }
            Unit
        }

    override suspend fun onConnectResult(connectSuccess: AuthResult.Success) =
        withAccountUpdate {
            // Overwrites the tokens, the expiry and the parsed user details on the existing
            // account. If no account is found, nothing is written and a crash report is recorded
            // instead, but subscribers are still notified.
            findAccount()?.let {
                saveAccountData(
                    accountManager,
                    it,
                    authToken = connectSuccess.token,
                    refreshToken = connectSuccess.refreshToken,
                    authRefreshTime = connectSuccess.expiresIn
                )
            }
                ?: crashLogger.recordException(IllegalStateException("Tried to update an account that wasn't there"))
        }

    override suspend fun refreshSession(): Outcome<Throwable, Unit> =
        withAccountUpdate {
            // Removes the stored account using two result layers. The inner result carries
            // expected failures: no account, or a removal the manager refused. The outer result
            // captures any exception thrown along the way. Both layers collapse into
            // Outcome.Failure below, but only the outer path logs the extra breadcrumb.
            val removal: Result2<Throwable, Result2<Throwable, Unit>> =
                try {
                    val account = findAccount()
                    val outcome: Result2<Throwable, Unit> =
                        when {
                            account == null -> {
                                val exception = IllegalStateException("Tried removing a null account")
                                logError(exception, exception.message)
                                Result2.Error(exception)
                            }
                            // removeAccountExplicitly returns false when the manager did not
                            // remove the account. That case is logged and reported without
                            // clearing migration info.
                            !deleteAccount(account) -> {
                                val exception = IllegalStateException("Tried removing a valid account but failed.")
                                logError(exception, exception.message)
                                Result2.Error(exception)
                            }
                            else -> {
                                logLazily { "Account removed successfully" }
                                // Migration info is cleared only after a confirmed removal. If
                                // this call throws, the outer catch turns the result into a
                                // Failure even though the account is already gone.
                                clearMigrationInfoUseCase()
                                Result2.Success(Unit)
                            }
                        }
                    outcome.asSuccess()
                } catch (e: Throwable) {
                    e.asError()
                }
            when (removal) {
                is Result2.Error -> {
                    logError(removal.value, "Failed to remove account")
                    Outcome.Failure(removal.value)
                }
                is Result2.Success -> when (val outcome = removal.value) {
                    is Result2.Error -> Outcome.Failure(outcome.value)
                    is Result2.Success -> Outcome.Success(outcome.value)
                }
            }
        }

    // Prefers the stored raw loginType. When it matches no AccountType, it guesses from the
    // account name and preferences, and a null accountInfo yields NATIVE. For example, with
    // loginType null and accountName "Google", the find gives null and guessAccountType returns
    // SOCIAL.
    override fun accountTypeFor(accountInfo: AuthProvider.AccountInfo?): AuthProvider.AccountType =
        AuthProvider.AccountType.values().find { it.rawType == accountInfo?.loginType }
            ?: accountInfo?.let(::guessAccountType) ?: AuthProvider.AccountType.NATIVE

    private suspend fun notifyIfLoginChanged(successResult: AuthResult.Success) {
        // GuestLogin, RegisteredLogin and any other credential fall into the else branch and leave
        // migration info untouched.
        when (successResult.credentials) {
            is LoginRequest.PasswordLogin,
            is LoginRequest.AccountDetails,
            is LoginRequest.GrantLogin,
            is LoginRequest.OtacLogin,
            is LoginRequest.MfaLogin,
            -> clearMigrationInfoUseCase()

            else -> Unit
        }
    }

    // Lookup errors are turned into null, so callers cannot tell a failed lookup from an absent
    // account.
    private fun findAccount(): Account? =
        when (val lookup = accountManager.findAccountByType(accountType)) {
            is Result2.Error -> null
            is Result2.Success -> lookup.value
        }

    private fun logError(exception: Throwable, breadCrumb: String?) {
        // The breadcrumb is logged before the exception is recorded, so it appears among the
        // breadcrumbs around the report.
        crashLogger.logBreadcrumb("AndroidAccountStore", breadCrumb)
        crashLogger.recordException(exception)
    }

    private fun deleteAccount(account: Account): Boolean =
        accountManager.removeAccountExplicitly(account)

    private fun addAccountWithTokens(
        account: Account,
        authToken: String,
        refreshToken: String,
        authRefreshTime: Long,
    ) {
        // Registers the account with no password and no extras bundle; saveAccountData then writes
        // the tokens and user data.
        accountManager.addAccountExplicitly(account, null, null)
        saveAccountData(accountManager, account, authToken, refreshToken, authRefreshTime)
    }

    private fun saveAccountData(
        accountManager: AccountManager,
        account: Account,
        authToken: String,
        refreshToken: String,
        authRefreshTime: Long,
    ) {
        accountManager.setAuthToken(account, accountKeysProvider.authTokenKeyName, authToken)
        accountManager.setAuthToken(account, accountKeysProvider.refreshTokenKeyName, refreshToken)
        // Converts the relative lifetime in seconds into an absolute wall-clock time in
        // milliseconds. For example, now = 1,000,000 ms and expiresIn = 3600 give 1,000,000 +
        // 3,600,000 = 4,600,000.
        val expiryTimeMillis = timeProvider.currentMillis() + TimeUnit.SECONDS.toMillis(authRefreshTime)
        accountManager.setUserData(account, "authRefreshTime", "$expiryTimeMillis")
        // The tokens and expiry above are stored even when parsing fails. In that case the
        // user-detail keys keep whatever values they held before, and userInfo returns those.
        when (val parsed = parseTokenForUserDetailsUseCase.parseUserDetails(authToken)) {
            is Result2.Error ->
                logLazily {
                    "Failed to parse the token and landed in an inappropriate state. Errors have been logged by parser."
                }

            is Result2.Success -> {
                val userDetails = parsed.value
                accountManager.setUserData(account, "givenName", userDetails.givenName)
                accountManager.setUserData(account, "firstName", userDetails.firstName)
                accountManager.setUserData(account, "surname", userDetails.surname)
                accountManager.setUserData(account, "phoneNumber", userDetails.phoneNumber)
                accountManager.setUserData(account, "dateOfBirth", userDetails.dateOfBirth)
                accountManager.setUserData(account, "email", userDetails.email)
                accountManager.setUserData(account, "userId", userDetails.userId)
                accountManager.setUserData(account, "globalId", userDetails.globalId)
                // The boolean flags are stored as strings. userInfo reads them back with
                // toBoolean, and a missing key becomes false.
                accountManager.setUserData(account, "tempUser", userDetails.tempUser.toString())
                accountManager.setUserData(account, "lanraLiaUser", userDetails.lanraLiaUser.toString())
                accountManager.setUserData(account, "isAlcoholExcluded", userDetails.isAlcoholExcluded.toString())
            }
        }
    }

    // Reads the user fields back from the same keys that saveAccountData writes. Any exception
    // while reading is sent to the crash logger, and the result is null instead of the exception
    // propagating.
    override val userInfo: AuthSession? get() =
        findAccount()?.let { account ->
            val stored: Result2<Throwable, AuthSession> =
                try {
                    AuthSession(
                        userId = accountManager.getUserData(account, "userId"),
                        globalId = accountManager.getUserData(account, "globalId"),
                        email = accountManager.getUserData(account, "email"),
                        givenName = accountManager.getUserData(account, "givenName"),
                        firstName = accountManager.getUserData(account, "firstName"),
                        surname = accountManager.getUserData(account, "surname"),
                        phoneNumber = accountManager.getUserData(account, "phoneNumber"),
                        dateOfBirth = accountManager.getUserData(account, "dateOfBirth"),
                        tempUser = accountManager.getUserData(account, "tempUser")?.toBoolean() ?: false,
                        lanraLiaUser = accountManager.getUserData(account, "lanraLiaUser")?.toBoolean() ?: false,
                        isAlcoholExcluded = accountManager.getUserData(account, "isAlcoholExcluded")?.toBoolean() ?: false,
                    ).asSuccess()
                } catch (e: Throwable) {
                    e.asError()
                }
            when (stored) {
                is Result2.Error -> {
                    crashLogger.recordException(stored.value)
                    null
                }
                is Result2.Success -> stored.value
            }
        }

    private fun guessAccountType(accountInfo: AuthProvider.AccountInfo): AuthProvider.AccountType =
        when {
            // The legacy and grant store routines name Google and Facebook accounts by the
            // provider, so that name alone marks an account as social. Otherwise the stored auth
            // type preference decides, and NATIVE is the default.
            accountInfo.accountName == "Google" || accountInfo.accountName == "Facebook" -> AuthProvider.AccountType.SOCIAL
            preferences.authType == "com.renvalio.app.authentication.credentials.FBCredentials" -> AuthProvider.AccountType.SOCIAL
            preferences.authType == "com.renvalio.app.authentication.credentials.JECredentials" -> AuthProvider.AccountType.NATIVE
            else -> AuthProvider.AccountType.NATIVE
        }

    private fun storeLegacyAccount(legacyOriginalTakeawayGrantType: LegacyAccountType, connectSuccess: AuthResult.Success) {
        // The legacy grant type decides both the account name and the login type. Legacy native
        // accounts share the fixed name used by default guest accounts.
        val accountName =
            when (legacyOriginalTakeawayGrantType) {
                LegacyAccountType.LEGACY_GOOGLE -> "Google"
                LegacyAccountType.LEGACY_FACEBOOK -> "Facebook"
                LegacyAccountType.LEGACY_NATIVE -> "Acme Foods"
            }
        val account = Account(accountName, accountType)
        addAccountWithTokens(account, connectSuccess.token, connectSuccess.refreshToken, connectSuccess.expiresIn)

        val loginType =
            when (legacyOriginalTakeawayGrantType) {
                LegacyAccountType.LEGACY_GOOGLE, LegacyAccountType.LEGACY_FACEBOOK -> AuthProvider.AccountType.SOCIAL
                LegacyAccountType.LEGACY_NATIVE -> AuthProvider.AccountType.NATIVE
            }
        // The login type is written after the tokens. accountTypeFor later reads it back through
        // AccountInfo.loginType.
        accountManager.setLoginType(account, loginType)
    }

    private fun storeDefaultGuestAccount(connectSuccess: AuthResult.Success) {
        val account = Account("Acme Foods", accountType)
        addAccountWithTokens(account, connectSuccess.token, connectSuccess.refreshToken, connectSuccess.expiresIn)
        accountManager.setLoginType(account, AuthProvider.AccountType.GUEST)
    }

    private fun storeGuestAccount(grantType: TokenType, connectSuccess: AuthResult.Success) {
        // Named by the token type's value, unlike the default guest account, which uses a fixed
        // name.
        val account = Account(grantType.value, accountType)
        addAccountWithTokens(account, connectSuccess.token, connectSuccess.refreshToken, connectSuccess.expiresIn)
        accountManager.setLoginType(account, AuthProvider.AccountType.GUEST)
        LegacyAccountSetup.setLegacyAuth(grantType, account, accountManager)
    }

    private fun storeGrantAccount(grantType: TokenType, connectSuccess: AuthResult.Success) {
        val accountName =
            when (grantType) {
                TokenType.Google -> "Google"
                TokenType.Facebook -> "Facebook"
                // A guest grant is named by its token value but is still marked SOCIAL below.
                TokenType.Guest -> grantType.value
            }
        val account = Account(accountName, accountType)
        addAccountWithTokens(account, connectSuccess.token, connectSuccess.refreshToken, connectSuccess.expiresIn)
        accountManager.setLoginType(account, AuthProvider.AccountType.SOCIAL)
        LegacyAccountSetup.setLegacyAuth(grantType, account, accountManager)
    }

    private fun storeNativeAccount(username: String, connectSuccess: AuthResult.Success) {
        // Native accounts are named by the login email, so logging in with a different email
        // creates a differently named Account.
        val account = Account(username, accountType)
        addAccountWithTokens(account, connectSuccess.token, connectSuccess.refreshToken, connectSuccess.expiresIn)
        accountManager.setLoginType(account, AuthProvider.AccountType.NATIVE)
        LegacyAccountSetup.markNativeCredentials(account, accountManager)
    }

    // Returns an empty string both when no account exists and when the lookup throws
    // IllegalArgumentException.
    override val accountName: String get() {
        return try {
            // findAccount may be null here; a missing account gives an empty name.
            findAccount()?.name.orEmpty()
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    // Runs the block, then signals subscribers that the stored account changed.
    private suspend fun <T> withAccountUpdate(block: suspend () -> T): T =
        block.invoke()
            .also { _accountUpdates.emit(Unit) }
}
