/*
 * Sealed set of consent screen events. Plain objects mark lifecycle and button outcomes, while the
 * two data classes carry the direction a welcome or weird-replies screen was swiped.
 */
package consent.events

sealed class ConsentScreenEvent {
    object ConsentScreenStarted : ConsentScreenEvent()
    object ConsentScreenDismissed : ConsentScreenEvent()
    object ConsentScreenConfirmed : ConsentScreenEvent()
    object ConsentScreenSkipped : ConsentScreenEvent()
    data class ConsentWeirdRepliesScreenSwiped(val swipeDirection: SwipeDirection) :
        ConsentScreenEvent()

    object ConsentScreenOpened : ConsentScreenEvent()
    data class ConsentWelcomeScreenSwiped(val swipeDirection: SwipeDirection) : ConsentScreenEvent()
    object ConsentScreenClosed : ConsentScreenEvent()
}
