/*
 * Lists the three step modes DECIMAL, HALF and ONE for ratings.
 */
package jet.ui.compose

enum class RatingStepMode {
    DECIMAL,
    HALF,
    ONE
}
