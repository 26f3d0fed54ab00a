/*
 * Holds the state of the main settings screen and turns incoming data and user taps into it. A
 * single MutableStateFlow of MainSettingsDisplayData is what the UI reads. It is seeded from the
 * current auth state, then rewritten by two collectors started in init: one for settings data
 * (version, language, auth) and one for the balance status. Each collector replaces items in a
 * copied option list. User actions arrive through dispatch, which sets a one-shot Event field on
 * that state, emits a Destination on a separate SharedFlow, or launches logout. Every option the
 * reducers touch must already be in the list the factory built, or they throw
 * IllegalArgumentException.
 */
package account.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthState
import auth.AuthStateProvider
import app.bottomnav.LanguageLabelProvider
import app.bottomnav.MainSettingsDataUseCase
import app.bottomnav.MainSettingsDataUseCase.MainSettingsData
import app.bottomnav.MainSettingsLogoutUseCase
import event.Event
import app.legal.AppUrlProvider
import app.inject.LanraLiaBalanceStatus
import app.inject.LanraLiaBalanceStatusUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.language.AppLanguage
import app.analytics.wrapper.AnalyticsListenerWrapper
import app.checkout.features.AuthCircumstance
import app.checkout.features.LogoutResult
import app.checkout.features.MainSettingsDisplayData
import app.checkout.features.SettingsItem
import app.checkout.features.SettingsItem.AccountCredit
import app.checkout.features.SettingsItem.AccountInfo
import app.checkout.features.SettingsItem.ChangePassword
import app.checkout.features.SettingsItem.DeleteAccount
import app.checkout.features.SettingsItem.DeliveryAddresses
import app.checkout.features.SettingsItem.Exclusions
import app.checkout.features.SettingsItem.Feedback
import app.checkout.features.SettingsItem.LanraLiaBalance
import app.checkout.features.SettingsItem.LanguageSwitcher
import app.checkout.features.SettingsItem.Login
import app.checkout.features.SettingsItem.Logout
import app.checkout.features.SettingsItem.NotificationPreferences
import app.checkout.features.SettingsItem.Version
import app.checkout.features.toLanguageScreen
import app.navigation.Destination
import app.preferences.AppPreferences
import app.result.isError

/**
 * authStateProvider and mainSettingsOptionsFactory are plain constructor parameters, read only
 * while building the initial state and in init; the other dependencies are kept as properties for
 * the methods below.
 */
