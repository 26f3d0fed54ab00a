package app.session

/**
 * Holds the details of a session.
 */
data class SessionDetails(
    val sessionId: String,
    val firstSessionId : String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long
)
