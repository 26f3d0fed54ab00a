/*
 * Logical operators for joining conditions, keyed by "and" or "or".
 */
package app.targeting.model

enum class LogicalOperator(val type: String) {
    NONE(""),
    AND("and"),
    OR("or");

    companion object {
        fun fromType(value: String): LogicalOperator = values().first { it.type == value }
    }

    /**
     * Example: NONE.getOrDefault(AND) gives AND, while OR stays OR.
     */
    fun getOrDefault(default: LogicalOperator) = if (this != NONE) this else default
}
