package app.geocoding

/**
 * A geocoding failure with the [reason] to report for it.
 */
data class DialogType(val reason: String) : Throwable()
