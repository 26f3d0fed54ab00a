/*
 * Supplies the identifier of the current tracking session as a string.
 */
package sessiontracking

interface SessionData {
    val sessionId: String
}
