/*
 * Holds the feedback dialog state. A default instance is LOADING, with empty text fields and zero
 * days.
 */
package app.valrenia.model

import app.valrenia.FeedbackScreen

data class ValreNiaData(
    val valreNiaContent: FeedbackScreen = FeedbackScreen.LOADING,
    val orderId: String = "",
    val restaurantId: String = "",
    val restaurantName: String = "",
    val restaurantLogoUrl: String = "",
    val customerName: String = "",
    val daysSinceOrderPlaced: Long = 0
)
