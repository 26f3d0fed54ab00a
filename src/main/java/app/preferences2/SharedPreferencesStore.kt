/*
 * Adapts Android SharedPreferences to BooleanPreferences, reading directly and writing through a
 * one-key editor.
 */
package app.preferences2

import android.annotation.SuppressLint
import android.content.SharedPreferences

internal class SharedPreferencesStore(
    private val delegate: SharedPreferences,
    private val commit: Boolean = false
) : BooleanPreferences {

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return delegate.getBoolean(key, defaultValue)
    }

    @SuppressLint("CommitPrefEdits")
    override fun putBoolean(key: String, value: Boolean) {
        delegate.edit()
            .putBoolean(key, value).also<SharedPreferences.Editor> {
                // commit writes synchronously and returns success, while apply writes
                // asynchronously, so the default false never blocks the caller.
                if (commit) it.commit() else it.apply()
            }
    }

}
