/*
 * Backs a notification preferences screen with two load paths, picked by a country feature flag.
 * loadPreferences hooks either showPreferences or showOneAppPreferences to refreshTrigger, so each
 * refresh() reruns that query and sets loadingState around it. Switch taps enter through
 * handleUiState into switchState, and handleNotificationSwitchState then acts only on the EMAIL
 * type by sending a new email subscription status. oneAppSubscriptionStatus, saved in the
 * SavedStateHandle, is shared by loading and switching. loadPreferences must run before either
 * lateinit LiveData is read.
 */
package cookies.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.country.features.CountryFeatureAvailability
import app.livedata.SingleLiveEvent
import app.notificationprefs.model.NotificationSwitchState
import app.notificationprefs.model.SwitchType
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase
import app.crashlog.logLazily
import app.crashlog.logLazilyWithError
import app.result.Result
import app.result.asError
import app.result.bifold
import app.result.asSuccess
import app.viewmodel.SavedStateDelegate
import com.renvalio.user.preferences.api.model.domain.MarketingPreferencesSubscriptionStatus
import notificationprefs.GetNotificationPrefsUseCase
import notificationprefs.UpdateNotificationPrefUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notification.tracking.NotificationPreferenceTracker

/**
 * Invoking an instance as a function returns the fixed class name.
 */
