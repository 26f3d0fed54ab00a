package addressbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.provider.AddressBookFragmentEvent
import app.livedata.SingleLiveEvent

/**
 * The address book activity's view model: passes the activity's events on to the address book
 * fragment, each to be handled once.
 */
class AddressBookViewModel : ViewModel() {

    private val fragmentEventsLiveData = MutableLiveData<SingleLiveEvent<AddressBookFragmentEvent>>()

    fun fragmentEvents(): LiveData<SingleLiveEvent<AddressBookFragmentEvent>> = fragmentEventsLiveData

    fun onEvent(event: AddressBookFragmentEvent) {
        fragmentEventsLiveData.value = SingleLiveEvent(event)
    }
}
