package redirect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import com.renvalio.navigation.redirect.CaloriesInfo
import com.renvalio.navigation.redirect.GetRedirectEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class RedirectScreenViewModel @Inject constructor(
    private val getRedirectEvent: GetRedirectEvent
) : ViewModel() {

    private val redirectResults = MutableLiveData<SingleLiveEvent<CaloriesInfo>>()
    val redirectResultsLiveData: LiveData<SingleLiveEvent<CaloriesInfo>>
        get() = redirectResults

    init {
        // The redirect is resolved once per ViewModel instance, so it survives configuration
        // changes. The launch is cancelled if the ViewModel is cleared before the redirect is resolved.
        viewModelScope.launch {
            redirectResults.postValue(SingleLiveEvent(getRedirectEvent()))
        }
    }
}
