/*
 * Declares a concrete view model that passes all five constructor arguments unchanged to
 * JetAssistantViewModel and adds no members or behaviour of its own.
 */
package assistant.ui2

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.assistant3.ChatEventSink
import app.chat.JetAssistantConfig
import app.chat.JetAssistantViewModel
import kirk.logging.Kirk

class AssistantViewModel(
    application: Application,
    eventTracker: ChatEventSink,
    datastore: DataStore<Preferences>,
    config: JetAssistantConfig,
    kirk: Kirk,
) : JetAssistantViewModel(application, eventTracker, datastore, config, kirk)
