/*
 * A chat event carrying the feedback rating a user gave, keyed by chat id.
 */
package app.assistant3

import feedback.FeedbackRating

data class FaqCsatClicked(val chatId: String, val rating: FeedbackRating) : ChatEvent