class MainSettingsViewModel(
    authStateProvider: AuthStateProvider,
    private val mainSettingsDataUseCase: MainSettingsDataUseCase,
    private val logoutUseCase: MainSettingsLogoutUseCase,
    private val lanraLiaBalanceStatusUseCase: LanraLiaBalanceStatusUseCase,
    private val getLorroviaFormId: LanguageLabelProvider,
    private val logger: AnalyticsListenerWrapper,
    mainSettingsOptionsFactory: SettingsItem.MainSettingsItemsFactory,
    private val renvaLioPreferences: AppPreferences,
    private val dynamicConfig: AppUrlProvider,
) : ViewModel() {

    /**
     * Seeded synchronously so uiState has a full option list before any flow emits; the factory
     * output fixes which SettingsItem types exist, and every reducer below looks them up by type
     * in this list.
     */
    private val mutableState = MutableStateFlow(
        authStateProvider.currentAuthState().let { authState ->
            MainSettingsDisplayData(
                options = mainSettingsOptionsFactory.createItems(authState),
                authState = authState
            )
        }
    )
    /**
     * Carries navigation targets only. It is created with no replay and no buffer, so an emit
     * while nothing collects is dropped, and an emit while a collector is active suspends until
     * the value is delivered.
     */
    private val eventChannel = MutableSharedFlow<Destination>()

    /**
     * Starts as Gone, and a StateFlow hands its current value to a new collector, so the init
     * collector hides the balance option right away; a StateFlow also skips a value equal to its
     * current one, so a repeated Gone does nothing.
     */
    private val balanceStatusState = MutableStateFlow<LanraLiaBalanceStatus>(LanraLiaBalanceStatus.Gone)

    val uiState = mutableState.asStateFlow()

    val events: SharedFlow<Destination> = eventChannel.asSharedFlow()

    /**
     * 0 means no tap sequence is running; otherwise it holds the time of the last counted tap in
     * milliseconds.
     */
    private var lastTapTime = 0L
    private var tapCount = 0

    init {
        // Each settings emission is reduced into the current state; the reducer throws if the
        // option list lacks an expected item type.
        viewModelScope.launch {
            mainSettingsDataUseCase.getMainSettingsData().collect { settingsData ->
                mutableState.update { oldSettings ->
                    reduceSettingsState(oldSettings, settingsData)
                }
            }
        }
        viewModelScope.launch {
            // Every balance status, including those forwarded by refreshLanraLia and
            // setLanraLiaBalanceStatus, ends up here and is written into the balance option.
            balanceStatusState.collect { balanceStatus ->
                mutableState.update { oldSettings ->
                    reduceBalanceStatus(oldSettings, balanceStatus)
                }
            }
        }
        // Covers a user already logged in at start: reduceSettingsState refreshes only on a
        // LoggedOut-to-LoggedIn change, which the seeded authState would not show in that case.
        if (authStateProvider.isLoggedIn()) {
            refreshLanraLia()
        }
    }

    /**
     * Counts quick taps on the version row; a tap counts only if it comes within 1000 ms of the
     * previous counted one. With taps 300 ms apart, taps 3 to 6 set a Countdown of 4, 3, 2 and 1,
     * and tap 7 reaches MAX_TAP_COUNT, puts the installation id in a CopyInstallationId event and
     * resets. Taps 1 and 2 change nothing visible.
     */
    private fun onVersionTap() {
        val currentTime = System.currentTimeMillis()
        // A gap of 1000 ms or more only resets; that tap itself is not counted, so the next tap
        // starts again at 1.
        if (lastTapTime != 0L && currentTime - lastTapTime >= 1000) {
            resetTapCounter()
        } else {
            lastTapTime = currentTime
            tapCount++
            if (tapCount >= MAX_TAP_COUNT) {
                // Emit the installation id and reset the counter.
                mutableState.update { model ->
                    model.copy(copyInstallationId = Event(AuthCircumstance.CopyInstallationId(renvaLioPreferences.getInstallationId())))
                }
                // Clearing here means an eighth quick tap begins a new sequence instead of firing
                // again.
                resetTapCounter()
            } else if (tapCount > 2) {
                // Show a countdown to share install id.
                mutableState.update { model ->
                    model.copy(
                        copyInstallationId = Event(
                            AuthCircumstance.Countdown(MAX_TAP_COUNT - tapCount)
                        )
                    )
                }
            }
        }
    }

    /**
     * Called only for LaunchScreenOption. It logs the amount when the option is a LanraLiaBalance
     * whose status is Available, and does nothing for any other option or status.
     */
    private fun logErrorEvent(event: AccountOption) {
        val balance = (event.option as? LanraLiaBalance)?.status as? LanraLiaBalanceStatus.Available
        balance?.let { logger.logBalance(balance.amount) }
    }

    private fun refreshLanraLia() {
        // Each call launches its own coroutine that forwards every status the use case emits into
        // balanceStatusState, for as long as that flow keeps emitting and viewModelScope is
        // active.
        viewModelScope.launch {
            balanceStatusState.emitAll(lanraLiaBalanceStatusUseCase.getBalanceStatus())
        }
    }

    private fun resetTapCounter() {
        lastTapTime = 0L
        tapCount = 0
    }

    private fun setLanraLiaBalanceStatus(status: LanraLiaBalanceStatus) {
        // emit is a suspend function, hence the launch; the caller, reduceSettingsState, is not
        // suspending.
        viewModelScope.launch {
            balanceStatusState.emit(status)
        }
    }

    /**
     * Replaces the first LanguageSwitcher with a copy carrying the new language, and throws
     * IllegalArgumentException if the list has none. indexOf finds the item by equality, which
     * points back at that same first match.
     */
    private fun updateLanguageOption(options: MutableList<SettingsItem>, newAppLanguage: AppLanguage) {
        val languageOption = options.filterIsInstance<LanguageSwitcher>().firstOrNull()
            ?: throw IllegalArgumentException("Option type must be in list")
        options[options.indexOf(languageOption)] = languageOption.copy(appLanguage = newAppLanguage.toLanguageScreen())
    }

    /**
     * Same lookup-and-replace for the Feedback item, whose lorroviaFormId comes from
     * getLorroviaFormId for the new language; a language change therefore updates both this item
     * and the language item.
     */
    private fun updateRegionOption(options: MutableList<SettingsItem>, newAppLanguage: AppLanguage) {
        val lorroviaFormIdOption = options.filterIsInstance<Feedback>().firstOrNull()
            ?: throw IllegalArgumentException("Option type must be in list")

        options[options.indexOf(lorroviaFormIdOption)] = lorroviaFormIdOption.copy(
            lorroviaFormId = getLorroviaFormId.getLanguageLabel(newAppLanguage)
        )
    }

    /**
     * Works on a copy of the option list. On every emission it refreshes the version, language and
     * Feedback items, then adjusts the balance and auth items from the change between the stored
     * authState and the new one.
     */
    private fun reduceSettingsState(
        oldData: MainSettingsDisplayData,
        settingsData: MainSettingsData
    ): MainSettingsDisplayData {
        val newOptions = oldData.options.toMutableList()

        newOptions.updateVersionOption(settingsData.version)
        updateLanguageOption(newOptions, settingsData.appLocale.appLanguage)
        updateRegionOption(newOptions, settingsData.appLocale.appLanguage)

        // Stored LoggedIn and new LoggedOut give Event(LOGOUT) and set the balance to Gone. Stored
        // LoggedOut and new LoggedIn start a balance refresh and give null. LoggedIn to LoggedIn
        // gives null with no refresh, and any other AuthState gives null.
        val logoutResult: Event<LogoutResult>? = when (settingsData.authState) {
            is AuthState.LoggedIn -> {
                if (oldData.authState is AuthState.LoggedOut) {
                    refreshLanraLia()
                }
                null
            }
            AuthState.LoggedOut -> {
                // Sent on every LoggedOut emission, not only on the change; the balance StateFlow
                // ignores it when the status is already Gone.
                setLanraLiaBalanceStatus(LanraLiaBalanceStatus.Gone)
                if (oldData.authState is AuthState.LoggedIn) Event(LogoutResult.LOGOUT) else null
            }
            else -> null
        }
        newOptions.updateAuthOptions(settingsData.authState)
        // authCircumstances is overwritten only when there is a logout event, so a null result
        // keeps whatever event the state already held.
        return oldData.copy(
            options = newOptions,
            authState = settingsData.authState,
        ).run { logoutResult?.let { copy(authCircumstances = it) } ?: this }
    }

    /**
     * Writes the version string into the first Version item, and throws IllegalArgumentException
     * if the list has none.
     */
    private fun MutableList<SettingsItem>.updateVersionOption(versionCode: String) {
        val versionOption = filterIsInstance<Version>().firstOrNull()
            ?: throw IllegalArgumentException("Option type must be in list")
        this[indexOf(versionOption)] = versionOption.copy(version = versionCode)
    }

    /**
     * Shows the balance item for any status other than Gone and stores the status itself, leaving
     * every other option and field as it was.
     */
    private fun reduceBalanceStatus(
        oldData: MainSettingsDisplayData,
        balanceStatus: LanraLiaBalanceStatus
    ): MainSettingsDisplayData {
        val newOptions = oldData.options.toMutableList()
        val balanceOption = newOptions.filterIsInstance<LanraLiaBalance>().firstOrNull()
            ?: throw IllegalArgumentException("Option type must be in list")
        newOptions[newOptions.indexOf(balanceOption)] = balanceOption.copy(
            isVisible = balanceStatus !is LanraLiaBalanceStatus.Gone,
            status = balanceStatus
        )
        return oldData.copy(options = newOptions)
    }

    /**
     * Sets the visibility of the auth-dependent items; each must exist in the list or
     * IllegalArgumentException is thrown. Any AuthState other than LoggedIn or LoggedOut leaves
     * them unchanged.
     */
    private fun MutableList<SettingsItem>.updateAuthOptions(
        authState: AuthState
    ) {
        when (authState) {
            is AuthState.LoggedIn -> {
                // NativeAccount decides two items in opposite ways: it shows ChangePassword and
                // hides Exclusions, and any other login type does the reverse.
                val isPrimaryUser: Boolean = authState.loginType == AuthState.LoginType.NativeAccount
                val loginOption = filterIsInstance<Login>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(loginOption)] = loginOption.copy(isVisible = false)
                val logoutOption = filterIsInstance<Logout>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(logoutOption)] = logoutOption.copy(isVisible = true)
                val deleteAccountOption = filterIsInstance<DeleteAccount>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(deleteAccountOption)] = deleteAccountOption.copy(isVisible = true)
                val notificationPrefsOption = filterIsInstance<NotificationPreferences>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(notificationPrefsOption)] = notificationPrefsOption.copy(isVisible = true)
                val accountInfoOption = filterIsInstance<AccountInfo>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(accountInfoOption)] = accountInfoOption.copy(isVisible = true)
                val accountCreditOption = filterIsInstance<AccountCredit>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(accountCreditOption)] = accountCreditOption.copy(isVisible = true)
                val changePasswordOption = filterIsInstance<ChangePassword>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(changePasswordOption)] = changePasswordOption.copy(
                    isVisible = authState.loginType == AuthState.LoginType.NativeAccount
                )
                val deliveryAddressOption = filterIsInstance<DeliveryAddresses>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(deliveryAddressOption)] = deliveryAddressOption.copy(isVisible = true)
                val exclusionsOption = filterIsInstance<Exclusions>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(exclusionsOption)] = exclusionsOption.copy(isVisible = !isPrimaryUser)
            }

            // When logged out, Login is the only item here that is shown; the other eight are
            // hidden.
            AuthState.LoggedOut -> {
                val loginOption = filterIsInstance<Login>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(loginOption)] = loginOption.copy(isVisible = true)
                val logoutOption = filterIsInstance<Logout>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(logoutOption)] = logoutOption.copy(isVisible = false)
                val deleteAccountOption = filterIsInstance<DeleteAccount>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(deleteAccountOption)] = deleteAccountOption.copy(isVisible = false)
                val notificationPrefsOption = filterIsInstance<NotificationPreferences>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(notificationPrefsOption)] = notificationPrefsOption.copy(isVisible = false)
                val accountInfoOption = filterIsInstance<AccountInfo>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(accountInfoOption)] = accountInfoOption.copy(isVisible = false)
                val accountCreditOption = filterIsInstance<AccountCredit>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(accountCreditOption)] = accountCreditOption.copy(isVisible = false)
                val changePasswordOption = filterIsInstance<ChangePassword>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(changePasswordOption)] = changePasswordOption.copy(isVisible = false)
                val deliveryAddressOption = filterIsInstance<DeliveryAddresses>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(deliveryAddressOption)] = deliveryAddressOption.copy(isVisible = false)
                val exclusionsOption = filterIsInstance<Exclusions>().firstOrNull()
                    ?: throw IllegalArgumentException("Option type must be in list")
                this[indexOf(exclusionsOption)] = exclusionsOption.copy(isVisible = false)
            }

            else -> Unit
        }
    }

    /**
     * Routes a screen action to the state, the event flow or a use case, then logs it. Work
     * launched in some branches may still be pending when logEvent runs.
     */
    fun dispatch(event: AccountOption) {
        when (event) {
            is AccountOption.AppThemeOption -> mutableState.update { oldState ->
                oldState.copy(
                    isSelectingTheme = Event(Unit)
                )
            }

            is AccountOption.LogoutOption -> {
                viewModelScope.launch {
                    // Only a failure is written here. On success the state is untouched, and the
                    // only place that sets LOGOUT is reduceSettingsState, on a
                    // LoggedIn-to-LoggedOut change in the settings data.
                    logoutUseCase.execute().let { result ->
                        if (result.isError()) {
                            mutableState.update { oldState ->
                                oldState.copy(
                                    authCircumstances = Event(LogoutResult.LOGOUT_FAIL)
                                )
                            }
                        }
                    }
                }
            }

            is AccountOption.LaunchScreenOption -> {
                // Logging comes before the navigation emit, which is launched and may wait until a
                // collector receives it.
                logErrorEvent(event)
                viewModelScope.launch {
                    eventChannel.emit(event.destination)
                }
            }

            is AccountOption.ShareInstallationIdOption -> {
                // Each tap goes through the timed counter; only the seventh quick tap in a row
                // produces the installation id.
                onVersionTap()
            }

            is AccountOption.AccountCreditOption -> {
                mutableState.update { oldState ->
                    oldState.copy(
                        goToAccountCredit = Event(Unit)
                    )
                }
            }
            is AccountOption.AccountInfoOption -> {
                mutableState.update { oldState ->
                    oldState.copy(
                        goToAccountInfo = Event(Unit)
                    )
                }
            }
            is AccountOption.ChangePasswordOption -> {
                mutableState.update { oldState ->
                    oldState.copy(
                        goToChangePassword = Event(Unit)
                    )
                }
            }
            is AccountOption.BusinessOption -> {
                // Each business sub-option picks its own URL from dynamicConfig; the URL reaches
                // the UI as a one-shot linkRedirect event.
                val url = when (event) {
                    is AccountOption.BusinessOption.CorporateOrderingOption -> dynamicConfig.whatWeDoUrl()
                    is AccountOption.BusinessOption.CourierSignupOption -> dynamicConfig.applicationUrl()
                }
                mutableState.update { oldState ->
                    oldState.copy(
                        linkRedirect = Event(url)
                    )
                }
            }
            is AccountOption.LocationServicesOption -> {
                mutableState.update { oldState ->
                    oldState.copy(
                        goToLocationServices = Event(Unit)
                    )
                }
            }
        }
        // Runs for every event type, after the branch above has returned.
        logger.logEvent(event)
    }

    fun onScreenResumed() {
        // Only forwards to the analytics wrapper and does not touch state.
        logger.logScreenResumed()
    }

    companion object {
        /**
         * Number of quick taps needed to copy the installation id; the countdown shown from the
         * third tap is this value minus the tap count.
         */
        private const val MAX_TAP_COUNT = 7
    }
}
