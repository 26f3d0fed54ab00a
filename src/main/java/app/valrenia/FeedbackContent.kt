/*
 * Sealed base type for the feedback content values, such as FlipContent and SetOrderInfo.
 */
package app.valrenia

sealed class FeedbackContent {
}
