/*
 * Holds the log tag for successful explicit channel updates.
 */
package app.preferences.marketing

object SetMarketingPreferencesUseCaseLogTag {
    val TAG = SetMarketingPreferencesUseCase::class.java.simpleName
}
