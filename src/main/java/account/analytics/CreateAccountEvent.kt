/*
 * Defines the three account-creation outcomes that AccountCreationTracker turns into analytics
 * events.
 */
package account.analytics

import com.privomex.analytics.model.cust.ContextCustomerV1_0_1

sealed class CreateAccountEvent {
    data class Success(
        val conversationId: String?,
        val emailHash: String?,
        val status: ContextCustomerV1_0_1.Status? = null,
    ) : CreateAccountEvent()

    /**
     * name is sent as the API name next to the conversation id, and error becomes the error
     * context.
     */
    data class Fail(
        val conversationId: String?,
        val name: String,
        val error: String,
        val code: String? = null,
    ) : CreateAccountEvent()

    data class Submit(
        val emailHash: String?,
    ) : CreateAccountEvent()
}
