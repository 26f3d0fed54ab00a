/*
 * Sealed result that carries login credentials and an optional conversation id.
 */
package conversation

import auth.LoginRequest

sealed class Outcome(open val credentials: LoginRequest, open val conversationId: String?) {
    data class OkAndFinish(
            override val credentials: LoginRequest,
            override val conversationId: String?
    ) : Outcome(credentials, conversationId)
}
