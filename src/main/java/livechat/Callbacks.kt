/*
 * Shared Zendesk callback for calls whose success or error result is ignored, so both handlers are
 * empty.
 */
package livechat

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

object Callbacks {
    val callbacks = object : ZendeskCallback<Void>() {
        override fun onError(error: ErrorResponse) {
        }

        override fun onSuccess(value: Void?) {
        }
    }
}
