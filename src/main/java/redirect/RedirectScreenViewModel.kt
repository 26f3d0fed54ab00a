package redirect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import com.renvalio.navigation.redirect.RedirectEventUseCase
import com.renvalio.navigation.redirect.RedirectResult
import kotlinx.coroutines.launch

class RedirectScreenViewModel(
    private val getRedirectEvent: RedirectEventUseCase
) : ViewModel() {

    private val redirectResults = MutableLiveData<SingleLiveEvent<RedirectResult>>()
    val redirectResultsLiveData: LiveData<SingleLiveEvent<RedirectResult>>
        get() = redirectResults

    init {
        // The redirect is resolved once per ViewModel instance, so it survives configuration
        // changes. The launch is cancelled if the ViewModel is cleared before resolve() returns.
        viewModelScope.launch {
            redirectResults.postValue(SingleLiveEvent(getRedirectEvent.resolve()))
        }
    }
}
