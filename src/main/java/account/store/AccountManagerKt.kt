/*
 * Stores an account's login type as AccountManager user data under "loginType", using the enum's
 * rawType string.
 */
package account.store

import android.accounts.Account
import android.accounts.AccountManager

fun AccountManager.setLoginType(account: Account, type: AuthProvider.AccountType) =
    setUserData(account, "loginType", type.rawType)
