package app.notificationprefs.model

/** What the notification preferences screen shows. */
sealed interface ScreenState {
    data object ScreenLoading : ScreenState
    data object ScreenError : ScreenState
    data object ScreenGlobalSuccess : ScreenState
    data object ScreenLegacyTakeawaySuccess : ScreenState
}
