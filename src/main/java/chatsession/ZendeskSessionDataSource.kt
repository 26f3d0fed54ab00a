package chatsession

import android.app.Activity
import android.content.Context
import com.renvalio.help.livechat.zendesk.model.ZendeskChatSession
import javax.inject.Inject

/** Keeps the session of the last Zendesk chat opened, so the next one can tell whether the user or department changed. */
class ZendeskSessionDataSource @Inject constructor(activity: Activity) {

    private val preferences = activity.applicationContext.getSharedPreferences("zendesk_chat_session", Context.MODE_PRIVATE)

    /** The last saved session; all values null when no chat was opened yet. */
    fun getSession() = ZendeskChatSession(
        preferences.getString("user_name", null),
        preferences.getString("user_email", null),
        preferences.getString("user_id", null),
        preferences.getString("department", null),
        preferences.getStringSet("tags", null)?.toList(),
    )

    fun saveSession(session: ZendeskChatSession) {
        preferences.edit()
            .putString("user_name", session.userName)
            .putString("user_email", session.userEmail)
            .putString("user_id", session.userId)
            .putString("department", session.department)
            .putStringSet("tags", session.tags?.toSet())
            .apply()
    }
}
