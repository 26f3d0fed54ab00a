/*
 * On tap, replaces the auth token of the first account of the configured type with a fixed invalid
 * value and toasts the new token; if no account of that type exists, it only toasts a hint to log
 * in.
 */
package app.debug.preference

import javax.inject.Inject
import javax.inject.Named
import account.store.TokenKeys
import android.accounts.AccountManager
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.util3.Toaster

class InvalidateTokenPreference @Inject constructor(
  preferenceFragment: PreferenceFragmentCompat,
  private val manager: AccountManager,
  @Named("account-type") private val accountType: String,
  private val accountKeysProvider: TokenKeys,
  private val toaster: Toaster,
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_invalidate_token) {
  override fun bind() {
    preference.onPreferenceClickListener = createClickListener {
      val accounts = manager.getAccountsByType(accountType)
      // Only accounts[0] is changed; any other accounts of the same type keep their tokens.
      when (accounts.isEmpty()) {
        true -> toaster.show(context, "Couldn't set auth token, have you logged in? ")
        else -> {
          // Replaces the first account's auth token with an invalid value
          val newToken = "bogusToken"
          // The token is stored under the key name taken from TokenKeys, so it replaces the one
          // the app reads for authentication.
          manager.setAuthToken(accounts[0], accountKeysProvider.authTokenKeyName, newToken)
          toaster.show(context, "Set new auth token: $newToken")
        }
      }
    }
  }
}
