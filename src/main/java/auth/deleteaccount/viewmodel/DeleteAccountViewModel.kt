package auth.deleteaccount.viewmodel

import account.analytics.AccountDeletionTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.repository.AccountRepository
import app.auth.repository.LoginCredentials
import app.auth.repository.LogoutRepository
import app.livedata.SingleLiveEvent
import app.provider2.DeleteAccountState
import app.result.Result
import com.renvalio.authorization.ui.fragments.deleteaccount.NavigationEvent
import events.DeleteAccountEvent
import kotlinx.coroutines.launch

/** Deletes the signed-in account, ends its session here, and tells the delete-account screen how it went. */
class DeleteAccountViewModel(
    private val accountRepository: AccountRepository,
    private val logoutRepository: LogoutRepository,
    private val tracker: AccountDeletionTracker
) : ViewModel() {

    private val _deleteAccountState = MutableLiveData<DeleteAccountState>(DeleteAccountState.Idle)
    val deleteAccountState: LiveData<DeleteAccountState> = _deleteAccountState

    private val _navigationEvents = MutableLiveData<SingleLiveEvent<NavigationEvent>>()
    val navigationEvents: LiveData<SingleLiveEvent<NavigationEvent>> = _navigationEvents

    fun handleEvent(event: DeleteAccountEvent) = tracker.handleEvent(event)

    fun deleteAccount() {
        _deleteAccountState.value = DeleteAccountState.InProgress
        viewModelScope.launch {
            val navigationEvent = when (accountRepository.logoutGlobalAccount()) {
                is Result.Success -> {
                    logoutRepository.logout(LoginCredentials.EmailCredentials)
                    handleEvent(DeleteAccountEvent.Completed)
                    NavigationEvent.NavigateToConfirmation
                }
                is Result.Error -> {
                    handleEvent(DeleteAccountEvent.ErrorOccurred)
                    NavigationEvent.ShowError
                }
            }
            _deleteAccountState.value = DeleteAccountState.Idle
            _navigationEvents.value = SingleLiveEvent(navigationEvent)
        }
    }
}
