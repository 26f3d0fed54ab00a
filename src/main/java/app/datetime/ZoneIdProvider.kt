package app.datetime

/**
 * Provides a ZoneId as a string.
 */
interface ZoneIdProvider {
    /**
     * The string form of a time zone id.
     */
    fun getZoneId(): String
}
