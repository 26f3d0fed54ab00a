/*
 * Keeps the signed-in account's user name, login type, tokens, expiry time and parsed profile
 * fields in SharedPreferences, and reports changes through a shared flow. The public entry points
 * for connect results, session refresh, logout and sign-in run inside update, which emits to
 * accountChanges once the block finishes. onConnectSuccess picks a save routine from the
 * credential subtype. These routines write the user name and login type, then saveTokens stores
 * the tokens, turns expiresIn into an absolute expiry and parses the token to fill the profile
 * keys. The readers account and userInfo treat the user name key as the sign that an account
 * exists.
 */
package account.store

import account.store.AuthProvider.AccountType.GUEST
import account.store.AuthProvider.AccountType.NATIVE
import account.store.AuthProvider.AccountType.SOCIAL
import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import app.authorization.usecase.ClearMigrationInfoUseCase
import app.crashlog.CrashLogger
import app.crashlog.logLazily
import app.datetime.Clock2
import app.preferences.AppPreferences
import app.result.Result as Result2
import auth.AuthResult
import auth.LegacyAccountType
import auth.LoginRequest.AccountDetails
import auth.LoginRequest.GrantLogin
import auth.LoginRequest.IdentifiedLogin
import auth.LoginRequest.MfaLogin
import auth.LoginRequest.OtacLogin
import auth.LoginRequest.PasswordLogin
import auth.TokenType
import auth.TokenType.Facebook
import auth.TokenType.Google
import auth.TokenType.Guest
import auth.token.ParseUserDetailsUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import outcome.Outcome
import session.AuthSession

/**
 * Stores account state and, through delegation to a lambda, is also a () -> String whose
 * invocation returns TAG.
 */
