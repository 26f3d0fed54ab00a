/*
 * Declares what an authentication provider offers: current session and account state, an
 * accountChanges Flow of Unit, and suspend operations to log out, apply a successful AuthResult
 * and refresh the session. AccountType pairs each login kind with the raw string stored for it.
 * AccountInfo holds the account's tokens and refresh time, and its string form hides them.
 */
package account.store

import outcome.Outcome
import auth.AuthResult
import kotlinx.coroutines.flow.Flow
import session.AuthSession

interface AuthProvider {

    companion object {}

    /**
     * Changing a rawType changes the string that setLoginType writes for that type.
     */
    enum class AccountType(val rawType: String) {
        NATIVE("native"),
        SOCIAL("social"),
        GUEST("guest")
    }

    /**
     * loginType stays a nullable raw string rather than an AccountType, so a missing stored value
     * can still be represented.
     */
    data class AccountInfo(
        val accountName: String,
        val authToken: String,
        val refreshToken: String,
        val refreshTime: Long,
        val loginType: String?
    ) {
        // The account name and both tokens never appear in the string form.
        override fun toString(): String =
            "accountName={*redacted*}, authToken={*redacted*}, refreshToken={*redacted*}, refreshTime={$refreshTime}, loginType=$loginType"

        companion object {}
    }

    val accountChanges: Flow<Unit>

    val userInfo: AuthSession?

    val account: AccountInfo?

    val accountName: String

    fun accountTypeFor(accountInfo: AccountInfo?): AccountType

    suspend fun logout()

    suspend fun onConnectSuccess(connectSuccess: AuthResult.Success)
    suspend fun onConnectResult(connectResult: AuthResult.Success)

    suspend fun refreshSession(): Outcome<Throwable, Unit>
}
