/*
 * Contract for a session reporter: it names its kind, says whether it is enabled, and receives
 * session details.
 */
package app.session2

interface SessionTracker {
    enum class ReporterKind {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI
    }

    data class SessionDetails(val sessionId: String)

    fun reportSession(sessionDetails: SessionDetails)
    fun isEnabled(): Boolean
    fun getReporterKind(): ReporterKind
}
