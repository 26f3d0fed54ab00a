/*
 * Two non-null float scores, quality and delivery, held as ReviewInfo's nullable scores.
 */
package app.checkout.model

data class Scores (
    val quality: Float,
    val delivery: Float
)
