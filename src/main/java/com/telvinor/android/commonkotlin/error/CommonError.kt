/*
 * Wraps a Throwable, marking it as a connection failure or another error.
 */
package com.telvinor.android.commonkotlin.error

sealed class CommonError(open val error : Throwable) {
    class ConnectionError(override val error: Throwable) : CommonError(error)
    class Other(override val error: Throwable) : CommonError(error)
}
