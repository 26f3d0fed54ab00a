/*
 * Wraps an API name and an optional conversation id into an OrderApiInfo, passing a null id
 * through.
 */
package conversation.request

import javax.inject.Inject
import app.checkout.model.OrderApiInfo

class ConversationRequestFactory @Inject constructor() {
    fun createRequest(apiName: String, conversationId: String?): OrderApiInfo =
        OrderApiInfo(name = apiName, conversationId = conversationId)
}
