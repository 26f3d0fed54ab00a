package app.common.model

/** Sort direction */
enum class SortDirection(val rawValue: String) {
    /** Lower is better */
    LowerIsBetter("LOWER_IS_BETTER"),

    /** Higher is better */
    HigherIsBetter("HIGHER_IS_BETTER");

    /**
     * Returns the raw value, so string use yields "LOWER_IS_BETTER" or "HIGHER_IS_BETTER".
     */
    override fun toString(): String = rawValue
}
