/*
 * Declares a preferences DataStore on Context, with one instance per process kept by the delegate,
 * and the keys it stores: two consent flags and the last location kept as a string.
 */
package app.chat

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore by preferencesDataStore(
    name = "assistant_chat_consent"
)

val consentAssistantKey: Preferences.Key<Boolean> = booleanPreferencesKey("consentAssistant")
val consentFinishedKey: Preferences.Key<Boolean> = booleanPreferencesKey("consentFinished")
val lastLocationKey: Preferences.Key<String> = stringPreferencesKey("lastLocation")
