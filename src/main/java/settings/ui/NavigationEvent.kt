/*
 * Defines the closed set of events the settings screen can emit: singleton objects for plain
 * navigation or dialog toggles, and data classes when the target needs a string. Because the
 * interface is sealed, an exhaustive when must cover every case here plus International and Uk,
 * which implement it from the same package.
 */
package settings.ui

sealed interface NavigationEvent {
    data object GoToLogInEvent : NavigationEvent
    data object GoToRegisterEvent : NavigationEvent
    data object GoToDeliveryAddressesEvent : NavigationEvent
    data object GoToChangePasswordEvent : NavigationEvent
    data object GoToFreeDeliveryUnlinkingEvent : NavigationEvent
    data object GoToHelpEvent : NavigationEvent
    data object GoToNorviRexEvent : NavigationEvent
    data object GoToLanraLiaEvent : NavigationEvent
    data object GoToNotificationPreferencesEvent : NavigationEvent
    data object GoToAccountCreditEvent : NavigationEvent
    data object GoToCountrySelectionEvent : NavigationEvent
    data object GoToLanguageSelectionEvent : NavigationEvent
    data object GoToDebugSettingsEvent : NavigationEvent
    data object GoToLegalEvent : NavigationEvent
    data object GoToLocationServicesEvent : NavigationEvent
    /**
     * Data class equality compares the link, so two events with equal links are equal.
     */
    data class GoToCorporateOrderingInfoEvent(val link: String) : NavigationEvent
    data class GoToCourierInfoEvent(val link: String) : NavigationEvent
    /**
     * Carries the lorrovia form id that the feedback screen opens.
     */
    data class GoToFeedbackEvent(val lorroviaFormId: String) : NavigationEvent

    /**
     * Dialog events come in Show/Dismiss pairs, except theme selection, which has no dismiss
     * event.
     */
    data object ShowAppThemeSelectionEvent : NavigationEvent
    data object ShowDeleteAppDataDialogEvent : NavigationEvent
    data object DismissDeleteAppDataDialogEvent : NavigationEvent
    data object ShowLocationServicesDialogEvent : NavigationEvent
    data object DismissLocationServicesDialogEvent : NavigationEvent
}
