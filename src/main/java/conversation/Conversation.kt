/*
 * Its Generic variant has an id that defaults to null, and JvmOverloads gives Java a no-argument
 * constructor.
 */
package conversation

sealed class Conversation(open val conversationId: String?) {
    data class Generic @JvmOverloads constructor(
        override val conversationId: String? = null
    ): Conversation(conversationId)
}