internal class NotificationPreferenceViewModel(
    savedStateHandle: SavedStateHandle,
    private val getNotificationPrefsUseCase: GetNotificationPrefsUseCase,
    private val updateNotificationPrefUseCase: UpdateNotificationPrefUseCase,
    private val tracker: NotificationPreferenceTracker,
    private val notificationPreferencesOneAppConfig: CountryFeatureAvailability,
    private val getMarketingPreferencesChannelsUseCase: GetMarketingPreferencesChannelsUseCase,
    private val setMarketingPreferencesFromSwitchUseCase: SetMarketingPreferencesFromSwitchUseCase
) : ViewModel(), () -> String by { "NotificationPreferenceViewModel" } {

    // Starts with a value, so the chosen query runs as soon as its LiveData is observed. Each
    // refresh() sets it again, and switchMap swaps in a fresh liveData block.
    private val refreshTrigger = MutableLiveData(Unit)

    // Holds the change that failed to save, wrapped so it is handled once per event.
    val errorEvents = MutableLiveData<SingleLiveEvent<Pair<String, Boolean>>>()

    val loadingState = MutableLiveData(false)

    // null until setUpdating is first called; after that it holds the last true or false passed
    // in.
    private val updatingState = MutableStateFlow<Boolean?>(null)
    val updatingFlow = updatingState.asStateFlow()

    private val switchState = MutableStateFlow(NotificationSwitchState())
    val switchStateFlow: StateFlow<NotificationSwitchState> = switchState.asStateFlow()

    // The last known server status, which survives process recreation. updateEmailSubscription
    // compares against it to skip requests that would change nothing.
    var oneAppSubscriptionStatus by SavedStateDelegate(
        savedStateHandle,
        MarketingPreferencesSubscriptionStatus()
    )

    // Assigned only when the feature flag is off. Reading it otherwise throws
    // UninitializedPropertyAccessException.
    lateinit var showPreferences: LiveData<Result<Throwable, Unit>>

    // Assigned only when the feature flag is on; the same lateinit rule applies.
    lateinit var showOneAppPreferences: LiveData<Result<Throwable, Unit>>

    fun refresh() {
        refreshTrigger.value = Unit
    }

    fun handleUiState(switchType: SwitchType, changed: Boolean) {
        viewModelScope.launch {
            switchState.update {
                // Marks the switch as pending with the state asked for and its type;
                // handleNotificationSwitchState later reads this to decide which request to send.
                it.copy(state = changed, switchType = switchType, changed = changed)
            }
        }
    }

    private suspend fun updateEmailSubscription(
        state: Boolean
    ) {
        val newStatus = oneAppSubscriptionStatus.copy(
            emailSubscribed = state
        )

        // Avoid sending the same email request again
        if (newStatus == oneAppSubscriptionStatus) {
            // For example, if emailSubscribed is already true and state is true, no request is
            // sent, and the switch is cleared as if the update had succeeded.
            resetSwitchState()
            setUpdating(false)
            return
        }

        when (setMarketingPreferencesFromSwitchUseCase(newStatus)) {
            is Result.Error -> {
                // The requested state is kept and error is set, so the UI can react. The saved
                // status stays unchanged, so a retry still compares against the last confirmed
                // value.
                switchState.update { oldState ->
                    oldState.copy(error = true)
                }
                setUpdating(false)
            }

            is Result.Success -> {
                // Saved only after the server accepts the change.
                oneAppSubscriptionStatus = newStatus
                resetSwitchState()
                setUpdating(false)
            }
        }
    }

    fun resetSwitchState() {
        switchState.update {
            NotificationSwitchState()
        }
    }

    fun getSubscriptionStatus(): MarketingPreferencesSubscriptionStatus = oneAppSubscriptionStatus

    fun isOneAppEnabled(): Boolean = notificationPreferencesOneAppConfig.get()

    suspend fun handleNotificationSwitchState(
        notificationSwitchState: NotificationSwitchState
    ) {
        // After resetSwitchState the type is null, so nothing is sent. A null state is skipped
        // too, and types other than EMAIL are ignored.
        val switchType = notificationSwitchState.switchType ?: return

        when (switchType) {
            SwitchType.EMAIL -> {
                notificationSwitchState.state?.let { updateEmailSubscription(it) }
            }

            else -> {}
        }
    }

    // The use case takes no arguments. change is used only for tracking on success, or handed back
    // through errorEvents on failure.
    fun updatePreference(change: Pair<String, Boolean>) {
        logLazily { "Start: Pushing the changes to the server" }
        viewModelScope.launch {
            val result = updateNotificationPrefUseCase()
            when (result) {
                is Result.Error -> {
                    logLazilyWithError(result.value) { "Error: Pushing the changes to the server" }
                    errorEvents.value = SingleLiveEvent(change)
                }

                is Result.Success -> {
                    logLazily { "Success: Pushing the changes to the server" }
                    tracker.trackPreference(change.first, change.second)
                }
            }
        }
    }

    fun loadPreferences() {
        if (isOneAppEnabled()) {
            initShowOneAppPreferences()
        } else {
            initShowPreferences()
        }
    }

    /**
     * Sets the updating state.
     */
     fun setUpdating(isUpdating: Boolean?) =  updatingState.update { isUpdating }

    // Drops only the requested state and keeps the type and error flag.
    // handleNotificationSwitchState then sends nothing for this switch.
    fun clearSwitchFeedback() {
        switchState.update { state ->
            state.copy(
                state = null
            )
        }
    }

    private fun initShowPreferences() {
        showPreferences = refreshTrigger.switchMap {
            loadRenvaLioPreferences()
        }
    }

    private fun initShowOneAppPreferences() {
        showOneAppPreferences = refreshTrigger.switchMap {
            loadOneAppPreferences()
        }
    }

    // The block runs while it is observed. loadingState is true during the query and false after
    // the result is emitted: Unit on success, the error on failure.
    private fun loadRenvaLioPreferences() = liveData {
        logLazily { "Start: Querying the preferences" }
        loadingState.value = true

        getNotificationPrefsUseCase().bifold(
            failure = { error ->
                logLazilyWithError(error) { "Error: Querying the preferences" }
                emit(error.asError())
            },
            success = {
                logLazily { "Success: Querying the preferences" }
                tracker.trackScreenView()
                emit(Unit.asSuccess())
            }
        )

        loadingState.value = false
    }

    private fun loadOneAppPreferences() = liveData {
        logLazily { "Start: Querying the preferences" }
        loadingState.value = true

        getMarketingPreferencesChannelsUseCase().bifold(
            failure = { error ->
                logLazilyWithError(error) { "Error: Querying the preferences" }
                emit(error.asError())
            },
            success = { statuses ->
                logLazily { "Success: Querying the preferences" }
                tracker.trackScreenView()
                oneAppSubscriptionStatus = statuses
                emit(Unit.asSuccess())
            }
        )

        loadingState.value = false
    }
}
