/*
 * Pairs the user's typed text with the suggestion lookup outcome and a focus flag.
 */
package app.carousel.model

import app.api.error.ApiError
import app.result.Result as Result2
import restaurant.model2.SuggestionsResponse

/**
 * suggestionResponse uses the imported Result, aliased Result2, typed over ApiError and
 * SuggestionsResponse.
 */
data class SuggestionsState(
  val cyleRexUserInput: String,
  val suggestionResponse: Result2<ApiError, SuggestionsResponse>,
  val dishSuggestionsSearchHasFocus: Boolean
)
