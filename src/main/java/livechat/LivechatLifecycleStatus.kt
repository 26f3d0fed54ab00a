/*
 * Statuses reported to the lifecycle listener when the connection or chat session changes.
 */
package livechat

enum class LivechatLifecycleStatus {
    CONNECTED,
    STARTED,
    ENDED,
    DISCONNECTED
}