class MercedesAccountStore(
    private val sharedPreferences: SharedPreferences,
    private val preferences: AppPreferences,
    private val timeProvider: Clock2,
    private val parseTokenForUserDetailsUseCase: ParseUserDetailsUseCase,
    private val clearMigrationInfoUseCase: ClearMigrationInfoUseCase,
    private val crashLogger: CrashLogger,
) : AuthProvider, () -> String by { TAG } {

    // Has no replay, so a collector that subscribes later does not receive changes that were
    // emitted before it subscribed.
    private val accountUpdates = MutableSharedFlow<Unit>()

    // Writes only the tokens and profile fields, not the user name or login type. If no user name
    // is stored yet, account and userInfo still return null afterwards.
    override suspend fun onConnectResult(connectSuccess: AuthResult.Success) = update {
        saveTokens(connectSuccess.token, connectSuccess.refreshToken, connectSuccess.expiresIn)
    }

    // commit() is used on purpose, because its synchronous boolean result decides whether a
    // Failure is returned.
    @SuppressLint("ApplySharedPref")
    override suspend fun refreshSession(): Outcome<Throwable, Unit> = update {
        // Removes the identity, token and profile keys. The legacy global auth keys written by
        // saveGlobalAuthDefaults and saveLegacyAuthType are left in place.
        sharedPreferences.edit().run {
            remove(KEY_USERNAME)
            remove(KEY_TYPE)
            remove(KEY_TOKEN)
            remove(KEY_REFRESH_TOKEN)
            remove(KEY_REFRESH_TIME)

            remove(KEY_GIVEN_NAME)
            remove(KEY_FIRST_NAME)
            remove(KEY_SURNAME)
            remove(KEY_PHONE_NUMBER)
            remove(KEY_DATE_OF_BIRTH)
            remove(KEY_EMAIL)
            remove(KEY_USER_ID)
            remove(KEY_GLOBAL_ID)
            remove(KEY_TEMP_USER)
            remove(KEY_LANRALIA_USER)
            remove(KEY_IS_ALCOHOL_EXCLUDED)
            commit()
        }.let {
            // A false result means the write was not persisted. return@update exits only this
            // block, so update still emits a change even on this path, and migration info is not
            // cleared.
            if (!it) {
                IllegalStateException("Tried removing a valid account but failed.").also { exception ->
                    logFailure(exception, exception.message)
                }.let { exception ->
                    return@update Outcome.Failure(exception)
                }
            }
            logLazily { "Account removed successfully" }
            // Runs only after the removal has been committed successfully.
            clearMigrationInfoUseCase()
        }
        return@update Outcome.Success(Unit)
    }

    // Removing the refresh time makes account report refreshTime as 0L, while the tokens
    // themselves are kept.
    override suspend fun logout() = update {
        // edit {} applies the change asynchronously. The user name is kept, so account is still
        // non-null after logout.
        sharedPreferences.edit {
            remove(KEY_REFRESH_TIME)
        }
    }

    override suspend fun onConnectSuccess(connectSuccess: AuthResult.Success) = update {
        // Clears migration info before saving for the direct credential types. The IdentifiedLogin
        // types keep it.
        clearMigrationInfoIfNeeded(connectSuccess)

        (connectSuccess.credentials as? PasswordLogin)?.let {
            // For native logins, the login email becomes the stored user name.
            saveNativeLogin(loginEmail = it.loginEmail, connectSuccess = connectSuccess)
            return@update
        }

        (connectSuccess.credentials as? AccountDetails)?.let {
            saveNativeLogin(loginEmail = it.emailAddress, connectSuccess = connectSuccess)
            return@update
        }

        (connectSuccess.credentials as? GrantLogin)?.let {
            // Maps the grant type to a fixed user name and also writes the legacy auth type.
            saveSocialLogin(it.grantType, connectSuccess)
            return@update
        }

        (connectSuccess.credentials as? OtacLogin)?.let {
            // OtacLogin is stored as a GUEST account, using the grant type's value as the user
            // name.
            saveGuestLogin(it.grantType, connectSuccess)
            return@update
        }

        (connectSuccess.credentials as? MfaLogin)?.let {
            saveNativeLogin(loginEmail = it.loginEmail, connectSuccess = connectSuccess)
            return@update
        }

        (connectSuccess.credentials as? IdentifiedLogin.RegisteredLogin)?.let {
            // Migrated registered logins derive both the user name and the account type from the
            // legacy grant type.
            saveLegacyMigratedLogin(
                legacyOriginalTakeawayGrantType = it.legacyTakeawayOriginalGrantType,
                connectSuccess = connectSuccess
            )
            return@update
        }

        (connectSuccess.credentials as? IdentifiedLogin.GuestLogin)?.let {
            saveMigratedGuestLogin(connectSuccess)
            return@update
        }

        // Reached for any other credential type. The exception escapes update before the emit, so
        // observers are not notified and nothing is written.
        throw IllegalArgumentException("addAccount can only be called with Login Credentials")
    }

    // Uses the stored login type when it equals a rawType. Otherwise it infers the type from the
    // info, and with null info it falls back to NATIVE. Example: an accountName equal to
    // GOOGLE_USERNAME whose loginType matches no rawType resolves to SOCIAL.
    override fun accountTypeFor(accountInfo: AuthProvider.AccountInfo?): AuthProvider.AccountType =
        AuthProvider.AccountType.values()
            .find { it.rawType == accountInfo?.loginType }
            ?: accountInfo?.let(::resolveLoginTypeFromInfo) ?: AuthProvider.AccountType.NATIVE

    private fun resolveLoginTypeFromInfo(
        accountInfo: AuthProvider.AccountInfo
    ): AuthProvider.AccountType = when (accountInfo.accountName) {
        // Social user names decide the type first. Otherwise the legacy authType in AppPreferences
        // is checked, where FB_AUTH_TYPE gives SOCIAL and anything else gives NATIVE.
        GOOGLE_USERNAME, FACEBOOK_USERNAME -> AuthProvider.AccountType.SOCIAL
        else -> when (preferences.authType) {
            FB_AUTH_TYPE -> AuthProvider.AccountType.SOCIAL
            NATIVE_AUTH_TYPE -> AuthProvider.AccountType.NATIVE
            else -> AuthProvider.AccountType.NATIVE
        }
    }

    // Returns null when no user name key exists. Missing strings become empty strings, and a
    // missing refresh time becomes 0L.
    override val account: AuthProvider.AccountInfo? get() =
        if (sharedPreferences.contains(KEY_USERNAME)) {
            AuthProvider.AccountInfo(
                accountName = sharedPreferences.getStringOrNull(KEY_USERNAME).orEmpty(),
                authToken = sharedPreferences.getStringOrNull(KEY_TOKEN).orEmpty(),
                refreshToken = sharedPreferences.getStringOrNull(KEY_REFRESH_TOKEN).orEmpty(),
                refreshTime = sharedPreferences.getLongOrNull(KEY_REFRESH_TIME) ?: 0L,
                loginType = sharedPreferences.getStringOrNull(KEY_TYPE).orEmpty()
            )
        } else {
            null
        }

    // Returns an empty string when no account is stored.
    override val accountName: String get() = sharedPreferences.getStringOrNull(KEY_USERNAME).orEmpty()

    override val accountChanges: kotlinx.coroutines.flow.Flow<Unit> get() = accountUpdates

    // userId, globalId and email are required. If any one is missing, the thrown
    // IllegalStateException is recorded and the result is null. The flag fields default to false.
    override val userInfo: AuthSession? get() =
        if (sharedPreferences.contains(KEY_USERNAME)) {
            try {
                AuthSession(
                    userId = sharedPreferences.getStringOrNull(KEY_USER_ID)
                        ?: throw IllegalStateException("User ID not found"),
                    globalId = sharedPreferences.getStringOrNull(KEY_GLOBAL_ID)
                        ?: throw IllegalStateException("Global ID not found"),
                    email = sharedPreferences.getStringOrNull(KEY_EMAIL)
                        ?: throw IllegalStateException("Email not found"),
                    givenName = sharedPreferences.getStringOrNull(KEY_GIVEN_NAME),
                    firstName = sharedPreferences.getStringOrNull(KEY_FIRST_NAME),
                    surname = sharedPreferences.getStringOrNull(KEY_SURNAME),
                    phoneNumber = sharedPreferences.getStringOrNull(KEY_PHONE_NUMBER),
                    dateOfBirth = sharedPreferences.getStringOrNull(KEY_DATE_OF_BIRTH),
                    tempUser = sharedPreferences.getBoolean(KEY_TEMP_USER, false),
                    lanraLiaUser = sharedPreferences.getBoolean(KEY_LANRALIA_USER, false),
                    isAlcoholExcluded = sharedPreferences.getBoolean(KEY_IS_ALCOHOL_EXCLUDED, false)
                )
            } catch (ise: IllegalStateException) {
                crashLogger.recordException(ise)
                null
            }
        } else {
            null
        }

    // Uses three separate edits in order: name and type first, then tokens and profile, then the
    // legacy defaults.
    private fun saveNativeLogin(
        loginEmail: String,
        connectSuccess: AuthResult.Success
    ) {
        sharedPreferences.edit {
            putString(KEY_USERNAME, loginEmail)
            putString(KEY_TYPE, NATIVE.rawType)
        }

        saveTokens(connectSuccess.token, connectSuccess.refreshToken, connectSuccess.expiresIn)

        // Native sign-ins always write NATIVE_AUTH_TYPE as the legacy auth type, unlike the social
        // and guest paths.
        saveGlobalAuthDefaults()
    }

    // Writes the legacy auth flags for a native sign-in
    private fun saveGlobalAuthDefaults() {
        sharedPreferences.edit {
            // The value written is the key constant itself.
            putString(KEY_GLOBAL_AUTH_REFRESH_SUCCESSFUL, KEY_GLOBAL_AUTH_REFRESH_SUCCESSFUL)
            putString(KEY_GLOBAL_AUTH_TYPE, NATIVE_AUTH_TYPE)
        }
    }

    private fun saveSocialLogin(grantType: TokenType, connectSuccess: AuthResult.Success) {
        // The when is used as an expression, so it must cover every TokenType. A Guest grant
        // passed here stores the grant's value as the user name.
        val user = when (grantType) {
            Google -> GOOGLE_USERNAME
            Facebook -> FACEBOOK_USERNAME
            Guest -> grantType.value
        }

        sharedPreferences.edit {
            putString(KEY_USERNAME, user)
            putString(KEY_TYPE, SOCIAL.rawType)
        }

        saveTokens(connectSuccess.token, connectSuccess.refreshToken, connectSuccess.expiresIn)

        saveLegacyAuthType(grantType)
    }

    // Writes the legacy auth flags for the given grant type
    private fun saveLegacyAuthType(grantType: TokenType) {
        val authType = when (grantType) {
            // Writing null with putString removes the key, so a Google sign-in clears any
            // previously stored legacy auth type.
            Google -> null
            Facebook -> FB_AUTH_TYPE
            Guest -> grantType.value
        }

        sharedPreferences.edit {
            putString(KEY_GLOBAL_AUTH_REFRESH_SUCCESSFUL, KEY_GLOBAL_AUTH_REFRESH_SUCCESSFUL)
            putString(KEY_GLOBAL_AUTH_TYPE, authType)
        }
    }

    private fun saveGuestLogin(grantType: TokenType, connectSuccess: AuthResult.Success) {
        sharedPreferences.edit {
            // The grant type's value serves as the guest user name.
            putString(KEY_USERNAME, grantType.value)
            putString(KEY_TYPE, GUEST.rawType)
        }

        saveTokens(connectSuccess.token, connectSuccess.refreshToken, connectSuccess.expiresIn)

        saveLegacyAuthType(grantType)
    }

    /**
     * Saves a login made with a legacy account type, mapping it to a user name and account type.
     */
    private fun saveLegacyMigratedLogin(
        legacyOriginalTakeawayGrantType: LegacyAccountType,
        connectSuccess: AuthResult.Success
    ) {
        // Google and Facebook keep their social user names, while a legacy native account is
        // stored under the brand user name.
        val user = when (legacyOriginalTakeawayGrantType) {
            LegacyAccountType.LEGACY_GOOGLE -> GOOGLE_USERNAME
            LegacyAccountType.LEGACY_FACEBOOK -> FACEBOOK_USERNAME
            LegacyAccountType.LEGACY_NATIVE -> BRAND_USERNAME
        }

        val accountType = when (legacyOriginalTakeawayGrantType) {
            LegacyAccountType.LEGACY_GOOGLE,
            LegacyAccountType.LEGACY_FACEBOOK -> SOCIAL

            LegacyAccountType.LEGACY_NATIVE -> NATIVE
        }

        sharedPreferences.edit {
            putString(KEY_USERNAME, user)
            putString(KEY_TYPE, accountType.rawType)
        }

        // Migrated logins do not write the legacy global auth keys.
        saveTokens(
            authToken = connectSuccess.token,
            refreshToken = connectSuccess.refreshToken,
            expiresIn = connectSuccess.expiresIn
        )
    }

    /**
     * Saves a guest login under the fixed brand user name.
     */
    private fun saveMigratedGuestLogin(connectSuccess: AuthResult.Success) {
        sharedPreferences.edit {
            // Every migrated guest shares the same brand user name and is told apart only by its
            // tokens and profile.
            putString(KEY_USERNAME, BRAND_USERNAME)
            putString(KEY_TYPE, GUEST.rawType)
        }

        saveTokens(
            authToken = connectSuccess.token,
            refreshToken = connectSuccess.refreshToken,
            expiresIn = connectSuccess.expiresIn
        )
    }

    private fun saveTokens(authToken: String, refreshToken: String, expiresIn: Long) {
        // Stores an absolute time in milliseconds. Example: currentMillis 1_000_000 with expiresIn
        // 3600 seconds gives 1_000_000 + 3_600_000 = 4_600_000.
        val expiresInMilli = timeProvider.currentMillis() + TimeUnit.SECONDS.toMillis(expiresIn)
        sharedPreferences.edit {
            putString(KEY_TOKEN, authToken)
            putString(KEY_REFRESH_TOKEN, refreshToken)
            putLong(KEY_REFRESH_TIME, expiresInMilli)
        }

        // On Error, saveUserInfo is skipped, so profile keys written by an earlier sign-in stay as
        // they were.
        parseTokenForUserDetailsUseCase.parseUserDetails(authToken = authToken).apply {
            when (this) {
                is Result2.Success -> saveUserInfo(value)
                is Result2.Error -> logLazily {
                    "Failed to parse the token and landed in an " +
                        "inappropriate state. Errors have been logged by parser."
                }
            }
        }
    }

    private suspend fun clearMigrationInfoIfNeeded(successResult: AuthResult.Success) {
        // These are the same credential types that onConnectSuccess saves directly. The
        // IdentifiedLogin subtypes fall into the empty else.
        when (successResult.credentials) {
            is PasswordLogin,
            is AccountDetails,
            is GrantLogin,
            is OtacLogin,
            is MfaLogin -> clearMigrationInfoUseCase()

            else -> { }
        }
    }

    // Null string fields are passed to putString, which removes those keys instead of keeping
    // older values.
    private fun saveUserInfo(userInfo: AuthSession) {
        sharedPreferences.edit {
            putString(KEY_GIVEN_NAME, userInfo.givenName)
            putString(KEY_FIRST_NAME, userInfo.firstName)
            putString(KEY_SURNAME, userInfo.surname)
            putString(KEY_PHONE_NUMBER, userInfo.phoneNumber)
            putString(KEY_DATE_OF_BIRTH, userInfo.dateOfBirth)
            putString(KEY_EMAIL, userInfo.email)
            putString(KEY_USER_ID, userInfo.userId)
            putString(KEY_GLOBAL_ID, userInfo.globalId)
            putBoolean(KEY_TEMP_USER, userInfo.tempUser)
            putBoolean(KEY_LANRALIA_USER, userInfo.lanraLiaUser)
            putBoolean(KEY_IS_ALCOHOL_EXCLUDED, userInfo.isAlcoholExcluded)
        }
    }

    // Runs the block, then notifies observers that the account changed
    private suspend fun <T> update(block: suspend () -> T): T {
        // If block throws, the emit is skipped and the exception reaches the caller.
        val result = block()
        // Suspends until current subscribers take the event. With no subscribers, the event is
        // dropped.
        accountUpdates.emit(Unit)
        return result
    }

    private fun SharedPreferences.getStringOrNull(key: String) = getString(key, null)

    // Checks contains first so that a stored value of 0 can be told apart from an absent key.
    private fun SharedPreferences.getLongOrNull(key: String): Long? =
        if (contains(key)) {
            getLong(key, 0L)
        } else {
            null
        }

    // Writes a breadcrumb under TAG before recording the exception, so the exception report can
    // carry it.
    private fun logFailure(exception: Throwable, breadCrumb: String?) {
        crashLogger.logBreadcrumb(tag = TAG, content = breadCrumb)
        crashLogger.recordException(exception)
    }

    companion object {
        private const val TAG = "MercedesAccountStore"

        private const val GOOGLE_USERNAME = "Google"
        private const val FACEBOOK_USERNAME = "Facebook"
        private const val BRAND_USERNAME = "Harbor Meals"
        /**
         * The presence of this key is what account and userInfo use to decide that an account
         * exists.
         */
        private const val KEY_USERNAME = "userName"
        private const val KEY_TYPE = "loginType"
        private const val KEY_TOKEN = "authToken"
        private const val KEY_REFRESH_TOKEN = "refreshToken"
        private const val KEY_REFRESH_TIME = "authRefreshTime"

        private const val KEY_GIVEN_NAME = "givenName"
        private const val KEY_FIRST_NAME = "firstName"
        private const val KEY_SURNAME = "surname"
        private const val KEY_PHONE_NUMBER = "phoneNumber"
        private const val KEY_DATE_OF_BIRTH = "dateOfBirth"
        private const val KEY_EMAIL = "email"
        private const val KEY_USER_ID = "userId"
        private const val KEY_GLOBAL_ID = "globalId"
        private const val KEY_TEMP_USER = "tempUser"
        private const val KEY_LANRALIA_USER = "lanraLiaUser"
        private const val KEY_IS_ALCOHOL_EXCLUDED = "isAlcoholExcluded"

        /**
         * Used by saveGlobalAuthDefaults and saveLegacyAuthType, and left untouched by
         * refreshSession.
         */
        private const val KEY_GLOBAL_AUTH_REFRESH_SUCCESSFUL = "global.auth"
        private const val KEY_GLOBAL_AUTH_TYPE = "uk.legacy.auth.type"
        /**
         * Compared against preferences.authType in resolveLoginTypeFromInfo, and written as the
         * legacy auth type for Facebook sign-ins.
         */
        private const val FB_AUTH_TYPE =
            "com.renvalio.app.authentication.credentials.FBCredentials"
        /**
         * Written by saveGlobalAuthDefaults. When found in preferences.authType, it resolves to
         * NATIVE, the same result as the fallback branch.
         */
        private const val NATIVE_AUTH_TYPE =
            "com.renvalio.app.authentication.credentials.JECredentials"
    }
}
