// Stand-in for the Zendesk Android SDK's default messaging (zendesk.messaging.android.DefaultMessagingFactory):
// the conversation's tags and fields are kept in memory, and each showMessaging is counted.
package zendesk.messaging.android

import android.content.Context
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class DefaultMessagingFactory : MessagingFactory {

    override fun create(context: Context): Messaging = object : Messaging {
        private val tags = mutableListOf<String>()
        private val fields = mutableMapOf<String, Any>()
        private var shown = 0

        override fun showMessaging(context: Context) {
            shown++
        }

        override fun setConversationTags(tags: List<String>) {
            this.tags.clear()
            this.tags.addAll(tags)
        }

        override fun clearConversationTags() = tags.clear()

        override fun setConversationFields(fields: Map<String, Any>) {
            this.fields.putAll(fields)
        }

        override fun clearConversationFields() = fields.clear()

        override fun toString() = "Messaging(tags=$tags, fields=$fields, shown=$shown)"
    }
}
