/*
 * Holds the one Boolean preference key, so the reader and the writer of the completion flag use
 * the same entry.
 */
package app.location.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

object RecentSearchPrefsKeys {
    /**
     * Renaming this string leaves the old flag behind, and completed work would read as not done.
     */
    private val DELETION_COMPLETED_KEY: Preferences.Key<Boolean> = booleanPreferencesKey(
        "loqate_address_deletion_completed"
    )

    fun getDeletionCompletedKey(): Preferences.Key<Boolean> {
        return DELETION_COMPLETED_KEY
    }
}
