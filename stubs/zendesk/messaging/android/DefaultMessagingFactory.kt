// Stand-in for the Zendesk Android SDK's default messaging (zendesk.messaging.android.DefaultMessagingFactory):
// the conversation's tags and fields are kept in memory, and showMessaging opens the messaging screen.
package zendesk.messaging.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class DefaultMessagingFactory : MessagingFactory {

    override fun create(context: Context): Messaging = object : Messaging {
        private val tags = mutableListOf<String>()
        private val fields = mutableMapOf<String, Any>()

        override fun showMessaging(context: Context) {
            val intent = Intent(context, MessagingScreenActivity::class.java)
                .putStringArrayListExtra(MessagingScreenActivity.EXTRA_TAGS, ArrayList(tags))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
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

        override fun toString() = "Messaging(tags=$tags, fields=$fields)"
    }
}
