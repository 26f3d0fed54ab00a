/*
 * Looks up accounts of the given type and returns the first one whose type matches as success, or
 * Error(Unit) when none exists.
 */
package app.util3

import android.accounts.Account
import android.accounts.AccountManager
import app.result.Result as Result2
import app.result.asSuccess

fun AccountManager.findAccountByType(type: String): Result2<Unit, Account> {
    val accounts = getAccountsByType(type)
    val account = accounts.find { it.type == type }
    return account?.asSuccess() ?: Result2.Error(Unit)
}
