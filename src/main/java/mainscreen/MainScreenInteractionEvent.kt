package mainscreen

/** Input the search screen sends to the main screen logic. */
sealed class MainScreenInteractionEvent {
    /** The screen has started; fromSplash tells whether it was opened from the launch animation. */
    data class Initialize(val fromSplash: Boolean) : MainScreenInteractionEvent()
}
