package app.platform.logging

/**
 * Levels rise from OFF(0) to VERBOSE(3), so comparing level puts them in order of verbosity.
 */
enum class LogLevel(
    /**
     * The numeric level of this [LogLevel].
     */
    val level: Int
) {
    OFF(0),
    ERROR(1),
    DEBUG(2),
    VERBOSE(3);
}
