/*
 * Holds one replaceable, possibly null Logger2 for the logging extensions.
 */
package app.logging2

object LogRegistry {
    private var logger: Logger2? = null
    
    fun setLogger(logger: Logger2?) {
        this.logger = logger
    }

    fun getLogger(): Logger2? = logger
}
