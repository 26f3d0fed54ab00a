/*
 * The three results a condition evaluation can report.
 */
package app.targeting.model

enum class ConditionOutcome {
    FAST_FAIL,
    NEXT_FALSE,
    NEXT_TRUE
}
