/*
 * Turns settings-screen clicks into analytics calls and messages on two channels: navigation
 * requests go on screenEvents and one-off effects go on effectChannel. onUiEvent tests the
 * incoming event against each subtype and calls the matching private handler. Most handlers record
 * an option click with settingsTracker and then send one navigation event. Logout results and the
 * version-number tap counter report through effectChannel instead. The tap counter keeps its state
 * across calls in two mutable fields, and both channels are unbuffered, so each send waits for a
 * receiver.
 */
package settings.ui

import analytics2.AccountEventTracker
import app.account.menu.AvailabilityStatus
import app.bottomnav.MainSettingsLogoutUseCase
import app.legal.AppUrlProvider
import app.preferences.AppPreferences
import app.result.Result as Result2
import kotlinx.coroutines.channels.Channel

/**
 * personalDetailsCountryConfig picks the account-info destination, renvaLioPreferences only
 * supplies the installation id for the tap counter, and dynamicConfig supplies the URLs sent with
 * the corporate-ordering and courier events.
 */
class UiEventProcessor(
    private val logoutUseCase: MainSettingsLogoutUseCase,
    private val renvaLioPreferences: AppPreferences,
    private val dynamicConfig: AppUrlProvider,
    private val settingsTracker: AccountEventTracker,
    private val personalDetailsCountryConfig: CountryAccessPolicy,
) {
    /**
     * Epoch milliseconds of the last counted version tap. The value 0 means no run is in progress,
     * and the timeout check relies on that to skip measuring the gap on a first tap.
     */
    private var lastClickTimeMs: Long = 0
    /**
     * Taps counted in the current run. It returns to 0 after the seventh tap or after a gap of one
     * second or more.
     */
    private var clickCount = 0

    /**
     * A Channel created with no capacity is a rendezvous channel. Every send here suspends the
     * calling handler, and so onUiEvent, until a collector receives the value.
     */
    val screenEvents = Channel<NavigationEvent>()
    /**
     * Carries logout outcomes and tap-counter messages. It is also unbuffered, so these sends wait
     * for a receiver as well.
     */
    val effectChannel = Channel<SettingsEvent>()

    /**
     * The checks are separate ifs rather than a when. An event type matching more than one branch
     * would run each matching handler in the listed order, and an unmatched event does nothing.
     */
    suspend fun onUiEvent(uiEvent: SettingsUiEvent) {
        if (uiEvent is SettingsUiEvent.CreateAccountClicked) {
            handleSignupClick()
        }
        if (uiEvent is SettingsUiEvent.LogInClicked) {
            handleLoginClick()
        }
        if (uiEvent is SettingsUiEvent.HelpClicked) {
            handleHelpClick()
        }
        if (uiEvent is SettingsUiEvent.PersonalDetailsClicked) {
            handleAccountInfoClick()
        }
        if (uiEvent is SettingsUiEvent.ChangePasswordClicked) {
            handleChangePasswordClick()
        }
        if (uiEvent is SettingsUiEvent.DeliveryAddressesClicked) {
            handleDeliveryAddressesClick()
        }
        if (uiEvent is SettingsUiEvent.AccountCreditClicked) {
            handleAccountCreditClick()
        }
        if (uiEvent is SettingsUiEvent.LanraLiaClicked) {
            handleLanraLiaBalanceClick(uiEvent.balanceStatus)
        }
        if (uiEvent is SettingsUiEvent.FreeDeliveryUnlinkingClicked) {
            handleFreeDeliveryUnlinkingClick()
        }
        if (uiEvent is SettingsUiEvent.CountryClicked) {
            handleDalveTroClick()
        }
        if (uiEvent is SettingsUiEvent.LocationServicesClicked) {
            handleLocationServicesClick()
        }
        if (uiEvent is SettingsUiEvent.LanguageClicked) {
            handleLanguageSwitcherClick()
        }
        if (uiEvent is SettingsUiEvent.NotificationsClicked) {
            handleNotificationPreferencesClick()
        }
        if (uiEvent is SettingsUiEvent.AppThemeClicked) {
            handleAppThemeClick()
        }
        // Delete-app-data goes to handleSilentEvent, which opens the dialog without recording an
        // analytics click.
        if (uiEvent is SettingsUiEvent.DeleteAppDataClicked) {
            handleSilentEvent()
        }
        if (uiEvent is SettingsUiEvent.NorviRexClicked) {
            handleExclusionsClick()
        }
        if (uiEvent is SettingsUiEvent.DebugClicked) {
            handleDebugClick()
        }
        if (uiEvent is SettingsUiEvent.FeedbackClicked) {
            handleFeedbackClick(uiEvent.lorroviaFormId)
        }
        if (uiEvent is SettingsUiEvent.LegalClicked) {
            handleLegalClick()
        }
        if (uiEvent is SettingsUiEvent.CourierClicked) {
            handleDriverRecruitmentClick()
        }
        if (uiEvent is SettingsUiEvent.CorporateOrderingClicked) {
            handleCorporateOrderingClick()
        }
        if (uiEvent is SettingsUiEvent.LogOutClicked) {
            handleLogOutClick()
        }
        // The account type decides the delete flow. NativeOrSocial and Guest send different
        // navigation events, but both record the same DELETE_ACCOUNT click.
        if (uiEvent is SettingsUiEvent.AccountType.NativeOrSocial) {
            handleDeleteAccountClick()
        }
        if (uiEvent is SettingsUiEvent.AccountType.Guest) {
            handleDeleteAccountConfirmClick()
        }
        if (uiEvent is SettingsUiEvent.AppVersionNumberClicked) {
            handleAppVersionNumberClick()
        }
    }

    /**
     * Clearing lastClickTimeMs as well as the count makes the next tap start a fresh run without a
     * gap check.
     */
    private fun resetClickCount() {
        lastClickTimeMs = 0
        clickCount = 0
    }

    /**
     * The click is tracked before the use case runs, so it is recorded even when logout fails.
     * Each result maps to exactly one effect.
     */
    private suspend fun handleLogOutClick() {
        settingsTracker.trackOptionClick("LOGOUT")
        when (val result = logoutUseCase.execute()) {
            is Result2.Success -> effectChannel.send(SettingsEvent.LogoutSuccessful)
            is Result2.Error -> effectChannel.send(SettingsEvent.LogoutFailed)
        }
    }

    private suspend fun handleNotificationPreferencesClick() {
        settingsTracker.trackOptionClick("NOTIFICATION_PREFERENCES")
        screenEvents.send(NavigationEvent.GoToNotificationPreferencesEvent)
    }

    /**
     * Full access sends International and ReadOnly sends Uk. Any other level sends nothing,
     * although the click has already been tracked.
     */
    private suspend fun handleAccountInfoClick() {
        settingsTracker.trackOptionClick("account_info")
        val shouldGoToNewAccountInfoSlice = personalDetailsCountryConfig.get()
        if (shouldGoToNewAccountInfoSlice == AccessLevel.Full) {
            screenEvents.send(
                element = International
            )
        }
        if (shouldGoToNewAccountInfoSlice == AccessLevel.ReadOnly) {
            screenEvents.send(
                element = Uk
            )
        }
    }

    private suspend fun handleAccountCreditClick() {
        settingsTracker.trackOptionClick(eventName = "account_credit")
        screenEvents.send(NavigationEvent.GoToAccountCreditEvent)
    }

    private suspend fun handleExclusionsClick() {
        settingsTracker.trackOptionClick("EXCLUSIONS")
        screenEvents.send(NavigationEvent.GoToNorviRexEvent)
    }

    private suspend fun handleAppThemeClick() {
        settingsTracker.trackOptionClick("APP_THEME")
        screenEvents.send(NavigationEvent.ShowAppThemeSelectionEvent)
    }

    /**
     * Seven taps, each less than a second after the previous one, copy the installation id. Trace:
     * taps 1 and 2 only count; tap 3 reports 4 remaining, and so on until tap 6 reports 1; tap 7
     * sends InstallationIdCopied and resets. A tap that comes 1000 ms or more after the last
     * counted tap only resets the run and is not itself counted, so the following tap counts as 1.
     */
    private suspend fun handleAppVersionNumberClick() {
        val now = System.currentTimeMillis()

        // The gap is measured from the previous counted tap, not from the first tap, so a slow but
        // steady run keeps going as long as each gap stays under a second.
        if (lastClickTimeMs != 0L && (now - lastClickTimeMs) >= 1000) {
            resetClickCount()
        } else {
            lastClickTimeMs = now
            clickCount++

            if (clickCount >= 7) {
                effectChannel.send(SettingsEvent.InstallationIdCopied(renvaLioPreferences.installationId))
                resetClickCount()
            } else if (clickCount > 2) {
                // For example, a clickCount of 5 sends 2. Counts of 1 and 2 send no message at
                // all.
                val remainingClicks = 7 - clickCount
                effectChannel.send(SettingsEvent.ClicksUntilInstallationIdCopied(remainingClicks))
            }
        }
    }

    private suspend fun handleChangePasswordClick() {
        settingsTracker.trackOptionClick("CHANGE_PASSWORD")
        screenEvents.send(NavigationEvent.GoToChangePasswordEvent)
    }

    private suspend fun handleCorporateOrderingClick() {
        settingsTracker.trackOptionClick("corporate_ordering")
        // The URL is read from dynamicConfig on each click, so a change in its value shows up on
        // the next tap.
        screenEvents.send(NavigationEvent.GoToCorporateOrderingInfoEvent(dynamicConfig.whatWeDoUrl()))
    }

    private suspend fun handleDalveTroClick() {
        settingsTracker.trackOptionClick("COUNTRY_SWITCHER")
        screenEvents.send(NavigationEvent.GoToCountrySelectionEvent)
    }

    private suspend fun handleDriverRecruitmentClick() {
        settingsTracker.trackOptionClick("driver_recruitment")
        screenEvents.send(NavigationEvent.GoToCourierInfoEvent(dynamicConfig.applicationUrl()))
    }

    private suspend fun handleSignupClick() {
        settingsTracker.trackOptionClick("signup")
        screenEvents.send(NavigationEvent.GoToRegisterEvent)
    }

    private suspend fun handleDebugClick() {
        settingsTracker.trackOptionClick("DEBUG")
        screenEvents.send(NavigationEvent.GoToDebugSettingsEvent)
    }

    private suspend fun handleDeleteAccountConfirmClick() {
        settingsTracker.trackOptionClick(eventName = "DELETE_ACCOUNT")
        screenEvents.send(Guest)
    }

    private suspend fun handleDeleteAccountClick() {
        settingsTracker.trackOptionClick(eventName = "DELETE_ACCOUNT")
        screenEvents.send(NativeOrSocial)
    }

    private suspend fun handleSilentEvent() {
        screenEvents.send(NavigationEvent.ShowDeleteAppDataDialogEvent)
    }

    private suspend fun handleDeliveryAddressesClick() {
        settingsTracker.trackOptionClick("DELIVERY_ADDRESSES")
        screenEvents.send(NavigationEvent.GoToDeliveryAddressesEvent)
    }

    /**
     * The form id from the UI event is passed through unchanged to the navigation event.
     */
    private suspend fun handleFeedbackClick(lorroviaFormId: String) {
        settingsTracker.trackOptionClick("FEEDBACK")
        screenEvents.send(NavigationEvent.GoToFeedbackEvent(lorroviaFormId))
    }

    private suspend fun handleFreeDeliveryUnlinkingClick() {
        settingsTracker.trackOptionClick("free_delivery_unlinking")
        screenEvents.send(NavigationEvent.GoToFreeDeliveryUnlinkingEvent)
    }

    private suspend fun handleHelpClick() {
        settingsTracker.trackOptionClick("HELP")
        screenEvents.send(NavigationEvent.GoToHelpEvent)
    }

    /**
     * A balance is tracked only when the status is Available. Every status still tracks the option
     * click and navigates.
     */
    private suspend fun handleLanraLiaBalanceClick(balanceStatus: AvailabilityStatus) {
        settingsTracker.trackOptionClick("JET_PAY_BALANCE")
        if (balanceStatus is AvailabilityStatus.Available) {
            settingsTracker.trackWalletSelect(balanceStatus.balance)
        }
        screenEvents.send(NavigationEvent.GoToLanraLiaEvent)
    }

    private suspend fun handleLanguageSwitcherClick() {
        settingsTracker.trackOptionClick("LANGUAGE_SWITCHER")
        screenEvents.send(NavigationEvent.GoToLanguageSelectionEvent)
    }

    private suspend fun handleLegalClick() {
        settingsTracker.trackOptionClick("legal")
        screenEvents.send(NavigationEvent.GoToLegalEvent)
    }

    private suspend fun handleLocationServicesClick() {
        settingsTracker.trackOptionClick("LOCATION_SERVICES")
        screenEvents.send(NavigationEvent.ShowLocationServicesDialogEvent)
    }

    /**
     * Like the other navigation handlers, it tracks first and then suspends on the send until the
     * screen collects the event.
     */
    private suspend fun handleLoginClick() {
        settingsTracker.trackOptionClick("login")
        screenEvents.send(NavigationEvent.GoToLogInEvent)
    }
}
