/*
 * Holds one process-wide mutable flag that starts as false.
 */
package chat

object ChatDebugState {
    var nativeChatEnabled: Boolean = false
}
