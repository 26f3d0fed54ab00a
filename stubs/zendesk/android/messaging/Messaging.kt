// Stand-in for the Zendesk Android SDK's messaging interface and its factory (zendesk.android.messaging).
package zendesk.android.messaging

import android.content.Context

interface Messaging {
    fun showMessaging(context: Context)
    fun setConversationTags(tags: List<String>)
    fun clearConversationTags()
    fun setConversationFields(fields: Map<String, Any>)
    fun clearConversationFields()
}

fun interface MessagingFactory {
    fun create(context: Context): Messaging
}
