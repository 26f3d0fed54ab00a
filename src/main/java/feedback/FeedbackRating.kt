/*
 * The three feedback rating values: Bad, Good and Unknown.
 */
package feedback

enum class FeedbackRating { Bad, Good, Unknown }
