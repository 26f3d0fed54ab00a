package settings.ui

/**
 * Events the settings screen emits to move to another screen or to show or hide a dialog. Being
 * sealed, a `when` over them must cover every case.
 */
sealed interface NavigationEvent {
    data object GoToLogInScreen : NavigationEvent
    data object GoToRegisterScreen : NavigationEvent
    data object GoToDeliveryAddressesScreen : NavigationEvent
    data object GoToChangePasswordScreen : NavigationEvent
    data object GoToFreeDeliveryUnlinkingScreen : NavigationEvent
    data object GoToHelpScreen : NavigationEvent
    data object GoToNorviRexScreen : NavigationEvent
    data object GoToLanraLiaScreen : NavigationEvent
    data object GoToNotificationPreferencesScreen : NavigationEvent
    data object GoToAccountCreditScreen : NavigationEvent
    data object GoToCountrySelectionScreen : NavigationEvent
    data object GoToLanguageSelectionScreen : NavigationEvent
    data object GoToDebugSettingsScreen : NavigationEvent
    data object GoToLegalScreen : NavigationEvent
    data object GoToLocationServicesScreen : NavigationEvent
    /**
     * The link is passed through unchanged; this type does not check it.
     */
    data class GoToCorporateOrderingInfo(val link: String) : NavigationEvent
    data class GoToCourierInfo(val link: String) : NavigationEvent
    /**
     * Carries the lorrovia form id that the feedback screen opens.
     */
    data class GoToFeedbackScreen(val lorroviaFormId: String) : NavigationEvent

    /**
     * Show and Dismiss pairs let one stream both open and close the same dialog.
     */
    data object ShowAppThemeSelection : NavigationEvent
    data object ShowDeleteAppDataDialog : NavigationEvent
    data object DismissDeleteAppDataDialog : NavigationEvent
    data object ShowLocationServicesDialog : NavigationEvent
    data object DismissLocationServicesDialog : NavigationEvent
}
