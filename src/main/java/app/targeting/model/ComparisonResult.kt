/*
 * The three possible orderings from comparing two values.
 */
package app.targeting.model

enum class ComparisonResult {
    EQUAL,
    LOWER,
    GREATER
}
