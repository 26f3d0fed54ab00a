/*
 * Enumerates where a message receipt sits: inbound, outbound stages, or none.
 */
package chat.receipt

enum class MessageReceiptPosition {
    INBOUND,
    INBOUND_FAILED,
    OUTBOUND_SENDING,
    OUTBOUND_SENT,
    OUTBOUND_FAILED,
    NONE
}
