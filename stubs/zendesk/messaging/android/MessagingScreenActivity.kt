// Stand-in for the Zendesk messaging SDK's conversation screen (not served): with no Zendesk server here, it shows the
// conversation's tags that the app set and no messages.
package zendesk.messaging.android

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class MessagingScreenActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tags = intent.getStringArrayListExtra(EXTRA_TAGS).orEmpty()
        setContentView(TextView(this).apply { text = (listOf("Messaging") + tags).joinToString("\n") })
    }

    companion object {
        const val EXTRA_TAGS = "zendesk.messaging.android.EXTRA_TAGS"
    }
}
