package eventhub

import android.content.Intent
import com.privomex.age.verification.ui.FlowEvent

/**
 * The event an intent re-delivered to the flow carries: the redirect back from the verification
 * page, whose query holds either the authorization code or the error it ended with.
 */
fun eventFromIntent(intent: Intent): FlowEvent {
    val uri = intent.data
    val code = uri?.getQueryParameter("code")
    val error = uri?.getQueryParameter("error")
    return when {
        !code.isNullOrEmpty() -> FlowEvent.Completed(code)
        !error.isNullOrEmpty() -> FlowEvent.Failed(uri?.getQueryParameter("error_description") ?: error)
        else -> FlowEvent.Cancelled
    }
}
