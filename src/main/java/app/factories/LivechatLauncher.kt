/*
 * Starts the livechat screen by copying each field of a LivechatData into a string-keyed extra on
 * an explicit Intent for LivechatActivity, then launching it from the caller's context.
 */
package app.factories

import android.content.Context
import android.content.Intent
import com.renvalio.help.livechat.LivechatActivity
import java.util.ArrayList
import livechat.LivechatData

class LivechatLauncher {

    fun startLivechat(context: Context, data: LivechatData) {
        val intent = Intent(context, LivechatActivity::class.java).apply {
            putExtra("com.renvalio.dispatcher.help.EXTRA_CHAT_DEPARTMENT", data.department())
            putExtra("com.renvalio.dispatcher.help.EXTRA_CONTACT_ORIGIN", data.contactOrigin())
            putExtra("com.renvalio.dispatcher.help.EXTRA_CHAT_NOTES", data.notes())
            putExtra("com.renvalio.dispatcher.help.EXTRA_CHAT_MESSAGE", data.message())
            // The tags are copied into a new ArrayList because putStringArrayListExtra accepts
            // only an ArrayList of strings.
            putStringArrayListExtra("com.renvalio.dispatcher.help.EXTRA_CHAT_TAGS", ArrayList(data.tags()))
            putExtra("com.renvalio.dispatcher.help.EXTRA_ORDER_ID", data.orderId())
            putExtra("com.renvalio.dispatcher.help.EXTRA_HELP_SESSION_ID", data.helpSessionId())
        }
        context.startActivity(intent)
    }
}
