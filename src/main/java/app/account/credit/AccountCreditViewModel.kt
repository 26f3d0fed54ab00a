/*
 * Exposes two streams that each emit Loading and then an outcome: the consumer's credit history,
 * and the result of applying each pay code written into payCodeInput. Both turn the repository's
 * Outcome into the matching Result2.
 */
package app.account.credit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.consumer.CreditHistory
import app.consumer.repository.ConsumerRepository
import account.Result2
import app.result.Result as Outcome

class AccountCreditViewModel(
    private val consumerRepository: ConsumerRepository
) : ViewModel() {

    /**
     * Holds the stream built at construction; as a var, it can be replaced with a fresh
     * loadCreditHistory() stream to fetch the history again.
     */
    var creditHistory: LiveData<Result2<CreditHistory>> = loadCreditHistory()

    val payCodeInput = MutableLiveData<String>()

    /**
     * switchMap follows only the latest pay code's stream, so posting a new code replaces the
     * previous outcome stream.
     */
    val paycodeResult = payCodeInput.switchMap { payCode ->
        liveData {
            emit(Result2.Loading)
            emit(
                when (val result = consumerRepository.applyPaycode(payCode)) {
                    is Outcome.Error -> Result2.Error(result.value)
                    is Outcome.Success -> Result2.Success(result.value)
                }
            )
        }
    }

    fun loadCreditHistory(): LiveData<Result2<CreditHistory>> {
        return liveData {
            emit(Result2.Loading)
            emit(
            when (val result = consumerRepository.getCreditHistory()) {
                is Outcome.Error -> Result2.Error(result.value)
                is Outcome.Success -> Result2.Success(result.value)
            }
        )
        }
    }

}
