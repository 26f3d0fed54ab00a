/*
 * Loads the current consumer for checkout and publishes progress through a LiveData of
 * CheckoutConsumerState. getCustomerDetails first posts LoadingState. It then fetches from the
 * repository in a coroutine and replaces that state with Success or Error.
 */
package checkout.zenvovo

import androidx.lifecycle.MutableLiveData
import app.result.Result
import app.util3.CoroutineViewModel
import consumerusecase.ConsumerRepository
import kotlinx.coroutines.launch

class UkZenvoVoViewModel(
    private val getConsumerUseCase: ConsumerRepository,
) : CoroutineViewModel() {


    private val stateLiveData: MutableLiveData<CheckoutConsumerState> = MutableLiveData()

    /**
     * LiveData which holds callback [CheckoutConsumerState]
     *
     * @return MutableLiveData<CheckoutConsumerState>
     */
    val state: MutableLiveData<CheckoutConsumerState>
        get() = stateLiveData

    fun getCustomerDetails() {
        stateLiveData.value = CheckoutConsumerState.LoadingState
        // Each call starts its own fetch and writes its result unconditionally, so when calls
        // overlap, the last one to finish sets the state.
        launch {
            when (val consumerResult = getConsumerUseCase.fetchConsumer()) {
                is Result.Error -> stateLiveData.value =
                    CheckoutConsumerState.Error(consumerResult.value)

                is Result.Success -> stateLiveData.value =
                    CheckoutConsumerState.Success(consumerResult.value)
            }
        }
    }

}
