/*
 * Turns UiStateUseCase results into personal details screen state. A success wraps its value,
 * while an error logs a logged-out access and keeps the screen in Loading. The mapped flow is
 * shared eagerly in viewModelScope with Loading as its first value, so collection starts when the
 * view model is created.
 */
package app.personaldetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import app.livedata.SingleLiveEvent
import app.result.Result as Result2
import app.uistate.UiStateUseCase
import coroutines.CoroutineContexts
import kirk.logging.Kirk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import personaldetails.PersonalDetailsState

class PersonalDetailsViewModel(
    dispatchers: CoroutineContexts,
    uiStateUseCase: UiStateUseCase,
    private val kirk: Kirk,
) : ViewModel() {

    /**
     * The mapping sits above flowOn, so both it and the logging run on the IO context.
     */
    private val state: Flow<PersonalDetailsState> = uiStateUseCase()
        .map { result ->
            when (result) {
                is Result2.Error -> {
                    // Logs once per error emission, so repeated errors produce repeated log
                    // entries.
                    logLoggedOutAccess()
                    PersonalDetailsState.Loading
                }
                is Result2.Success -> PersonalDetailsState.Success(result.value)
            }
        }
        .flowOn(dispatchers.ioContext)

    val navigationEvents = MutableLiveData<SingleLiveEvent<PersonalDetailsNavigation>>()

    val uiState: StateFlow<PersonalDetailsState> = state
        .stateIn(viewModelScope, SharingStarted.Eagerly, PersonalDetailsState.Loading)

    // Reports that a logged out user reached the personal details screen.
    private fun logLoggedOutAccess() {
        // Three entries: module, message and a log type taken from LogLevel2.ERROR.
        val attributes = LogAttributes().apply {
            attributes.put("Module", "Personal_Details_Module")
            attributes.put("Message", "A logged out user got to the Personal Details screen")
            attributes.put("je_logtype", LogLevel2.ERROR.logType)
        }
        kirk.log(attributes)
    }
}
