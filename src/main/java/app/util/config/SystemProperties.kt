/*
 * Reads integer JVM system properties under the io.ktor.utils.io prefix and falls back to a
 * default.
 */
package app.util.config

object SystemProperties {
    public fun readIntProperty(name: String, defaultValue: Int): Int {
        val value = try {
            System.getProperty("io.ktor.utils.io.$name")
        } catch (cause: SecurityException) {
            null
        }

        // A missing value, a value blocked by a security manager, or a non-integer such as "abc"
        // all yield defaultValue.
        return value?.toIntOrNull() ?: defaultValue
    }
}
