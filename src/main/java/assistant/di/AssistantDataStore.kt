/*
 * Gives every Context access to one shared preferences DataStore stored under the name
 * assistant_chat_consent.
 */
package assistant.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore("assistant_chat_consent")
