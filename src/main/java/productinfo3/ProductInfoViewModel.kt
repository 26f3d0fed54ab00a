/*
 * Loads one product's information for a restaurant, with both ids taken from saved state, and
 * exposes it as a StateFlow. The flow starts as Loading, then holds the mapped display or Error.
 * The load runs when the flow is first collected. WhileSubscribed(5000) stops it 5 seconds after
 * the last collector leaves; a later collector starts it again and the repository is called again.
 * Contact form events from the UI become one-shot navigation events on a LiveData.
 */
package productinfo3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contactform.ContactFormEvent
import app.contactform.ContactFormLinkEvent
import app.contactform.ContactFormUrlEvent
import app.contactform.GoToContactFormEvent
import app.contactform.GoToContactFormUrlEvent
import app.contactform.NavigationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.livedata.SingleLiveEvent
import app.productinfo.ProductInfoRepository
import app.productinfo.display.ProductInfoRennoRio
import displaymodel.ProductInfoDisplay
import app.result.Result as Result2

internal class ProductInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val productInfoRepository: ProductInfoRepository,
    private val displayProductInfoMapper: ProductInfoRennoRio
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the key is missing, so the
     * screen must supply both ids.
     */
    private val productId = checkNotNull(savedStateHandle.get<String>("EXTRA_ID"))

    private val restaurantId = checkNotNull(savedStateHandle.get<String>("EXTRA_RESTAURANT_ID"))

    private fun createDisplayProductInfoFlow(): Flow<ProductInfoDisplay> = flow {
        // Each start of this flow makes one repository call and emits a single value.
        when (val result = productInfoRepository.getProductInfo(restaurantId, productId)) {
            is Result2.Success -> {
                val displayInfo = result.value.run {
                    displayProductInfoMapper.buildDisplayInfo(this)
                }
                emit(displayInfo)
            }

            is Result2.Error -> {
                emit(ProductInfoDisplay.Error)
            }
        }
    }

    /**
     * Collectors see Loading until the first emission; after a restart they see the last value
     * kept until the new result arrives.
     */
    val productInfoState: StateFlow<ProductInfoDisplay> =
        createDisplayProductInfoFlow().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = ProductInfoDisplay.Loading
        )

    val productInfoEvents: MutableLiveData<SingleLiveEvent<NavigationEvent>> =
        MutableLiveData()

    /**
     * A link event opens the general contact form; a URL event carries its URL through to the
     * navigation event.
     */
    fun handleEvent(event: ContactFormEvent) {
        when (event) {
            is ContactFormLinkEvent -> {
                emitDefaultEvent()
            }
            is ContactFormUrlEvent -> {
                emitProductAction(event)
            }
        }
    }

    private fun emitDefaultEvent() {
        productInfoEvents.postValue(SingleLiveEvent(GoToContactFormEvent))
    }

    private fun emitProductAction(event: ContactFormUrlEvent) {

        productInfoEvents.postValue(
            SingleLiveEvent(GoToContactFormUrlEvent(event.url))
        )
    }
}
