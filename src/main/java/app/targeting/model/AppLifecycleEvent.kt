/*
 * Names app lifecycle events, and toString returns their string type.
 */
package app.targeting.model

enum class AppLifecycleEvent(val type: String) {
    NONE(""),
    APP_LAUNCH("launch"),
    APP_EXIT("exit"),
    APP_CRASH("crash");

    override fun toString(): String {
        return type
    }

    companion object {
        /**
         * Throws NoSuchElementException when no entry's type matches the string.
         */
        fun fromType(value: String): AppLifecycleEvent = values().first { it.type == value }
    }
}
