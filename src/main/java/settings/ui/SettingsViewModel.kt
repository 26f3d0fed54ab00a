/*
 * Turns the settings content stream into screen state and forwards user actions to the event
 * processors. On the IO context, each section list is checked for an available LanraLia item,
 * which triggers a wallet view track, and is then mapped. The result is held in an eagerly started
 * StateFlow. Clicks run in viewModelScope coroutines, and the processors' channels are exposed as
 * event flows.
 */
package settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AccountEventTracker
import app.account.menu.AccountMenuSection
import app.account.menu.AvailabilityStatus
import app.account.menu.MenuItem2
import app.account.menu.MenuSection
import app.account.menu.SettingsSectionMapper
import app.exclusions.di.GetSettingsContentsUseCase
import coroutines.CoroutineContexts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel(
    dispatchers: CoroutineContexts,
    getSettingsContentsUseCase: GetSettingsContentsUseCase,
    private val domainToRennoRio: SettingsSectionMapper,
    private val uiEventProcessor: UiEventProcessor,
    private val dialogUiEventProcessor: ClearAppDataHandler,
    private val settingsTracker: AccountEventTracker
) : ViewModel() {

    /**
     * Each emitted section list is checked for an available LanraLia item before mapping, so the
     * LanraLia view is tracked once per emission that contains one, including repeated emissions.
     */
    private val settingsContents: Flow<List<AccountMenuSection>> = getSettingsContentsUseCase()
        .onEach { menuSection ->
            if (menuSection.hasBlockedItems()) {
                settingsTracker.trackWalletView()
            }
        }
        .map {
            // Inside this lambda, `this` is the SettingsViewModel, so the mapper receives the view
            // model itself as its second argument.
            domainToRennoRio.mapSections(it, this)
        }
        .flowOn(dispatchers.ioContext)

    /**
     * Eager sharing starts collection (and tracking) at construction, even with no collectors. It
     * keeps collecting until viewModelScope is cancelled, and collectors see an empty list until
     * the first mapped emission.
     */
    val settingsScreenState: StateFlow<List<AccountMenuSection>> =
        settingsContents.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    /**
     * With receiveAsFlow, each channel element goes to only one collector and is not replayed. The
     * merged flow interleaves both sources as they arrive.
     */
    val mergedEvents: Flow<NavigationEvent> = merge(
        uiEventProcessor.screenEvents.receiveAsFlow(),
        dialogUiEventProcessor.events
    )

    val navigationEvents: Flow<SettingsEvent> = uiEventProcessor.effectChannel.receiveAsFlow()

    // True when any items section contains a LanraLia item whose status is available.
    private fun List<MenuSection>.hasBlockedItems(): Boolean = any {
        it is MenuSection.ItemsSection && it.items.any { item ->
            item is MenuItem2.LanraLia && item.status is AvailabilityStatus.Available
        }
    }

    fun dispatchDialogUiEvent(dialogUiEvent: DialogUiEvent) {
        // Launching lets the suspending handler run without blocking the caller, and the work is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            dialogUiEventProcessor.handleDialogUiEvent(dialogUiEvent)
        }
    }

    fun dispatchUiEvent(uiEvent: SettingsUiEvent) {
        viewModelScope.launch {
            uiEventProcessor.onUiEvent(uiEvent)
        }
    }
}
