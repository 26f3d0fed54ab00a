/*
 * Holds the DataStore string key that AppStatusPromptStore uses to save and read the last-prompted
 * date.
 */
package app.status.support

import androidx.datastore.preferences.core.stringPreferencesKey

object PromptPreferenceKeys {
    val dateLastPromptedKey = stringPreferencesKey("date_last_prompted_to_download_new_tenant_app")
}
