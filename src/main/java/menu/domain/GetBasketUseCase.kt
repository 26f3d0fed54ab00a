/*
 * Loads the basket for the stored basket type from the repository, either once, posting the
 * outcome to a LiveData, or repeatedly as a Flow that polls while its coroutine is active. Both
 * paths share one fetch helper, which reads the basket type from the store on every call. Polling
 * waits a fixed period after a success and after the first errors, then grows the wait on each
 * further failure up to a cap.
 */
package menu.domain

import androidx.lifecycle.MediatorLiveData
import app.basket4.BasketRepository
import app.basket4.BasketState
import app.basket4.BasketStore
import app.basket3.Basket
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import app.result.Result as Outcome
import app.result.asError
import app.result.asSuccess
import javax.inject.Inject

class GetBasketUseCase @Inject constructor(
  private val basketRepository: BasketRepository,
  private val basketCache: BasketStore,
) {

  private fun currentTimeMillis() = System.currentTimeMillis()

  private suspend fun fetchBasketSuspend() = basketRepository.loadBasket(basketCache.getBasketType())

  suspend fun loadBasket(basketData: MediatorLiveData<Basket?>): Outcome<BasketState, Basket> = when (val result = fetchBasketSuspend()) {
    is Outcome.Success -> {
      result.value.also {
        basketData.postValue(it)
      }.asSuccess()
    }
    is Outcome.Error -> {
      result.value.also {
        if (it == BasketState.Offline) {
          // Only the Offline state clears the LiveData; other error states leave the last posted
          // basket in place.
          basketData.postValue(null)
        }
      }.asError()
    }
  }

  fun pollBasket(
    delay: Long = 5000L,
    numberOfRetries: Int = 3,
    backoffMultiplier: Float = 2f,
  ): Flow<Outcome<BasketState, Basket>> = flow {
    var retriesLeft = numberOfRetries
    var nextPeriod = delay
    // With the defaults this cap is 3 * 5000 * 2 = 30000 ms.
    val backoffPeriod = (numberOfRetries * delay * backoffMultiplier).toLong()
    var currentTime: Long
    while (currentCoroutineContext().isActive) {
      currentTime = currentTimeMillis()
      when (val result = fetchBasketSuspend()) {
        is Outcome.Success -> {
          emit(result.value.asSuccess())
          retriesLeft = numberOfRetries
          // Subtracting the fetch time spaces fetch starts about one delay apart; for example, a
          // 1200 ms fetch leaves a 3800 ms wait.
          nextPeriod = delay - (currentTimeMillis() - currentTime)
        }
        is Outcome.Error -> {
          emit(result.value.asError())
          if (retriesLeft <= 0) {
            // Once the retries are used up, grow the wait but never beyond the backoff period
            val period = ((nextPeriod - (currentTimeMillis() - currentTime)) * backoffMultiplier).toLong()
            // With the defaults and quick fetches, the fourth error in a row waits about 10000 ms,
            // the fifth about 20000 ms, and later ones are capped at 30000 ms.
            nextPeriod = if (period <= backoffPeriod) period else backoffPeriod
          } else {
            nextPeriod = delay - (currentTimeMillis() - currentTime)
          }
          // The counter keeps going below zero, so the backoff branch stays in use until a success
          // resets it.
          retriesLeft--
        }
      }
      delay(nextPeriod)
    }
  }
}
