// Stand-in for the Zendesk messaging UI's entry (zendesk.messaging.MessagingActivity, not served): with no chat
// engine here, showing it opens nothing.
package zendesk.messaging

import android.content.Context
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine

class MessagingActivity {
    class Builder {
        fun withEngines(vararg engines: ChatEngine) = this
        fun show(context: Context, vararg configurations: ChatConfiguration) = Unit
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
