/*
 * Adapts a Lottie load result into Result2, where the exception becomes an error and otherwise the
 * value becomes a success.
 */
package app.splash.lottie

import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import com.airbnb.lottie.LottieResult

/**
 * Converts a LottieResult into a Result2.
 */
fun <T> LottieResult<T>.asResult(): Result2<Throwable, T> {
    val result = this
    // If both exception and value are null, value!! throws.
    return result.exception?.asError()
        ?: result.value!!.asSuccess()
}
