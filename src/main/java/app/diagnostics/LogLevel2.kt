/*
 * Gives each level the lowercase type string that log attributes store.
 */
package app.diagnostics

enum class LogLevel2(val logType: String) {
    ERROR("error"),
    WARNING("warning"),
    INFO("info"),
    DEBUG("debug"),
    VERBOSE("verbose")
}
