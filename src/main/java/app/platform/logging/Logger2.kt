/*
 * Declares error, debug and info logging, each taking a tag and a message.
 */
package app.platform.logging

interface Logger2 {

    fun logError(tag: String, msg: String)
    fun logDebug(tag: String, msg: String)
    fun logInfo(tag: String, msg: String)
}
