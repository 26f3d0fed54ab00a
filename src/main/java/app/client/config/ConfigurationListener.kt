package app.client.config

/**
 * Receives every event set in create; any logging happens only through these listeners.
 */
interface ConfigurationListener {
    /**
     * Notify this listener of a configuration event.
     */
    fun onConfigurationEvent(type: ConfigurationEvent)

    /**
     * Event emitted from the configuration library.
     */
    sealed class ConfigurationEvent {

        /**
         * Triggered when an error occurs.
         */
        data class ConfigurationErrorEvent(val message: String, val throwable: Throwable? = null) :
            ConfigurationEvent()

        /**
         * A debug message.
         */
        data class DebugEvent(val message: String) : ConfigurationEvent()

        /**
         * Triggered when an unrecognised enum value is found.
         */
        data class UnrecognisedEnumEvent(
            val message: String,
            val unknownEnum: String? = null,
        ) : ConfigurationEvent()

        /**
         * Triggered when an experiment variant is found.
         */
        data class VariantFoundEvent(
            val experimentKey: String,
            val experimentVariant: String,
        ) : ConfigurationEvent()

        /**
         * Triggered when reading or updating the configuration fails.
         */
        data class ConfigurationFailureEvent(
            val failure: ConfigurationFailureReason,
            val throwable: Throwable,
        ) : ConfigurationEvent() {
            /**
             * The names are title-cased for display, for example FAILED_TO_UPDATE becomes "Failed
             * To Update".
             */
            enum class ConfigurationFailureReason {
                FAILED_TO_UPDATE,
                FAILED_TO_READ,
                ;

                /**
                 * Lowercasing, splitting on underscores and capitalising each word means a new
                 * constant must keep the UPPER_SNAKE form to render as expected.
                 */
                override fun toString() = super.toString()
                    .lowercase()
                    .split("_")
                    .joinToString(" ") { word ->
                        word.replaceFirstChar { it.titlecaseChar() }
                    }
            }
        }

        /**
         * Triggered on a performance event happening.
         */
        data class PerformanceEvent(
            val trace: PerformanceTrace,
            val state: PerformanceState,
            val key: String? = null,
        ) : ConfigurationEvent() {

            /**
             * The trace type.
             */
            enum class PerformanceTrace {
                /**
                 * These render as "Feature Management Init", "Feature Management Refresh" and
                 * "Feature Management Query"; changing a name changes the text listeners receive.
                 */
                FEATURE_MANAGEMENT_INIT,
                FEATURE_MANAGEMENT_REFRESH,
                FEATURE_MANAGEMENT_QUERY,
                ;

                override fun toString() = super.toString()
                    .lowercase()
                    .split("_")
                    .joinToString(" ") { word ->
                        word.replaceFirstChar { it.titlecaseChar() }
                    }
            }

            /**
             * The performance state.
             */
            enum class PerformanceState {
                /**
                 * STARTED and STOPPED are meant to bracket one trace, with key telling apart
                 * concurrent queries of the same trace.
                 */
                STARTED, STOPPED
            }
        }

        /**
         * Triggered when the size of the configuration is known.
         */
        data class ConfigurationSizeEvent(
            val size: Int,
        ) : ConfigurationEvent()
    }
}
