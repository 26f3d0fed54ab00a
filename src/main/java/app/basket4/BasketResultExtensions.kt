package app.basket4

import app.outcome.Result
import app.result.Result as Result2

inline fun <T : BasketState, Basket> Result<T, Basket>.onSuccess(block: (Basket) -> Unit): Result<T, Basket> {
    if (this is Result.OutcomeSuccess<*, *>)
        block(value as Basket)
    return this
}

inline fun <T : BasketState, Basket> Result2<T, Basket>.onResultSuccess(block: (Basket) -> Unit): Result2<T, Basket> {
    if (this is Result2.Success<*>)
        block(value as Basket)
    return this
}

// Runs the block only when the failure is caused by being offline or by a timeout.
internal inline fun <T : BasketState, Basket> Result<T, Basket>.onReady(block: () -> Unit): Result<T, Basket> {
    return if (this is Result.OutcomeFailure<*, *>) {
        if (value is BasketState.Offline || value is BasketState.Timeout)
            block()
        this
    } else this
}

// Runs the block only when the failure is caused by being offline or by a timeout.
inline fun <T : BasketState, Basket> Result2<T, Basket>.onResultReady(block: () -> Unit): Result2<T, Basket> {
    return if (this is Result2.Error<*>) {
        if (value is BasketState.Offline || value is BasketState.Timeout)
            block()
        this
    } else this
}
