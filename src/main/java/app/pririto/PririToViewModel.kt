/*
 * Holds the dialog's state. It starts as Loading and moves to ShowContent with a fixed note list
 * as soon as the view model is built.
 */
package app.pririto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class PririToViewModel() : ViewModel() {

    private val _uiState = MutableStateFlow<PririToState>(PririToState.Loading)
    /**
     * Property initializers run before init, so the initial value is Loading. WhileSubscribed
     * keeps the upstream active only while the screen collects it.
     */
    val uiState = _uiState.stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = _uiState.value)

    init {
        loadNotes()
    }

    private fun loadNotes() {
        val notes = listOf(
            BetaNote(
                feature = "feature_open_home",
                title = "Beta feedback",
                text = "Please report only bugs through Instabug. Do not report missing features."
            )
        )
        // The new state replaces the previous one, whatever it was.
        _uiState.update {
            PririToState.ShowContent(notes)
        }
    }
}
