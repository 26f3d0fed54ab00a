/*
 * Folds a converter that is a Result3: a failure goes through onLeft, and a success returns its
 * value unchanged.
 */
package result2

import arrow.core.identity
import common.function.Converter

fun <B> Converter<Any, B>.fold(onLeft: (Throwable) -> B): B = when (val result = this as Result3<B>) {
    is Result3.Failure -> onLeft(result.exception)
    is Result3.Success -> identity(result.value)
}
