/*
 * Holds an Android AccountManager supplied through the constructor.
 */
package app.autofill

import android.accounts.AccountManager

class AccountManagerWrapper(private val accountManager: AccountManager)
