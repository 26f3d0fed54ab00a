package basket.logging

import app.basket.area.Area

/**
 * What a failed basket call logs: the call and its request, the restaurant and mode it was for,
 * the screen that made it, the error type and the error's message.
 */
data class BasketErrorLog(
    val message: String,
    val location: Area?,
    val origin: String?,
    val errorType: String,
    val errorTypeInner: String,
)
