/*
 * Converts an AuthResult into a Result2. AuthResult.Success becomes Success(Outcome.OkAndFinish)
 * with its credentials and conversation id. Every other result becomes
 * Error(Conversation.Generic), which keeps the conversationId read from the base AuthResult type.
 */
package guest.registration

import app.result.Result as Result2
import auth.AuthResult
import conversation.Conversation
import conversation.Outcome

class GuestResultMapper {
    fun map(connectResult: AuthResult): Result2<Conversation, Outcome> {
        return if (connectResult is AuthResult.Success) {
            val credentials = connectResult.credentials
            val conversationId = connectResult.conversationId
            Result2.Success(
                Outcome.OkAndFinish(
                    credentials,
                    conversationId
                )
            )
        } else {
            Result2.Error(Conversation.Generic(connectResult.conversationId))
        }
    }
}
