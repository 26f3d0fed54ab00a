/*
 * Holds the log tag used when the switch-driven update succeeds.
 */
package app.preferences.marketing

object SetMarketingPreferencesFromSwitchLogTag {
    val TAG = SetMarketingPreferencesFromSwitchUseCaseProd::class.java.simpleName
}
