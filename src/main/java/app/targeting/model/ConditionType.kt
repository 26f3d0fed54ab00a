/*
 * Condition kinds, each keyed by the string used to identify it.
 */
package app.targeting.model

enum class ConditionType(val type: String) {
    NONE(""),
    SYSTEM_EVENT("system"),
    APP_VERSION("appVersion"),
    DATE("date"),
    FIRST_LAUNCH("firstLaunch"),
    USER_LANGUAGE("userLanguage"),
    OCCURRENCE("occurrences"),
    TARGETING("targeting"),
    TIME("time"),
    TIME_SPENT("timeSpent"),
    CUSTOM_VARIABLE("customVariable");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "AppVersion" throws NoSuchElementException
         * rather than finding APP_VERSION.
         */
        fun fromType(value: String): ConditionType = values().first { it.type == value }
    }
}
