/*
 * Relays configuration events to a process-wide listener list that can only grow.
 */
package logging

import app.client.config.ConfigurationListener

// Forwards every event to all registered listeners.
object LoggerHub : ConfigurationListener {

    private val loggers = mutableListOf<ConfigurationListener>()

    override fun onConfigurationEvent(type: ConfigurationListener.ConfigurationEvent) {
        loggers.forEach { it.onConfigurationEvent(type) }
    }

    /**
     * Repeated calls append again, so a listener added twice receives each event twice.
     */
    fun addLoggers(logger: Set<ConfigurationListener>) {
        loggers.addAll(logger)
    }

}
