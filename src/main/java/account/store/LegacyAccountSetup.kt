/*
 * Writes legacy markers as user data on an AccountManager account. A credentials class name goes
 * under "uk.legacy.auth.type", chosen by login kind or fixed for native credentials. A
 * "global.auth" entry is set to its own key name by both methods.
 */
package account.store

import android.accounts.Account
import android.accounts.AccountManager
import auth.TokenType

object LegacyAccountSetup {

    internal fun markNativeCredentials(account: Account, accountManager: AccountManager) {
        accountManager.setUserData(
            account,
            "uk.legacy.auth.type",
            "com.renvalio.app.authentication.credentials.JECredentials"
        )
        accountManager.setUserData(account, "global.auth", "global.auth")
    }

    internal fun setLegacyAuth(
        grantType: TokenType,
        account: Account,
        accountManager: AccountManager
    ) {
        // Google clears the legacy type by writing null, Facebook gets a credentials class name,
        // and Guest stores the token type's own value.
        when (grantType) {
            TokenType.Google -> accountManager.setUserData(account, "uk.legacy.auth.type", null)
            TokenType.Facebook -> accountManager.setUserData(
                account,
                "uk.legacy.auth.type",
                "com.renvalio.app.authentication.credentials.FBCredentials"
            )

            TokenType.Guest -> accountManager.setUserData(
                account,
                "uk.legacy.auth.type",
                grantType.value
            )
        }
        // This runs after the when, so every grant type ends with the same "global.auth" entry.
        accountManager.setUserData(account, "global.auth", "global.auth")
    }
}
