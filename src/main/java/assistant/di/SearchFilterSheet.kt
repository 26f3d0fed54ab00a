/*
 * A ViewModelProvider factory that holds the assistant's dependencies and hands them to each
 * AssistantViewModel it builds.
 */
package assistant.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assistant3.ChatEventSink
import app.chat.JetAssistantConfig
import assistant.ui2.AssistantViewModel
import kirk.logging.Kirk

class SearchFilterSheet(
    private val application: Application,
    private val eventTracker: ChatEventSink,
    private val datastore: DataStore<Preferences>,
    private val config: JetAssistantConfig,
    private val kirk: Kirk
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass: every call builds a new AssistantViewModel from the same stored
     * arguments and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AssistantViewModel(application, eventTracker, datastore, config, kirk) as T
}
