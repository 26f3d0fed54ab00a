package app.debug.preference

import android.content.SharedPreferences

/**
 * Callback for a shared-preference change that receives the preferences and the changed key,
 * either of which may be null.
 */
interface SharedPreferencesListener {
    fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    )
}
