/*
 * Comparison operators keyed by short string codes such as "gte".
 */
package app.targeting.model

enum class ComparisonOperator(val type: String) {
    NONE(""),
    EQUAL("equal"),
    NOT_EQUAL("ne"),
    GREATER_THAN("gt"),
    EQUAL_OR_GREATER_THAN("gte"),
    LOWER_THAN("lt"),
    EQUAL_OR_LOWER_THAN("lte");

    companion object {
        /**
         * An unknown code throws NoSuchElementException, because first finds no match.
         */
        fun fromType(value: String): ComparisonOperator = values().first { it.type == value }
    }

    /**
     * Example: NONE.getOrDefault(EQUAL) gives EQUAL, while GREATER_THAN.getOrDefault(EQUAL) stays
     * GREATER_THAN.
     */
    fun getOrDefault(default: ComparisonOperator) = if (this != NONE) this else default
}
